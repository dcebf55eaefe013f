/*
 * Declares accessor pairs for subscription billing: an int id, the iapPlan string, and ints for
 * amount, next billing timestamp, payment method, and minimum and maximum member counts.
 */
package io.realm;

public interface com_dravador_namola_data_realm_RealmSubscriptionBillingRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$iapPlan();
    public void realmSet$iapPlan(String value);
    public int realmGet$amount();
    public void realmSet$amount(int value);
    public int realmGet$nextBillingTimestamp();
    public void realmSet$nextBillingTimestamp(int value);
    public int realmGet$paymentMethod();
    public void realmSet$paymentMethod(int value);
    public int realmGet$minMembers();
    public void realmSet$minMembers(int value);
    public int realmGet$maxMembers();
    public void realmSet$maxMembers(int value);
}
