/*
 * Stores news feed items in the default Realm, keyed by integer id, with queries that leave out
 * rows flagged isHidden and sort by timestamp or by modified time. Query methods take a caller's
 * Realm and return live results bound to it. deleteById, getLastId, getMaxTimestamp and
 * insertOrUpdate open the default instance and close it themselves, while deleteOldItems closes
 * its instance from the async callbacks. getCommunityIds reads community ids out of the JSON kept
 * in componentsJson.
 */
package com.dravador.namola.data.realm;

import com.dravador.namola.data.model.NewsFeedItem;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dravador_namola_data_realm_RealmNewsFeedItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.sentry.android.core.SentryLogcatAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RealmNewsFeedItem extends RealmObject
        implements com_dravador_namola_data_realm_RealmNewsFeedItemRealmProxyInterface {
    /**
     * Runs the delete in its own synchronous transaction. An id with no row leaves the store
     * unchanged, but the empty transaction is still committed.
     */
    public static void deleteById(int itemId) {
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        realm.beginTransaction();
        RealmNewsFeedItem object = realm.where(RealmNewsFeedItem.class)
                .equalTo("id", itemId)
                .findFirst();

        if (object != null) {
            object.deleteFromRealm();
        }
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Keeps only what getAll returns and deletes the rest, so in effect it removes every item
     * whose isHidden is true. The work runs on a background thread through
     * executeTransactionAsync, and the Realm opened here is closed in the success and error
     * callbacks rather than at the end of this method.
     */
    public static void deleteOldItems() {
        Realm realm = Realm.getDefaultInstance();
        final List<Integer> exclude = new ArrayList<>();

        realm.executeTransactionAsync(
                realm1 -> {
                    RealmResults<RealmNewsFeedItem> oldItems = RealmNewsFeedItem.getAll(realm1);
                    int size = oldItems.size();

                    for (int i = 0; i < size; i++) {
                        exclude.add(oldItems.get(i).realmGet$id());
                    }

                    RealmResults<RealmNewsFeedItem> items = realm1.where(RealmNewsFeedItem.class)
                            .not().in("id", exclude.toArray(new Integer[exclude.size()]))
                            .findAll();

                    items.deleteAllFromRealm();
                },
                () -> realm.close(),
                error -> realm.close()
        );
    }

    /**
     * Returns visible items only, newest timestamp first. The results are live and stay usable
     * only while the passed Realm is open.
     */
    public static RealmResults<RealmNewsFeedItem> getAll(Realm realm) {
        return realm.where(RealmNewsFeedItem.class)
                .notEqualTo("isHidden", true)
                .sort("timestamp", Sort.DESCENDING)
                .findAll();
    }

    /**
     * Builds the id list from the comments that RealmNewsFeedComment.getAllIsFollowing returns,
     * then keeps visible items with a positive id in that list, most recently modified first.
     * Several comments on one item add its id more than once, which the in filter treats as a
     * single match.
     */
    public static RealmResults<RealmNewsFeedItem> getAllFollowingOrderByModified(Realm realm) {
        RealmResults<RealmNewsFeedComment> followingComments = RealmNewsFeedComment.getAllIsFollowing(realm);
        List<Integer> followingIds = new ArrayList<>();

        for (RealmNewsFeedComment comment : followingComments) {
            followingIds.add(comment.realmGet$newsFeedItemId());
        }

        return realm.where(RealmNewsFeedItem.class)
                .notEqualTo("isHidden", true)
                .greaterThan("id", 0)
                .in("id", followingIds.toArray(new Integer[]{}))
                .sort("modified", Sort.DESCENDING)
                .findAll();
    }

    /**
     * Applies the same filter as the following variant but without the id list: visible items with
     * an id above zero, most recently modified first.
     */
    public static RealmResults<RealmNewsFeedItem> getAllOrderByModified(Realm realm) {
        return realm.where(RealmNewsFeedItem.class)
                .notEqualTo("isHidden", true)
                .greaterThan("id", 0)
                .sort("modified", Sort.DESCENDING)
                .findAll();
    }

    public static RealmNewsFeedItem getById(Realm realm, int id) {
        return realm.where(RealmNewsFeedItem.class)
                .equalTo("id", id)
                .findFirst();
    }

    /**
     * Counts visible items; the sort does not change the count.
     */
    public static long getCount(Realm realm) {
        return realm.where(RealmNewsFeedItem.class)
                .notEqualTo("isHidden", true)
                .sort("timestamp", Sort.DESCENDING)
                .count();
    }

    /**
     * Sorts all rows by id descending, hidden ones included, and returns the top id, or 0 when the
     * store is empty.
     */
    public static int getLastId() {
        int lastId = 0;
        Realm realm = Realm.getDefaultInstance();
        RealmNewsFeedItem item = realm.where(RealmNewsFeedItem.class)
                .sort("id", Sort.DESCENDING)
                .findFirst();


        if (item != null) {
            lastId = item.realmGet$id();
        }

        realm.close();
        return lastId;
    }

    public static RealmResults<RealmNewsFeedItem> getListForId(Realm realm, int id) {
        return realm.where(RealmNewsFeedItem.class)
                .notEqualTo("isHidden", true)
                .equalTo("id", id)
                .findAll();
    }

    /**
     * Finds the largest timestamp over all rows, hidden ones included. max returns null on an
     * empty table, so longValue throws and the catch leaves the result at 0.
     */
    public static long getMaxTimestamp() {
        Realm realm = io.realm.Realm.getDefaultInstance();
        Number maxTimestamp = realm.where(RealmNewsFeedItem.class)
                .max("timestamp");
        long max = 0;

        try {
            max = maxTimestamp.longValue();
        } catch (Exception ignored) {
        }

        realm.close();
        return max;
    }

    public static void insertOrUpdate(NewsFeedItem item) {
        Realm realm = io.realm.Realm.getDefaultInstance();
        RealmNewsFeedItem realmObject = getById(realm, item.id);

        // Returns early without a transaction when the stored row matches on timestamp, hash,
        // hidden flag, components JSON, created, modified and summary. A stored null hash or
        // componentsJson always forces a rewrite.
        if (realmObject != null
                && realmObject.realmGet$timestamp() == item.timestamp
                && realmObject.realmGet$hash() != null && realmObject.realmGet$hash().equals(item.hash)
                && realmObject.realmGet$isHidden() == item.isHidden
                && realmObject.realmGet$componentsJson() != null && realmObject.realmGet$componentsJson().equals(item.componentsJson)
                && realmObject.realmGet$created() == item.created
                && realmObject.realmGet$modified() == item.modified
                && realmObject.realmGet$summary().equals(item.summary)
                ) {
            realm.close();
            return;
        }

        try {
            realm.beginTransaction();

            // Looked up again after beginTransaction has moved the Realm to its latest version. A
            // missing row is created with item.id as its primary key, and all seven values are
            // then copied over.
            realmObject = getById(realm, item.id);

            if (realmObject == null) {
                realmObject = realm.createObject(RealmNewsFeedItem.class, item.id);
            }

            realmObject.realmSet$timestamp(item.timestamp);
            realmObject.realmSet$hash(item.hash);
            realmObject.realmSet$componentsJson(item.componentsJson);
            realmObject.realmSet$isHidden(item.isHidden);
            realmObject.realmSet$created(item.created);
            realmObject.realmSet$modified(item.modified);
            realmObject.realmSet$summary(item.summary);

            realm.commitTransaction();
        } catch (Exception e) {
            // Any exception rolls back the transaction and is swallowed; the Realm is closed
            // afterwards in both cases.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
        realm.close();
    }

    @PrimaryKey
    @Index
    public int id;

    /**
     * Serves as the sort key for getAll and getCount, and is the value getMaxTimestamp reports.
     */
    @Index
    public long timestamp;

    public long modified;

    public long created;

    public String hash;

    /**
     * Rows with this flag set are filtered out of the list and count queries, and they are the
     * rows deleteOldItems removes.
     */
    @Index
    public boolean isHidden;

    public String componentsJson;

    public String summary;

    /**
     * Starts summary as an empty string, after calling realm$injectObjectContext when the instance
     * is a Realm proxy.
     */
    public RealmNewsFeedItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$summary("");
    }

    /**
     * Returns the communityIds of the first USER component that has a non-null array, and null
     * when there is none. For example, [{"type":"TEXT"},{"type":"USER","communityIds":[3,7]}]
     * gives {3, 7}. A component without a type string, or JSON that fails to parse, ends the scan
     * in the catch block, which only logs.
     */
    public Integer[] getCommunityIds() {
        Integer[] communityIds = null;

        try {
            JSONArray components = new JSONArray(realmGet$componentsJson());
            for (int i = 0; i < components.length(); i++) {
                JSONObject component = components.getJSONObject(i);
                String type = component.getString("type");
                switch (type) {
                    case "USER":
                        if (component.has("communityIds") && !component.isNull("communityIds")) {
                            JSONArray userCommunities = component.getJSONArray("communityIds");
                            communityIds = new Integer[userCommunities.length()];
                            for (int j = 0; j < userCommunities.length(); j++) {
                                communityIds[j] = userCommunities.getInt(j);
                            }

                            return communityIds;
                        } else {
                            // Breaks out of the switch only, so the loop moves on to the next
                            // component.
                            break;
                        }
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            SentryLogcatAdapter.d("TAG", "ERe");
        }

        return communityIds;
    }

    @Override
    public String realmGet$componentsJson() {
        return componentsJson;
    }

    @Override
    public long realmGet$created() {
        return created;
    }

    @Override
    public String realmGet$hash() {
        return hash;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isHidden() {
        return isHidden;
    }

    @Override
    public long realmGet$modified() {
        return modified;
    }

    @Override
    public String realmGet$summary() {
        return summary;
    }

    @Override
    public long realmGet$timestamp() {
        return timestamp;
    }

    @Override
    public void realmSet$componentsJson(String value) {
        this.componentsJson = value;
    }

    @Override
    public void realmSet$created(long value) {
        this.created = value;
    }

    @Override
    public void realmSet$hash(String value) {
        this.hash = value;
    }

    @Override
    public void realmSet$id(int value) {
        this.id = value;
    }

    @Override
    public void realmSet$isHidden(boolean value) {
        this.isHidden = value;
    }

    @Override
    public void realmSet$modified(long value) {
        this.modified = value;
    }

    @Override
    public void realmSet$summary(String value) {
        this.summary = value;
    }

    @Override
    public void realmSet$timestamp(long value) {
        this.timestamp = value;
    }
}
