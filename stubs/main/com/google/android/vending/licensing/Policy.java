// Stand-in for the Play licensing library's com.google.android.vending.licensing.Policy (not served here).
package com.google.android.vending.licensing;

public interface Policy {
    /** The reason given when the app is not licensed. */
    int NOT_LICENSED = 0x0231;
}
