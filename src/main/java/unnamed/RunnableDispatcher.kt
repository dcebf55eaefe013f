package unnamed

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.Choreographer
import android.view.WindowManager

import com.journeyapps.barcodescanner.camera.CameraInstance
import com.journeyapps.barcodescanner.camera.CameraParametersCallback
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

import io.sentry.DefaultTransactionPerformanceCollector
import io.sentry.IHub
import io.sentry.ILogger
import io.sentry.ITransaction
import io.sentry.SentryDate
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.SpanContext
import io.sentry.android.core.AppLifecycleIntegration
import io.sentry.android.core.SentryLogcatAdapter
import io.sentry.android.core.TempSensorBreadcrumbsIntegration
import io.sentry.android.core.a_2
import io.sentry.android.core.internal.util.SentryFrameMetricsCollector
import io.sentry.cache.CacheUtils
import io.sentry.cache.PersistingOptionsObserver
import io.sentry.cache.PersistingScopeObserver
import io.sentry.okhttp.SentryOkHttpEvent
import io.sentry.protocol.Contexts
import io.sentry.protocol.Request
import io.sentry.protocol.SdkVersion
import io.sentry.protocol.User
import io.sentry.transport.ICurrentDateProvider

import java.io.FileNotFoundException
import java.io.IOException

import org.chromium.base.Callback
import org.chromium.base.UnownedUserData
import org.chromium.base.UnownedUserDataHost
import org.chromium.base.task.AsyncTask
import org.chromium.net.NetworkChangeNotifierAutoDetect

