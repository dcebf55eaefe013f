/*
 * Declares the Realm accessor pairs for one debug log entry. The entry keeps a long id and
 * timestamp, an int type, and four strings for the date text, message, title and a JSON payload.
 */
package io.realm;

public interface com_dravador_namola_data_realm_RealmDebugLogItemRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public long realmGet$timestamp();
    public void realmSet$timestamp(long value);
    public String realmGet$dateTime();
    public void realmSet$dateTime(String value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$json();
    public void realmSet$json(String value);
}
