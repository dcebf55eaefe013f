// Stand-in for AppsFlyer purchase-connector's com.appsflyer.api.Store (not served here):
// the store whose purchases the connector would observe.
package com.appsflyer.api;

public enum Store {
    GOOGLE
}
