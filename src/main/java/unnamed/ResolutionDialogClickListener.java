/*
 * Handles a dialog button click: it dismisses the dialog, then launches the Google Play services
 * resolution for errorCode through an ActivityResultLauncher, so the outcome comes back to the
 * launcher's callback.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.DialogInterface;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.common.GoogleApiAvailability;

public final class ResolutionDialogClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final GoogleApiAvailability availability;
    public final ActivityResultLauncher launcher;
    public final int errorCode;

    public ResolutionDialogClickListener(GoogleApiAvailability googleApiAvailability, Activity activity, int i, ActivityResultLauncher activityResultLauncher) {
        this.availability = googleApiAvailability;
        this.activity = activity;
        this.errorCode = i;
        this.launcher = activityResultLauncher;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        // Asks for the resolution intent with request code 0; the result is delivered through the
        // launcher instead.
        PendingIntent errorResolutionPendingIntent = this.availability.getErrorResolutionPendingIntent(this.activity, this.errorCode, 0);
        // When no resolution exists for the error, the click only dismisses the dialog.
        if (errorResolutionPendingIntent != null) {
            // The PendingIntent's IntentSender is wrapped in an IntentSenderRequest, the form that
            // this launcher accepts.
            this.launcher.launch(new IntentSenderRequest.Builder(errorResolutionPendingIntent.getIntentSender()).build());
        }
    }
}
