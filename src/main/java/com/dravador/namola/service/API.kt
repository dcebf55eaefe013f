/*
 * Sends the app's HTTP calls to its API server and loads images through Picasso. Most endpoint
 * methods build a JSON body, attach the map from getAuthHeader and pass a typed item to queueItem,
 * which starts an ApiRequestRunnable on a new thread. The companion's queue, currentItem and
 * processing fields are shared with MergedResponseHandler: processQueue peeks the head item,
 * processCurrentItemQueued turns its type code into an OkHttp request, and the item is removed
 * only once a response or failure arrives, so queued items go out one at a time. enqueue posts
 * each outcome back to the main looper.
 */
package com.dravador.namola.service

import android.content.Context
import android.graphics.Bitmap
import android.location.Location
import android.os.AsyncTask
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.dravador.namola.Main
import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.helper.Device
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import com.dravador.namola.service.api.QueueItem
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import io.sentry.Sentry
import io.sentry.android.core.SentryLogcatAdapter
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import unnamed.ApiRequestRunnable
import unnamed.MiscHelpers
import unnamed.ProfileImageTask
import unnamed.ResponseRunnable
import unnamed.RunnableDispatcher
import unnamed.StringTrimmer

open class API {
    // Replaces the shared client with one that carries a (silent) logging interceptor
    init {
        // Level NONE makes the interceptor log nothing. Each time an API instance is built, a
        // fresh client is swapped in; calls made before any instance exists use the plain client
        // declared in the companion.
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.NONE
        client = OkHttpClient.Builder().addInterceptor(interceptor).build()
    }

