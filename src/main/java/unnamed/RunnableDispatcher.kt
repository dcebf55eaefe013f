/*
 * Runs one deferred task chosen by kind, casting target and argument to the types that task needs,
 * mostly to hand a result back to an activity, fragment or HTTP response handler. Kinds 1 to 8 are
 * handled, and any other kind does nothing. A target or argument of the wrong type throws
 * ClassCastException when the task runs. Kinds 7 and 8 skip a null handler.
 */
package unnamed

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.WindowManager

import com.dravador.namola.NamolaApplication
import com.dravador.namola.activity.ChangeProfileImageActivity
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.fragment.AddCommunityQRCode
import com.dravador.namola.fragment.CommunityEditFragment
import com.dravador.namola.fragment.CommunityQRCode
import com.dravador.namola.fragment.JoinCommunityFragment
import com.dravador.namola.helper.ErrorToast
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.API
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler

import io.sentry.android.core.SentryLogcatAdapter

import java.io.FileNotFoundException
import java.io.IOException

// Runs one of several deferred tasks on a target with one argument, selected by kind. The library
// tasks the same class carried (kind 0 and 9 up) are in RunnableDispatcherLibraryGlue.
class RunnableDispatcher(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable {

    override fun run() {
        when (kind) {
            1 -> {
                val activity = target as ChangeProfileImageActivity
                val resolver = argument as ContentResolver
                // The Huawei and Google Play checks are separate ifs, so both branches run if both
                // report true.
                if (NamolaApplication.usesHuaweiServices()) {
                    val uri = activity.image_uri
                    // Only FileNotFoundException is caught. applyProfileBitmap still runs
                    // afterwards with whatever huaweiBitmap holds.
                    try {
                        // decodeStream returns null for data it cannot decode, and a missing file
                        // leaves the previous huaweiBitmap in place; either of these reaches
                        // applyProfileBitmap.
                        activity.huaweiBitmap = BitmapFactory.decodeStream(resolver.openInputStream(uri!!))
                    } catch (e: FileNotFoundException) {
                        SentryLogcatAdapter.d("LOG:", "FAILED TO save $e")
                    }
                    SentryLogcatAdapter.d("LOG:", "setting profile image " + activity.huaweiBitmap)
                    activity.applyProfileBitmap()
                }
                if (NamolaApplication.usesGooglePlayServices()) {
                    // Any failure here, including a null currentPhotoPath, is reported as a generic error
                    // toast.
                    try {
                        val url = activity.currentPhotoPath
                        // profileBitmap is assigned before applyProfileBitmap runs, as in the
                        // Huawei branch.
                        activity.profileBitmap = API.loadImage(url!!, true, 300, 300)
                        SentryLogcatAdapter.d("LOG:", "setting profile image " + activity.profileBitmap)
                        activity.applyProfileBitmap()
                    } catch (e: Exception) {
                        ErrorToast.showError(activity, "Error", "Something went wrong on our side")
                        SentryLogcatAdapter.d("LOG:", e.toString())
                    }
                }
            }
            2 -> (target as MainActivity).reportIncident(argument as String, 0)
            3 -> {
                val fragment = target as AddCommunityQRCode
                val params = argument as WindowManager.LayoutParams
                // Nothing is done once the fragment is detached or has no host activity, since the
                // brightness change needs that activity's window.
                if (fragment.isAdded) {
                    val hostActivity = fragment.mainActivity
                    if (hostActivity != null) {
                        params.screenBrightness = fragment.originalBrightness
                        // Window attributes take effect only when assigned back to the window, so
                        // the edited params are reapplied here.
                        hostActivity.window.attributes = params
                        fragment.brightnessIcon?.setFivName("bright")
                    }
                }
            }
            4 -> {
                val fragment = target as CommunityEditFragment
                try {
                    fragment.showImage(argument as Bitmap)
                    // The dialog is hidden only after showImage succeeds; a failure, or
                    // requireActivity throwing on a detached fragment, is only printed.
                    LoadingDialog.hide(fragment.requireActivity())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            5 -> {
                val fragment = target as CommunityQRCode
                val params = argument as WindowManager.LayoutParams
                if (fragment.isAdded) {
                    val hostActivity = fragment.mainActivity
                    if (hostActivity != null) {
                        // Same as kind 3, but restores fragment.brightness rather than
                        // originalBrightness.
                        params.screenBrightness = fragment.brightness
                        hostActivity.window.attributes = params
                        fragment.brightnessIcon?.setFivName("bright")
                    }
                }
            }
            6 -> {
                val fragment = target as JoinCommunityFragment
                try {
                    fragment.showImage(argument as Bitmap)
                } catch (e: Exception) {
                    // Failures are ignored; the loading dialog is hidden either way.
                }
                // This call is outside the try, so requireActivity on a detached fragment throws
                // out of run.
                LoadingDialog.hide(fragment.requireActivity())
            }
            7 -> {
                // Reports argument as a failure with status -1, an empty header array and a null
                // last argument.
                val exception = argument as Exception
                (target as JsonHttpResponseHandler?)?.onFailure(-1, arrayOf<Header>(), exception, null)
            }
            8 -> {
                // Uses the other onFailure overload: an empty string goes where kind 7 passes a
                // Throwable, and the IOException comes last.
                val exception = argument as IOException
                (target as JsonHttpResponseHandler?)?.onFailure(-1, arrayOf<Header>(), "", exception)
            }
        }
    }
}
