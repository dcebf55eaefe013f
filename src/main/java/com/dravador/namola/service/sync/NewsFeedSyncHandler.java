/*
 * Stores a page of news feed items and advances the sync cursor. Each item in the "data" array is
 * passed to NewsFeedSyncManager.parseNewsFeedItem, while the largest "id" and "timestamp" seen are
 * tracked and then written to Main's last-synced settings. The listener gets onFeedSynced with
 * whether any item reported an insert, or onFeedSyncFailed on an exception or a request failure.
 * On success and on both failure paths, the activity's toolbar refresh spinner is hidden.
 */
package com.dravador.namola.service.sync;

import android.app.Activity;
import android.view.View;

import com.dravador.namola.Main;
import com.dravador.namola.R;
import com.dravador.namola.service.api.Header;
import com.dravador.namola.service.api.JsonHttpResponseHandler;

import io.realm.Realm;
import io.sentry.android.core.SentryLogcatAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NewsFeedSyncHandler extends JsonHttpResponseHandler {

    public final Realm realm;
    public final NewsFeedSyncManager.NewsFeedSyncListener listener;
    public final Activity activity;

    public NewsFeedSyncHandler(Realm realm, NewsFeedSyncManager.NewsFeedSyncListener listener, Activity activity) {
        this.realm = realm;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(int statusCode, Header[] headers, JSONObject response) {

        try {
            if (response.has("data") && !response.isNull("data")) {
                JSONArray jNewsFeedItems = response.getJSONArray("data");

                // Starting at the stored values, so an empty "data" array keeps them.
                int maxItemId = Main.settingNewsFeedLastIdSynced;
                long maxItemTimestamp = Main.settingNewsFeedLastTimestampSynced;
                boolean success = false;

                for (int i = 0; i < jNewsFeedItems.length(); i++) {
                    JSONObject jItem = jNewsFeedItems.getJSONObject(i);

                    // Id and timestamp are read before parsing, so a missing key aborts the loop
                    // before this item is stored and before either cursor is written. With a
                    // stored id of 40 and items 41 and 45, maxItemId ends at 45; an item with id
                    // 30 cannot lower it.
                    maxItemId = Math.max(maxItemId, jItem.getInt("id"));
                    maxItemTimestamp = Math.max(maxItemTimestamp, jItem.getLong("timestamp"));

                    boolean insert = NewsFeedSyncManager.parseNewsFeedItem(jItem, realm);
                    // success latches: once any item returns true it stays true, so results of
                    // false, true, false give true.
                    if (insert || success)
                        success = true;
                }

                Main.settingNewsFeedLastIdSynced = maxItemId;
                Main.settingNewsFeedLastTimestampSynced = maxItemTimestamp;
                Main.writeSettings(false);

                if (listener != null) {
                    listener.onFeedSynced(success);
                }
            }
        } catch (Exception e) {
            if (listener != null) {
                listener.onFeedSyncFailed();
            }
            SentryLogcatAdapter.d("NewsSync", e.getMessage());
        }

        activity.findViewById(R.id.refresh_toolbar_spinner).setVisibility(View.GONE);
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject errorResponse) {

        activity.findViewById(R.id.refresh_toolbar_spinner).setVisibility(View.GONE);
        if (listener != null) {
            listener.onFeedSyncFailed();
        }
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, String responseString, Throwable e) {
        activity.findViewById(R.id.refresh_toolbar_spinner).setVisibility(View.GONE);
        if (listener != null) {
            listener.onFeedSyncFailed();
        }
    }
}
