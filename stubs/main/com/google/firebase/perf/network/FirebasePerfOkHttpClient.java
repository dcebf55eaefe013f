// Stand-in for Firebase Performance's com.google.firebase.perf.network.FirebasePerfOkHttpClient
// (not served here). No timings are collected: the call is handed straight to OkHttp.
package com.google.firebase.perf.network;

import okhttp3.Call;
import okhttp3.Callback;

public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}
