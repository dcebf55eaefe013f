/*
 * Handles the current-incident reply. The "data" object goes to
 * IncidentSyncManager.processCurrentIncident with the activity, Realm and listener, and only after
 * that is a non-null "hash" saved to Main.syncHashIncidents and written to settings. An exception
 * during this work, or either request failure, calls onIncidentSyncFailed with the HTTP status
 * code when a listener is set.
 */
package com.dravador.namola.service.sync;

import android.app.Activity;

import com.dravador.namola.Main;
import com.dravador.namola.service.api.Header;
import com.dravador.namola.service.api.JsonHttpResponseHandler;

import io.realm.Realm;

import org.json.JSONObject;

public final class IncidentSyncHandler extends JsonHttpResponseHandler {

    public final Activity activity;
    public final Realm realm;
    public final IncidentSyncManager.IncidentSyncListener listener;

    public IncidentSyncHandler(Activity activity, Realm realm, IncidentSyncManager.IncidentSyncListener listener) {
        this.activity = activity;
        this.realm = realm;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(int statusCode, Header[] headers, JSONObject response) {

        try {
            if (response.has("data") && !response.isNull("data")) {
                JSONObject jData = response.getJSONObject("data");
                IncidentSyncManager.processCurrentIncident(activity, realm, listener, jData);
                // Because this check is nested inside the "data" check, a hash sent without data
                // is ignored, and a throw in processCurrentIncident leaves the previous hash in
                // place.
                if (response.has("hash") && !response.isNull("hash")) {
                    Main.syncHashIncidents = response.getString("hash");
                    Main.writeSettings(false);
                }
            }
        } catch (Exception ignored) {

            if (listener != null) {
                listener.onIncidentSyncFailed(statusCode);
            }
        }
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject errorResponse) {

        if (listener != null) {
            listener.onIncidentSyncFailed(statusCode);
        }
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, String responseString, Throwable e) {

        if (listener != null) {
            listener.onIncidentSyncFailed(statusCode);
        }
    }
}
