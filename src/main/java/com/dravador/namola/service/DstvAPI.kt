/*
 * Queues requests that check, link, change and verify the user's multichoice/DSTV account, and one
 * that validates a promo code, all through queueItem inherited from API. Lookups pass their inputs
 * as query parameters with no body, while the calls that change the plan serialise a JSONObject to
 * UTF-8 bytes. disconnectNamola, reconnectNamola and updateDstvPlan all go to the same
 * update_dstv_plan path and differ only in the keys they add and the action string the caller
 * passes. Every outcome reaches the caller only through the given JsonHttpResponseHandler. Every
 * call except verifyOtp attaches authHeader.
 */
package com.dravador.namola.service

import android.content.Context
import android.text.TextUtils

import com.dravador.namola.service.api.JsonHttpResponseHandler

import java.nio.charset.StandardCharsets

import kotlin.jvm.JvmStatic

import org.json.JSONObject

object DstvAPI : API() {

    @JvmStatic
    fun syncDstvMC(
        context: Context?,
        mUserId: String,
        mDSTVaccNumber: String,
        identityNumber: String?,
        responseHandler: JsonHttpResponseHandler?
    ) {
        // authHeader is read once into a local, so whichever branch runs sends that same value.
        val authHeader = authHeader
        // The identity number wins whenever it has text. For example, identityNumber "A1" queries
        // by identity, while null or "" falls back to the account number in the else branch.
        if (identityNumber != null && !TextUtils.isEmpty(identityNumber)) {
            queueItem(
                context!!,
                0,
                "v9/multichoice/user/check_dstv?identityNumber=$identityNumber&userId=$mUserId",
                null,
                authHeader,
                responseHandler,
                true,
                false,
                false
            )
        } else {
            // Fallback lookup by account number. mDSTVaccNumber is non-null, so it always appears
            // in this query, even when it is empty.
            queueItem(
                context!!, 0,
                "v9/multichoice/user/check_dstv?dstvAccountNumber=$mDSTVaccNumber&userId=$mUserId",
                null, authHeader, responseHandler, true, false, false
            )
        }
    }

    fun disconnectNamola(
        context: Context?,
        mUserId: String?,
        mDSTVaccNumber: String?,
        identityNumber: String?,
        action: String?,
        responseHandler: JsonHttpResponseHandler?
    ) {
        // Builds the same body as reconnectNamola, sent to the same path; only the action value
        // the caller passes separates the two requests.
        val jsonObject: JSONObject
        try {
            jsonObject = JSONObject()
            jsonObject.put("userId", mUserId)
            jsonObject.put("dstvAccountNumber", mDSTVaccNumber)
            jsonObject.put("identityNumber", identityNumber)
            jsonObject.put("action", action)
        } catch (e: Exception) {
            // If building the body fails, the error is printed and the call ends without queuing
            // anything, so responseHandler receives nothing.
            e.printStackTrace()
            return
        }
        queueItem(
            context!!,
            2,
            "v10/multichoice/user/update_dstv_plan",
            jsonObject.toString().toByteArray(StandardCharsets.UTF_8),
            authHeader,
            responseHandler,
            true,
            false,
            false
        )
    }

    fun dstvOTP(
        context: Context?,
        mMobileNumber: String,
        mDSTVaccNumber: String?,
        responseHandler: JsonHttpResponseHandler?
    ) {
        // Sends no body; the number travels in the query. The seventh argument is false here,
        // unlike the lookups in this file that pass true.
        queueItem(
            context!!, 2,
            "v9/multichoice/user/send_dstv_otp?contactNumber=$mMobileNumber&method=0&deviceOS=android",
            null, authHeader, responseHandler, false, false, false
        )
    }

    fun getDSTV(
        context: Context?,
        mMobileNumber: String,
        identityNumber: String,
        responseHandler: JsonHttpResponseHandler?
    ) {
        // Queries by identity number and mobile number together, with no fallback when either one
        // is empty.
        val authHeader = authHeader
        queueItem(
            context!!,
            0,
            "v9/multichoice/user/check_dstv?identityNumber=$identityNumber&mobileNumber=$mMobileNumber",
            null,
            authHeader,
            responseHandler,
            true,
            false,
            false
        )
    }

