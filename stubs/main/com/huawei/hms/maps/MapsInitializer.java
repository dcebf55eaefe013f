// Stand-in for HMS Core map kit's com.huawei.hms.maps.MapsInitializer (HMS Core is not served here).
// There is no map kit to set up on this host: the calls are taken and change nothing.
package com.huawei.hms.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    public static void initialize(Context context) {
    }

    public static void setAppId(String appId) {
    }

    public static void setApiKey(String apiKey) {
    }
}
