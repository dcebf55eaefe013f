/*
 * Parses the incident history reply. Each object in the "data" array is passed in order to
 * IncidentSyncManager.parseIncident with a null last argument, and then the listener is told the
 * history has synced. A failed request reports its status code through
 * onIncidentHistorySyncFailed. An exception during parsing still reports success through
 * onIncidentHistorySynced.
 */
package com.dravador.namola.service.sync;

import android.app.Activity;

import com.dravador.namola.service.api.Header;
import com.dravador.namola.service.api.JsonHttpResponseHandler;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONObject;

public final class IncidentHistorySyncHandler extends JsonHttpResponseHandler {

    public final Activity activity;
    public final Realm realm;
    public final IncidentSyncManager.IncidentHistorySyncListener listener;

    public IncidentHistorySyncHandler(Activity activity, Realm realm, IncidentSyncManager.IncidentHistorySyncListener listener) {
        this.activity = activity;
        this.realm = realm;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(int statusCode, Header[] headers, JSONObject response) {

        try {
            if (response.has("data") && !response.isNull("data")) {
                JSONArray jIncidents = response.getJSONArray("data");

                // The length check only skips the loop, so an empty array still reaches the
                // listener call below and counts as synced.
                if (jIncidents.length() > 0) {

                    for (int i = 0; i < jIncidents.length(); i++) {
                        JSONObject jIncident = jIncidents.getJSONObject(i);

                        IncidentSyncManager.parseIncident(activity, realm, jIncident, null);
                    }
                }

                // Reached only when "data" is present and non-null; a reply without it calls no
                // listener method at all.
                if (listener != null) {
                    listener.onIncidentHistorySynced();
                }
            }
        } catch (Exception e) {

            listener.onIncidentHistorySynced();
        }
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject errorResponse) {

        listener.onIncidentHistorySyncFailed(statusCode);
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, String responseString, Throwable e) {

        listener.onIncidentHistorySyncFailed(statusCode);
    }
}
