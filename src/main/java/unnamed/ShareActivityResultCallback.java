/*
 * Routes an activity result for sharing to ShareInternalUtility and pairs it with the request code
 * fixed at construction.
 */
package unnamed;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;
import com.facebook.share.internal.ShareInternalUtility;

public final class ShareActivityResultCallback implements CallbackManagerImpl.Callback {
    public final int requestCode;

    public ShareActivityResultCallback(int i) {
        this.requestCode = i;
    }

    @Override // com.facebook.internal.CallbackManagerImpl.Callback
    public final boolean onActivityResult(int i, Intent intent) {
        // The utility's boolean is returned as is, and its result processor is built from null.
        return ShareInternalUtility.handleActivityResult(this.requestCode, i, intent, ShareInternalUtility.getShareResultProcessor(null));
    }
}
