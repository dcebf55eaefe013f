/*
 * Declares accessor pairs for a place alert: a string id, a place id string, an int contact id,
 * and separate arrival and departure flags.
 */
package io.realm;

public interface com_dravador_namola_data_realm_RealmPlaceAlertRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$placeId();
    public void realmSet$placeId(String value);
    public int realmGet$contactId();
    public void realmSet$contactId(int value);
    public boolean realmGet$isArrival();
    public void realmSet$isArrival(boolean value);
    public boolean realmGet$isDeparture();
    public void realmSet$isDeparture(boolean value);
}
