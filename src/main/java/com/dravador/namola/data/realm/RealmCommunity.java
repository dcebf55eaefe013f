/*
 * Stores Community records in the default Realm and turns query results into Community model
 * objects. Each static helper opens its own Realm instance, runs one query or write, builds any
 * Community objects from the live results and closes the instance before returning, so callers
 * receive Community objects rather than RealmCommunity rows. List and map readers sort by name.
 * Deletes and writes run inside a transaction, and insertOrUpdate writes only when the stored row
 * is missing or differs in at least one field.
 */
package com.dravador.namola.data.realm;

import android.text.TextUtils;

import com.dravador.namola.data.model.Community;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class RealmCommunity extends RealmObject {
    public RealmCommunity() {}

    /**
     * Primary key, set once through createObject in insertOrUpdate and never reassigned
     * afterwards.
     */
    @PrimaryKey @Index
    public int id;

    /**
     * Read by getTypeString, which maps 1, 2 and 3 to labels and every other value to "Unknown".
     */
    public int type;

    public String name;
    public String profileImageUrl;
    public String rules;

    public boolean isVerified;
    public boolean isPublic;
    public boolean requiresMemberApproval;
    public boolean canPostSos;
    public boolean canMembersComment;
    public boolean canMembersPost;
    public boolean postsGoToAdminsOnly;

    public int radius;
    public double latitude;
    public double longitude;
    public String joinUrl;
    public String geohash;

    public int numMembers;
    /**
     * Summed across a set of communities by getRequestCount.
     */
    public int numRequests;

    /**
     * Counts every stored community, with no id filter.
     */
    public static long getCount() {
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<RealmCommunity> query = realm.where(RealmCommunity.class);
        long count = query.count();
        realm.close();
        return count;
    }

    /**
     * Deletes the row with this id; when none matches, nothing is deleted and the transaction
     * still commits.
     */
    public static void delete(int id) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.where(RealmCommunity.class)
                .equalTo("id", id)
                .findAll()
                .deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Removes every community whose id is absent from ids. For example, with stored ids 1, 2 and 5
     * and ids {1, 5}, only 2 is deleted.
     */
    public static void deleteWithIdNotIn(Integer[] ids) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.where(RealmCommunity.class)
                .beginGroup()
                .not().in("id", ids)
                .endGroup()
                .findAll()
                .deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Returns the stored communities among ids, keyed by id, and the LinkedHashMap keeps the name
     * order from the query. Ids with no stored row are simply missing from the map.
     */
    public static LinkedHashMap<Integer, Community> getAll(Integer[] ids) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<RealmCommunity> communities = realm.where(RealmCommunity.class)
                .in("id", ids)
                .sort("name")
                .findAll();
        LinkedHashMap<Integer, Community> toReturn = new LinkedHashMap<>();
        if (communities.size() > 0) {
            for (RealmCommunity community : communities) {
                toReturn.put(community.id, new Community(community));
            }
        }
        // Closing comes only after the loop, because the Community objects are built from live
        // results that need the instance open.
        realm.close();
        return toReturn;
    }

    /**
     * Filters only on the ids given, with no permission check of its own, so the ids passed in
     * alone decide which rows come back, sorted by name.
     */
    public static ArrayList<Community> getAllCanPost(ArrayList<Integer> ids) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<RealmCommunity> communities = realm.where(RealmCommunity.class)
                .in("id", ids.toArray(new Integer[]{}))
                .sort("name")
                .findAll();
        ArrayList<Community> toReturn = new ArrayList<>();
        if (communities.size() > 0) {
            for (RealmCommunity community : communities) {
                toReturn.add(new Community(community));
            }
        }
        realm.close();
        return toReturn;
    }

    /**
     * Same query as getAll, but returns a name-sorted list instead of a map.
     */
    public static ArrayList<Community> getAllList(Integer[] ids) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<RealmCommunity> communities = realm.where(RealmCommunity.class)
                .in("id", ids)
                .sort("name")
                .findAll();
        ArrayList<Community> toReturn = new ArrayList<>();
        if (communities.size() > 0) {
            for (RealmCommunity community : communities) {
                toReturn.add(new Community(community));
            }
        }
        realm.close();
        return toReturn;
    }

    /**
     * Returns null when no row has this id.
     */
    public static Community getById(int id) {
        Realm realm = Realm.getDefaultInstance();
        RealmCommunity community = realm.where(RealmCommunity.class)
                .equalTo("id", id)
                .findFirst();
        Community toReturn = null;
        if (community != null) {
            toReturn = new Community(community);
        }
        realm.close();
        return toReturn;
    }

    /**
     * The first lookup runs outside any transaction. An existing row whose fields all match causes
     * no write at all; otherwise a transaction creates or updates the row.
     */
    public static void insertOrUpdate(Community community) {
        Realm realm = Realm.getDefaultInstance();

        RealmCommunity rCommunity = realm.where(RealmCommunity.class)
                .equalTo("id", community.id)
                .findFirst();

        boolean doInsert = true;
        if (rCommunity != null) {
            // TextUtils.equals treats two nulls as equal, so null strings on both sides do not
            // force a write. Doubles are compared with exact ==.
            if (rCommunity.type == community.type &&
                    TextUtils.equals(rCommunity.name, community.name) &&
                    TextUtils.equals(rCommunity.profileImageUrl, community.profileImageUrl) &&
                    TextUtils.equals(rCommunity.rules, community.rules) &&
                    rCommunity.isVerified == community.isVerified &&
                    rCommunity.isPublic == community.isPublic &&
                    rCommunity.requiresMemberApproval == community.requiresMemberApproval &&
                    rCommunity.canPostSos == community.canPostSos &&
                    rCommunity.canMembersPost == community.canMembersPost &&
                    rCommunity.canMembersComment == community.canMembersComment &&
                    rCommunity.postsGoToAdminsOnly == community.postsGoToAdminsOnly &&
                    rCommunity.radius == community.radius &&
                    rCommunity.latitude == community.latitude &&
                    rCommunity.longitude == community.longitude &&
                    TextUtils.equals(rCommunity.joinUrl, community.joinUrl) &&
                    TextUtils.equals(rCommunity.geohash, community.geohash) &&
                    rCommunity.numMembers == community.numMembers &&
                    rCommunity.numRequests == community.numRequests) {
                doInsert = false;
            }
        }

        if (doInsert) {
            try {
                realm.beginTransaction();
                // The row is fetched again once the transaction has begun, so the write works on
                // the row as it stands inside the transaction.
                rCommunity = realm.where(RealmCommunity.class)
                        .equalTo("id", community.id)
                        .findFirst();
                if (rCommunity == null) {
                    // createObject takes the primary key at creation time, which is why id is not
                    // among the fields copied below.
                    rCommunity = realm.createObject(RealmCommunity.class, community.id);
                }
                rCommunity.name = community.name;
                rCommunity.type = community.type;
                rCommunity.profileImageUrl = community.profileImageUrl;
                rCommunity.rules = community.rules;
                rCommunity.isVerified = community.isVerified;
                rCommunity.isPublic = community.isPublic;
                rCommunity.requiresMemberApproval = community.requiresMemberApproval;
                rCommunity.canPostSos = community.canPostSos;
                rCommunity.canMembersComment = community.canMembersComment;
                rCommunity.canMembersPost = community.canMembersPost;
                rCommunity.postsGoToAdminsOnly = community.postsGoToAdminsOnly;
                rCommunity.radius = community.radius;
                rCommunity.joinUrl = community.joinUrl;
                rCommunity.latitude = community.latitude;
                rCommunity.longitude = community.longitude;
                rCommunity.geohash = community.geohash;
                rCommunity.numRequests = community.numRequests;
                rCommunity.numMembers = community.numMembers;
                realm.commitTransaction();
            } catch (Exception e) {
                e.printStackTrace();
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
            }
        }
        realm.close();
    }

    /**
     * Adds numRequests over the listed communities; ids with no stored row contribute nothing.
     */
    public static long getRequestCount(ArrayList<Integer> communities) {
        Realm realm = Realm.getDefaultInstance();
        Number sum = realm.where(RealmCommunity.class).in("id", communities.toArray(new Integer[]{})).sum("numRequests");
        realm.close();
        return sum.longValue();
    }

    public String getTypeString() {
        String strType = "Unknown";
        switch (type) {
            case 1:
                strType = "Neighbourhood Watch";
                break;
            case 2:
                strType = "Public Broadcast";
                break;
            case 3:
                strType = "Company Broadcast";
                break;
        }
        return strType;
    }
}
