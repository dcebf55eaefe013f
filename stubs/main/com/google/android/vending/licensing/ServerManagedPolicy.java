// Stand-in for the Play licensing library's com.google.android.vending.licensing.ServerManagedPolicy
// (not served here). LicenseChecker refuses every check, so this policy is never asked.
package com.google.android.vending.licensing;

import android.content.Context;

public class ServerManagedPolicy implements Policy {
    public ServerManagedPolicy(Context context, AESObfuscator obfuscator) {
    }
}
