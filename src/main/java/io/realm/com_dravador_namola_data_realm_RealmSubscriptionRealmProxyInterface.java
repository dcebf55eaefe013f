/*
 * Declares accessor pairs for a subscription: ints for id, type, status, expires and count, a user
 * id, full name and name strings, an image url, and a contact number in stored and display forms.
 */
package io.realm;

public interface com_dravador_namola_data_realm_RealmSubscriptionRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$fullName();
    public void realmSet$fullName(String value);
    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String value);
    /**
     * nextBillingDate is the only boxed numeric field, a Long, so unlike the int fields it can
     * read as null.
     */
    public Long realmGet$nextBillingDate();
    public void realmSet$nextBillingDate(Long value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public int realmGet$expires();
    public void realmSet$expires(int value);
    public int realmGet$count();
    public void realmSet$count(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$contactNumber();
    public void realmSet$contactNumber(String value);
    public String realmGet$contactNumberDisplay();
    public void realmSet$contactNumberDisplay(String value);
}
