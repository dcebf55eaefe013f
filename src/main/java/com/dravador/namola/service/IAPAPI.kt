/*
 * Reports completed store purchases to the backend and fetches subscription data, each call queued
 * through the inherited queueItem with getAuthHeader(), the caller's handler receiving the JSON
 * reply. The two completion calls build a small JSON body first; if that fails they log the error
 * and return without queueing, so the handler is never called.
 */
package com.dravador.namola.service

import android.content.Context
import com.dravador.namola.service.api.JsonHttpResponseHandler
import org.json.JSONObject

object IAPAPI : API(){
    /**
     * Sends productId and token as JSON; a null value drops that key from the body, since
     * JSONObject.put removes a mapping when given null.
     */
    fun completeGooglePurchase(context: Context?, productId: String?,
                          token: String?,
                          responseHandler: JsonHttpResponseHandler?) {
        val requestBody: ByteArray
        val jsonBody = JSONObject()
        try {
            jsonBody.put("productId", productId)
            jsonBody.put("token", token)

            val requestBodyString = jsonBody.toString()
            requestBody = requestBodyString.toByteArray()
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        val header = getAuthHeader()
        // A null context throws NullPointerException at the !! operator before anything is queued.
        queueItem(context!!, 2, "v8/citizen/iap/google/complete", requestBody, header, responseHandler, true, false, false)
    }

    /**
     * accountFlag is sent as a JSON number alongside subscriptionId and purchaseToken.
     */
    fun completeHuaweiPurchase(context: Context?, subscriptionId: String?,
                          purchaseToken: String?,
                          accountFlag: Int,
                          responseHandler: JsonHttpResponseHandler?) {
        val requestBody: ByteArray
        val jsonBody = JSONObject()
        try {
            jsonBody.put("subscriptionId", subscriptionId)
            jsonBody.put("purchaseToken", purchaseToken)
            jsonBody.put("accountFlag", accountFlag)

            val requestBodyString = jsonBody.toString()
            requestBody = requestBodyString.toByteArray()
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        val header = getAuthHeader()
        queueItem(context!!, 2, "v8/citizen/iap/huawei/complete", requestBody, header, responseHandler, true, false, false)
    }

    fun getDSTV(context: Context?, responseHandler: JsonHttpResponseHandler?) {
        // Unlike the other calls, this passes a full URL rather than a relative path.
        queueItem(context!!, 0, "https://api3-stage.backend.example/v9/multichoice/user/check_dstv", null, getAuthHeader(), responseHandler, true, false, false)
    }

    fun getSubscriptionPlans(context: Context?, responseHandler: JsonHttpResponseHandler?) {
        queueItem(context!!, 0, "v8/citizen/iap/subscription/plans", null, getAuthHeader(), responseHandler, true, false, false)

    }
}
