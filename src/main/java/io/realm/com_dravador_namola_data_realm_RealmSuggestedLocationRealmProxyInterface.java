/*
 * Declares accessor pairs for a suggested location: place id, name and address strings, latitude
 * and longitude doubles, and a created value held as a long.
 */
package io.realm;

public interface com_dravador_namola_data_realm_RealmSuggestedLocationRealmProxyInterface {
    public String realmGet$placeId();
    public void realmSet$placeId(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public double realmGet$latitude();
    public void realmSet$latitude(double value);
    public double realmGet$longitude();
    public void realmSet$longitude(double value);
    public long realmGet$created();
    public void realmSet$created(long value);
}
