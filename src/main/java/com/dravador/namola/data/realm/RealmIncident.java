/*
 * Stores incidents in the default Realm and gives the app static helpers to read and write them.
 * An incoming Incident is saved through insertOrUpdate, which copies its fields onto the row keyed
 * by id. It then links the type, category, subcategory and the two locations by looking up rows
 * already held by RealmIncidentType, RealmIncidentCategory and RealmIncidentLocation. The open and
 * cancelled lookups share one filter, status other than 5 and no userUniqueId, and are split by
 * wasCancelled. Helpers that take a Realm leave it open for the caller, while those that open the
 * default instance themselves close it before returning.
 */
package com.dravador.namola.data.realm;

import com.dravador.namola.data.model.Incident;
import com.dravador.namola.helper.DateTimeHelper;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

public class RealmIncident extends RealmObject{
    /**
     * Primary key; insertOrUpdate hands the incoming id to createObject, so a row's id is fixed
     * when the row is created.
     */
    @PrimaryKey
    @Index
    public int id;

    /**
     * Value 5 means closed: closeAllIncidents sets it, and getLastCancelled, getLastOpen and
     * getOpenCount skip rows that have it.
     */
    @Index
    public int status;

    @Index
    public int commentThreadId;

    /**
     * Copied from the incoming incident and used by getRelativeTime, unlike insertedTimestamp,
     * which insertOrUpdate stamps with the local clock on every write.
     */
    public long timestamp;
    public long insertedTimestamp;
    public String timeString;
    public String dateString;

    /**
     * Keys into RealmIncidentLocation; insertOrUpdate resolves each hash to currentLocation or
     * originalLocation at write time, so a hash can be set while its link is still null.
     */
    public String currentLocationHash;
    public String originalLocationHash;

    /**
     * insertOrUpdate only ever raises these two ids, never lowers them.
     */
    public int lastReadMessageId;
    public int lastSyncMessageId;

    /**
     * Each id is kept beside its link so the raw value survives when the matching type or category
     * row is not stored yet.
     */
    public int typeId;
    public RealmIncidentType type;

    public int categoryId;
    public RealmIncidentCategory category;

    public int subCategoryId;
    public RealmIncidentCategory subCategory;

    public boolean wasCancelled;

    public RealmIncidentLocation currentLocation;
    public RealmIncidentLocation originalLocation;

	public String categoryDescription;

    public String uniqueId;

    public int unreadMessageCount;

    /**
     * The open and cancelled queries keep only rows where this is null.
     */
    @Index
    public String userUniqueId;

    /**
     * Realm needs a public no-argument constructor; it starts the text fields empty and leaves
     * userUniqueId null.
     */
    public RealmIncident(){
        uniqueId = "";
        timeString = "";
        dateString = "";
        originalLocationHash = "";
        currentLocationHash = "";
        wasCancelled = false;
		categoryDescription = "";
    }

    /**
     * Sets every stored incident not yet at status 5 to 5 inside one write transaction on the
     * default Realm; if anything throws, the whole transaction is cancelled and the error is
     * dropped.
     */
    static public void closeAllIncidents(){
        Realm db = Realm.getDefaultInstance();
        db.beginTransaction();
        try {
            // status 5 marks an incident as closed
            RealmResults<RealmIncident> incidents = db.where(RealmIncident.class)
                    .notEqualTo("status", 5)
                    .findAll();

            if (incidents.size() > 0) {
                for(RealmIncident incident : incidents){
                    incident.setStatus(5);
                }
            }
            db.commitTransaction();
        } catch (Exception e){
            if(db.isInTransaction()){
                db.cancelTransaction();
            }
        }
        // Reached on both success and failure, since the catch does not rethrow.
        db.close();
    }

    /**
     * Returns the row with this id, or null if there is none or the query throws.
     */
    static public RealmIncident getById(Realm db, int id){
        try {
            return db.where(RealmIncident.class).equalTo("id", id).findFirst();
        } catch (Exception e){
            return null;
        }
    }

    /**
     * Returns the highest-id incident that is not closed, was cancelled and has no userUniqueId.
     */
    static public RealmIncident getLastCancelled(Realm db){
        try {
            return db.where(RealmIncident.class)
                    .notEqualTo("status", 5)
                    .equalTo("wasCancelled", true)
                    .isNull("userUniqueId")
                    .findAll()
                    .sort("id", Sort.DESCENDING)
                    .first();
        } catch (Exception e){
            // RealmResults.first() throws when the filtered results are empty, so an empty match
            // ends up here as null.
            return null;
        }
    }

    /**
     * Same filter and ordering as getLastCancelled, but keeps rows whose wasCancelled is not true;
     * null when none match.
     */
    static public RealmIncident getLastOpen(Realm db){
        try {
            return db.where(RealmIncident.class)
                    .notEqualTo("status", 5)
                    .notEqualTo("wasCancelled", true)
                    .isNull("userUniqueId")
                    .findAll()
                    .sort("id", Sort.DESCENDING)
                    .first();
        } catch (Exception e){
            return null;
        }
    }

