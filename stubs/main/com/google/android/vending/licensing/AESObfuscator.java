// Stand-in for the Play licensing library's com.google.android.vending.licensing.AESObfuscator
// (not served here). Only constructed: no key is derived, since the licence check always refuses.
package com.google.android.vending.licensing;

public class AESObfuscator {
    public AESObfuscator(byte[] salt, String applicationId, String deviceId) {
    }
}
