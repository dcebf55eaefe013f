/*
 * Base callback that turns a nonzero result code, or a zero code that cannot be retried, into a
 * ConnectionResult for deliverResult; subclasses supply deliverResult and canRetry.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.zzc;

public abstract class ResolutionCallback extends zzc {
    @Nullable
    public final Bundle extras;
    public final BaseGmsClient forwardingClient;
    public final int resultCode;

    public ResolutionCallback(BaseGmsClient baseGmsClient, int i, @Nullable Bundle bundle) {
        super(baseGmsClient, Boolean.TRUE);
        this.forwardingClient = baseGmsClient;
        this.resultCode = i;
        this.extras = bundle;
    }

    public abstract void deliverResult(ConnectionResult connectionResult);

    public abstract boolean canRetry();

    @Override
    public final void zza(Object obj) {
        // A nonzero code always delivers, carrying the PendingIntent stored under "pendingIntent"
        // in extras when extras exist. Code 0 delivers the fixed code 8 only when canRetry returns
        // false, and otherwise does nothing.
        if (this.resultCode != 0) {
            // In both delivering branches forwardingClient.d(null, 1) runs before deliverResult.
            this.forwardingClient.d(null, 1);
            deliverResult(new ConnectionResult(this.resultCode, this.extras != null ? (PendingIntent) this.extras.getParcelable("pendingIntent") : null));
        } else if (!canRetry()) {
            this.forwardingClient.d(null, 1);
            deliverResult(new ConnectionResult(8, null));
        }
    }

    @Override
    public final void zzc() {
    }
}
