package unnamed

import android.content.ContentResolver
import android.content.Intent
import android.graphics.BitmapFactory
import com.dravador.namola.NamolaApplication
import com.dravador.namola.activity.ChangeProfileImageActivity
import io.sentry.android.core.SentryLogcatAdapter

/**
 * Reads the image picked from the gallery into the activity's bitmap for the store in use, then
 * shows it. Runs off the main thread; kind is the id the caller dispatches it under.
 */
class GalleryImageCopier(
    val data: Intent,
    val contentResolver: ContentResolver,
    val kind: Int,
    val activity: ChangeProfileImageActivity,
) : Runnable {
    override fun run() {
        val uri = data.data ?: return
        try {
            val bitmap = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            if (NamolaApplication.usesGooglePlayServices()) activity.profileBitmap = bitmap
            if (NamolaApplication.usesHuaweiServices()) activity.huaweiBitmap = bitmap
        } catch (e: Exception) {
            SentryLogcatAdapter.d("LOG:", "Gallery image not read $e")
        }
        activity.applyProfileBitmap()
    }
}