    /**
     * Counts rows matching the getLastOpen filter on its own default instance, closing it before
     * returning the count.
     */
    static public long getOpenCount(){
        Realm db = Realm.getDefaultInstance();
        long count = db.where(RealmIncident.class)
                .notEqualTo("status", 5)
                .notEqualTo("wasCancelled", true)
                .isNull("userUniqueId")
                .count();

        db.close();
        return count;
    }

    /**
     * Saves an incoming Incident under its id. A cheap comparison outside any transaction decides
     * whether a write is needed. The write re-reads the row, creates it if absent, copies the
     * fields, resolves the links and commits; any exception cancels the transaction and is
     * dropped.
     */
    static public void insertOrUpdate(Incident incident){
        Realm db = Realm.getDefaultInstance();
        RealmIncident original = db.where(RealmIncident.class)
                .equalTo("id", incident.id)
                .findFirst();

        // The location terms also catch a stored link that is still null: if the incident carries
        // hash h and the row already has h but no currentLocation, because that location was not
        // stored at the last write, the write runs again and retries the link.
        if(original == null
            || original.getTimeString() == null || !original.getTimeString().equals(incident.time)
            || original.getDateString() == null || !original.getDateString().equals(incident.date)
            || original.getUnreadMessageCount() != incident.unreadMessageCount
            || original.getTypeId() != incident.typeId
            || original.getUniqueId() == null || original.getUniqueId().equals(incident.uniqueId)
            || original.getTimestamp() != incident.timestamp
            || original.getStatus() != incident.status
            || original.getWasCancelled() != incident.wasCancelled
            || original.getUserUniqueId() == null || original.getUserUniqueId().equals(incident.userUniqueId)
            || original.getCategoryDescription() == null || original.getCategoryDescription().equals(incident.categoryDescription)
            || original.getCategoryId() != incident.categoryId
            || original.getSubCategoryId() != incident.subCategoryId
            || original.getCommentThreadId() != incident.commentThreadId
            || (incident.currentLocationHash != null && (original.getCurrentLocationHash() == null
            || !incident.currentLocationHash.equals(original.getCurrentLocationHash())
            || original.getCurrentLocation() == null
            || !original.getCurrentLocation().getHash().equals(incident.currentLocationHash)))
            || (incident.originalLocationHash != null && (original.getOriginalLocationHash() == null
            || !incident.originalLocationHash.equals(original.getOriginalLocationHash())
            || original.getOriginalLocation() == null
            || !original.getOriginalLocation().getHash().equals(incident.originalLocationHash)))
            || incident.lastReadMessageId > original.getLastReadMessageId()
            || incident.lastSyncMessageId > original.getLastSyncMessageId()
            ){

            try {
                // beginTransaction brings the Realm up to its latest version, so the row is
                // queried again here in case another writer created it since the check above.
                db.beginTransaction();

                RealmIncident realmModel = db.where(RealmIncident.class)
                        .equalTo("id", incident.id)
                        .findFirst();

                if (realmModel == null) {
                    // createObject with a primary key throws if that id already exists, which the
                    // query just above rules out within this transaction.
                    realmModel = db.createObject(RealmIncident.class, incident.id);
                }

                // Stamped on every write with the device clock, whatever the incoming data.
                realmModel.setInsertedTimestamp(System.currentTimeMillis());
                realmModel.setTimestamp(incident.timestamp);
                realmModel.setTimeString(incident.time);
                realmModel.setDateString(incident.date);
                realmModel.setTypeId(incident.typeId);
                realmModel.setCategoryId(incident.categoryId);
                realmModel.setSubCategoryId(incident.subCategoryId);
                realmModel.setUniqueId(incident.uniqueId);
                realmModel.setStatus(incident.status);
                realmModel.setCurrentLocationHash(incident.currentLocationHash);
                realmModel.setOriginalLocationHash(incident.originalLocationHash);
                realmModel.setWasCancelled(incident.wasCancelled);
                realmModel.setUserUniqueId(incident.userUniqueId);
                realmModel.setUnreadMessageCount(incident.unreadMessageCount);
                realmModel.setCategoryDescription(incident.categoryDescription);
                realmModel.setCommentThreadId(incident.commentThreadId);

                // Ids of zero or below skip the lookup and leave any existing link as it was.
                if(realmModel.getTypeId() > 0){
                    realmModel.setType(RealmIncidentType.getById(db, realmModel.getTypeId()));
                }

                // RealmIncidentCategory.getById gives null for an id with no stored row, which
                // clears the link while subCategoryId keeps its value.
                if(realmModel.getSubCategoryId() > 0){
                    realmModel.setSubCategory(RealmIncidentCategory.getById(db, realmModel.getSubCategoryId()));
                }

                if(realmModel.getCategoryId() > 0){
                    realmModel.setCategory(RealmIncidentCategory.getById(db, realmModel.getCategoryId()));
                }

                // A null hash leaves the previous location link in place; a hash with no stored
                // location sets the link to null.
                if(realmModel.getCurrentLocationHash() != null){
                    realmModel.setCurrentLocation(RealmIncidentLocation.getByHash(db, realmModel.getCurrentLocationHash()));
                }

                if(realmModel.getOriginalLocationHash() != null){
                    realmModel.setOriginalLocation(RealmIncidentLocation.getByHash(db, realmModel.getOriginalLocationHash()));
                }

                // Read and sync ids only move forward: with 40 stored and 35 incoming, 40 stays.
                if(incident.lastReadMessageId > realmModel.getLastReadMessageId()){
                    realmModel.setLastReadMessageId(incident.lastReadMessageId);
                }

                if(incident.lastSyncMessageId > realmModel.getLastSyncMessageId()){
                    realmModel.setLastSyncMessageId(incident.lastSyncMessageId);
                }

                db.commitTransaction();
            } catch (Exception e){
                // The failure is not reported, and the stored row stays as it was before this
                // call.
                if(db.isInTransaction()){
                    db.cancelTransaction();
                }
            }
        }

        // Closes the default instance opened at the top, whether or not a write happened.
        db.close();
    }

