/*
 * Declares the Realm accessor pairs for one contact's place, keyed here by a String userId. It
 * matches the event-location contract except that it has no country and no contactId, and it
 * carries a long modified value where that contract has a timestamp.
 */
package io.realm;

public interface com_dravador_namola_data_realm_RealmContactLocationRealmProxyInterface {
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$hash();
    public void realmSet$hash(String value);
    public double realmGet$latitude();
    public void realmSet$latitude(double value);
    public double realmGet$longitude();
    public void realmSet$longitude(double value);
    public String realmGet$placeId();
    public void realmSet$placeId(String value);
    public String realmGet$streetAddress();
    public void realmSet$streetAddress(String value);
    public String realmGet$suburb();
    public void realmSet$suburb(String value);
    public String realmGet$town();
    public void realmSet$town(String value);
    public String realmGet$municipality();
    public void realmSet$municipality(String value);
    public String realmGet$province();
    public void realmSet$province(String value);
    public double realmGet$accuracy();
    public void realmSet$accuracy(double value);
    public long realmGet$modified();
    public void realmSet$modified(long value);
}
