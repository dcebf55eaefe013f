/*
 * Relays client connection callbacks into the zaaw it was built with. A connection hands a new
 * SignInResponseCallback to that state, a failure is routed while the state's lock is held, and a
 * suspension is ignored.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.zaaw;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.locks.Lock;

public final class GoogleConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    public final zaaw owner;

    public GoogleConnectionCallbacks(zaaw state) {
        this.owner = state;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        zaaw state = this.owner;
        // Preconditions.checkNotNull throws when r or k is null, so both must be set before
        // onConnected runs.
        ClientSettings clientSettings = Preconditions.checkNotNull(state.r);
        Preconditions.checkNotNull(state.k).zad(new SignInResponseCallback(state));
    }

    @Override
    public final void onConnectionSuspended(int i) {
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        zaaw state = this.owner;
        Lock lock = state.b;
        Lock lock2 = state.b;
        // The unlock sits in finally, so a throwing branch never leaves the lock held.
        lock.lock();
        try {
            boolean z = true;
            // When l is false the code calls d(result); when l is true and the result has a
            // resolution it also calls d; only when l is true and there is no resolution does it
            // run a and then f.
            if (state.l) {
                z = !connectionResult.hasResolution();
            } else {
                z = false;
            }
            if (z) {
                state.a();
                state.f();
            } else {
                state.d(connectionResult);
            }
        } finally {
            lock2.unlock();
        }
    }
}
