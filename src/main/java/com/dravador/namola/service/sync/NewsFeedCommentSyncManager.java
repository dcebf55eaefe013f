/*
 * Fetches one page of comments for a news feed item, and parseComment turns each comment's JSON
 * into a PostComment tied to that item id. syncComments checks the activity and Realm before the
 * request and hands the item id, Realm and listener to a NewsFeedCommentSyncHandler for the reply.
 */
package com.dravador.namola.service.sync;

import android.app.Activity;

import com.dravador.namola.NamolaApplication;
import com.dravador.namola.data.model.PostComment;
import com.dravador.namola.service.NewsFeedAPI;

import io.realm.Realm;

import java.util.List;

import org.json.JSONObject;

public class NewsFeedCommentSyncManager {

    public interface NewsFeedCommentSyncListener {
        void onCommentsSynced(int newsFeedItemId, List<PostComment> comments);
        void onCommentsSyncedFailed();
    }

    public static PostComment parseComment(int newsFeedItemId, JSONObject jsonObject, Realm realm) throws Exception {
            return new PostComment(newsFeedItemId, jsonObject);
    }

    public static void syncComments(Activity activity, Realm realm, int newsFeedItemId, int page, int pageSize, NewsFeedCommentSyncListener listener){
        if(activity == null || realm == null || realm.isClosed()){
            return;
        }
        NewsFeedAPI.getNewsFeedComments(NamolaApplication.getContext(), newsFeedItemId, page, pageSize, new NewsFeedCommentSyncHandler(newsFeedItemId, realm, listener));
    }
}
