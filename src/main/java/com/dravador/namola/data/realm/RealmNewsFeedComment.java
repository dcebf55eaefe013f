package com.dravador.namola.data.realm;

import com.dravador.namola.data.model.NewsFeedComment;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dravador_namola_data_realm_RealmNewsFeedCommentRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Comment state for a news feed item. newsFeedItemId is the primary key, so there is at most one
 * row per item.
 */
public class RealmNewsFeedComment extends RealmObject
        implements com_dravador_namola_data_realm_RealmNewsFeedCommentRealmProxyInterface {
    /**
     * Deletes synchronously on the calling thread, in its own transaction.
     */
    public static void deleteAll(String id) {
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        realm.beginTransaction();
        RealmResults<RealmNewsFeedComment> list = realm.where(RealmNewsFeedComment.class)
                .equalTo("newsFeedItemId", id)
                .findAll();
        list.deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();

    }

    public static void deleteWithIdNotIn(final Integer[] includedIds) {
        Realm realm = io.realm.Realm.getDefaultInstance();

        // The delete runs on Realm's background thread. The Realm opened here has to stay open
        // until a callback arrives, so both the success and the error callback close it. The
        // calling thread needs a Looper for those callbacks to be delivered.
        realm.executeTransactionAsync(
                new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Removes every row whose item id is not in includedIds.
                        RealmResults<RealmNewsFeedComment> list = realm.where(RealmNewsFeedComment.class)
                                .not().in("newsFeedItemId", includedIds)
                                .findAll();

                        list.deleteAllFromRealm();
                    }
                }, () -> realm.close(), error -> realm.close()
        );
    }

    public static RealmResults<RealmNewsFeedComment> getAllIsFollowing(Realm realm) {
        return realm.where(RealmNewsFeedComment.class)
                .equalTo("isFollowing", true)
                .findAll();
    }

    public static RealmNewsFeedComment getByCommentThreadId(Realm realm, int commentThreadId) {
        return realm.where(RealmNewsFeedComment.class).equalTo("commentThreadId", commentThreadId).findFirst();
    }

    public static RealmNewsFeedComment getByNewsFeedItemId(Realm realm, int newsFeedItemId) {
        return realm.where(RealmNewsFeedComment.class).equalTo("newsFeedItemId", newsFeedItemId).findFirst();
    }

    /**
     * Counts rows with hasUnread. The next method also requires isFollowing.
     */
    public static long getCountUnread() {
        Realm realm = io.realm.Realm.getDefaultInstance();
        long count = realm.where(RealmNewsFeedComment.class)
                .equalTo("hasUnread", true)
                .count();
        realm.close();
        return count;
    }

    public static long getCountUnreadAndFollowing() {
        Realm realm = io.realm.Realm.getDefaultInstance();
        long count = realm.where(RealmNewsFeedComment.class)
                .equalTo("hasUnread", true)
                .equalTo("isFollowing", true)
                .count();
        realm.close();
        return count;
    }

    public static NewsFeedComment getForCommentThread(int commentThreadId) {
        NewsFeedComment model = null;
        Realm realm = io.realm.Realm.getDefaultInstance();
        RealmNewsFeedComment realmModel = getByCommentThreadId(realm, commentThreadId);

        if (realmModel != null) {
            // The model is built while the Realm is still open, since managed objects can't be
            // read after close.
            model = new NewsFeedComment(realmModel);
        }

        realm.close();
        return model;
    }

    public static NewsFeedComment getForNewsFeedItem(int newsFeedItemId) {
        NewsFeedComment model;
        Realm realm = Realm.getDefaultInstance();
        RealmNewsFeedComment comment = getByNewsFeedItemId(realm, newsFeedItemId);

        if (comment != null) {
            model = new NewsFeedComment(comment);
        } else {
            // With no stored row, a default model for this item is returned rather than null.
            // Nothing is written.
            model = new NewsFeedComment(newsFeedItemId, 0, 0, true, true, false);
        }

        realm.close();
        return model;
    }

    public static void insertOrUpdate(NewsFeedComment comment) {
        Realm realm = io.realm.Realm.getDefaultInstance();
        RealmNewsFeedComment realmObject = getByNewsFeedItemId(realm, comment.newsFeedItemId);

        // Skip the write transaction when the stored row already matches every field.
        if (realmObject != null
                && realmObject.realmGet$commentThreadId() == comment.commentThreadId
                && realmObject.realmGet$hasUnread() == comment.hasUnread
                && realmObject.realmGet$commentCount() == comment.commentCount
                && realmObject.realmGet$canComment() == comment.canComment
                && realmObject.realmGet$isFollowing() == comment.isFollowing) {
            realm.close();
            return;
        }

        try {
            realm.beginTransaction();

            // Re-read inside the transaction, because the Realm is now at its latest version and
            // the row may have changed.
            realmObject = getByNewsFeedItemId(realm, comment.newsFeedItemId);

            if (realmObject == null) {
                // newsFeedItemId is the primary key, so it is set only at creation.
                realmObject = realm.createObject(RealmNewsFeedComment.class, comment.newsFeedItemId);
            }

            realmObject.realmSet$commentCount(comment.commentCount);
            realmObject.realmSet$hasUnread(comment.hasUnread);
            realmObject.realmSet$commentThreadId(comment.commentThreadId);
            realmObject.realmSet$canComment(comment.canComment);
            realmObject.realmSet$isFollowing(comment.isFollowing);

            realm.commitTransaction();

        } catch (Exception e) {
            // Rolls back the partial write. The exception isn't rethrown.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }

        }
        realm.close();
    }

    public static void markAll(Realm.Transaction.OnSuccess onSuccess) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransactionAsync(
                realm1 -> {
                    // Clears hasUnread on every row in a single background write. Once this
                    // commits, both unread counts above drop to zero.
                    realm1.where(RealmNewsFeedComment.class).findAll().setValue("hasUnread", false);
                },
                () -> {
                    // The caller's onSuccess runs after close and only on success. On error it is
                    // never called.
                    realm.close();
                    onSuccess.onSuccess();
                },
                error -> realm.close()
        );
    }

    @PrimaryKey
    @Index
    public int newsFeedItemId;

    public boolean hasUnread;

    public int commentCount;

    public int commentThreadId;

    public boolean isFollowing;

    public boolean canComment;

    public RealmNewsFeedComment() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$newsFeedItemId(0);
    }

    @Override
    public boolean realmGet$canComment() {
        return canComment;
    }

    @Override
    public int realmGet$commentCount() {
        return commentCount;
    }

    @Override
    public int realmGet$commentThreadId() {
        return commentThreadId;
    }

    @Override
    public boolean realmGet$hasUnread() {
        return hasUnread;
    }

    @Override
    public boolean realmGet$isFollowing() {
        return isFollowing;
    }

    @Override
    public int realmGet$newsFeedItemId() {
        return newsFeedItemId;
    }

    @Override
    public void realmSet$canComment(boolean value) {
        this.canComment = value;
    }

    @Override
    public void realmSet$commentCount(int value) {
        this.commentCount = value;
    }

    @Override
    public void realmSet$commentThreadId(int value) {
        this.commentThreadId = value;
    }

    @Override
    public void realmSet$hasUnread(boolean value) {
        this.hasUnread = value;
    }

    @Override
    public void realmSet$isFollowing(boolean value) {
        this.isFollowing = value;
    }

    @Override
    public void realmSet$newsFeedItemId(int value) {
        this.newsFeedItemId = value;
    }
}
