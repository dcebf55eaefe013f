/*
 * Runnable that gets a bitmap, compresses it to JPEG at quality 75 and queues it for upload with
 * API.queueItem, the auth header and the stored response handler. The constructor sets mode: the
 * first sends to citizen/profile/image, and the second to v8/citizen/file/image with different
 * flag arguments. When no bitmap is obtained, run ends without queueing anything, so the handler
 * is never passed on.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.dravador.namola.Main
import com.dravador.namola.NamolaApplication
import com.dravador.namola.service.API
import com.dravador.namola.service.api.JsonHttpResponseHandler
import io.sentry.android.core.SentryLogcatAdapter
import java.io.ByteArrayOutputStream

class ProfileImageTask : Runnable {
    private val mode: Int
    private val context: Context?
    private val responseHandler: JsonHttpResponseHandler
    private val imagePath: String?

    // Uploads the profile image
    constructor(context: Context, responseHandler: JsonHttpResponseHandler, imagePath: String) {
        mode = 0
        this.context = context
        this.responseHandler = responseHandler
        this.imagePath = imagePath
    }

    // Uploads a file image
    constructor(imagePath: String?, context: Context?, responseHandler: JsonHttpResponseHandler) {
        mode = 1
        this.imagePath = imagePath
        this.context = context
        this.responseHandler = responseHandler
    }

    override fun run() {
        when (mode) {
            0 -> {
                // Mode 0 asserts that context and imagePath are non-null; its constructor accepts
                // only non-null values, so both assertions hold.
                val context = context!!
                val imagePath = imagePath!!
                // On Huawei builds the bitmap comes from Main.huaweiBitmap, not from imagePath. It
                // has to be set before this runs or the assertion throws.
                if (NamolaApplication.usesHuaweiServices()) {
                    val stream = ByteArrayOutputStream()
                    Main.huaweiBitmap!!.compress(Bitmap.CompressFormat.JPEG, 75, stream)
                    API.queueItem(
                        context, 3, "citizen/profile/image",
                        stream.toByteArray(), API.authHeader, responseHandler, true, false
                    )
                }

                // The two service checks are independent, so if both return true, two uploads are
                // queued: one from huaweiBitmap and one from imagePath.
                if (NamolaApplication.usesGooglePlayServices()) {
                    var image: Bitmap? = null
                    try {
                        // A null result logs and returns straight away. An exception is logged and
                        // falls through to the null check below, which logs a second time and
                        // skips the upload.
                        image = API.loadImage(imagePath, true, 800, 800)
                        if (image == null) {
                            SentryLogcatAdapter.d("LOG:", "Profile image is null")
                            return
                        }
                    } catch (e: Exception) {
                        SentryLogcatAdapter.d("LOG:", "Exception $e")
                    }

                    if (image == null) {
                        SentryLogcatAdapter.d("LOG:", "Profile image is null")
                    } else {
                        val stream = ByteArrayOutputStream()
                        image.compress(Bitmap.CompressFormat.JPEG, 75, stream)
                        API.queueItem(
                            context, 3, "citizen/profile/image",
                            stream.toByteArray(), API.authHeader, responseHandler, true, false
                        )
                    }
                }
            }
            else -> {
                var image: Bitmap? = null
                try {
                    // This assertion sits inside the try, so a null imagePath from the nullable
                    // constructor raises NullPointerException, which the catch swallows; nothing
                    // is uploaded.
                    image = API.loadImage(imagePath!!, true, 800, 800)
                    if (image == null) {
                        return
                    }
                } catch (e: Exception) {
                    // an image that cannot be loaded is not uploaded
                }

                if (image != null) {
                    val stream = ByteArrayOutputStream()
                    image.compress(Bitmap.CompressFormat.JPEG, 75, stream)
                    val bytes = stream.toByteArray()
                    val authHeader = API.authHeader
                    // context is asserted only at this point, so a null context throws after the
                    // image has already been loaded and compressed.
                    API.queueItem(
                        context!!, 3, "v8/citizen/file/image",
                        bytes, authHeader, responseHandler, false, false, false
                    )
                }
            }
        }
    }
}
