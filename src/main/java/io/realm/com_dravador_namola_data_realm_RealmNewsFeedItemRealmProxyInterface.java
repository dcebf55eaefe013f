/*
 * Declares accessor pairs for a news feed item: an int id, a hash, created, timestamp and modified
 * longs, a summary and a hidden flag. Its components are held in one string field, componentsJson,
 * rather than as linked objects.
 */
package io.realm;

public interface com_dravador_namola_data_realm_RealmNewsFeedItemRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$hash();
    public void realmSet$hash(String value);
    public long realmGet$created();
    public void realmSet$created(long value);
    public long realmGet$timestamp();
    public void realmSet$timestamp(long value);
    public String realmGet$componentsJson();
    public void realmSet$componentsJson(String value);
    public long realmGet$modified();
    public void realmSet$modified(long value);
    public String realmGet$summary();
    public void realmSet$summary(String value);
    public boolean realmGet$isHidden();
    public void realmSet$isHidden(boolean value);
}
