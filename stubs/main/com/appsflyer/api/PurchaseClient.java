// Stand-in for AppsFlyer purchase-connector's com.appsflyer.api.PurchaseClient (not served here).
// A plain stand-in: there is no AppsFlyer backend here, so it observes and records nothing.
package com.appsflyer.api;

import android.content.Context;

public interface PurchaseClient {
    void startObservingTransactions();

    final class Builder {
        public Builder(Context context, Store store) {
        }

        public Builder logSubscriptions(boolean logSubscriptions) {
            return this;
        }

        public Builder autoLogInApps(boolean autoLogInApps) {
            return this;
        }

        public PurchaseClient build() {
            return () -> {
            };
        }
    }
}
