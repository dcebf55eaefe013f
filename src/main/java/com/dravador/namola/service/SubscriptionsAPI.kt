/*
 * Sends the subscription requests. Each method passes an endpoint path, an optional UTF-8 JSON
 * body and the auth header from getAuthHeader to the inherited queueItem, and the result reaches
 * the caller through the given JsonHttpResponseHandler. For the assign calls, an id of 0 picks the
 * v8 "iap" path, which has no id in it. Any other id goes into a v5 path. Every method uses c!!,
 * so a null Context throws before anything is queued.
 */
package com.dravador.namola.service

import android.content.Context
import com.dravador.namola.service.api.JsonHttpResponseHandler
import java.nio.charset.StandardCharsets
import org.json.JSONObject

object SubscriptionsAPI : API() {

    @JvmStatic
    fun getSubscriptions(c: Context?, resp: JsonHttpResponseHandler?) {
        queueItem(c!!, 0, "v5/citizen/subscriptions", null, getAuthHeader(), resp, true, false, false)
    }

    fun assignOther(c: Context?, id: Int, contactNumber : String?, fullName : String?, resp: JsonHttpResponseHandler?) {
        val params = JSONObject()
        var postData: ByteArray? = null

        // If the body can't be built, the method returns without queueing anything, so resp is
        // never called.
        try {
            // org.json drops a key whose value is put as null, so a null fullName or contactNumber
            // is left out of the body.
            params.put("fullName", fullName)
            params.put("contactNumber", contactNumber)
            postData = params.toString().toByteArray(StandardCharsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        // For example, id 42 gives "v5/citizen/subscription/42/assign".
        if (id == 0) {
            queueItem(c!!, 1, "v8/citizen/iap/subscription/assign", postData, getAuthHeader(), resp, true, false, false)
        } else {
            queueItem(c!!, 1, "v5/citizen/subscription/$id/assign", postData, getAuthHeader(), resp, true, false, false)
        }
    }

    fun assignSelf(c: Context?, id : Int, resp: JsonHttpResponseHandler?) {

        if (id == 0) {
            // The self-assign variants send no body; the same id-0 rule chooses the path.
            queueItem(c!!, 1, "v8/citizen/iap/subscription/assign/self", null, getAuthHeader(), resp, true, false, false)
        } else {
            queueItem(c!!, 1, "v5/citizen/subscription/$id/assign/self", null, getAuthHeader(), resp, true, false, false)
        }

    }

    fun cancel(c : Context?, id : Int, resp: JsonHttpResponseHandler?) {
        queueItem(c!!, 4, "v5/citizen/subscription/$id", null, getAuthHeader(), resp, true, false, false)
    }

    fun cancelAll(c : Context?, resp: JsonHttpResponseHandler?) {
        queueItem(c!!, 4, "v5/citizen/subscriptions", null, getAuthHeader(), resp, true, false, false)
    }

    fun getSubscriptionsTest(c: Context?, resp: JsonHttpResponseHandler?, userUniqueID: String) {
        // This passes a full address instead of a relative versioned path, and userUniqueID goes
        // into the query string as given.
        queueItem(c!!, 0, "https://api-stage.example/v9/partner/user/test?userId=$userUniqueID", null, getAuthHeader(), resp, true, false, false)
    }

    fun remove(c: Context?, id: Int, resp: JsonHttpResponseHandler?) {
        // Goes to the v8 "iap" path with the id, unlike cancel, which uses the v5 path.
        queueItem(c!!, 4, "v8/citizen/iap/subscription/$id", null, getAuthHeader(), resp, true, false, false)
    }
}
