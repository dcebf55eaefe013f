/*
 * Adapts one class to many unrelated library callback interfaces. The constructor's mode picks the
 * behaviour of each method that branches on it; the other methods ignore it. The methods share no
 * state besides mode and can be called in any order. The only internal link is in apply: mode 7
 * creates a second instance with mode 13 to turn the rows it queried into transport contexts.
 */
package unnamed

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.SystemClock
import android.text.Editable
import android.util.Base64

import androidx.activity.result.ActivityResultCallback

import com.facebook.CallbackManager
import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.anrreport.ANRHandler
import com.facebook.internal.instrument.crashreport.CrashHandler
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.internal.instrument.errorreport.ErrorReportHandler
import com.facebook.internal.instrument.threadcheck.ThreadCheckHandler
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.logging.Logging
import com.google.android.datatransport.runtime.retries.RetryStrategy
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationException
import com.google.android.datatransport.runtime.util.PriorityMapping
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.ClampedCornerSize
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.platforminfo.LibraryVersionComponent

import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.internal.ObjectServerFacade
import io.realm.internal.OsSharedRealm
import io.sentry.IScope
import io.sentry.ScopeCallback
import io.sentry.Sentry
import io.sentry.SentryOptions
import io.sentry.Session
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.hints.Resettable
import io.sentry.hints.Retryable
import io.sentry.hints.SubmissionResult
import io.sentry.protocol.SentryStackFrame
import io.sentry.transport.ICurrentDateProvider
import io.sentry.util.CollectionUtils
import io.sentry.util.HintUtils

import org.apache.commons.lang3.function.BooleanConsumer
import org.apache.commons.lang3.function.FailableBiPredicate

/**
 * The Realm-internal and library callbacks that SwitchingCallbackHandler's class carried; [mode]
 * selects the behaviour of each callback. Written against Realm's native internals and the
 * libraries' obfuscated internals, it is not built (excluded-sources.txt; see the README).
 */
