/*
 * Declares accessor pairs for an incident type record: an int id, key, assetName and name strings,
 * and an int clientOrder.
 */
package io.realm;

public interface com_dravador_namola_data_realm_RealmIncidentTypeRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$assetName();
    public void realmSet$assetName(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public int realmGet$clientOrder();
    public void realmSet$clientOrder(int value);
}
