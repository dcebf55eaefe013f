/*
 * Declares accessor pairs for a user: a string user id, an int type, full, first and last names, a
 * contact number in stored and display forms, a profile image url, an inserted timestamp, an icon
 * background colour and initials.
 */
package io.realm;

public interface com_dravador_namola_data_realm_RealmUserRealmProxyInterface {
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public String realmGet$fullName();
    public void realmSet$fullName(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$contactNumber();
    public void realmSet$contactNumber(String value);
    public String realmGet$contactNumberDisplay();
    public void realmSet$contactNumberDisplay(String value);
    public String realmGet$profileImageUrl();
    public void realmSet$profileImageUrl(String value);
    public long realmGet$insertedTimestamp();
    public void realmSet$insertedTimestamp(long value);
    /**
     * The icon colour is a plain int. The same colour and initials pair also appears on the post
     * comment interface as userIconBackgroundColor and userInitials.
     */
    public int realmGet$iconBackgroundColor();
    public void realmSet$iconBackgroundColor(int value);
    public String realmGet$initials();
    public void realmSet$initials(String value);
}
