/*
 * Declares the Realm accessor pairs for one located point tied to a contact event. It holds
 * coordinates and accuracy as doubles, address parts as strings, a long timestamp and an int
 * contactId. The travel-event contract refers to objects of this type through three link fields.
 */
package io.realm;

public interface com_dravador_namola_data_realm_RealmContactEventLocationRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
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
    public String realmGet$country();
    public void realmSet$country(String value);
    public double realmGet$accuracy();
    public void realmSet$accuracy(double value);
    public long realmGet$timestamp();
    public void realmSet$timestamp(long value);
    /**
     * contactId is a plain int, not a link, so the contact it names is matched by number rather
     * than reached by reference.
     */
    public int realmGet$contactId();
    public void realmSet$contactId(int value);
}
