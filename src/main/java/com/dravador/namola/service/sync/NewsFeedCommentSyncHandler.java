/*
 * Syncs the comments of one comment thread. Each entry of the "data" array is parsed and stored by
 * NewsFeedCommentSyncManager.parseComment into the held Realm and collected in order. The news
 * feed item that owns the thread then gets its modified time set to now and is saved again, and
 * finally the listener receives the thread id and the parsed comments. An empty array, an
 * exception, or either request failure calls onCommentsSyncedFailed instead.
 */
package com.dravador.namola.service.sync;

import com.dravador.namola.Main;
import com.dravador.namola.data.model.NewsFeedItem;
import com.dravador.namola.data.model.PostComment;
import com.dravador.namola.data.realm.RealmNewsFeedComment;
import com.dravador.namola.data.realm.RealmNewsFeedItem;
import com.dravador.namola.service.api.Header;
import com.dravador.namola.service.api.JsonHttpResponseHandler;

import io.realm.Realm;
import io.sentry.android.core.SentryLogcatAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NewsFeedCommentSyncHandler extends JsonHttpResponseHandler {

    /**
     * Id of the thread whose comments were requested; it is passed to parseComment for each entry
     * and used to find the parent feed item.
     */
    public final int commentThreadId;
    public final Realm realm;
    public final NewsFeedCommentSyncManager.NewsFeedCommentSyncListener listener;

    public NewsFeedCommentSyncHandler(int commentThreadId, Realm realm, NewsFeedCommentSyncManager.NewsFeedCommentSyncListener listener) {
        this.commentThreadId = commentThreadId;
        this.realm = realm;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(int statusCode, Header[] headers, JSONObject response) {

        try {
            if (response.has("data") && !response.isNull("data")) {
                JSONArray jComments = response.getJSONArray("data");

                ArrayList<PostComment> newItems = new ArrayList<>();
                // An empty array is reported as a failure rather than as zero new comments, and no
                // feed item is touched.
                if (jComments.length() <= 0) {
                    if (listener != null) {
                        listener.onCommentsSyncedFailed();
                    }

                    return;
                }

                for (int i = 0; i < jComments.length(); i++) {
                    PostComment added = NewsFeedCommentSyncManager.parseComment(commentThreadId, jComments.getJSONObject(i), realm);
                    newItems.add(added);

                }

                // A separate default Realm instance is opened for the thread lookup and the feed
                // item update, and closed right after them; the held realm is used only for
                // parsing.
                Realm asyncRealm = Realm.getDefaultInstance();
                RealmNewsFeedComment commentThread = RealmNewsFeedComment.getByCommentThreadId(asyncRealm, commentThreadId);

                // The owning item is saved again only if the thread record exists. For example,
                // comments returned for thread 12 stamp the thread's item with the current
                // Main.getTimeMillis().
                if (newItems.size() > 0 && commentThread != null) {
                    RealmNewsFeedItem relatedNewsFeedItem = RealmNewsFeedItem.getById(asyncRealm, commentThread.realmGet$newsFeedItemId());
                    if (relatedNewsFeedItem != null) {
                        NewsFeedItem item = new NewsFeedItem(relatedNewsFeedItem);
                        item.modified = Main.getTimeMillis();
                        item.insertUpdate();
                    }
                }

                asyncRealm.close();

                if (listener != null) {
                    listener.onCommentsSynced(commentThreadId, newItems);
                }
            }
        } catch (Exception e) {
            if (listener != null) {
                listener.onCommentsSyncedFailed();
            }
            SentryLogcatAdapter.d("CommentSync", e.getMessage());
        }
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject errorResponse) {

        if (listener != null) {
            listener.onCommentsSyncedFailed();
        }
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, String responseString, Throwable e) {

        if (listener != null) {
            listener.onCommentsSyncedFailed();
        }
    }
}
