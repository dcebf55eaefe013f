/*
 * Closes the loading dialog on the given activity when a subscription sync request ends, whatever
 * the outcome. Success also logs a "sub_sync" analytics event with no parameters, and each failure
 * variant logs the error body or the throwable instead. The response body itself is never read.
 */
package com.dravador.namola.service.sync;

import android.app.Activity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dravador.namola.NamolaApplication;
import com.dravador.namola.helper.LoadingDialog;
import com.dravador.namola.service.api.Header;
import com.dravador.namola.service.api.JsonHttpResponseHandler;

import io.sentry.android.core.SentryLogcatAdapter;

import org.json.JSONObject;

public final class DstvSyncHandler extends JsonHttpResponseHandler {

    public final Activity activity;

    public DstvSyncHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        // The analytics instance comes from the application context rather than the activity, and
        // the event is logged before the dialog is hidden.
        FirebaseAnalytics.getInstance(NamolaApplication.getContext()).logEvent("sub_sync", null);
        LoadingDialog.hide(activity);
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject errorResponse) {
        LoadingDialog.hide(activity);
        SentryLogcatAdapter.d("LOG:", "Failed sub sync " + errorResponse);

    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, String responseString, Throwable e) {
        LoadingDialog.hide(activity);
        SentryLogcatAdapter.d("LOG:", "Failed sub sync " + e);
    }
}
