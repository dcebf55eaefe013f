/*
 * Keeps debug log entries in Realm while a user is logged in. Each entry gets the next numeric id.
 * Entries can be counted, listed newest first, or deleted: all of them, or only those older than
 * one day. The deletes run as async Realm transactions, and each closes its own Realm instance in
 * the success or error callback.
 */
package com.dravador.namola.data.realm;

import com.dravador.namola.Main;
import com.dravador.namola.data.model.DebugLogItem;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

public class RealmDebugLogItem extends RealmObject {

    /**
     * Static counter, increased once per insert that passes the login check.
     */
    public static long offset = 0;
    @Index
    @PrimaryKey
    public long id;
    public String title;
    @Index
    public long timestamp;
    public String message;
    public String dateTime;
    public String json;
    public int type;

    public RealmDebugLogItem() {
    }

    public static void deleteAllItems() {
        // This instance must stay open until the async transaction ends, so it is closed in both
        // callbacks, not at the end of the method.
        final Realm realm = Realm.getDefaultInstance();
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // execute gets its own Realm on a background thread, which is why it uses the
                // parameter and not the outer instance.
                RealmResults<RealmDebugLogItem> realmResults = realm.where(RealmDebugLogItem.class).findAll();
                realmResults.deleteAllFromRealm();
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                realm.close();
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                realm.close();
            }
        });
    }

    public static void deleteOldItems() {
        // one day in milliseconds
        long expire = System.currentTimeMillis() - 86400000L;

        final Realm realm = Realm.getDefaultInstance();
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Deletes entries whose timestamp is strictly earlier than now minus 24 × 60 × 60
                // × 1000 ms. An entry exactly one day old is kept.
                RealmResults<RealmDebugLogItem> realmResults = realm.where(RealmDebugLogItem.class).lessThan("timestamp", expire).findAll();
                realmResults.deleteAllFromRealm();
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                realm.close();
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                realm.close();
            }
        });
    }

    /**
     * The caller owns the Realm, and the results stay live only while it is open. Newest entries
     * come first, and equal timestamps are ordered by higher id first.
     */
    public static RealmResults<RealmDebugLogItem> getAll(final Realm realm) {
        return realm.where(RealmDebugLogItem.class).sort(new String[]{"timestamp", "id"}, new Sort[]{Sort.DESCENDING, Sort.DESCENDING}).findAll();
    }

    public static long getCount() {
        long count = 0;
        final Realm realm = Realm.getDefaultInstance();
        count = realm.where(RealmDebugLogItem.class).count();
        realm.close();
        return count;
    }

    public static void insert(final DebugLogItem item) {
        // Entries are dropped silently when no user is logged in.
        if (!Main.isLoggedIn()) {
            return;
        }

        final Realm realm = Realm.getDefaultInstance();
        // The transaction starts before the try, so a failure in beginTransaction is not caught
        // here.
        realm.beginTransaction();
        try {
            RealmDebugLogItem realmItem;
            long id;

            offset++;
            Number number = realm.where(RealmDebugLogItem.class).max("id");
            // The next id is the current maximum plus one: a highest id of 41 gives 42, and an
            // empty table gives 1.
            id = number != null ? number.longValue() + 1 : 1;

            realmItem = realm.createObject(RealmDebugLogItem.class, id);
            realmItem.title = item.title;
            realmItem.timestamp = item.timestamp;
            realmItem.message = item.message;
            realmItem.dateTime = item.dateTime;
            realmItem.json = item.json;
            realmItem.type = item.type;

            realm.commitTransaction();
        } catch (Exception ex) {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
        realm.close();
    }

    public String getTypeString() {
        // Code 3 has no case and, like any other unlisted code, maps to "UNKNOWN".
        switch (type) {
            case 0:
                return "LOCATION";
            case 1:
                return "ACTIVITY";
            case 2:
                return "SSID_SCAN";
            case 4:
                return "POWER_CHANGE";
            case 5:
                return "CONNECTION_CHANGE";
            case 6:
                return "MESSAGE";
            case 7:
                return "LOCATION SUBMITTED";
            case 8:
                return "STATIONARY SUBMITTED";
            default:
                return "UNKNOWN";
        }
    }
}
