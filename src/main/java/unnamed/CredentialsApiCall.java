/*
 * Base for calls on the credentials API. The client is bound to Auth.CREDENTIALS_API, and
 * subclasses supply runWithService, which doExecute feeds with the connected client's service.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.auth_api.zbo;
import com.google.android.gms.internal.auth_api.zbt;

public abstract class CredentialsApiCall extends BaseImplementation.ApiMethodImpl {
    public CredentialsApiCall(GoogleApiClient googleApiClient) {
        super(Auth.CREDENTIALS_API, googleApiClient);
    }

    public abstract void runWithService(zbt service) throws RemoteException;

    @Override
    public final void setResult(Object obj) {
        // Casts to Result, so an argument that is not a Result fails with ClassCastException.
        super.setResult((Result) obj);
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        // The client is cast to zbo and its service to zbt, and the getContext result is
        // discarded.
        BaseGmsClient gmsClient = (zbo) anyClient;
        gmsClient.getContext();
        runWithService((zbt) gmsClient.getService());
    }
}
