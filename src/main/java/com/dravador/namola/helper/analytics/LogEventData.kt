/*
 * Maps a subscriber flag to a customer-type code and holds the string names of analytics events
 * and parameters.
 */
package com.dravador.namola.helper.analytics

const val DSTV_USER_TYPE = "DSTV"
const val NORMAL_USER_TYPE = "STD"


fun getCustomerType(isDstvSubscriber: Boolean): String{
    return if(isDstvSubscriber) DSTV_USER_TYPE
    else NORMAL_USER_TYPE
}

/**
 * Both functions would compile to the same static getCustomerType(boolean), so this one gets
 * another JVM name; for example, true.getCustomerType() returns DSTV.
 */
@JvmName("customerTypeOf")
fun Boolean.getCustomerType(): String = getCustomerType(this)

/**
 * Names of the analytics events and parameters the app logs: Firebase's standard ones and
 * AppsFlyer's in-app event names.
 */
object LogEventData {
    // Callers pass value, not the entry name.
    enum class LogEvent(val value: String) {
        FIREBASE_LOGIN("login"),
        FIREBASE_SIGN_UP("sign_up"),
        FIREBASE_PURCHASE("purchase"),
        APPSFLYER_LOGIN("af_login"),
        APPSFLYER_SIGN_UP("af_complete_registration"),
        APPSFLYER_PURCHASE("af_purchase"),
        APPSFLYER_PURCHASE_CANCELED("af_purchase_canceled"),
        ATTR_SUCCESS("success"),
        CUSTOMER_TYPE("customer_type"),
        PURCHASE_AMOUNT("value"),
        PURCHASE_CURRENCY("currency"),
        PURCHASE_CONTENT_ID("content_id")
    }
}
