/*
 * Builds requests for the server's citizen endpoints and passes each one to API.queueItem, which
 * this object calls through its full name. Every method follows the same path. It serializes any
 * JSON body to UTF-8 bytes and returns early without queueing if that step throws. It then queues
 * with the context, an integer code, a path, the body or null, an auth header or null, the
 * caller's handler and three flags. Registration and one-time-code calls send a null header, and
 * three calls return early when the shared authHeader is null.
 */
package com.dravador.namola.service

import android.content.Context
import android.location.Location
import android.os.Build
import java.io.FileOutputStream
import java.nio.charset.StandardCharsets
import org.json.JSONObject

// Our API object.
object CitizenAPI : com.dravador.namola.service.API() {
    /**
     * Queues a request with no body and the stored auth header. context!! throws
     * NullPointerException when context is null, before anything is queued.
     */
    fun appClose(context: Context?, responseHandler: com.dravador.namola.service.api.JsonHttpResponseHandler?) {
        com.dravador.namola.service.API.queueItem(
            context!!,
            2,
            "v8/citizen/close",
            null,
            authHeader,
            responseHandler,
            true,
            false,
            false
        )
    }

    /**
     * Each batch is appended to namola.log as one JSON line before it is queued. If opening or
     * writing the file throws, the line is lost and the batch is still queued.
     */
    fun batchLocation(context: Context?, batch: JSONObject, responseHandler: com.dravador.namola.service.api.JsonHttpResponseHandler?) {
        // Append the batch to the local log file before queueing it.
        var batchFile: FileOutputStream? = null
        // Without a context the log step is skipped. The queueItem call below still dereferences
        // context!! and throws, so a null context logs nothing and queues nothing.
        if (context != null) {
            try {
                // MODE_APPEND keeps earlier lines, so the file grows by one line per batch. A
                // failure to open leaves batchFile null, and the write is skipped.
                batchFile = context.openFileOutput("namola.log", Context.MODE_APPEND)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (batchFile != null) {
            try {
                // use closes the stream whether or not write throws, so a failed write does not
                // leave the file open.
                batchFile.use {
                    // The trailing newline keeps one batch per line. JSONObject.toString escapes
                    // newlines inside strings, so each line holds one complete batch.
                    it.write(
                        (batch.toString() + "\n").toByteArray(
                            StandardCharsets.UTF_8
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        var data: ByteArray
        try {
            // The batch is serialized a second time for the request body. It matches the logged
            // line only if the object is not changed between the two calls.
            data = batch.toString().toByteArray(StandardCharsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        // These flags (false, false, true) differ from most calls here and match updateStationary.
        // What they select is decided inside queueItem.
        com.dravador.namola.service.API.queueItem(
            context!!,
            1,
            "v6/citizen/location/batch",
            data,
            authHeader,
            responseHandler,
            false,
            false,
            true
        )
    }

    fun covidSubscribe(context: Context?, isSubscribed: Boolean, responseHandler: com.dravador.namola.service.api.JsonHttpResponseHandler?) {
        com.dravador.namola.service.API.queueItem(
            context!!,
            0,
            "v6/covid19/subscribe?subscribed=" + (if (isSubscribed) 1 else 0),
            null,
            authHeader,
            responseHandler,
            true,
            false,
            false
        )
    }

    /**
     * Sends the two tokens and the device details with a null auth header. org.json's put removes
     * the key when the value is null, so a null facebookId is left out of the body rather than
     * sent as null.
     */
    fun facebookCheck(context: Context?, facebookId: String?, facebookAccessToken: String?, responseHandler: com.dravador.namola.service.api.JsonHttpResponseHandler?) {
        var data: ByteArray
        var jsonBody = JSONObject()
        try {
            jsonBody.put("facebookId", facebookId)
            jsonBody.put("facebookAccessToken", facebookAccessToken)
            jsonBody.put("deviceOs", 1)
            jsonBody.put("apiVersion", 5)
            jsonBody.put("appVersion", "9.8.3.1")
            jsonBody.put("deviceMake", Build.MANUFACTURER)
            jsonBody.put("deviceModel", Build.MODEL)
            jsonBody.put("deviceOsVersion", com.dravador.namola.helper.Device.getAndroidVersion())
            jsonBody.put("deviceName", com.dravador.namola.helper.Device.getDeviceName())
            // A JSONException from any put is caught below. It ends the call without queueing, so
            // responseHandler is never invoked.
            data = jsonBody.toString().toByteArray(StandardCharsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        com.dravador.namola.service.API.queueItem(
            context!!,
            2,
            "v4/citizen/facebook",
            data,
            null,
            responseHandler,
            true,
            false,
            false
        )
    }

    fun getCoverageMap(context: Context?, responseHandler: com.dravador.namola.service.api.JsonHttpResponseHandler?) {
        com.dravador.namola.service.API.queueItem(
            context!!,
            0,
            "v8/citizen/coverage/map/v2",
            null,
            authHeader,
            responseHandler,
            true,
            false,
            false
        )
    }

    /**
     * Returns without queueing when no auth header is stored, and responseHandler is then never
     * called. section is inserted into the path as given, with no escaping.
     */
    fun getExtendedProfile(context: Context?, section: String, responseHandler: com.dravador.namola.service.api.JsonHttpResponseHandler?) {
        val authHeader = authHeader ?: return
        com.dravador.namola.service.API.queueItem(
            context!!,
            0,
            "v4/citizen/profile/extended/$section",
            null,
            authHeader,
            responseHandler,
            true,
            false,
            false
        )
    }

    fun hasCoverage(context: Context?, currentLocation: Location, responseHandler: com.dravador.namola.service.api.JsonHttpResponseHandler?) {
        val authHeader = authHeader ?: return
        // Location time is in milliseconds and is divided by 1000 with Long division, so 1234567
        // becomes 1234. bearing is sent as heading, and the doubles appear through Kotlin's
        // default toString.
        com.dravador.namola.service.API.queueItem(
            context!!,
            0,
            "v5/citizen/coverage/" + currentLocation.latitude + "," + currentLocation.longitude + "?accuracy=" + currentLocation.accuracy + "&speed=" + currentLocation.speed + "&heading=" + currentLocation.bearing + "&timestamp=" + currentLocation.time / 1000 + "&batteryLevel=" + com.dravador.namola.helper.Device.getBatteryLevel() + "&batteryState=" + com.dravador.namola.helper.Device.getBatteryStatus(),
            null,
            authHeader,
            responseHandler,
            true,
            false,
            false
        )
        // The time is stamped when the request is queued, not when it succeeds. It is stamped only
        // when authHeader was non-null, because the early return skips this line.
        com.dravador.namola.service.API.lastLocationUpdateTime = com.dravador.namola.Main.getTimeMillis()
    }

    /**
     * Follows facebookCheck with a single token and a different endpoint. A null huaweiAccessToken
     * drops that key from the body.
     */
    fun huaweiCheck(context: Context?, huaweiAccessToken: String?, responseHandler: com.dravador.namola.service.api.JsonHttpResponseHandler?) {
        var data: ByteArray
        var jsonBody = JSONObject()
        try {
            jsonBody.put("huaweiAccessToken", huaweiAccessToken)
            jsonBody.put("deviceOs", 1)
            jsonBody.put("apiVersion", 5)
            jsonBody.put("appVersion", "9.8.3.1")
            jsonBody.put("deviceMake", Build.MANUFACTURER)
            jsonBody.put("deviceModel", Build.MODEL)
            jsonBody.put("deviceOsVersion", com.dravador.namola.helper.Device.getAndroidVersion())
            jsonBody.put("deviceName", com.dravador.namola.helper.Device.getDeviceName())
            data = jsonBody.toString().toByteArray(StandardCharsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        com.dravador.namola.service.API.queueItem(
            context!!,
            2,
            "v6/citizen/huawei",
            data,
            null,
            responseHandler,
            true,
            false,
            false
        )
    }

    /**
     * Sends the three fields as given, and put leaves out any that are null. Failures to build the
     * body end the call without queueing.
     */
    fun insertPromoNormalUser(context: Context?, mUserId: String?, packageName: String?, referalCode: String?, responseHandler: com.dravador.namola.service.api.JsonHttpResponseHandler?) {
        var data: ByteArray
        var jsonBody: JSONObject
        try {
            jsonBody = JSONObject()
            jsonBody.put("userId", mUserId)
            jsonBody.put("package", packageName)
            jsonBody.put("promoCode", referalCode)
            data = jsonBody.toString().toByteArray(StandardCharsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        // Unlike the other calls, this one passes a full address rather than a relative path. It
        // also sends the stored auth header.
        com.dravador.namola.service.API.queueItem(
            context!!,
            2,
            "https://api2.backend.example/v9/partner/user/insert_normal_user",
            data,
            authHeader,
            responseHandler,
            true,
            false,
            false
        )
    }

    /**
     * Queues a request with no body and the auth header. The result arrives only through
     * responseHandler.
     */
    fun ping(context: Context?, responseHandler: com.dravador.namola.service.api.JsonHttpResponseHandler?) {
        com.dravador.namola.service.API.queueItem(
            context!!,
            0,
            "v6/citizen/ping",
            null,
            authHeader,
            responseHandler,
            true,
            false,
            false
        )
    }

    /**
     * All six identity fields are optional at this layer. Any null field is left out of the body,
     * so the server sees only the identifiers supplied. No auth header is sent.
     */
    fun register(context: Context?, msisdn: String?, emailAddress: String?, facebookId: String?, facebookAccessToken: String?, huaweiId: String?, huaweiAccessToken: String?, responseHandler: com.dravador.namola.service.api.JsonHttpResponseHandler?) {
        var data: ByteArray
        var jsonBody = JSONObject()
        try {
            jsonBody.put("contactNumber", msisdn)
            jsonBody.put("emailAddress", emailAddress)
            jsonBody.put("facebookId", facebookId)
            jsonBody.put("facebookAccessToken", facebookAccessToken)
            jsonBody.put("huaweiId", huaweiId)
            jsonBody.put("huaweiAccessToken", huaweiAccessToken)
            jsonBody.put("deviceOs", 1)
            jsonBody.put("apiVersion", 5)
            jsonBody.put("appVersion", "9.8.3.1")
            jsonBody.put("deviceMake", Build.MANUFACTURER)
            jsonBody.put("deviceModel", Build.MODEL)
            jsonBody.put("deviceName", com.dravador.namola.helper.Device.getDeviceName())
            jsonBody.put("deviceOsVersion", com.dravador.namola.helper.Device.getAndroidVersion())
            data = jsonBody.toString().toByteArray(StandardCharsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        com.dravador.namola.service.API.queueItem(
            context!!,
            2,
            "v4/citizen/register",
            data,
            null,
            responseHandler,
            true,
            false,
            false
        )
    }

    /**
     * The three booleans are always present in the body, while null string fields are dropped. It
     * uses integer code 1, as batchLocation and setExtendedProfile do, while the other
     * registration calls use 2.
     */
    fun registerPersonal(context: Context?, registrationId: String?, msisdn: String?, emailAddress: String?, firstName: String?, lastName: String?, subscribedMailingList: Boolean, subscribedSponsor: Boolean, requestQuote: Boolean, responseHandler: com.dravador.namola.service.api.JsonHttpResponseHandler?) {
        var data: ByteArray
        var jsonBody = JSONObject()
        try {
            jsonBody.put("registrationId", registrationId)
            jsonBody.put("contactNumber", msisdn)
            jsonBody.put("emailAddress", emailAddress)
            jsonBody.put("firstName", firstName)
            jsonBody.put("lastName", lastName)
            jsonBody.put("subscribedMailingList", subscribedMailingList)
            jsonBody.put("subscribedSponsor", subscribedSponsor)
            jsonBody.put("requestQuote", requestQuote)
            jsonBody.put("deviceOs", 1)
            jsonBody.put("apiVersion", 5)
            jsonBody.put("appVersion", "9.8.3.1")
            jsonBody.put("deviceMake", Build.MANUFACTURER)
            jsonBody.put("deviceModel", Build.MODEL)
            jsonBody.put("deviceOsVersion", com.dravador.namola.helper.Device.getAndroidVersion())
            jsonBody.put("deviceName", com.dravador.namola.helper.Device.getDeviceName())
            data = jsonBody.toString().toByteArray(StandardCharsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        com.dravador.namola.service.API.queueItem(
            context!!,
            1,
            "v4/citizen/register/personal",
            data,
            null,
            responseHandler,
            true,
            false,
            false
        )
    }

    /**
     * This is the only call here whose second flag is true. The body holds only registrationId,
     * and a null id gives the empty object {}.
     */
    fun requestOtpCallback(context: Context?, registrationId: String?, responseHandler: com.dravador.namola.service.api.JsonHttpResponseHandler?) {
        var data: ByteArray
        var jsonBody = JSONObject()
        try {
            jsonBody.put("registrationId", registrationId)
            data = jsonBody.toString().toByteArray(StandardCharsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        com.dravador.namola.service.API.queueItem(
            context!!,
            2,
            "v4/citizen/otp/callback",
            data,
            null,
            responseHandler,
            true,
            true,
            false
        )
    }

    /**
     * Returns without queueing when no auth header is stored or serialization throws, and this
     * catch prints nothing. A null section is rendered by the string template as the text null in
     * the path.
     */
    fun setExtendedProfile(context: Context?, section: String?, data: JSONObject, responseHandler: com.dravador.namola.service.api.JsonHttpResponseHandler?) {
        val authHeader = authHeader ?: return
        val bytes: ByteArray
        bytes = try {
            data.toString().toByteArray(StandardCharsets.UTF_8)
        } catch (e: Exception) {
            return
        }
        com.dravador.namola.service.API.queueItem(
            context!!,
            1,
            "v4/citizen/profile/extended/$section",
            bytes,
            authHeader,
            responseHandler,
            true,
            false,
            false
        )
    }

    /**
     * Takes a non-null Context, so no !! is needed. authHeader is read once into a local and
     * passed unchanged, even when null.
     */
    fun sync(context: Context, lastId: Int, maxTimestamp: Long, responseHandler: com.dravador.namola.service.api.JsonHttpResponseHandler?) {
        var data: ByteArray
        val authHeader = authHeader
        var jsonBody = JSONObject()
        try {
            // isForegrounded reflects activity visibility at the moment sync is called.
            jsonBody.put("isForegrounded", com.dravador.namola.NamolaApplication.isActivityVisible)
            jsonBody.put("deviceOs", 1)
            jsonBody.put("apiVersion", 5)
            jsonBody.put("appVersion", "9.8.3.1")
            jsonBody.put("deviceMake", Build.MANUFACTURER)
            jsonBody.put("deviceModel", Build.MODEL)
            jsonBody.put("deviceOsVersion", com.dravador.namola.helper.Device.getAndroidVersion())
            jsonBody.put("deviceName", com.dravador.namola.helper.Device.getDeviceName())
            jsonBody.put("batteryLevel", com.dravador.namola.helper.Device.getBatteryLevel())
            jsonBody.put("batteryState", com.dravador.namola.helper.Device.getBatteryStatus())
            // Each sync hash from Main is sent under its section name, and a null hash drops that
            // key.
            jsonBody.put("defaults", com.dravador.namola.Main.syncHashDefaults)
            jsonBody.put("contacts", com.dravador.namola.Main.syncHashContacts)
            jsonBody.put("devices", com.dravador.namola.Main.syncHashDevices)
            jsonBody.put("incidents", com.dravador.namola.Main.syncHashIncidents)
            jsonBody.put("userPlaces", com.dravador.namola.Main.syncHashUserPlaces)
            jsonBody.put("communities", com.dravador.namola.Main.syncHashCommunities)
            // Newsfeed paging is nested. For example, lastId 42 and maxTimestamp 1000 give
            // {"lastId":42,"maxTimestamp":1000} under newsfeed.
            val newsfeedSync = JSONObject()
            newsfeedSync.put("lastId", lastId)
            newsfeedSync.put("maxTimestamp", maxTimestamp)
            jsonBody.put("newsfeed", newsfeedSync)
            data = jsonBody.toString().toByteArray(StandardCharsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        com.dravador.namola.service.API.queueItem(
            context,
            2,
            "v10/citizen/sync",
            data,
            authHeader,
            responseHandler,
            true,
            false,
            false
        )
    }

    /**
     * The timestamp is in milliseconds from System.currentTimeMillis, whereas hasCoverage sends
     * seconds.
     */
    fun updateStationary(context: Context?, responseHandler: com.dravador.namola.service.api.JsonHttpResponseHandler?) {
        var data: ByteArray
        var jsonBody = JSONObject()
        try {
            jsonBody.put("timestamp", System.currentTimeMillis())
            data = jsonBody.toString().toByteArray(StandardCharsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        // Uses the same flag pattern as batchLocation and sends the stored auth header.
        com.dravador.namola.service.API.queueItem(
            context!!,
            2,
            "v6/citizen/device/stationary",
            data,
            authHeader,
            responseHandler,
            false,
            false,
            true
        )
    }

    /**
     * Sends the same device fields as sync, without the battery values and sync hashes, along with
     * the stored auth header. An exception while building the body ends the call without queueing.
     */
    fun validateLoginToken(context: Context, responseHandler: com.dravador.namola.service.api.JsonHttpResponseHandler?) {
        var data: ByteArray
        val authHeader = authHeader
        var jsonBody = JSONObject()
        try {
            jsonBody.put("isForegrounded", com.dravador.namola.NamolaApplication.isActivityVisible)
            context.getPackageManager().getPackageInfo(context.getPackageName(), 0)
            jsonBody.put("deviceOs", 1)
            jsonBody.put("apiVersion", 5)
            jsonBody.put("appVersion", "9.8.3.1")
            jsonBody.put("deviceMake", Build.MANUFACTURER)
            jsonBody.put("deviceModel", Build.MODEL)
            jsonBody.put("deviceOsVersion", com.dravador.namola.helper.Device.getAndroidVersion())
            jsonBody.put("deviceName", com.dravador.namola.helper.Device.getDeviceName())
            data = jsonBody.toString().toByteArray(StandardCharsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        com.dravador.namola.service.API.queueItem(
            context,
            2,
            "v4/citizen/token/validate",
            data,
            authHeader,
            responseHandler,
            true,
            false,
            false
        )
    }

    /**
     * Pairs registrationId with the entered code under the key code and sends them without an auth
     * header. A null code is dropped from the body.
     */
    fun verifyOtp(context: Context?, registrationId: String?, msisdnVerificationCode: String?, responseHandler: com.dravador.namola.service.api.JsonHttpResponseHandler?) {
        var data: ByteArray
        var jsonBody = JSONObject()
        try {
            jsonBody.put("registrationId", registrationId)
            jsonBody.put("code", msisdnVerificationCode)
            data = jsonBody.toString().toByteArray(StandardCharsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        com.dravador.namola.service.API.queueItem(
            context!!,
            2,
            "v4/citizen/register/otp/verify",
            data,
            null,
            responseHandler,
            true,
            false,
            false
        )
    }
}