    fun getSubscriptionsTest(
        context: Context?,
        responseHandler: JsonHttpResponseHandler?,
        userUniqueID: String
    ) {
        // The parameter order differs here, with responseHandler before userUniqueID. The path
        // argument is a complete address on another host rather than a relative path.
        queueItem(
            context!!,
            0,
            "https://api3-stage.backend.example/v9/multichoice/user/test?userId=$userUniqueID",
            null,
            authHeader,
            responseHandler,
            true,
            false,
            false
        )
    }

    fun insertDSTV(
        context: Context?, mUniqueId: String?,
        identityNumber: String?,
        responseHandler: JsonHttpResponseHandler?
    ) {
        // Only userId and identityNumber are sent, and put drops either one when it is null. Like
        // dstvOTP, this call passes false as the seventh argument.
        val jsonObject: JSONObject
        try {
            jsonObject = JSONObject()
            jsonObject.put("userId", mUniqueId)
            jsonObject.put("identityNumber", identityNumber)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        queueItem(
            context!!, 2,
            "v9/multichoice/user/insert_dstv_info",
            jsonObject.toString().toByteArray(StandardCharsets.UTF_8), authHeader, responseHandler,
            false, false, false
        )
    }

    fun reconnectNamola(
        context: Context?,
        mUserId: String?,
        mDSTVaccNumber: String?,
        identityNumber: String?,
        action: String?,
        responseHandler: JsonHttpResponseHandler?
    ) {
        val jsonObject: JSONObject
        try {
            jsonObject = JSONObject()
            jsonObject.put("userId", mUserId)
            jsonObject.put("dstvAccountNumber", mDSTVaccNumber)
            jsonObject.put("identityNumber", identityNumber)
            jsonObject.put("action", action)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        queueItem(
            context!!,
            2,
            "v10/multichoice/user/update_dstv_plan",
            jsonObject.toString().toByteArray(StandardCharsets.UTF_8),
            authHeader,
            responseHandler,
            true,
            false,
            false
        )
    }

    /**
     * Adds package, toPackage and promoCode to the disconnect/reconnect body. The referalCode
     * parameter is sent under promoCode, and any null argument is left out of the JSON.
     */
    fun updateDstvPlan(
        context: Context?, mUserId: String?, mDSTVaccNumber: String?,
        identityNumber: String?, action: String?, packageName: String?,
        toPackagenane: String?, referalCode: String?,
        responseHandler: JsonHttpResponseHandler?
    ) {
        val jsonObject: JSONObject
        try {
            jsonObject = JSONObject()
            jsonObject.put("userId", mUserId)
            jsonObject.put("dstvAccountNumber", mDSTVaccNumber)
            jsonObject.put("identityNumber", identityNumber)
            jsonObject.put("action", action)
            jsonObject.put("package", packageName)
            jsonObject.put("toPackage", toPackagenane)
            jsonObject.put("promoCode", referalCode)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        queueItem(
            context!!,
            2,
            "v10/multichoice/user/update_dstv_plan",
            jsonObject.toString().toByteArray(StandardCharsets.UTF_8),
            authHeader,
            responseHandler,
            true,
            false,
            false
        )
    }

    fun validatePromoCode(
        context: Context?,
        referalCode: String,
        responseHandler: JsonHttpResponseHandler?
    ) {
        // The promo code goes into the query with no body, and the path argument is a complete
        // address rather than one relative like most others here.
        queueItem(
            context!!, 2,
            "https://api2.backend.example/v5/citizen/shop/promo/validate?promoCode=$referalCode",
            null, authHeader, responseHandler, false, false, false
        )
    }

    fun verifyOtp(
        context: Context?,
        mMobileNumber: String?,
        mDSTVaccNumber: String?,
        responseHandler: JsonHttpResponseHandler?
    ) {
        val jsonObject: JSONObject
        try {
            jsonObject = JSONObject()
            // The mobile number is sent as registrationId, and the value passed as mDSTVaccNumber
            // is sent under code.
            jsonObject.put("registrationId", mMobileNumber)
            jsonObject.put("code", mDSTVaccNumber)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        // The header argument is null, so this request goes without authHeader, unlike every other
        // call in this file.
        queueItem(
            context!!, 2,
            "v4/citizen/register/otp/verify",
            jsonObject.toString().toByteArray(StandardCharsets.UTF_8), null, responseHandler,
            true, false, false
        )
    }
}
