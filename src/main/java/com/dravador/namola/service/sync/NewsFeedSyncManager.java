/*
 * Stores news feed items from the server and decides whether each one should raise a badge.
 * parseNewsFeedItem deletes disabled items and marks an item empty unless it has a known component
 * type. It updates the item's comment record from its action bar, then compares the content hash
 * with the stored item before saving. syncNewsfeed shows the toolbar spinner and requests a page,
 * and setItemStatus sends a status change for one item.
 */
package com.dravador.namola.service.sync;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.dravador.namola.NamolaApplication;
import com.dravador.namola.R;
import com.dravador.namola.data.model.NewsFeedComment;
import com.dravador.namola.data.model.NewsFeedItem;
import com.dravador.namola.data.realm.RealmNewsFeedComment;
import com.dravador.namola.data.realm.RealmNewsFeedItem;
import com.dravador.namola.service.NewsFeedAPI;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ApiCallback;

public class NewsFeedSyncManager {

    public interface NewsFeedSyncListener {
        void onFeedSynced(boolean hasMore);
        void onFeedSyncFailed();
    }

    public static boolean parseNewsFeedItem(JSONObject jsonObject, Realm realm) throws Exception {
            int newsFeedItemId = jsonObject.getInt("id");
            // A disabled item is removed locally and is neither stored nor badged, so the caller
            // gets false.
            if( jsonObject.has("disabled") && !jsonObject.isNull("disabled")) {
                if(jsonObject.getBoolean("disabled")){
                    RealmNewsFeedItem.deleteById(newsFeedItemId);
                    return false;
                }
            }
            boolean isEmpty = true;
            // Check components and read comment data from action bars
            JSONArray components = jsonObject.getJSONArray("components");
            // Component types outside the list below leave isEmpty true, so an item made only of
            // unlisted types is stored as empty and never badged.
            if(components.length() == 0){
                isEmpty = true;
            }
            else{
                for(int i = 0; i < components.length(); i++) {
                    JSONObject componentData = components.getJSONObject(i);
                    String type = componentData.getString("type");
                    switch(type){
                        case "IMAGE":
                        case "USER":
                        case "INCIDENT":
                        case "LOCATION":
                        case "INCIDENT_RATING":
                        case "HORIZONTAL_LIST":
                        case "TEXT":
                        case "ACTION_BAR":
                            isEmpty = false;
                            break;
                    }
                    if(type.equals("ACTION_BAR")){
                        // Get comment data if present
                        int status = -1;
                        int commentsCount = 0;
                        boolean canComment = false;
                        boolean isFollowing = false;
                        NewsFeedComment newsFeedComment = null;
                        JSONArray actions = componentData.getJSONArray("actions");
                        for(int j = 0; j < actions.length(); j++){
                            JSONObject action = actions.getJSONObject(j);
                            int actionId = action.getInt("action");
                            if(actionId == 2) {
                                JSONObject params = action.getJSONObject("params");
                                Object commentThreadId = params.get("commentThreadId");
                                // Only an integer thread id is used; any other value, such as JSON
                                // null, leaves this action without effect.
                                if (commentThreadId instanceof Integer) {
                                    commentsCount = params.getInt("commentCount");
                                    newsFeedComment = RealmNewsFeedComment.getForNewsFeedItem(newsFeedItemId);
                                    newsFeedComment.commentThreadId = (int) commentThreadId;
                                    // A count of 0 clears unread, and a changed positive count
                                    // sets it: with a stored count of 3, receiving 5 gives count 5
                                    // and unread, receiving 0 gives count 0 and not unread, and
                                    // receiving 3 keeps the old flag.
                                    if (commentsCount == 0) {
                                        newsFeedComment.hasUnread = false;
                                    }
                                    if (commentsCount != newsFeedComment.commentCount) {
                                        // Number of comments have changed
                                        newsFeedComment.commentCount = commentsCount;
                                        if (commentsCount > 0) {
                                            // Only make unread if there are comments
                                            newsFeedComment.hasUnread = true;
                                        }
                                    }
                                    canComment = Boolean.valueOf(params.getBoolean("canComment"));
                                }
                            }
                            else if(actionId == 4){
                                JSONObject params = action.getJSONObject("params");
                                if( params.has("status") && !params.isNull("status")) {
                                    status = params.getInt("status");
                                }
                            }
                            else if(actionId == 1){
                                JSONObject params = action.getJSONObject("params");
                                isFollowing = params.getBoolean("isFollowing");
                            }
                            // The locals build up across the loop, and the record is rewritten
                            // after every action once the comment action has been seen, so the
                            // final write reflects the status and following values regardless of
                            // the order of the actions.
                            if(newsFeedComment != null) {
                                // Update local data record
                                newsFeedComment.canComment = canComment && status != 0;
                                newsFeedComment.isFollowing = isFollowing;
                                newsFeedComment.insertUpdate();
                            }
                        }
                    }
                }
            }
            RealmNewsFeedItem existingItem = RealmNewsFeedItem.getById(realm, newsFeedItemId);
            // A badge is shown only for non-empty items that are new or whose contentHash differs
            // from the stored hash; an unchanged hash gives false.
            boolean showBadge = !isEmpty
                    && (existingItem == null || !TextUtils.equals(existingItem.realmGet$hash(), jsonObject.getString("contentHash")));
            if( jsonObject.has("noBadge") && !jsonObject.isNull("noBadge")) {
                // Item is stored but no badge requested
                showBadge = showBadge && !jsonObject.getBoolean("noBadge");
            }
            // Insert/Update News Feed item
            NewsFeedItem item = new NewsFeedItem(jsonObject, isEmpty);
            // The lookup above runs before this save, so the comparison sees the previously stored
            // item; the item is saved whether or not a badge results.
            item.insertUpdate();
            return showBadge;
    }

    public static void syncNewsfeed(Activity activity, Realm realm, int page, NewsFeedSyncListener listener){
        if(activity == null || realm == null || realm.isClosed()){
            return;
        }
        final View toolbarSpinner = activity.findViewById(R.id.refresh_toolbar_spinner);
        // The spinner is shown before the request, and the activity is passed to the handler
        // together with the Realm and listener.
        toolbarSpinner.setVisibility(View.VISIBLE);
        NewsFeedAPI.getNewsFeed(NamolaApplication.getContext(), page, new NewsFeedSyncHandler(realm, listener, activity));
    }

    public static void setItemStatus(RealmNewsFeedItem item, int status) {
        // Sends the new status for the item's id using the application context.
        NewsFeedAPI.setItemStatus(NamolaApplication.context, item.realmGet$id(), status, new ApiCallback(1));
    }
}
