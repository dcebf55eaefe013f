package com.dravador.namola.helper.analytics

import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType

const val DSTV_USER_TYPE = "DSTV"
const val NORMAL_USER_TYPE = "STD"


/**
 * Subscribers map to DSTV_USER_TYPE; everyone else maps to NORMAL_USER_TYPE.
 */
fun getCustomerType(isDstvSubscriber: Boolean): String{
    return if(isDstvSubscriber) DSTV_USER_TYPE
    else NORMAL_USER_TYPE
}

/**
 * Names of the events and event parameters sent through AppsFlyerAnalyticsProvider and
 * FirebaseAnalyticsProvider: the SDKs' standard names where they have one.
 */
object LogEventData {
    enum class LogEvent(val value: String) {
        APPSFLYER_LOGIN(AFInAppEventType.LOGIN),
        APPSFLYER_SIGN_UP(AFInAppEventType.COMPLETE_REGISTRATION),
        APPSFLYER_PURCHASE(AFInAppEventType.PURCHASE),
        APPSFLYER_PURCHASE_CANCELED("af_purchase_canceled"),
        FIREBASE_LOGIN("login"),
        FIREBASE_SIGN_UP("sign_up"),
        FIREBASE_PURCHASE("purchase"),
        ATTR_SUCCESS(AFInAppEventParameterName.SUCCESS),
        CUSTOMER_TYPE("customer_type"),
        PURCHASE_AMOUNT(AFInAppEventParameterName.REVENUE),
        PURCHASE_CURRENCY(AFInAppEventParameterName.CURRENCY),
        PURCHASE_CONTENT_ID(AFInAppEventParameterName.CONTENT_ID)
    }
}
