/*
 * Declares the getter and setter pair for each stored field of an incident location: a hash
 * string, latitude, longitude and accuracy as doubles, country-to-street address parts as strings,
 * and a modified value as a long.
 */
package io.realm;

public interface com_dravador_namola_data_realm_RealmIncidentLocationRealmProxyInterface {
    public String realmGet$hash();
    public void realmSet$hash(String value);
    /**
     * Coordinates and accuracy are primitive doubles, so they read as 0.0, never null, when not
     * set.
     */
    public double realmGet$latitude();
    public void realmSet$latitude(double value);
    public double realmGet$longitude();
    public void realmSet$longitude(double value);
    public double realmGet$accuracy();
    public void realmSet$accuracy(double value);
    public String realmGet$country();
    public void realmSet$country(String value);
    public String realmGet$province();
    public void realmSet$province(String value);
    public String realmGet$municipality();
    public void realmSet$municipality(String value);
    public String realmGet$town();
    public void realmSet$town(String value);
    public String realmGet$suburb();
    public void realmSet$suburb(String value);
    public String realmGet$streetAddress();
    public void realmSet$streetAddress(String value);
    public long realmGet$modified();
    public void realmSet$modified(long value);
}
