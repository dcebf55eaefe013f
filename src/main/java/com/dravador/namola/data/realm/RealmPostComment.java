/*
 * Keeps post comments in Realm, keyed by guid and grouped by commentThreadId, and moves data
 * between these rows and PostComment models. insertOrUpdate looks up a comment by guid and thread
 * inside one transaction, then either creates it through insertNewMessage or patches it through
 * updateFrom, and reports whether it already existed. getNextKey derives the next per-thread key
 * from the current maximum. The remaining helpers count, list or delete comments by thread or
 * status. Each static helper that takes no Realm opens the default instance and closes it before
 * returning.
 */
package com.dravador.namola.data.realm;

import android.text.TextUtils;

import com.dravador.namola.data.model.PostComment;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;

public class RealmPostComment extends RealmObject {
    @Index
    @PrimaryKey
    public String guid; // globally-unique id

    public int key;            // incremental per comment thread, see getNextKey

    public String text;
    public String time;

    public int userId;           // ID of the user that posted the comment
    public String userName;        // displayed name of the user
    public String userProfileImageUrl;
    public String userInitials;
    public int userIconBackgroundColor;

    public boolean isRead;
    public long timestamp;
    public long insertedTimestamp;
    public int status;
    public boolean isUserOriginating;
    public int type;

    public int commentThreadId;

    public String mentionsArray;

    public int imageId;
    public String imageUrl;
    public int imageWidth;
    public int imageHeight;

    /**
     * Text fields start as empty strings instead of null for rows built through this constructor.
     */
    public RealmPostComment() {
        super();

        guid = "";
        text = "";
        time = "";
        mentionsArray = "";
    }

    /**
     * Writes a field only when the incoming value differs, which leaves matching fields unwritten.
     * commentThreadId and insertedTimestamp are never copied, so a row keeps its original thread
     * and insertion time. Called from insertOrUpdate, the row was found by this guid, so the guid
     * branch changes nothing there. The target is a managed object, so the caller must hold an
     * open write transaction.
     */
    public static void updateFrom(RealmPostComment realmPostComment, PostComment message) {
        if (!TextUtils.equals(realmPostComment.guid, message.guid)) {
            realmPostComment.guid = message.guid;
        }

        if (realmPostComment.type != message.type) {
            realmPostComment.type = message.type;
        }

        if (realmPostComment.timestamp != message.timestamp) {
            realmPostComment.timestamp = message.timestamp;
        }

        if (realmPostComment.isUserOriginating != message.isUserOriginating) {
            realmPostComment.isUserOriginating = message.isUserOriginating;
        }

        if (realmPostComment.key != message.key) {
            realmPostComment.key = message.key;
        }

        if (realmPostComment.status != message.status) {
            realmPostComment.status = message.status;
        }

        // don't ever unset a message as read
        if (message.isRead && !realmPostComment.isRead) {
            realmPostComment.isRead = message.isRead;
        }

        if (!TextUtils.equals(realmPostComment.text, message.text)) {
            realmPostComment.text = message.text;
        }

        if (!TextUtils.equals(realmPostComment.time, message.time)) {
            realmPostComment.time = message.time;
        }

        if (realmPostComment.userId != message.userId) {
            realmPostComment.userId = message.userId;
        }

        if (!TextUtils.equals(realmPostComment.userName, message.userName)) {
            realmPostComment.userName = message.userName;
        }

        if (!TextUtils.equals(realmPostComment.userProfileImageUrl, message.userProfileImageUrl)) {
            realmPostComment.userProfileImageUrl = message.userProfileImageUrl;
        }

        if (realmPostComment.userIconBackgroundColor != message.userIconBackgroundColor) {
            realmPostComment.userIconBackgroundColor = message.userIconBackgroundColor;
        }

        if (!TextUtils.equals(realmPostComment.userInitials, message.userInitials)) {
            realmPostComment.userInitials = message.userInitials;
        }

        if (realmPostComment.imageId != message.imageId) {
            realmPostComment.imageId = message.imageId;
        }

        if (!TextUtils.equals(realmPostComment.imageUrl, message.imageUrl)) {
            realmPostComment.imageUrl = message.imageUrl;
        }

        if (realmPostComment.imageWidth != message.imageWidth) {
            realmPostComment.imageWidth = message.imageWidth;
        }

        if (realmPostComment.imageHeight != message.imageHeight) {
            realmPostComment.imageHeight = message.imageHeight;
        }

        if (!TextUtils.equals(realmPostComment.mentionsArray, message.mentionsArray)) {
            realmPostComment.mentionsArray = message.mentionsArray;
        }
    }

