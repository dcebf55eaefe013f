/*
 * Stores community membership rows in the default Realm and answers which communities the current
 * user belongs to, can post in, or has a given status in. Most readers filter on Main.user.id, so
 * that user must be set before they are called. Each helper opens its own Realm instance, runs one
 * query, collects community ids or CommunityMember objects, then closes the instance. The numeric
 * status drives several filters: 4 alone, anything above 0, or 1 and 4 together. insertOrUpdate
 * writes a row only when it is missing or differs from the model.
 */
package com.dravador.namola.data.realm;

import com.dravador.namola.Main;
import com.dravador.namola.data.model.CommunityMember;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class RealmCommunityMember extends RealmObject {
    public RealmCommunityMember() {}

    /**
     * String primary key, looked up by insertOrUpdate and deleteWithIdNotIn, and passed to
     * createObject when a row is created.
     */
    @PrimaryKey @Index
    public String id;

    /**
     * Rows may exist for several users, which is why the readers below restrict to Main.user.id.
     */
    public int userId;
    public int communityId;
    public boolean canPost;
    /**
     * Queries below match 4 exactly, any value greater than 0, or the pair 1 and 4.
     */
    public int status;

    public boolean isMuted;
    public boolean autoFollow;
    public boolean shareIncidents;

    /**
     * Deletes every row whose id is not in ids, with no userId filter, so rows of any user are
     * affected.
     */
    public static void deleteWithIdNotIn(String[] ids) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.where(RealmCommunityMember.class)
                .beginGroup()
                .not().in("id", ids)
                .endGroup()
                .findAll()
                .deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Keys the map by communityId, and the query has no sort. If the user had two rows for the
     * same community, the later one in result order would replace the earlier.
     */
    public static LinkedHashMap<Integer, CommunityMember> getAll() {
        Realm realm = Realm.getDefaultInstance();
        LinkedHashMap<Integer, CommunityMember> toReturn = new LinkedHashMap<>();
        RealmResults<RealmCommunityMember> results = realm.where(RealmCommunityMember.class)
                .equalTo("userId", Main.user.id)
                .findAll();
        if (results != null) {
            for (RealmCommunityMember member : results) {
                toReturn.put(member.communityId, new CommunityMember(member));
            }
        }
        realm.close();
        return toReturn;
    }

    /**
     * Removes the membership rows of this community for all users, not just the current one.
     */
    public static void deleteAll(int communityId) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.where(RealmCommunityMember.class)
                .equalTo("communityId", communityId)
                .findAll()
                .deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Returns the current user's community ids whatever their status, muting or posting rights.
     */
    public static ArrayList<Integer> getAllCommunities() {
        Realm realm = Realm.getDefaultInstance();
        ArrayList<Integer> toReturn = new ArrayList<>();
        RealmResults<RealmCommunityMember> results = realm.where(RealmCommunityMember.class)
                .equalTo("userId", Main.user.id)
                .findAll();
        if (results != null) {
            for (RealmCommunityMember member : results) {
                toReturn.add(member.communityId);
            }
        }
        realm.close();
        return toReturn;
    }

    /**
     * Keeps only the user's rows whose status equals 4.
     */
    public static ArrayList<Integer> getAllCommunitiesIsAdmin() {
        Realm realm = Realm.getDefaultInstance();
        ArrayList<Integer> toReturn = new ArrayList<>();
        RealmResults<RealmCommunityMember> results = realm.where(RealmCommunityMember.class)
                .equalTo("userId", Main.user.id)
                .equalTo("status", 4)
                .findAll();
        if (results != null) {
            for (RealmCommunityMember member : results) {
                toReturn.add(member.communityId);
            }
        }
        realm.close();
        return toReturn;
    }

    /**
     * Keeps communities where the user's canPost is true and the id is not in ignore. For example,
     * with canPost rows in 3, 7 and 9 and ignore {7}, the result is [3, 9].
     */
    public static ArrayList<Integer> getAllCommunitiesCanPostIgnoring(Integer[] ignore) {
        Realm realm = Realm.getDefaultInstance();
        ArrayList<Integer> toReturn = new ArrayList<>();
        RealmResults<RealmCommunityMember> results = realm.where(RealmCommunityMember.class)
                .equalTo("userId", Main.user.id)
                .equalTo("canPost", true)
                .beginGroup()
                    .not().in("communityId", ignore)
                .endGroup()
                .findAll();
        if (results != null) {
            for (RealmCommunityMember member : results) {
                toReturn.add(member.communityId);
            }
        }
        realm.close();
        return toReturn;
    }

    /**
     * Same as the method above without the exclusion list.
     */
    public static ArrayList<Integer> getAllCommunitiesCanPost() {
        Realm realm = Realm.getDefaultInstance();
        ArrayList<Integer> toReturn = new ArrayList<>();
        RealmResults<RealmCommunityMember> results = realm.where(RealmCommunityMember.class)
                .equalTo("userId", Main.user.id)
                .equalTo("canPost", true)
                .findAll();
        if (results != null) {
            for (RealmCommunityMember member : results) {
                toReturn.add(member.communityId);
            }
        }
        realm.close();
        return toReturn;
    }

    /**
     * Runs the same query as getAllCommunities, with no status or permission filter.
     */
    public static ArrayList<Integer> getAllCommunityIds() {
        Realm realm = Realm.getDefaultInstance();
        ArrayList<Integer> toReturn = new ArrayList<>();
        RealmResults<RealmCommunityMember> results = realm.where(RealmCommunityMember.class)
                .equalTo("userId", Main.user.id)
                .findAll();
        if (results != null) {
            for (RealmCommunityMember member : results) {
                toReturn.add(member.communityId);
            }
        }
        realm.close();
        return toReturn;
    }

    /**
     * Keeps only those of the given ids in which the user has a row of any status.
     */
    public static ArrayList<Integer> getCommunitiesAnyMember(Integer[] communityIds) {
        Realm realm = Realm.getDefaultInstance();
        ArrayList<Integer> toReturn = new ArrayList<>();
        RealmResults<RealmCommunityMember> results = realm.where(RealmCommunityMember.class)
                .equalTo("userId", Main.user.id)
                .in("communityId", communityIds)
                .findAll();
        if (results != null) {
            for (RealmCommunityMember member : results) {
                toReturn.add(member.communityId);
            }
        }
        realm.close();
        return toReturn;
    }

    /**
     * Like the method above, but also drops rows where isMuted is true.
     */
    public static ArrayList<Integer> getCommunitiesAnyMemberNotMuted(Integer[] communityIds) {
        Realm realm = Realm.getDefaultInstance();
        ArrayList<Integer> toReturn = new ArrayList<>();
        RealmResults<RealmCommunityMember> results = realm.where(RealmCommunityMember.class)
                .equalTo("userId", Main.user.id)
                .equalTo("isMuted", false)
                .in("communityId", communityIds)
                .findAll();
        if (results != null) {
            for (RealmCommunityMember member : results) {
                toReturn.add(member.communityId);
            }
        }
        realm.close();
        return toReturn;
    }

    public static ArrayList<Integer> getCommunitiesAnyMember() {
        Realm realm = Realm.getDefaultInstance();
        ArrayList<Integer> toReturn = new ArrayList<>();
        RealmResults<RealmCommunityMember> results = realm.where(RealmCommunityMember.class)
                .equalTo("userId", Main.user.id)
                .findAll();
        if (results != null) {
            for (RealmCommunityMember member : results) {
                toReturn.add(member.communityId);
            }
        }
        realm.close();
        return toReturn;
    }

    /**
     * Requires status above 0, so rows with status 0 or below are left out. For example, ids {5,
     * 6} with status 0 in 5 and 1 in 6 give [6].
     */
    public static ArrayList<Integer> getCommunitiesFullMember(Integer[] communityIds) {
        Realm realm = Realm.getDefaultInstance();
        ArrayList<Integer> toReturn = new ArrayList<>();
        RealmResults<RealmCommunityMember> results = realm.where(RealmCommunityMember.class)
                .equalTo("userId", Main.user.id)
                .greaterThan("status", 0)
                .in("communityId", communityIds)
                .findAll();
        if (results != null) {
            for (RealmCommunityMember member : results) {
                toReturn.add(member.communityId);
            }
        }
        realm.close();
        return toReturn;
    }

    /**
     * Counts only rows with status 1 or 4, so a row with status 0 or 2 is not counted.
     */
    public static long getCountCommunities() {
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<RealmCommunityMember> query = realm.where(RealmCommunityMember.class)
                .equalTo("userId", Main.user.id)
                .in("status", new Integer[]{1, 4});
        long count = query.count();
        realm.close();
        return count;
    }

    /**
     * Returns the first matching row for this user and community, or null when there is none.
     */
    public static CommunityMember getForCommunity(int communityId) {
        Realm realm = Realm.getDefaultInstance();
        RealmCommunityMember member = realm.where(RealmCommunityMember.class)
                .equalTo("userId", Main.user.id)
                .equalTo("communityId", communityId)
                .findFirst();
        CommunityMember toReturn = null;
        if (member != null) {
            toReturn = new CommunityMember(member);
        }
        realm.close();
        return toReturn;
    }

    /**
     * Compares every non-key field with the stored row, and any difference or a missing row leads
     * to a write inside a transaction.
     */
    public static void insertOrUpdate(CommunityMember communityMember) {
        Realm realm = Realm.getDefaultInstance();

        RealmCommunityMember member = realm.where(RealmCommunityMember.class)
                .equalTo("id", communityMember.id)
                .findFirst();

        boolean doInsert = true;
        if (member != null) {
            if (member.communityId == communityMember.communityId &&
                    member.userId == communityMember.userId &&
                    member.status == communityMember.status &&
                    member.canPost == communityMember.canPost &&
                    member.isMuted == communityMember.isMuted &&
                    member.autoFollow == communityMember.autoFollow &&
                    member.shareIncidents == communityMember.shareIncidents) {
                doInsert = false;
            }
        }

        if (doInsert) {
            try {
                realm.beginTransaction();
                // Fetched again after the transaction begins, so the update applies to the row as
                // it stands inside the write.
                member = realm.where(RealmCommunityMember.class)
                        .equalTo("id", communityMember.id)
                        .findFirst();
                if (member == null) {
                    // The primary key is fixed here at creation, so id is not among the fields set
                    // below.
                    member = realm.createObject(RealmCommunityMember.class, communityMember.id);
                }
                member.userId = communityMember.userId;
                member.communityId = communityMember.communityId;
                member.canPost = communityMember.canPost;
                member.status = communityMember.status;
                member.isMuted = communityMember.isMuted;
                member.autoFollow = communityMember.autoFollow;
                member.shareIncidents = communityMember.shareIncidents;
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
}
