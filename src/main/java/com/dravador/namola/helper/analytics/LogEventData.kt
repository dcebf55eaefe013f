package com.dravador.namola.helper.analytics

const val DSTV_USER_TYPE = "DSTV"
const val NORMAL_USER_TYPE = "STD"


/**
 * Subscribers map to DSTV_USER_TYPE; everyone else maps to NORMAL_USER_TYPE.
 */
fun getCustomerType(isDstvSubscriber: Boolean): String{
    return if(isDstvSubscriber) DSTV_USER_TYPE
    else NORMAL_USER_TYPE
}
