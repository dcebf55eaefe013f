// Stand-in for the Play licensing library's com.google.android.vending.licensing.LicenseCheckerCallback
// (not served here): told whether the app may be used.
package com.google.android.vending.licensing;

public interface LicenseCheckerCallback {
    void allow(int reason);

    void dontAllow(int reason);

    void applicationError(int errorCode);
}
