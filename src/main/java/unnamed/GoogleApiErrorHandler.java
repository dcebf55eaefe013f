/*
 * On message code 1, re-checks Google Play services availability and posts the platform error
 * notification when the user can resolve the problem; any other code is only logged as a warning.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.internal.base.zau;

import io.sentry.android.core.SentryLogcatAdapter;

public final class GoogleApiErrorHandler extends zau {
    public final GoogleApiAvailability availability;
    public final Context appContext;

    public GoogleApiErrorHandler(GoogleApiAvailability availability, Context context) {
        // Uses the calling thread's Looper, falling back to the main Looper when myLooper returns
        // null because the thread has none.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.availability = availability;
        this.appContext = context.getApplicationContext();
    }

    @Override // android.os.Handler
    public final void handleMessage(Message msg) {
        int i = msg.what;
        if (i != 1) {
            SentryLogcatAdapter.w("GoogleApiAvailability", "Don't know how to handle this message: " + i);
            return;
        }
        GoogleApiAvailability googleApiAvailability = this.availability;
        Context appContext = this.appContext;
        // Availability is read when the message is handled, so a problem already resolved by then
        // posts nothing.
        int isGooglePlayServicesAvailable = googleApiAvailability.isGooglePlayServicesAvailable(appContext);
        if (googleApiAvailability.isUserResolvableError(isGooglePlayServicesAvailable)) {
            googleApiAvailability.showErrorNotification(appContext, isGooglePlayServicesAvailable);
        }
    }
}
