/*
 * Receives the subscriptions list and hands the whole reply to
 * SubscriptionSyncManager.processSubscriptionSyncResponse for storage. It then reads the first
 * "plus" entry again to set Main.dstvNextBillingDate and Main.userCurrentPackage, and calls
 * MainActivity.sync(false). Both failure callbacks only log, so the listener is not called when
 * the request fails.
 */
package com.dravador.namola.service.sync;

import android.app.Activity;

import com.dravador.namola.Main;
import com.dravador.namola.activity.MainActivity;
import com.dravador.namola.service.api.Header;
import com.dravador.namola.service.api.JsonHttpResponseHandler;

import io.realm.Realm;
import io.sentry.android.core.SentryLogcatAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SubscriptionsFetchHandler extends JsonHttpResponseHandler {

    public final Activity activity;
    public final Realm realm;
    public final SubscriptionSyncManager.SubscriptionSyncListener listener;

    public SubscriptionsFetchHandler(Activity activity, Realm realm, SubscriptionSyncManager.SubscriptionSyncListener listener) {
        this.activity = activity;
        this.realm = realm;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        SentryLogcatAdapter.d("LOG:", "Subscription manager" + response);
        SubscriptionSyncManager.processSubscriptionSyncResponse(activity, realm, listener, response);
        // The reply is read a second time after processing; a missing key is caught as
        // JSONException and printed, leaving the two Main fields and the activity sync untouched.
        try {
            JSONObject jData = response.getJSONObject("data");
            JSONObject jSubs = jData.getJSONObject("subscriptions");
            JSONArray jSubsPlus = jSubs.getJSONArray("plus");

            if (jSubsPlus.length() > 0) {
                // Only index 0 is used, so when there are several plus subscriptions the first one
                // listed sets the billing date and package name.
                JSONObject firstSub = jSubsPlus.getJSONObject(0);


                Main.dstvNextBillingDate = firstSub.getLong("nextBillingTimestamp");
                Main.userCurrentPackage = firstSub.getString("name");
                ((MainActivity) activity).sync(false);

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject errorResponse) {
        SentryLogcatAdapter.d("LOG:", "Failed to get subscriptions");
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, String responseString, Throwable e) {
        SentryLogcatAdapter.d("LOG:", "Failed to get subscriptions");
    }
}
