// Stand-in for HMS Core's com.huawei.hms.push.RemoteMessage (HMS Core is not served here):
// a push message whose data is the payload string.
package com.huawei.hms.push;

public class RemoteMessage {
    private final String data;

    public RemoteMessage(String data) {
        this.data = data;
    }

    public String getData() {
        return data == null ? "" : data;
    }
}