class SwitchingCallbackHandlerLibraryGlue(val mode: Int) :
    ObjectServerFacade.RealmCacheAccessor, ObjectServerFacade.RealmInstanceFactory, ScopeCallback,
    io.sentry.o, HintUtils.SentryConsumer<Any?>, Sentry.OptionsConfiguration<SentryOptions>,
    io.sentry.a0, CollectionUtils.Predicate<Any?>, ICurrentDateProvider, HintUtils.SentryHintFallback,
    BooleanConsumer, FailableBiPredicate<Any?, Any?, Throwable>, FeatureManager.Callback,
    ActivityResultCallback<Any?>, RetryStrategy<Any?, Any?>, TransportScheduleCallback, SchemaRef,
    ShapeAppearanceModel.CornerSizeUnaryOperator, ValueFunction, TextInputLayout.LengthCounter,
    LibraryVersionComponent.VersionExtractor<Any?> {
    /**
     * Absolute corner sizes are wrapped so they are clamped; any other kind, such as a relative
     * size, is returned unchanged.
     */
    override fun apply(cornerSize: CornerSize) =
        if (cornerSize is AbsoluteCornerSize) ClampedCornerSize.createFromCornerSize(cornerSize)
        else cornerSize

    override fun b() = null
    /**
     * Mode 14 turns on external configuration. Every other mode sets nothing; it only casts, so
     * options that are not SentryAndroidOptions throw ClassCastException.
     */
    override fun configure(options: SentryOptions) {
        when (mode) {
            14 -> options.isEnableExternalConfiguration = true
            else -> options as SentryAndroidOptions
        }
    }

    /**
     * A null Editable counts as length 0.
     */
    override fun countLength(charSequence: Editable?) =
        charSequence?.length ?: 0

    override fun createInstance(sharedRealm: OsSharedRealm) =
        Realm(sharedRealm)

    override fun createRealmOrGetFromCache(
        configuration: RealmConfiguration,
        versionId: OsSharedRealm.VersionID
    ) =
        io.realm.a0.f(configuration.path, true)
            .d<Realm>(configuration, Realm::class.java, versionId)

    /**
     * Mode 28 gives the target SDK. Other modes give the min SDK, but only on Android N or later,
     * because ApplicationInfo.minSdkVersion was added in API 24. For example, a device on API 23
     * yields "". A null applicationInfo also yields "".
     */
    override fun extract(context: Any?) =
        when (mode) {
            28 -> (context as Context).applicationInfo?.targetSdkVersion?.toString() ?: ""

            else -> (context as Context).applicationInfo
                ?.takeIf { Build.VERSION.SDK_INT >= Build.VERSION_CODES.N }
                ?.minSdkVersion?.toString() ?: ""
        }

    /**
     * The result is uptime since boot, not wall-clock time, so only differences between two
     * readings are meaningful.
     */
    override fun getCurrentTimeMillis() = SystemClock.uptimeMillis()

    override fun onActivityResult(result: Any?) {
        result as CallbackManager.ActivityResultParameters?
    }

    /**
     * Nothing is enabled when enabled is false. Mode 0 turns on crash handling, mode 1 error
     * reports, and any other mode ANR reports.
     */
    override fun onCompleted(enabled: Boolean) {
        when (mode) {
            0 -> {
                if (enabled) {
                    CrashHandler.Companion.enable()
                    // Crash shield and thread checks switch on only if their own features are
                    // enabled as well as the callback's flag.
                    if (FeatureManager.isEnabled(FeatureManager.Feature.CrashShield)) {
                        ExceptionAnalyzer.enable()
                        CrashShieldHandler.enable()
                    }
                    if (FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck)) {
                        ThreadCheckHandler.enable()
                    }
                }
            }

            1 -> {
                if (enabled) ErrorReportHandler.enable()
            }

            else -> {
                if (enabled) ANRHandler.enable()
            }
        }
    }

    override fun a(session: Session?) {}
    override fun onSchedule(e: Exception?) {}
    /**
     * Mode 11 empties the scope. Other modes pass the scope and kind 25 to
     * HuaweiLogTrackerListenerAdapter as its propagation-context callback.
     */
    override fun run(scope: IScope) {
        when (mode) {
            11 -> scope.clear()
            else -> scope.withPropagationContext(HuaweiLogTrackerListenerAdapter(scope, 25))
        }
    }

    override fun accept(hint: Any?, clazz: Class<*>?) {
    }

    /**
     * Builds the follow-up request for a redirect, keeping the original body and API key. A
     * response without a url returns null, so no further request is made.
     */
    override fun shouldRetry(events: Any?, response: Any?): Any? {
        val request = events as HttpRequestInfo
        val redirectUrl = (response as HttpResponseInfo).url ?: return null
        Logging.d("CctTransportBackend", "Following redirect to: %s", redirectUrl)
        return HttpRequestInfo(redirectUrl, request.requestBody, request.apiKey)
    }


    /**
     * Mode 28 rejects every pair; all other modes accept every pair.
     */
    override fun test(first: Any?, second: Any?) =
        when (mode) {
            28 -> false
            else -> true
        }


    override fun accept(executed: Boolean) {
    }

    /**
     * Mode 16 keeps only frames whose isInApp is true; a null isInApp counts as false. Other modes
     * drop frames whose module starts with a platform prefix. For example, "java.lang.Thread"
     * gives false, while "org.sample.Foo" or a null module gives true.
     */
    override fun test(stack: Any?): Boolean {
        // The casts make stack a SentryStackFrame for the checks below; a different type throws
        // ClassCastException.
        when (mode) {
            16 -> stack as SentryStackFrame
            else -> stack as SentryStackFrame
        }
        return when (mode) {
            16 -> stack.isInApp == true
            else -> {
                stack.module?.let { module ->
                    if (module.startsWith("sun.")
                        || module.startsWith("java.")
                        || module.startsWith("android.")
                        || module.startsWith("com.android.")
                    ) {
                        return false
                    }
                }
                true
            }
        }
    }


    /**
     * Modes 20 and 23 mark the submission as failed, and 21 and 22 ask for a retry. Unlisted modes
     * leave the hint untouched.
     */
    override fun accept(hint: Any?) {
        when (mode) {
            13 -> (hint as Resettable).reset()
            20 -> (hint as SubmissionResult).setResult(false)
            21 -> (hint as Retryable).setRetry(true)
            22 -> (hint as Retryable).setRetry(true)
            23 -> (hint as SubmissionResult).setResult(false)
            else -> {}
        }
    }

    override fun apply(input: Any?): Any? =
        when (mode) {
            // Each row becomes one TransportContext, with backend name from column 1, priority
            // from column 2 and Base64 extras from column 3. Column 0 (the id) is skipped, and
            // null extras stay null.
            13 -> {
                val cursor = input as Cursor
                val contexts = ArrayList<TransportContext>()
                while (cursor.moveToNext()) {
                    val builder = TransportContext.builder()
                        .setBackendName(cursor.getString(1))
                        .setPriority(PriorityMapping.valueOf(cursor.getInt(2)))
                    val extras = cursor.getString(3)
                    contexts.add(builder.setExtras(if (extras == null) null else Base64.decode(extras, 0)).build())
                }
                contexts
            }

            // Returns the first row's column 0 as a Long, or null when the cursor has no rows.
            14 -> {
                (input as Cursor).takeIf(Cursor::moveToNext)
                    ?.let { it.getLong(0) }
            }

            // Empties both tables. Events are deleted first, so no event row is ever left pointing
            // at a deleted context row.
            6 -> {
                with(input as SQLiteDatabase) {
                    delete("events", null, arrayOfNulls<String>(0))
                    delete("transport_contexts", null, arrayOfNulls<String>(0))
                }
                null
            }

            // Returns 0 for an empty cursor, otherwise the first row's column 0.
            9 -> {
                (input as Cursor).takeIf { !it.moveToNext() }?.let { 0L }
                    ?: input.getLong(0)
            }

            // Selects each distinct context that has at least one event. Its columns _id,
            // backend_name, priority and extras line up with columns 0–3 that the mode 13 instance
            // reads.
            7 -> {
                with(input as SQLiteDatabase) {
                    SQLiteEventStore.f(
                        rawQuery(
                            "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            arrayOfNulls<String>(0)
                        ),
                        SwitchingCallbackHandlerLibraryGlue(13)
                    )
                }
            }

            // True only when the cursor has at least one row; for example, a count of 0 gives
            // false.
            11 -> {
                (input as Cursor).takeIf { it.count?.let { 0 >= it } == false }
                    ?.let { true }
                    ?: false
            }
            // Never returns; the timeout is rethrown with the original throwable as its cause.
            8 -> {
                input as Throwable
                throw SynchronizationException("Timed out while trying to open db.", input)
            }
            10 -> {
                input as Throwable
                throw SynchronizationException("Timed out while trying to acquire the lock.", input)
            }
            // Moves to the first row and reports whether one exists.
            12 -> {
                (input as Cursor).moveToNext()
            }
            else -> {
                // Concatenates the blob of every row into one byte array.
                val cursor = input as Cursor
                // A first pass collects the blobs and their total length, because the result array
                // must be sized before anything is copied into it.
                val blobs = ArrayList<ByteArray>()
                var totalLength = 0
                while (cursor.moveToNext()) {
                    val blob = cursor.getBlob(0)
                    blobs.add(blob)
                    totalLength += blob.size
                }
                // For example, blobs of 3 and 5 bytes give an 8-byte array, with the second blob
                // copied in at offset 3.
                val bytes = ByteArray(totalLength)
                var offset = 0
                for (index in 0 until blobs.size) {
                    val blob = blobs[index]
                    System.arraycopy(blob, 0, bytes, offset, blob.size)
                    offset += blob.size
                }
                bytes
            }
        }
}
