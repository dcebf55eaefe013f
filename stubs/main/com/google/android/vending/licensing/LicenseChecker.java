// Stand-in for the Play licensing library's com.google.android.vending.licensing.LicenseChecker
// (not served here). There is no licence server here: every check is refused. checkAccess always
// answers the callback's dontAllow(Policy.NOT_LICENSED), on the main thread, and never allow().
package com.google.android.vending.licensing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class LicenseChecker {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public LicenseChecker(Context context, Policy policy, String encodedPublicKey) {
    }

    public synchronized void checkAccess(final LicenseCheckerCallback callback) {
        handler.post(() -> callback.dontAllow(Policy.NOT_LICENSED));
    }
}
