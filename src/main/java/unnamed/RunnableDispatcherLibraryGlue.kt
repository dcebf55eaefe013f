/*
 * Runs one deferred library action chosen by kind, casting target and argument to the pair of
 * types that kind expects. The constructor only stores the three values and run() reads nothing
 * else. Kinds 15, 16 and 18 to 23 write a Sentry options or scope value to a cache file through
 * its observer, and for nullable values a null deletes that file instead. Kinds 17 and 24 run a
 * serialization task and log its failure. Kinds 26 to 28 finish Chromium callbacks and tasks, and
 * any unlisted kind reaches the network-detector branch.
 */
package unnamed

import android.view.Choreographer

import com.journeyapps.barcodescanner.camera.CameraInstance
import com.journeyapps.barcodescanner.camera.CameraParametersCallback

import io.sentry.DefaultTransactionPerformanceCollector
import io.sentry.IHub
import io.sentry.ILogger
import io.sentry.ITransaction
import io.sentry.SentryDate
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.SpanContext
import io.sentry.android.core.AppLifecycleIntegration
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

import org.chromium.base.Callback
import org.chromium.base.UnownedUserData
import org.chromium.base.UnownedUserDataHost
import org.chromium.base.task.AsyncTask
import org.chromium.net.NetworkChangeNotifierAutoDetect

/**
 * The library tasks that RunnableDispatcher's class carried: one of several deferred tasks on a
 * target with one argument, selected by kind. Written against private members of Sentry and
 * zxing's camera and Chromium classes no published build has, it is not built
 * (excluded-sources.txt; see the README).
 */
class RunnableDispatcherLibraryGlue(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable {

    /**
     * The unchecked casts are the ones to Callback<Any?> and AsyncTask<Any?>. Generics are erased,
     * so only the raw class is checked, and argument reaches onResult, onCancelled or
     * onPostExecute without any check on its own type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Each branch casts target and argument itself, so a mismatched pair fails with
        // ClassCastException only when run() executes, not when the runnable is built. For
        // example, kind 9 given a hub as target throws at its first cast.
        when (kind) {
            0 -> (target as CameraInstance).cameraManager.changeCameraParameters(argument as CameraParametersCallback)
            9 -> (target as DefaultTransactionPerformanceCollector).stop(argument as ITransaction)
            // The timeout is read from the options when the task runs, not when it is built, so a
            // flushTimeoutMillis change made in between is the one used.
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
            // Kind 15 with a null SDK version deletes sdk-version.json under .options-cache; with
            // a value, the same file name is written through the observer's store.
            15 -> {
                val observer = target as PersistingOptionsObserver
                val sdkVersion = argument as SdkVersion?
                if (sdkVersion == null) {
                    CacheUtils.delete(observer.options, ".options-cache", "sdk-version.json")
                } else {
                    observer.store(sdkVersion, "sdk-version.json")
                }
            }
            // Unlike kind 15, the tags map is cast as non-null, so a null argument fails the cast
            // and nothing is stored or deleted.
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
            // Kinds 18, 19, 20, 22 and 23 share one pattern against .scope-cache: null deletes the
            // named file, and any value is stored under it. For example, kind 22 with a null user
            // deletes user.json.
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
            // Contexts are cast as non-null as well, so this kind has no path that deletes
            // contexts.json.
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
                // This is the same guard as kind 17, but the error goes to the scope observer's
                // options logger rather than the options observer's.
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
            // The argument is passed to onResult as it is, null included.
            26 -> (target as Callback<Any?>).onResult(argument)
            27 -> {
                // Kind 27 reverses the usual roles: target is the host, and argument is the user
                // data whose onDetachedFromHost receives it.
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
                // Every kind not matched above lands here, including 1 to 8, negative kinds and
                // kinds above 28. With a target that is not a network detector, this cast throws.
                val detector = target as NetworkChangeNotifierAutoDetect
                val task = argument as Runnable
                // The task runs on the thread executing this runnable, and only while mRegistered
                // is true; otherwise it is skipped.
                if (detector.mRegistered) {
                    task.run()
                }
            }
        }
    }
}