// Runs one of several deferred tasks on a target with one argument, selected by kind.
class RunnableDispatcher(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable {

    /**
     * Kind selects the casts for both target and argument. A mismatched pair fails with
     * ClassCastException when run.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> (target as CameraInstance).cameraManager.changeCameraParameters(argument as CameraParametersCallback)
            1 -> {
                val activity = target as ChangeProfileImageActivity
                val resolver = argument as ContentResolver
                // The two service checks are independent, so when both are true the profile image
                // is updated twice.
                if (NamolaApplication.usesHuaweiServices()) {
                    val uri = activity.imageUri
                    // Only FileNotFoundException is caught. updateProfileImage still runs
                    // afterwards with whatever pickedImage holds.
                    try {
                        activity.pickedImage = BitmapFactory.decodeStream(resolver.openInputStream(uri!!))
                    } catch (e: FileNotFoundException) {
                        SentryLogcatAdapter.d("LOG:", "FAILED TO save $e")
                    }
                    SentryLogcatAdapter.d("LOG:", "setting profile image " + activity.pickedImage)
                    activity.updateProfileImage()
                }
                if (NamolaApplication.usesGooglePlayServices()) {
                    // Any failure here, including a null imageUrl, is reported as a generic error
                    // toast.
                    try {
                        val url = activity.imageUrl
                        activity.loadedImage = API.loadImage(url!!, true, 300, 300)
                        SentryLogcatAdapter.d("LOG:", "setting profile image " + activity.loadedImage)
                        activity.updateProfileImage()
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
                // The runnable may run after the fragment is detached, so brightness is only
                // applied while it is attached and has a host activity.
                if (fragment.isAdded) {
                    val hostActivity = fragment.hostActivity
                    if (hostActivity != null) {
                        params.screenBrightness = fragment.brightness
                        hostActivity.window.attributes = params
                        fragment.brightnessIcon?.setFivName("bright")
                    }
                }
            }
            // Here the loading dialog is hidden only when applyImage succeeds. Kind 6 hides it in
            // every case.
            4 -> {
                val fragment = target as CommunityEditFragment
                try {
                    fragment.applyImage(argument as Bitmap)
                    LoadingDialog.hide(fragment.requireActivity())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // This does the same as kind 3, for CommunityQRCode.
            5 -> {
                val fragment = target as CommunityQRCode
                val params = argument as WindowManager.LayoutParams
                if (fragment.isAdded) {
                    val hostActivity = fragment.hostActivity
                    if (hostActivity != null) {
                        params.screenBrightness = fragment.brightness
                        hostActivity.window.attributes = params
                        fragment.brightnessIcon?.setFivName("bright")
                    }
                }
            }
            6 -> {
                val fragment = target as JoinCommunityFragment
                try {
                    fragment.handleImage(argument as Bitmap)
                } catch (e: Exception) {
                    // Failures are ignored; the loading dialog is hidden either way.
                }
                LoadingDialog.hide(fragment.requireActivity())
            }
            // A null handler makes this a no-op. Kinds 7 and 8 put their exception in different
            // argument positions of onFailure, each with status -1 and no headers.
            7 -> {
                val exception = argument as Exception
                (target as JsonHttpResponseHandler?)?.onFailure(-1, arrayOf<Header>(), exception, null)
            }
            8 -> {
                val exception = argument as IOException
                (target as JsonHttpResponseHandler?)?.onFailure(-1, arrayOf<Header>(), "", exception)
            }
            9 -> (target as DefaultTransactionPerformanceCollector).stop(argument as ITransaction)
            10 -> (target as IHub).flush((argument as SentryOptions).flushTimeoutMillis)
            11 -> {
                val monitor = target as a_2
                val dateProvider = argument as ICurrentDateProvider
                // This stores the current time in h before clearing flag i.
                monitor.h = dateProvider.currentTimeMillis
                monitor.i.set(false)
            }
            12 -> (target as AppLifecycleIntegration).addObserver(argument as IHub)
            13 -> {
                val integration = target as TempSensorBreadcrumbsIntegration
                val options = argument as SentryOptions
                // Checking isClosed under startLock keeps the sensor listener from starting once
                // close has taken the lock first.
                synchronized(integration.startLock) {
                    if (!integration.isClosed) {
                        integration.startSensorListener(options)
                    }
                }
            }
            14 -> {
                val collector = target as SentryFrameMetricsCollector
                val logger = argument as ILogger
                // Choreographer.getInstance throws on a thread without a Looper. The error is
                // logged and choreographer keeps its previous value.
                try {
                    collector.choreographer = Choreographer.getInstance()
                } catch (e: Throwable) {
                    logger.log(
                        SentryLevel.ERROR,
                        "Error retrieving Choreographer instance. Slow and frozen frames will not be reported.",
                        e,
                    )
                }
            }
            15 -> {
                val observer = target as PersistingOptionsObserver
                val sdkVersion = argument as SdkVersion?
                if (sdkVersion == null) {
                    CacheUtils.delete(observer.options, ".options-cache", "sdk-version.json")
                } else {
                    observer.store(sdkVersion, "sdk-version.json")
                }
            }
            16 -> (target as PersistingOptionsObserver).store(argument as Map<*, *>, "tags.json")
            17 -> {
                val observer = target as PersistingOptionsObserver
                val task = argument as Runnable
                // A failing serialization task is logged, not rethrown, so it never escapes this
                // runnable.
                try {
                    task.run()
                } catch (e: Throwable) {
                    observer.options.logger.log(SentryLevel.ERROR, "Serialization task failed", e)
                }
            }
            18 -> {
                val observer = target as PersistingScopeObserver
                val level = argument as SentryLevel?
                if (level == null) {
                    CacheUtils.delete(observer.options, ".scope-cache", "level.json")
                } else {
                    observer.store(level, "level.json")
                }
            }
            19 -> {
                val observer = target as PersistingScopeObserver
                val request = argument as Request?
                if (request == null) {
                    CacheUtils.delete(observer.options, ".scope-cache", "request.json")
                } else {
                    observer.store(request, "request.json")
                }
            }
            20 -> {
                val observer = target as PersistingScopeObserver
                val spanContext = argument as SpanContext?
                if (spanContext == null) {
                    CacheUtils.delete(observer.options, ".scope-cache", "trace.json")
                } else {
                    observer.store(spanContext, "trace.json")
                }
            }
            21 -> (target as PersistingScopeObserver).store(argument as Contexts, "contexts.json")
            22 -> {
                val observer = target as PersistingScopeObserver
                val user = argument as User?
                if (user == null) {
                    CacheUtils.delete(observer.options, ".scope-cache", "user.json")
                } else {
                    observer.store(user, "user.json")
                }
            }
            23 -> {
                val observer = target as PersistingScopeObserver
                val transaction = argument as String?
                if (transaction == null) {
                    CacheUtils.delete(observer.options, ".scope-cache", "transaction.json")
                } else {
                    observer.store(transaction, "transaction.json")
                }
            }
            24 -> {
                val observer = target as PersistingScopeObserver
                val task = argument as Runnable
                try {
                    task.run()
                } catch (e: Throwable) {
                    observer.options.logger.log(SentryLevel.ERROR, "Serialization task failed", e)
                }
            }
            25 -> {
                val event = target as SentryOkHttpEvent
                val timestamp = argument as SentryDate
                // The event finishes at most once. It finishes when every span is finished, or
                // when the root span is absent or unfinished. For example, a null callRootSpan
                // finishes it at once.
                if (!event.isEventFinished.get()) {
                    if (event.eventSpans.values.all { it.isFinished } || event.callRootSpan?.isFinished != true) {
                        event.finishEvent(timestamp)
                    }
                }
            }
            26 -> (target as Callback<Any?>).onResult(argument)
            27 -> {
                val host = target as UnownedUserDataHost
                (argument as UnownedUserData).onDetachedFromHost(host)
            }
            28 -> {
                val task = target as AsyncTask<Any?>
                // onCancelled replaces onPostExecute for a cancelled task. mStatus is set to 2
                // after either callback.
                if (task.isCancelled) {
                    task.onCancelled(argument)
                } else {
                    task.onPostExecute(argument)
                }
                task.mStatus = 2
            }
            else -> {
                val detector = target as NetworkChangeNotifierAutoDetect
                val task = argument as Runnable
                if (detector.mRegistered) {
                    task.run()
                }
            }
        }
    }
}
