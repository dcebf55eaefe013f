/*
 * Handles the server's reply to a device sync. A non-null "data" array goes to
 * DeviceSyncManager.processDevicesResponse with the held activity, Realm and listener. A non-null
 * "hash" string is stored in Main.syncHashDevices and persisted with Main.writeSettings(false). An
 * exception in either step is logged and swallowed, and both failure callbacks do nothing, so the
 * listener hears only what processDevicesResponse tells it.
 */
package com.dravador.namola.service.sync;

import android.app.Activity;

import com.dravador.namola.Main;
import com.dravador.namola.service.api.Header;
import com.dravador.namola.service.api.JsonHttpResponseHandler;

import io.realm.Realm;
import io.sentry.android.core.SentryLogcatAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DeviceSyncHandler extends JsonHttpResponseHandler {

    public final Activity activity;
    public final Realm realm;
    public final DeviceSyncManager.DeviceSyncListener listener;

    public DeviceSyncHandler(Activity activity, Realm realm, DeviceSyncManager.DeviceSyncListener listener) {
        this.activity = activity;
        this.realm = realm;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(int statusCode, Header[] headers, JSONObject response) {

        try {
            if (response.has("data") && !response.isNull("data")) {
                JSONArray jDevices = response.getJSONArray("data");
                DeviceSyncManager.processDevicesResponse(activity, realm, jDevices, listener);
            }

            // The hash is checked apart from "data", so a reply with only a hash still updates the
            // stored value, but a throw while processing devices skips it.
            if (response.has("hash") && !response.isNull("hash")) {
                Main.syncHashDevices = response.getString("hash");
                Main.writeSettings(false);
            }
        } catch (Exception ignored) {
            SentryLogcatAdapter.d("TAG", "FAIL");
        }
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject errorResponse) {}

    @Override
    public final void onFailure(int statusCode, Header[] headers, String responseString, Throwable e) {}
}
