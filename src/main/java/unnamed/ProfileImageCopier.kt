package unnamed

import android.content.ContentResolver
import android.graphics.BitmapFactory
import com.dravador.namola.NamolaApplication
import com.dravador.namola.activity.ChangeProfileImageActivity
import io.sentry.android.core.SentryLogcatAdapter

/**
 * Reads the photo the camera wrote to the activity's image_uri into its bitmap for the store in
 * use, then shows it. Runs off the main thread; kind is the id the caller dispatches it under.
 */
class ProfileImageCopier(
    val kind: Int,
    val activity: ChangeProfileImageActivity,
    val contentResolver: ContentResolver,
) : Runnable {
    override fun run() {
        val uri = activity.image_uri ?: return
        try {
            val bitmap = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            if (NamolaApplication.usesGooglePlayServices()) activity.profileBitmap = bitmap
            if (NamolaApplication.usesHuaweiServices()) activity.huaweiBitmap = bitmap
        } catch (e: Exception) {
            SentryLogcatAdapter.d("LOG:", "Camera image not read $e")
        }
        activity.applyProfileBitmap()
    }
}