    companion object {
        /**
         * Items waiting to be sent, head first. processQueue only peeks, so the head stays here
         * while it is in flight until MergedResponseHandler polls it.
         */
        val queue = ConcurrentLinkedQueue<QueueItem>()
        /**
         * The item being sent now. While it is non-null, processQueue will not start another, and
         * MergedResponseHandler sets it back to null when the item is finished.
         */
        var currentItem: QueueItem? = null
        /**
         * True from the moment a request is built for currentItem until its result is handled; it
         * stops processCurrentItemQueued from sending the same item twice.
         */
        var processing: Boolean = false
        /**
         * Shared by every request and replaced by the init block of each new API instance.
         */
        private var client: OkHttpClient = OkHttpClient.Builder().build()
        /**
         * Minimum gap between location uploads, compared against differences of Main.getTimeMillis
         * values.
         */
        const val SINGLE_LOCATION_UPDATE_INTERVAL = 5000
        /**
         * Sentinel for loadImageIntoView meaning no placeholder or no error drawable.
         */
        const val IMAGE_LOADING_RESOURCE_NONE = -1
        @JvmField
        var lastLocationUpdateTime: Long = 0

        /**
         * Loads an image synchronously with Picasso's get(), which blocks the calling thread, and
         * returns null on any failure after logging it. A url without an "http" prefix is read as
         * a local file path, so both http and https urls go to the network. With resize true,
         * centerInside scales the image to fit within targetWidth by targetHeight and keeps its
         * aspect ratio. Picasso rejects a resize where both sizes are 0; that case lands in the
         * catch block and yields null.
         */
        @JvmOverloads
        @JvmStatic
        fun loadImage(
            url: String,
            resize: Boolean = false,
            targetWidth: Int = 0,
            targetHeight: Int = 0
        ): Bitmap? {
            try {
                var rc: RequestCreator = if (!url.startsWith("http")) {
                    Picasso.get().load(File(url))
                } else {
                    Picasso.get().load(url)
                }
                if (resize) {
                    rc = rc.centerInside().resize(targetWidth, targetHeight)
                }
                return rc.get()
            } catch (e: Exception) {
                SentryLogcatAdapter.d("LOG:", "Exception $e")
            }
            return null
        }

        /**
         * Starts an asynchronous Picasso load into imageView. Errors while setting up the request
         * are only logged and never reported to the caller. Pass IMAGE_LOADING_RESOURCE_NONE to
         * skip the placeholder or the error drawable. Picasso accepts centerCrop only together
         * with a resize, so centerCrop true with resize false ends in the catch block. The same
         * http-prefix rule as loadImage decides between a file and a url.
         */
        @JvmOverloads
        @JvmStatic
        fun loadImageIntoView(
            imageView: ImageView?,
            url: String,
            loadingImageResource: Int,
            errorImageResource: Int,
            centerCrop: Boolean = false,
            resize: Boolean = false,
            targetWidth: Int = 0,
            targetHeight: Int = 0
        ) {
            try {
                var rc: RequestCreator = if (!url.startsWith("http")) {
                    Picasso.get().load(File(url))
                } else {
                    Picasso.get().load(url)
                }
                if (loadingImageResource != IMAGE_LOADING_RESOURCE_NONE) {
                    rc = rc.placeholder(loadingImageResource)
                }
                if (errorImageResource != IMAGE_LOADING_RESOURCE_NONE) {
                    rc = rc.error(errorImageResource)
                }
                if (resize) {
                    rc = rc.resize(targetWidth, targetHeight)
                }
                if (centerCrop) {
                    rc = rc.centerCrop()
                }
                rc.into(imageView)
            } catch (e: Exception) {
                MiscHelpers.logDebugException(e, "Namola.API")
            }

        }

        /**
         * Sends a GET straight through enqueue without touching the queue;
         * processCurrentItemQueued uses it for type 0 items. A relative path is joined onto
         * Main.settingsApiServerUrl, while full http or https urls are used as given. Caller
         * headers are added after the default ones with addHeader, which appends. A caller header
         * with a default name is therefore sent alongside the default rather than replacing it.
         */
        fun get(path: String, headers: HashMap<String, String>, guid: String, responseHandlerInterface: JsonHttpResponseHandler?) {
            val rb = Request.Builder()
            rb.addHeader("request-guid", guid)
            rb.addHeader("User-Agent", userAgent())
            // Setting Accept-Encoding by hand turns off OkHttp's transparent gzip handling, which
            // is why enqueue checks content-encoding and unzips the body itself.
            rb.addHeader("Accept-Encoding", "gzip, deflate")
            var path = path
            if (!path.startsWith("http://") && !path.startsWith("https://")) {
                path = StringTrimmer.joinUrl(Main.settingsApiServerUrl, path)
            }
            if (headers.size > 0) {
                for ((key, value) in headers) {
                    rb.addHeader(key, value)
                }
            }
            rb.url(path).get()
            enqueue(rb, responseHandlerInterface)
        }

        /**
         * Runs the call asynchronously through Firebase Performance's wrapper so it is traced.
         * Every outcome is posted to the main looper, so handlers run on the main thread. Anything
         * thrown while the call is being built or started goes to Sentry and is dispatched through
         * RunnableDispatcher, as an IOException from OkHttp is.
         */
        fun enqueue(rb: Request.Builder, responseHandlerInterface: JsonHttpResponseHandler?) {
            try {
                FirebasePerfOkHttpClient.enqueue(client.newCall(rb.build()), object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        // Network errors such as timeouts or an unreachable host arrive here
                        // instead of in onResponse.
                        Handler(Looper.getMainLooper()).post(RunnableDispatcher(8, responseHandlerInterface, e))
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // Only the exact lowercase value "gzip" triggers decompression. Any other
                        // value, including a missing header (default ""), reads the body as text.
                        val contentEncoding = response.header("content-encoding", "")
                        var responseBody: String?
                        if (contentEncoding == "gzip") {
                            responseBody = try {
                                // A body that fails to unzip leaves responseBody null, which then
                                // makes json null as well.
                                String(decompressBytes(response.body!!.bytes()))
                            } catch (e: Exception) {
                                MiscHelpers.logDebugException(e, "TAG")
                                null
                            }

                        } else {
                            // string() decodes with the charset from Content-Type and defaults to
                            // UTF-8. It consumes the body, so the Response posted below no longer
                            // holds unread content.
                            responseBody = response.body!!.string()
                        }

                        var json: JSONObject?

                        try {
                            // Any body that is not a JSON object, such as an array, HTML or null,
                            // gives json = null; the raw text still goes to the handler.
                            json = JSONObject(responseBody)
                        } catch (e: Exception) {
                            json = null
                        }

                        val requestHeaders = response.headers
                        // Copies the response headers, in order and with duplicates kept, into the
                        // handler's Header type.
                        val headers = Array(requestHeaders.size) {
                            Header(requestHeaders.name(it), requestHeaders.value(it))
                        }
                        val isSuccessful = response.isSuccessful
                        val statusCode = response.code

                        // Server-side failures are reported to Sentry but client errors are not. A
                        // 404 or 401 is skipped, while a 500, a 503 or an unfollowed 3xx sends the
                        // body text, because isSuccessful is false below 200 and from 300 up.
                        if(!isSuccessful && (statusCode < 400 || statusCode > 499)) {
                            Sentry.captureMessage(responseBody ?: "")
                        }

                        // json may be null even when isSuccessful is true.
                        Handler(Looper.getMainLooper()).post(ResponseRunnable(isSuccessful, json, responseHandlerInterface, response, headers, responseBody))
                    }
                })
            } catch (e: Exception) {
                Sentry.captureException(e)
                Handler(Looper.getMainLooper()).post(RunnableDispatcher(7, responseHandlerInterface, e))
            }

        }

        /**
         * Uploads the push token as a type 1 item, which processCurrentItemQueued sends as a PUT
         * to citizen/push, with replace true and retry false. If building the body throws, the
         * error is only printed and the handler is never called.
         */
        @JvmStatic
        fun updatePushToken(
            context: Context, token: String?, type: Int,
            responseHandler: JsonHttpResponseHandler
        ) {
            var bytes: ByteArray

            try {
                val jsonBody = JSONObject()
                // JSONObject.put with a null value removes the key, so a null token sends a body
                // without pushToken.
                jsonBody.put("pushToken", token)
                jsonBody.put("type", type)
                bytes = jsonBody.toString().toByteArray()
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }

            queueItem(
                context,
                1,
                "citizen/push",
                bytes,
                getAuthHeader(),
                responseHandler,
                true,
                false
            )
        }

        /**
         * Hands the upload to ProfileImageTask on AsyncTask's shared executor instead of using
         * queueItem. The thread-id check only logs; the task runs the same either way.
         */
        @JvmStatic
        fun submitPhoto(
            context: Context, imagePath: String,
            responseHandler: JsonHttpResponseHandler
        ) {
            if (Thread.currentThread().id != 1L) {
                SentryLogcatAdapter.d("LOG:", "was called to background thread")
            }

            AsyncTask.execute(ProfileImageTask(context, responseHandler, imagePath))
        }

        /**
         * Posts a new incident as type 2 (POST) to v10/incident with replace and retry both false.
         * When offline, queueItem therefore fails it at once with the no-connection message.
         */
        @JvmStatic
        fun reportIncident(
            context: Context, currentLocation: Location, typeKey: String?,
            contactId: Int, responseHandler: JsonHttpResponseHandler
        ) {
            var bytes: ByteArray

            try {
                val jsonBody = JSONObject()
                // Location.time is in milliseconds, so dividing by 1000 sends whole seconds; for
                // example, 1234567 ms becomes 1234.
                jsonBody.put("timestamp", currentLocation.time / 1000)
                jsonBody.put("latitude", currentLocation.latitude)
                jsonBody.put("longitude", currentLocation.longitude)
                jsonBody.put("speed", currentLocation.speed)
                jsonBody.put("heading", currentLocation.bearing)
                // Math.round on the float accuracy sends an Int; for example, 12.5 m becomes 13.
                jsonBody.put("accuracy", Math.round(currentLocation.accuracy))
                jsonBody.put("typeKey", typeKey)

                // A contactId of 0 or less leaves the key out.
                if (contactId > 0) {
                    jsonBody.put("contactId", contactId)
                }
                bytes = jsonBody.toString().toByteArray()
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }

            queueItem(
                context,
                2,
                "v10/incident",
                bytes,
                getAuthHeader(),
                responseHandler,
                false,
                false
            )
        }

        /**
         * Sends at most one location per SINGLE_LOCATION_UPDATE_INTERVAL, as a type 1 item (PUT)
         * to v8/citizen/location. A null location sends nothing and leaves lastLocationUpdateTime
         * alone, so a null call does not restart the interval.
         */
        @JvmStatic
        fun setUserLocation(
            context: Context,
            currentLocation: Location?,
            responseHandler: JsonHttpResponseHandler
        ) {
            if (!timeElapsed(lastLocationUpdateTime, SINGLE_LOCATION_UPDATE_INTERVAL)) {
                return
            }

            val jsonBody = JSONObject()

            if (currentLocation != null) {
                var bytes: ByteArray

                try {
                    jsonBody.put("timestamp", currentLocation.time / 1000)
                    jsonBody.put("latitude", currentLocation.latitude)
                    jsonBody.put("longitude", currentLocation.longitude)
                    jsonBody.put("speed", currentLocation.speed)
                    jsonBody.put("heading", currentLocation.bearing)
                    jsonBody.put("accuracy", Math.round(currentLocation.accuracy))
                    // Adds app visibility and battery readings, which reportIncident does not
                    // send.
                    jsonBody.put("isForegrounded", NamolaApplication.isActivityVisible)
                    jsonBody.put("batteryLevel", Device.getBatteryLevel())
                    jsonBody.put("batteryState", Device.getBatteryStatus())
                    bytes = jsonBody.toString().toByteArray()
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }

                val authHeader = getAuthHeader()
                SentryLogcatAdapter.d("TAG", "Location changed [sending]: $jsonBody")
                queueItem(
                    context,
                    1,
                    "v8/citizen/location",
                    bytes,
                    authHeader,
                    responseHandler,
                    true,
                    false
                )
                // Stamped after queueItem returns, even when queueItem reported no connection, so
                // the next attempt still waits out the interval.
                lastLocationUpdateTime = Main.getTimeMillis()

            }
        }

        /**
         * True when no update has been recorded (0) or when strictly more than updateInterval has
         * passed. With last = 10000 and interval 5000, now = 15000 gives false and now = 15001
         * gives true.
         */
        fun timeElapsed(lastUpdateTime: Long, updateInterval: Int): Boolean {
            val now = Main.getTimeMillis()
            return (lastUpdateTime == 0L || now - lastUpdateTime > updateInterval)
        }

        @JvmStatic
        fun resetTimeElapsed() {
            // Lets the next setUserLocation call send immediately.
            lastLocationUpdateTime = 0
        }

        @JvmStatic
        fun currentIncident(context: Context, responseHandler: JsonHttpResponseHandler) {
            // Type 0 items are sent through get(), so the null body is never read.
            val auth = getAuthHeader()
            queueItem(
                context,
                0,
                "citizen/incident",
                null,
                auth,
                responseHandler,
                true,
                false
            )
        }

        @JvmStatic
        fun loadIncidentHistory(
            context: Context,
            responseHandler: JsonHttpResponseHandler
        ) {
            val auth = getAuthHeader()
            queueItem(
                context,
                0,
                "citizen/incidents",
                null,
                auth,
                responseHandler,
                true,
                false
            )
        }

        /**
         * POSTs (type 2) the quote form. mobileNumber and email go out as contactNumber and
         * emailAddress, and any null argument drops its key from the body.
         */
        @JvmStatic
        fun submitDialDirectQuoteRequest(
            context: Context,
            firstName: String?,
            lastName: String?,
            mobileNumber: String?,
            email: String?,
            idNumber: String?,
            responseHandler: JsonHttpResponseHandler
        ) {
            var bytes: ByteArray

            try {
                val jsonBody = JSONObject()
                jsonBody.put("idNumber", idNumber)
                jsonBody.put("firstName", firstName)
                jsonBody.put("lastName", lastName)
                jsonBody.put("contactNumber", mobileNumber)
                jsonBody.put("emailAddress", email)
                bytes = jsonBody.toString().toByteArray()
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }

            queueItem(
                context,
                2,
                "citizen/dialdirect/quote",
                bytes,
                getAuthHeader(),
                responseHandler,
                true,
                false
            )
        }

        /**
         * POST with replace true and retry false, so an offline call fails immediately through
         * queueItem.
         */
        @JvmStatic
        fun requestSmsVerification(
            context: Context,
            msisdn: String?,
            responseHandler: JsonHttpResponseHandler
        ) {
            var bytes: ByteArray

            try {
                val jsonGenerator = JSONObject()
                jsonGenerator.put("contactNumber", msisdn)
                bytes = jsonGenerator.toString().toByteArray()
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }

            queueItem(
                context,
                2,
                "citizen/profile/verification/send",
                bytes,
                getAuthHeader(),
                responseHandler,
                true,
                false
            )
        }

        /**
         * Unlike the SMS request, retry is true, so queueItem passes this to ApiRequestRunnable
         * even without a connection.
         */
        @JvmStatic
        fun requestOtpCallbackWithContactNumber(
            context: Context,
            contactNumber: String?,
            responseHandler: JsonHttpResponseHandler
        ) {
            var bytes: ByteArray

            try {
                val jsonGenerator = JSONObject()
                jsonGenerator.put("contactNumber", contactNumber)
                bytes = jsonGenerator.toString().toByteArray()
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }

            queueItem(
                context,
                2,
                "citizen/otp/callback",
                bytes,
                getAuthHeader(),
                responseHandler,
                true,
                true
            )
        }

        /**
         * PUTs (type 1) the whole profile. The three subscription flags are always present, while
         * null strings, including verificationCode, are left out.
         */
        @JvmStatic
        fun update(
            context: Context,
            firstName: String?,
            lastName: String?,
            mobileNumber: String?,
            email: String?,
            verificationCode: String?,
            subscribedMailingList: Boolean,
            subscribedNewsAlerts: Boolean,
            subscribedSponsor: Boolean,
            responseHandler: JsonHttpResponseHandler
        ) {
            var bytes: ByteArray

            try {
                val jsonBody = JSONObject()
                jsonBody.put("verificationCode", verificationCode)
                jsonBody.put("firstName", firstName)
                jsonBody.put("lastName", lastName)
                jsonBody.put("contactNumber", mobileNumber)
                jsonBody.put("emailAddress", email)
                jsonBody.put("subscribedMailingList", subscribedMailingList)
                jsonBody.put("subscribedNewsAlerts", subscribedNewsAlerts)
                jsonBody.put("subscribedSponsor", subscribedSponsor)
                bytes = jsonBody.toString().toByteArray()
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }

            queueItem(
                context,
                1,
                "citizen/profile",
                bytes,
                getAuthHeader(),
                responseHandler,
                true,
                false
            )
        }

        @JvmStatic
        fun cancelIncident(
            context: Context, incidentId: Int,
            responseHandler: JsonHttpResponseHandler
        ) {
            // Sent as a PUT with no body; processCurrentItemQueued puts an empty byte array in its
            // place.
            val auth = getAuthHeader()
            queueItem(
                context,
                1,
                "incident/" + incidentId + "/cancel",
                null,
                auth,
                responseHandler,
                false,
                false
            )
        }

        /**
         * A null typeId removes the key, so only alertEmergencyContacts is sent.
         */
        @JvmStatic
        fun setIncidentType(
            context: Context, incidentId: Int, typeId: Int?, alertContacts: Boolean,
            responseHandler: JsonHttpResponseHandler
        ) {
            val auth = getAuthHeader()
            var bytes: ByteArray

            try {
                val jsonBody = JSONObject()
                jsonBody.put("typeId", typeId)
                jsonBody.put("alertEmergencyContacts", alertContacts)
                bytes = jsonBody.toString().toByteArray()
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }

            queueItem(
                context,
                1,
                "incident/" + incidentId + "/type",
                bytes,
                auth,
                responseHandler,
                false,
                false
            )
        }

        /**
         * retry is true, so queueItem does not fail the message when offline.
         */
        @JvmStatic
        fun messageIncident(
            context: Context, incidentId: Int, customMessageId: String?,
            message: String?, responseHandler: JsonHttpResponseHandler
        ) {
            var bytes: ByteArray

            try {
                val jsonBody = JSONObject()
                jsonBody.put("text", message)
                jsonBody.put("customId", customMessageId)
                bytes = jsonBody.toString().toByteArray()
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }

            val auth = getAuthHeader()
            queueItem(
                context,
                1,
                "incident/" + incidentId + "/message",
                bytes,
                auth,
                responseHandler,
                true,
                true
            )
        }

        /**
         * Acknowledges one message by id with an empty PUT; retry is true, as it is for sending
         * messages.
         */
        @JvmStatic
        fun incidentMessageDelivered(
            context: Context, messageId: Int,
            responseHandler: JsonHttpResponseHandler
        ) {
            val auth = getAuthHeader()
            queueItem(
                context,
                1,
                "incident/message/" + messageId + "/delivered",
                null,
                auth,
                responseHandler,
                true,
                true
            )
        }

        /**
         * The lastid query string is built into path, so it passes through joinUrl together with
         * the route.
         */
        @JvmStatic
        fun incidentMessageHistory(
            context: Context, incidentId: Int, lastMessageId: Int,
            responseHandler: JsonHttpResponseHandler
        ) {
            val auth = getAuthHeader()
            queueItem(
                context,
                0,
                "incident/" + incidentId + "/messages?lastid=" + lastMessageId,
                null,
                auth,
                responseHandler,
                true,
                true
            )
        }

        @JvmStatic
        fun incidentDefaultData(context: Context, responseHandler: JsonHttpResponseHandler) {
            val auth = getAuthHeader()
            queueItem(
                context,
                0,
                "incident/defaults",
                null,
                auth,
                responseHandler,
                true,
                false
            )
        }

        /**
         * rating is always sent, while responderRating is sent only when above 0.
         */
        @JvmStatic
        fun rateResponder(
            context: Context, incidentId: Int, namolaRating: Int,
            responderRating: Int, comment: String?,
            responseHandler: JsonHttpResponseHandler
        ) {
            var bytes: ByteArray

            try {
                val jsonBody = JSONObject()
                jsonBody.put("comment", comment)
                jsonBody.put("rating", namolaRating)
                if (responderRating > 0) {
                    jsonBody.put("responderRating", responderRating)
                }
                bytes = jsonBody.toString().toByteArray()
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }

            val auth = getAuthHeader()
            queueItem(
                context,
                1,
                "v8/citizen/incident/" + incidentId + "/rate",
                bytes,
                auth,
                responseHandler,
                true,
                false
            )
        }

        /**
         * Starts the head item only when the device is online, no item is current and the queue is
         * non-empty. peek leaves the item in the queue; it is removed after its result arrives, so
         * a failure can resend the same item.
         */
        fun processQueue() {
            if (!Network.isConnected(NamolaApplication.context)) {
                return
            }

            if (currentItem != null) {
                return
            }

            if (queue.isEmpty()) {
                return
            }

            currentItem = queue.peek()
            processCurrentItemQueued()
        }

        /**
         * Builds and sends the request for currentItem according to its type code. A repeat call
         * while a request is out sends nothing: with processing true, or with no currentItem, it
         * falls back to processQueue, which returns early while an item is current. When offline
         * it returns without changing any state.
         */
        fun processCurrentItemQueued() {
            if (!Network.isConnected(NamolaApplication.context)) {
                return
            }

            var path: String
            var headers: HashMap<String, String>?
            var requestGuid: String
            var responseHandlerInterface: JsonHttpResponseHandler?
            var bytes: ByteArray?
            var rb: Request.Builder

            // Overwritten below by the item's own flag; queueItem's default for it is false.
            var compress = true

            // Stays null only when there is no currentItem. Any value other than 0 to 4 matches no
            // branch, so nothing is sent, no handler runs, and the item stays current with
            // processing still true.
            var type: Int? = null

            if (currentItem != null && !processing) {
                processing = true
                if (currentItem != null) {
                    type = currentItem!!.type
                }

                path = currentItem!!.path.toString()
                headers = currentItem!!.headers
                requestGuid = currentItem!!.guid.toString()
                if (currentItem != null) {
                    compress = currentItem!!.compress
                }
                responseHandlerInterface = currentItem!!.responseHandler

                // Item types: 0 GET, 1 PUT, 2 POST, 3 image upload, 4 DELETE
                when (type) {
                    2 -> {
                        // A null body becomes empty bytes, so POST, PUT and DELETE always carry a
                        // body.
                        bytes = currentItem?.bytes ?: ByteArray(0)

                        rb = Request.Builder()
                        rb.addHeader("request-guid", requestGuid)
                        rb.addHeader("Accept-Encoding", "gzip, deflate")
                        if (!path.startsWith("http://") && !path.startsWith("https://")) {
                            path = StringTrimmer.joinUrl(Main.settingsApiServerUrl, path)
                        }

                        if (headers != null && headers.size > 0) {
                            for ((key, value) in headers) {
                                rb.addHeader(key, value)
                            }
                        }

                        // User-Agent is added after the caller headers, so a caller's User-Agent
                        // would be sent alongside this one.
                        rb.addHeader("User-Agent", userAgent())

                        // If compression throws, the plain bytes go out without Content-Encoding,
                        // because that header is added only after compressBytes returns.
                        if (compress) {
                            try {
                                bytes = compressBytes(bytes!!)
                                rb.addHeader("Content-Encoding", "gzip")
                            } catch (e: Exception) {
                                MiscHelpers.logDebugException(e, "TAG")
                            }

                        }

                        // Content-Type stays application/json whether or not the body is gzipped.
                        rb.url(path).post(bytes!!.toRequestBody("application/json".toMediaTypeOrNull()))
                        enqueue(rb, responseHandlerInterface)
                    }
                    1 -> {
                        bytes = currentItem?.bytes ?: ByteArray(0)

                        rb = Request.Builder()
                        rb.addHeader("request-guid", requestGuid)
                        rb.addHeader("Accept-Encoding", "gzip, deflate")
                        if (!path.startsWith("http://") && !path.startsWith("https://")) {
                            path = StringTrimmer.joinUrl(Main.settingsApiServerUrl, path)
                        }

                        if (headers != null && headers.size > 0) {
                            for ((key, value) in headers) {
                                rb.addHeader(key, value)
                            }
                        }

                        rb.addHeader("User-Agent", userAgent())
                        if (compress) {
                            try {
                                bytes = compressBytes(bytes!!)
                                rb.addHeader("Content-Encoding", "gzip")
                            } catch (e: Exception) {
                                MiscHelpers.logDebugException(e, "TAG")
                            }

                        }

                        rb.url(path).put(bytes!!.toRequestBody("application/json".toMediaTypeOrNull()))
                        enqueue(rb, responseHandlerInterface)
                    }
                    4 -> {
                        bytes = currentItem?.bytes ?: ByteArray(0)

                        rb = Request.Builder()
                        rb.addHeader("request-guid", requestGuid)
                        rb.addHeader("Accept-Encoding", "gzip, deflate")
                        if (!path.startsWith("http://") && !path.startsWith("https://")) {
                            path = StringTrimmer.joinUrl(Main.settingsApiServerUrl, path)
                        }

                        // Types 4, 0 and 3 use headers with !!, so their items must carry a
                        // non-null map.
                        for ((key, value) in headers!!) {
                            rb.addHeader(key, value)
                        }

                        rb.addHeader("User-Agent", userAgent())

                        if (compress) {
                            try {
                                bytes = compressBytes(bytes!!)
                                rb.addHeader("Content-Encoding", "gzip")
                            } catch (e: Exception) {
                                MiscHelpers.logDebugException(e, "TAG")
                            }

                        }

                        rb.url(path).delete(bytes!!.toRequestBody("application/json".toMediaTypeOrNull()))
                        enqueue(rb, responseHandlerInterface)
                    }
                    // GET items skip the body and compression; get() adds its own default headers.
                    0 -> get(path, headers!!, requestGuid, responseHandlerInterface)
                    3 -> {
                        // An image item without bytes is removed from the queue without calling
                        // its handler, and the next item starts.
                        bytes = currentItem!!.bytes
                        if (bytes == null) {
                            queue.remove(currentItem)
                            currentItem = null
                            processing = false
                            processQueue()
                            return
                        }

                        // A single multipart form field named file, labelled image.jpg, with type
                        // image/jpeg. This body is never gzipped, and no Accept-Encoding is added
                        // for it.
                        val requestBody = MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart(
                                "file", "image.jpg",
                                bytes.toRequestBody("image/jpeg".toMediaTypeOrNull())
                            )
                            .build()

                        rb = Request.Builder()
                        if (!path.startsWith("http://") && !path.startsWith("https://")) {
                            path = StringTrimmer.joinUrl(Main.settingsApiServerUrl, path)
                        }

                        for ((key, value) in headers!!) {
                            rb.addHeader(key, value)
                        }

                        // Here request-guid and User-Agent follow the caller headers.
                        rb.addHeader("request-guid", requestGuid)
                        rb.addHeader("User-Agent", userAgent())
                        rb.url(path).post(requestBody)
                        enqueue(rb, responseHandlerInterface)
                    }
                    else -> {
                    }
                }
            } else {
                // Reached when nothing is current or a request is already out.
                processQueue()
            }
        }

        /**
         * Entry point for queued calls. With no connection and retry false, the handler gets
         * onFailure with status 0 and the no-connection string, and nothing is queued; if the
         * application context is null, the call is dropped silently. Otherwise each call starts a
         * new thread running ApiRequestRunnable with all the arguments. Every caller in this file
         * leaves compress at its default of false.
         */
        @JvmStatic
        fun queueItem(
            context: Context, type: Int, path: String, bytes: ByteArray?,
            headers: HashMap<String, String>?,
            responseHandler: JsonHttpResponseHandler?, replace: Boolean,
            retry: Boolean,
            compress: Boolean = false
        ) {

            if (!Network.isConnected(NamolaApplication.Companion.context) && !retry) {
                if (responseHandler != null && NamolaApplication.Companion.context != null) {
                    responseHandler.onFailure(
                        0, arrayOf<Header>(), NamolaApplication.Companion.context!!.getString(R.string.error_no_connection), Throwable()
                    )
                }

                return
            }

            // A new thread per call lets queueItem return without waiting for ApiRequestRunnable.
            val t = Thread(
                ApiRequestRunnable(
                    context,
                    type,
                    path,
                    bytes,
                    headers,
                    responseHandler,
                    retry,
                    compress,
                    replace
                )
            )
            t.start()
        }

        /**
         * Gzips the whole array in memory. Closing the GZIP stream in finally writes the gzip
         * trailer, so the bytes read afterwards are complete. ByteArrayOutputStream.close has no
         * effect, so toByteArray still works after it.
         */
        fun compressBytes(paramsBytes: ByteArray): ByteArray {
            var baos: ByteArrayOutputStream? = null
            var gzos: GZIPOutputStream? = null

            try {
                baos = ByteArrayOutputStream(paramsBytes.size)
                gzos = GZIPOutputStream(baos)
                gzos.write(paramsBytes)
            } finally {
                gzos?.close()

                if (baos != null) {
                    baos.close()
                }
            }

            val output = baos!!.toByteArray()
            baos.close()
            return output
        }

        /**
         * Inflates a gzip array by reading 1024-byte chunks until read returns -1; a read of 0
         * just loops again. GZIPInputStream checks the header when it is constructed, so non-gzip
         * input throws an IOException, which enqueue catches.
         */
        fun decompressBytes(paramsBytes: ByteArray?): ByteArray {
            val bais = ByteArrayInputStream(paramsBytes)
            val gzis = GZIPInputStream(bais)
            val baos = ByteArrayOutputStream()
            val buf = ByteArray(1024)
            while (true) {
                var count = gzis.read(buf, 0, 1024)
                if (count > 0) {
                    baos.write(buf, 0, count)
                }

                if (count < 0) {
                    break
                }
            }

            bais.close()
            gzis.close()
            val output = baos.toByteArray()
            baos.close()
            return output
        }

        /**
         * Removes url's images from Picasso's memory cache, so the next load fetches them again.
         */
        fun clearCacheItem(url: String?) {
            Picasso.get().invalidate(url)
        }

        /**
         * Built on each call from the device's manufacturer and model; a device reporting X and Y
         * gives "NamolaUser/281 X/Y".
         */
        fun userAgent(): String {
            return "NamolaUser/281 " + Build.MANUFACTURER + "/" + Build.MODEL
        }

        /** The same headers, as the *API objects read them. */
        val authHeader: HashMap<String, String>
            /**
             * The default getter name would be getAuthHeader, the same JVM signature as the
             * function below, so JvmName renames it.
             */
            @JvmName("authHeaderOf") get() = getAuthHeader()

        /**
         * Returns a new map on each call, so callers may add to it freely. When Main.user is null
         * the map is empty, and requests go out without Token-Id and Token-Key.
         */
        @JvmStatic
        fun getAuthHeader(): HashMap<String, String> {
            val user = Main.user
            var auth: HashMap<String, String>

            if (user != null) {
                auth = HashMap()
                auth["Token-Id"] = user.userId
                auth["Token-Key"] = user.token
            } else {
                auth = HashMap()
            }

            return auth
        }
    }

}
