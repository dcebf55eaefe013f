/*
 * Click handler for the profile image screen, where action picks the job: 0 saves the photo, 1
 * opens the gallery, 2 takes a camera photo, and 3 or any other value opens this app's system
 * settings page. Each branch sets the activity's flags before calling into it, so the activity can
 * tell which path led to its later callbacks.
 */
package unnamed

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.View
import com.dravador.namola.activity.ChangeProfileImageActivity
import com.dravador.namola.helper.ErrorToast
import io.sentry.android.core.SentryLogcatAdapter

class ProfileImageClickListener(val activity: ChangeProfileImageActivity, val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                SentryLogcatAdapter.d("log:", "Save button clicked")
                activity.submitPhoto(v)
            }

            1 -> {
                SentryLogcatAdapter.d("log:", "user chose galllery")
                // useGallery is set before the picker opens, so the activity can tell later which
                // source produced the image.
                activity.useGallery = true
                activity.pickImageFromGallery(v)
            }

            2 -> {
                try {
                    SentryLogcatAdapter.d("log:", "user chose photo")
                    activity.useGallery = false

                    // Only the camera permission is checked, but storage write is requested along
                    // with it; the answer reaches the activity's permission callback under request
                    // code 1234, and the camera is opened right away only when permission is
                    // already granted.
                    if (
                        activity.checkSelfPermission(Manifest.permission.CAMERA) ==
                        PackageManager.PERMISSION_DENIED
                    ) {
                        activity.requestPermissions(arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE), 1234)
                    } else {
                        activity.launchCamera()
                    }
                } catch (e: Exception) {
                    // Any exception on the camera path becomes an error toast instead of a crash.
                    ErrorToast.showError(
                        activity,
                        "Error",
                        "Something went wrong on our end"
                    )
                }
            }

            3 -> {
                // The two flags are set before leaving for the settings screen, so the activity
                // sees them when it resumes.
                ErrorToast.waitForUserInput = false
                activity.permissionDialogShown = true
                val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.parse("package:com.dravador.namola")
                activity.startActivity(intent)
            }

            else -> {
                // Any action other than 0 to 3 does exactly what action 3 does.
                ErrorToast.waitForUserInput = false
                activity.permissionDialogShown = true
                val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.parse("package:com.dravador.namola")
                activity.startActivity(intent)
            }
        }
    }
}
