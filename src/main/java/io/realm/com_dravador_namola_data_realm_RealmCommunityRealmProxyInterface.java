/*
 * Declares the accessor contract Realm uses for a community record. Each of its nineteen
 * properties has a realmGet$ reader and a matching realmSet$ writer of the same type. Realm sends
 * every read and write of the model's fields through these methods, so a stored object reads and
 * updates its database row. The methods share no state here; the implementing classes hold it.
 */
package io.realm;

public interface com_dravador_namola_data_realm_RealmCommunityRealmProxyInterface {
    /**
     * The id is a primitive int, so it can never be null, and an unset value reads as 0.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$rules();
    public void realmSet$rules(String value);
    public int realmGet$numMembers();
    public void realmSet$numMembers(int value);
    public int realmGet$numRequests();
    public void realmSet$numRequests(int value);
    public String realmGet$joinUrl();
    public void realmSet$joinUrl(String value);
    public boolean realmGet$isVerified();
    public void realmSet$isVerified(boolean value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public String realmGet$profileImageUrl();
    public void realmSet$profileImageUrl(String value);
    /**
     * Latitude and longitude are doubles but radius is an int, so a fractional radius must be
     * converted before it reaches its setter.
     */
    public double realmGet$latitude();
    public void realmSet$latitude(double value);
    public double realmGet$longitude();
    public void realmSet$longitude(double value);
    public int realmGet$radius();
    public void realmSet$radius(int value);
    public String realmGet$geohash();
    public void realmSet$geohash(String value);
    public boolean realmGet$canMembersComment();
    public void realmSet$canMembersComment(boolean value);
    public boolean realmGet$canMembersPost();
    public void realmSet$canMembersPost(boolean value);
    public boolean realmGet$postsGoToAdminsOnly();
    public void realmSet$postsGoToAdminsOnly(boolean value);
    public boolean realmGet$canPostSos();
    public void realmSet$canPostSos(boolean value);
    public boolean realmGet$isPublic();
    public void realmSet$isPublic(boolean value);
    public boolean realmGet$requiresMemberApproval();
    public void realmSet$requiresMemberApproval(boolean value);
}
