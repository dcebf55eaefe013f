/*
 * Declares the Realm accessor pairs for a contact stored against a device. It holds an int id, the
 * device's unique id as a String, the contact's number in two forms, and a first and last name.
 */
package io.realm;

public interface com_dravador_namola_data_realm_RealmDeviceContactRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$deviceUniqueId();
    public void realmSet$deviceUniqueId(String value);
    public String realmGet$contactNumber();
    public void realmSet$contactNumber(String value);
    public String realmGet$contactNumberDisplay();
    public void realmSet$contactNumberDisplay(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
}
