/*
 * Rebuilds the local subscription and billing records from the server. syncSubscriptions fires a
 * DStv account sync, whose reply only closes the loading dialog, and a subscriptions fetch, whose
 * handler passes the reply to processSubscriptionSyncResponse. That method saves the "plus",
 * "devices" and "gifts" entries as types 0, 1 and 2 and deletes stored subscriptions missing from
 * the reply. It then saves the billing object and the payment method setting.
 */
package com.dravador.namola.service.sync;

import android.app.Activity;

import com.dravador.namola.Main;
import com.dravador.namola.NamolaApplication;
import com.dravador.namola.data.model.Subscription;
import com.dravador.namola.data.model.SubscriptionBilling;
import com.dravador.namola.data.realm.RealmSubscription;
import com.dravador.namola.service.DstvAPI;
import com.dravador.namola.service.SubscriptionsAPI;

import io.realm.Realm;
import io.sentry.android.core.SentryLogcatAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SubscriptionSyncManager {

    /**
     * Called once at the end of processSubscriptionSyncResponse, whether or not the reply parsed.
     */
    public interface SubscriptionSyncListener {
        void onSubscriptionsSynced();
    }

    /**
     * The activity and Realm are only checked, not used for the save, so a closed Realm makes this
     * a silent no-op.
     */
    public static void insertSubscriptionIntoDb(Activity activity, Realm realm, Subscription subscription, SubscriptionSyncListener listener) {
        if (activity == null || realm == null || realm.isClosed()) {
            return;
        }

        subscription.insertUpdate();
    }

    public static Subscription parseSubscription(Activity activity, Realm realm, JSONObject jSub, int subType, SubscriptionSyncListener listener) {
        if (activity == null || realm == null || realm.isClosed()) {
            return null;
        }

        try {
            // subType is the category code the caller picked. If the constructor throws, null is
            // returned, the id is left out of insertedIds, and any stored record with that id is
            // removed by the cleanup below.
            Subscription subscriptionEntry = new Subscription(jSub, subType);
            SubscriptionSyncManager.insertSubscriptionIntoDb(activity, realm, subscriptionEntry, listener);
            return subscriptionEntry;

        } catch(Exception e) {
            // Entries that cannot be parsed are skipped
        }

        return null;
    }

    public static void processSubscriptionSyncResponse(Activity activity, Realm realm, SubscriptionSyncListener listener, JSONObject response) {
        try {
            if (response.has("data") && !response.isNull("data")) {
                JSONObject jData = response.getJSONObject("data");

                // These getters throw when a key is missing, so a reply lacking "subscriptions",
                // "plus", "devices", "gifts" or "billing" skips every later step, yet the listener
                // is still called.
                JSONObject jSubs = jData.getJSONObject("subscriptions");
                JSONArray jSubsPlus = jSubs.getJSONArray("plus");
                ArrayList<Integer> insertedIds = new ArrayList<>();

                if (jSubsPlus.length() > 0) {

                    for (int i = 0; i < jSubsPlus.length(); i++) {
                        JSONObject jSub = jSubsPlus.getJSONObject(i);
                        Subscription subscriptionEntry = SubscriptionSyncManager.parseSubscription(activity, realm, jSub, 0, listener);

                        if (subscriptionEntry != null) {
                            insertedIds.add(subscriptionEntry.id);
                        }
                    }
                }

                JSONArray jSubsDevices = jSubs.getJSONArray("devices");

                if (jSubsDevices.length() > 0) {

                    for (int i = 0; i < jSubsDevices.length(); i++) {
                        JSONObject jSub = jSubsDevices.getJSONObject(i);
                        Subscription subscriptionEntry = SubscriptionSyncManager.parseSubscription(activity, realm, jSub, 1, listener);

                        if (subscriptionEntry != null) {
                            insertedIds.add(subscriptionEntry.id);
                        }
                    }
                }

                JSONArray jSubsGifts = jSubs.getJSONArray("gifts");

                if (jSubsGifts.length() > 0) {

                    for (int i = 0; i < jSubsGifts.length(); i++) {
                        JSONObject jSub = jSubsGifts.getJSONObject(i);
                        Subscription subscriptionEntry = SubscriptionSyncManager.parseSubscription(activity, realm, jSub, 2, listener);

                        if (subscriptionEntry != null) {
                            insertedIds.add(subscriptionEntry.id);
                        }
                    }
                }

                // Ids returned in this reply survive and all others are removed; for example,
                // returning ids 3 and 7 deletes a stored 5. With no parsed entries, the whole
                // table is cleared.
                if (!insertedIds.isEmpty()) {
                    RealmSubscription.deleteWithIdNotIn(insertedIds.toArray(new Integer[0]));
                } else {
                    RealmSubscription.deleteAll();
                }

                JSONObject jBilling = jData.getJSONObject("billing");
                SubscriptionBilling subscriptionBilling = new SubscriptionBilling(jBilling);
                subscriptionBilling.insertUpdate();

                Main.settingsPaymentMethod = subscriptionBilling.paymentMethod;
                Main.writeSettings(false);
            }
        } catch (Exception e) {
            SentryLogcatAdapter.d("TAG", "FAIL");
        }

        if (listener != null) {
            listener.onSubscriptionsSynced();
        }
    }

    public static void syncSubscriptions(Activity activity, Realm realm, SubscriptionSyncListener listener) {

        // Neither request is sent when the activity or Realm is unusable, and the listener then
        // gets no callback.
        if (activity == null || realm == null || realm.isClosed()) {
            return;
        }
        // The two requests start back to back with no ordering between their replies; the DStv
        // call takes the user's MSISDN and the stored account and identity numbers from Main.
        DstvAPI.syncDstvMC(NamolaApplication.context, Main.user.msisdn, Main.settingsRegisterDstvAccountNumber, Main.settingsRegisterIdentityNumber, new DstvSyncHandler(activity));
        SubscriptionsAPI.getSubscriptions(activity, new SubscriptionsFetchHandler(activity, realm, listener));
    }
}
