/*
 * Runs a request through a GoogleApiClient by calling the sign-in service's zbc with a
 * SignInCallback and the client's zba() value; on failure, the Status itself becomes the result.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.internal.zbe;
import com.google.android.gms.auth.api.signin.internal.zbs;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class SignInRevokeOperation extends ApiOperation {
    public SignInRevokeOperation(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public final Result createFailedResult(Status status) {
        // Status implements Result, so a failed status can be returned as the result directly.
        return status;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        // anyClient must be a zbe client, and its service must be a zbs, or the casts throw.
        zbe zbe = (zbe) anyClient;
        ((zbs) zbe.getService()).zbc(new SignInCallback(this, 2), zbe.zba());
    }
}
