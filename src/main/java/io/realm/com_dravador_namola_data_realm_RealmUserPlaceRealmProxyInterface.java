/*
 * Declares accessor pairs for a user's place: a string id and hash, a name, latitude and longitude
 * doubles, an int radius and type, and the same country-to-street address strings as the incident
 * location.
 */
package io.realm;

public interface com_dravador_namola_data_realm_RealmUserPlaceRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$hash();
    public void realmSet$hash(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public double realmGet$latitude();
    public void realmSet$latitude(double value);
    public double realmGet$longitude();
    public void realmSet$longitude(double value);
    /**
     * Radius and type are primitive ints, so they read 0 rather than null when unset, and radius
     * holds only whole numbers.
     */
    public int realmGet$radius();
    public void realmSet$radius(int value);
    public int realmGet$type();
    public void realmSet$type(int value);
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
}