    /**
     * Returns true only when an existing row was updated. A new insert returns false, and so does
     * a write that fails and is cancelled.
     */
    public static boolean insertOrUpdate(PostComment message) {
        Realm realm = Realm.getDefaultInstance();

        boolean messageAlreadyExists = false;

        try {
            realm.beginTransaction();


            // The lookup requires both the guid and the thread to match. A guid already stored
            // under another thread is therefore not found, and createObject in insertNewMessage
            // then fails on the duplicate primary key. The catch below cancels that transaction,
            // and false is returned.
            RealmPostComment realmPostComment = realm.where(RealmPostComment.class).equalTo("guid", message.guid).equalTo("commentThreadId", message.commentThreadId).findFirst();

            // if not in database, then save it
            if (realmPostComment == null) {
                insertNewMessage(realm, message);
            } else {
                updateFrom(realmPostComment, message);
                messageAlreadyExists = true;
            }

            realm.commitTransaction();
        } catch (Exception e) {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }

        realm.close();

        return messageAlreadyExists;
    }

    /**
     * The caller must already hold an open transaction on realm. insertedTimestamp records the
     * local insert time in milliseconds, apart from the comment's own timestamp.
     */
    public static RealmPostComment insertNewMessage(Realm realm, PostComment comment) {
        RealmPostComment messageObject = realm.createObject(RealmPostComment.class, comment.guid);

        messageObject.insertedTimestamp = System.currentTimeMillis();
        messageObject.key = comment.key;
        messageObject.type = comment.type;
        messageObject.userId = comment.userId;
        messageObject.userName = comment.userName;
        messageObject.userProfileImageUrl = comment.userProfileImageUrl;
        messageObject.timestamp = comment.timestamp;
        messageObject.isUserOriginating = comment.isUserOriginating;
        messageObject.status = comment.status;
        messageObject.isRead = comment.isRead;
        messageObject.text = comment.text;
        messageObject.time = comment.time;
        messageObject.userIconBackgroundColor = comment.userIconBackgroundColor;
        messageObject.userInitials = comment.userInitials;
        messageObject.commentThreadId = comment.commentThreadId;
        messageObject.imageId = comment.imageId;
        messageObject.imageUrl = comment.imageUrl;
        messageObject.imageWidth = comment.imageWidth;
        messageObject.imageHeight = comment.imageHeight;
        messageObject.mentionsArray = comment.mentionsArray;

        return messageObject;
    }

    /**
     * Derives the key from the largest key in the thread rather than from a count. An empty thread
     * has no max and gives 1, and keys 1, 2 and 5 give 6, so gaps are never refilled.
     */
    public static int getNextKey(int commentThreadId) {
        Realm realm = Realm.getDefaultInstance();
        Number result = realm.where(RealmPostComment.class).equalTo("commentThreadId", commentThreadId).max("key");
        realm.close();

        if (result == null) {
            return 1;
        }

        return result.intValue() + 1;
    }

    public static void deleteAll() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        RealmResults<RealmPostComment> result = realm.where(RealmPostComment.class).findAll();
        result.deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();
    }

    public static long getCount(int commentThreadId) {
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<RealmPostComment> query = realm.where(RealmPostComment.class);
        query.equalTo("commentThreadId", commentThreadId);
        // Only comments whose type is 0 or 2 are counted; rows of any other type in the thread are
        // left out of the total.
        query.in("type", new Integer[]{0, 2});
        long count = query.count();
        realm.close();

        return count;
    }

    /**
     * Deletes every comment in the thread whatever its status or type, in a single transaction.
     */
    public static void deleteForThread(int threadId) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        RealmResults<RealmPostComment> result = realm.where(RealmPostComment.class).equalTo("commentThreadId", threadId).findAll();
        result.deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Collects comments with status 0 from all threads and converts each into a PostComment model
     * before the Realm is closed.
     */
    public static ArrayList<PostComment> getNew() {
        Realm realm = Realm.getDefaultInstance();
        ArrayList<PostComment> comments = new ArrayList<>();

        RealmQuery<RealmPostComment> query = realm.where(RealmPostComment.class);
        query.equalTo("status", 0);
        RealmResults<RealmPostComment> results = query.findAll();
        // The sort orders by thread first, then by time: (thread 3, 200), (thread 1, 500) and
        // (thread 1, 100) come out as (1, 100), (1, 500), (3, 200).
        results = results.sort(new String[]{"commentThreadId", "timestamp"}, new Sort[]{Sort.ASCENDING, Sort.ASCENDING});

        for (RealmPostComment realmPostComment : results) {
            PostComment comment = new PostComment(realmPostComment);
            comments.add(comment);
        }
        realm.close();

        return comments;
    }
}
