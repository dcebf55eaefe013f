/*
 * Declares accessor pairs for an incident record: an int id, date and time strings, a cancelled
 * flag and status, linked type, category and location objects, timestamps, and message counters.
 * Several relations appear twice, once as a linked object and once as a plain int id or hash
 * string, and each half has its own setter.
 */
package io.realm;

import com.dravador.namola.data.realm.RealmIncidentCategory;
import com.dravador.namola.data.realm.RealmIncidentLocation;
import com.dravador.namola.data.realm.RealmIncidentType;

public interface com_dravador_namola_data_realm_RealmIncidentRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$dateString();
    public void realmSet$dateString(String value);
    public String realmGet$timeString();
    public void realmSet$timeString(String value);
    public boolean realmGet$wasCancelled();
    public void realmSet$wasCancelled(boolean value);
    public int realmGet$status();
    public void realmSet$status(int value);
    /**
     * The linked type and typeId are separate fields with separate setters. Nothing in this
     * interface ties them together, so both must be written to keep them in step.
     */
    public RealmIncidentType realmGet$type();
    public void realmSet$type(RealmIncidentType value);
    public int realmGet$typeId();
    public void realmSet$typeId(int value);
    public RealmIncidentCategory realmGet$category();
    public void realmSet$category(RealmIncidentCategory value);
    public int realmGet$categoryId();
    public void realmSet$categoryId(int value);
    /**
     * subCategory uses the same RealmIncidentCategory type as category, and has its own id in
     * subCategoryId.
     */
    public RealmIncidentCategory realmGet$subCategory();
    public void realmSet$subCategory(RealmIncidentCategory value);
    public int realmGet$subCategoryId();
    public void realmSet$subCategoryId(int value);
    public String realmGet$categoryDescription();
    public void realmSet$categoryDescription(String value);
    public long realmGet$timestamp();
    public void realmSet$timestamp(long value);
    public long realmGet$insertedTimestamp();
    public void realmSet$insertedTimestamp(long value);
    /**
     * The unread count and the last synced and last read message ids are primitive ints, reading 0
     * rather than null.
     */
    public int realmGet$unreadMessageCount();
    public void realmSet$unreadMessageCount(int value);
    public int realmGet$lastSyncMessageId();
    public void realmSet$lastSyncMessageId(int value);
    public int realmGet$lastReadMessageId();
    public void realmSet$lastReadMessageId(int value);
    public int realmGet$commentThreadId();
    public void realmSet$commentThreadId(int value);
    /**
     * The original and current locations are two separate links to RealmIncidentLocation, each
     * paired with its own hash string.
     */
    public RealmIncidentLocation realmGet$originalLocation();
    public void realmSet$originalLocation(RealmIncidentLocation value);
    public String realmGet$originalLocationHash();
    public void realmSet$originalLocationHash(String value);
    public RealmIncidentLocation realmGet$currentLocation();
    public void realmSet$currentLocation(RealmIncidentLocation value);
    public String realmGet$currentLocationHash();
    public void realmSet$currentLocationHash(String value);
    public String realmGet$uniqueId();
    public void realmSet$uniqueId(String value);
    public String realmGet$userUniqueId();
    public void realmSet$userUniqueId(String value);
}