    // getters
    public int getId(){
        return id;
    }

    public String getUniqueId(){
        return uniqueId;
    }

    public int getTypeId(){
        return typeId;
    }

    public int getCategoryId(){
        return categoryId;
    }

    public int getSubCategoryId(){
        return subCategoryId;
    }

    public RealmIncidentType getType() {
        return type;
    }

    public RealmIncidentCategory getCategory() {
        return category;
    }

    public RealmIncidentCategory getSubCategory() {
        return subCategory;
    }

    public RealmIncidentLocation getCurrentLocation() {
        return currentLocation;
    }

    public RealmIncidentLocation getOriginalLocation() {
        return originalLocation;
    }

    public int getStatus(){
        return status;
    }

    public long getTimestamp(){
        return timestamp;
    }

    public String getTimeString() {
        return timeString;
    }

    public String getDateString() {
        return dateString;
    }

    public String getCurrentLocationHash() {
        return currentLocationHash;
    }

    public int getLastReadMessageId() {
        return lastReadMessageId;
    }

    public int getLastSyncMessageId() {
        return lastSyncMessageId;
    }

    public String getOriginalLocationHash() {
        return originalLocationHash;
    }

    public long getInsertedTimestamp() {
        return insertedTimestamp;
    }

    public boolean getWasCancelled() {
        return wasCancelled;
    }

	public String getCategoryDescription(){
		return categoryDescription;
	}

    /**
     * Computed on each call against the current system time, so the text changes as time passes
     * without the row changing.
     */
    public String getRelativeTime(){
        return DateTimeHelper.getRelativeTime(timestamp, System.currentTimeMillis());
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public int getCommentThreadId() {
        return commentThreadId;
    }

    public String getUserUniqueId() {
        return userUniqueId;
    }

    // setters

    protected void setId(int id) {
        this.id = id;
    }

    protected void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    protected void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    protected void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    protected void setSubCategoryId(int subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    protected void setType(RealmIncidentType type) {
        this.type = type;
    }

    protected void setCategory(RealmIncidentCategory category) {
        this.category = category;
    }

    protected void setSubCategory(RealmIncidentCategory subCategory) {
        this.subCategory = subCategory;
    }

    protected void setCurrentLocation(RealmIncidentLocation currentLocation) {
        this.currentLocation = currentLocation;
    }

    protected void setOriginalLocation(RealmIncidentLocation originalLocation) {
        this.originalLocation = originalLocation;
    }

    protected void setStatus(int status) {
        this.status = status;
    }

    protected void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    protected void setTimeString(String timeString) {
        this.timeString = timeString;
    }

    protected void setDateString(String dateString) {
        this.dateString = dateString;
    }

    protected void setCurrentLocationHash(String currentLocationHash) {
        this.currentLocationHash = currentLocationHash;
    }

    protected void setLastReadMessageId(int lastReadMessageId) {
        this.lastReadMessageId = lastReadMessageId;
    }

    protected void setLastSyncMessageId(int lastSyncMessageId) {
        this.lastSyncMessageId = lastSyncMessageId;
    }

    protected void setOriginalLocationHash(String originalLocationHash) {
        this.originalLocationHash = originalLocationHash;
    }

    protected void setInsertedTimestamp(long insertedTimestamp) {
        this.insertedTimestamp = insertedTimestamp;
    }

    protected void setWasCancelled(boolean wasCancelled) {
        this.wasCancelled = wasCancelled;
    }

	protected void setCategoryDescription(String categoryDescription) {
		this.categoryDescription = categoryDescription;
	}

    protected void setCommentThreadId(int commentThreadId) {
        this.commentThreadId = commentThreadId;
    }

    protected void setUserUniqueId(String userUniqueId) {
        this.userUniqueId = userUniqueId;
    }

    protected void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }
}
