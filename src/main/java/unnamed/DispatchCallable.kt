/*
 * Runs one of 23 fixed tasks, chosen by kind when call() executes, so the work can be handed to an
 * executor as a plain Callable. The tasks cover Lottie composition loading, Sentry serialization
 * to bytes, Firebase messaging and remote config, and scatter-zip entry handling. Each branch
 * casts firstArg and secondArg to the types it needs, so a mismatched pair fails with a
 * ClassCastException only when the task runs, not when it is built. Branches with no useful value
 * return null so the when expression always yields a result.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import androidx.core.location.d
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.parser.moshi.JsonReader
import com.facebook.internal.LockOnGetVariable
import com.google.common.base.Supplier
import com.google.common.util.concurrent.Callables
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.messaging.ServiceStarter
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer
import io.sentry.CheckIn
import io.sentry.ISerializer
import io.sentry.SentryBaseEvent
import io.sentry.SentryEnvelopeItem
import io.sentry.Session
import io.sentry.UserFeedback
import io.sentry.android.core.DeviceInfoUtil
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.clientreport.ClientReport
import org.apache.commons.compress.archivers.zip.ParallelScatterZipCreator
import org.apache.commons.compress.archivers.zip.ScatterZipOutputStream
import org.apache.commons.compress.archivers.zip.ZipArchiveEntryRequest
import org.apache.commons.compress.archivers.zip.ZipArchiveEntryRequestSupplier
import org.apache.commons.lang3.concurrent.Computable
import org.json.JSONObject
import java.io.BufferedWriter
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStreamWriter
import java.util.concurrent.Callable
import java.util.function.Function

// Runs one of several bundled tasks, selected by kind, on its two arguments.
class DispatchCallable(val kind: Int, val firstArg: Any?, val secondArg: Any?) :
    Callable<Any?> {
    /**
     * Kinds 0 to 21 each have their own branch; any other value, including negatives, falls
     * through to the Function branch at the end.
     */
    override fun call(): Any? = when (kind) {
        0 -> {
            LocationManagerCompat.a
            (firstArg as LocationManager).addGpsStatusListener(secondArg as d)
        }
        1 -> {
            val view = firstArg as LottieAnimationView
            val animationName = secondArg as String
            // The view's m flag chooses the overload: the two-argument fromAssetSync when set,
            // otherwise the three-argument form with null as its last argument.
            if (view.m) {
                LottieCompositionFactory.fromAssetSync(view.getContext(), animationName)
            } else {
                LottieCompositionFactory.fromAssetSync(view.getContext(), animationName, null)
            }
        }
        // Kinds 2 to 5 load a composition synchronously from a JsonReader, a JSONObject, a JSON
        // string or an InputStream, with secondArg as the cache key string.
        2 -> LottieCompositionFactory.fromJsonReaderSync(firstArg as JsonReader, secondArg as String)
        3 -> LottieCompositionFactory.fromJsonSync(firstArg as JSONObject, secondArg as String)
        4 -> LottieCompositionFactory.fromJsonStringSync(firstArg as String, secondArg as String)
        5 -> LottieCompositionFactory.fromJsonInputStreamSync(firstArg as InputStream, secondArg as String)
        6 -> {
            val variable = firstArg as LockOnGetVariable<Any?>
            val callable = secondArg as Callable<*>
            // The latch is counted down in finally, so threads waiting on it are released even
            // when the callable throws; in that case a is left unset.
            try {
                variable.a = callable.call()
            } finally {
                val countDownLatch = variable.b
                if (countDownLatch != null) {
                    countDownLatch.countDown()
                }
            }
            null
        }
        7 -> {
            val supplier = firstArg as Supplier<*>
            val callable = secondArg as Callable<*>
            val thread = Thread.currentThread()
            val name = thread.getName()
            // Callables.b is called with the supplier's string and the current thread, and its
            // boolean result decides whether it is called again afterwards.
            val nameChanged = Callables.b(supplier.get() as String, thread)
            try {
                callable.call()
            } finally {
                // The earlier name was read before the first call, so the second call receives the
                // name the thread had on entry, even if the callable throws.
                if (nameChanged) {
                    Callables.b(name, thread)
                }
            }
        }
        8 -> {
            val metadata = firstArg as UserMetadata
            // Passes the given list to h on the metadata's a field together with its c field, then
            // returns null.
            metadata.a.h(metadata.c, secondArg as List<*>)
            null
        }
        9 -> {
            FcmBroadcastProcessor.c
            ServiceStarter.a().startMessagingService(firstArg as Context, secondArg as Intent)
        }
        10 -> {
            val remoteConfig = firstArg as FirebaseRemoteConfig
            // Applies the given settings through the remote config's i field; the branch itself
            // yields null.
            remoteConfig.i.setConfigSettings(secondArg as FirebaseRemoteConfigSettings)
            null
        }
        11 -> {
            (firstArg as ConfigCacheClient).b.write(secondArg as ConfigContainer)
        }
        // Kinds 12 to 16 share one pattern: serialize a Sentry object of the matching type through
        // a BufferedWriter over a byte-array stream, then return that stream's bytes; both use
        // blocks close their streams on exit.
        12 -> {
            SentryEnvelopeItem.d
            ByteArrayOutputStream().use { stream ->
                BufferedWriter(
                    OutputStreamWriter(
                        stream,
                        SentryEnvelopeItem.d
                    )
                ).use { bufferedWriter ->
                    (firstArg as ISerializer).serialize(
                        secondArg as SentryBaseEvent,
                        bufferedWriter
                    )
                    stream.toByteArray()
                }
            }
        }
        // Same pattern as kind 12, with a CheckIn as secondArg.
        13 -> {
            SentryEnvelopeItem.d
            ByteArrayOutputStream().use { stream ->
                BufferedWriter(
                    OutputStreamWriter(
                        stream,
                        SentryEnvelopeItem.d
                    )
                ).use { bufferedWriter2 ->
                    (firstArg as ISerializer).serialize(secondArg as CheckIn, bufferedWriter2)
                    stream.toByteArray()
                }
            }
        }
        // Same pattern as kind 12, with a UserFeedback as secondArg.
        14 -> {
            SentryEnvelopeItem.d
            ByteArrayOutputStream().use { stream ->
                BufferedWriter(
                    OutputStreamWriter(
                        stream,
                        SentryEnvelopeItem.d
                    )
                ).use { bufferedWriter3 ->
                    (firstArg as ISerializer).serialize(
                        secondArg as UserFeedback,
                        bufferedWriter3
                    )
                    stream.toByteArray()
                }
            }
        }
        // Same pattern as kind 12, with a Session as secondArg.
        15 -> {
            SentryEnvelopeItem.d
            ByteArrayOutputStream().use { stream ->
                BufferedWriter(
                    OutputStreamWriter(
                        stream,
                        SentryEnvelopeItem.d
                    )
                ).use { bufferedWriter4 ->
                    (firstArg as ISerializer).serialize(secondArg as Session, bufferedWriter4)
                    stream.toByteArray()
                }
            }
        }
        // Same pattern as kind 12, with a ClientReport as secondArg.
        16 -> {
            SentryEnvelopeItem.d
            ByteArrayOutputStream().use { stream ->
                BufferedWriter(
                    OutputStreamWriter(
                        stream,
                        SentryEnvelopeItem.d
                    )
                ).use { bufferedWriter5 ->
                    (firstArg as ISerializer).serialize(
                        secondArg as ClientReport,
                        bufferedWriter5
                    )
                    stream.toByteArray()
                }
            }
        }
        // Returns the DeviceInfoUtil instance for this context and options.
        17 -> DeviceInfoUtil.getInstance(
            firstArg as Context,
            secondArg as SentryAndroidOptions
        )
        18 -> {
            val zipCreator = firstArg as ParallelScatterZipCreator
            val supplier2 = secondArg as ZipArchiveEntryRequestSupplier
            // The stream comes from the creator's i field at the moment the task runs, so the
            // entry goes to whichever stream that field yields on the running thread.
            val scatterStream = zipCreator.i.get() as ScatterZipOutputStream
            scatterStream.addArchiveEntry(
                supplier2.get()
            )
            scatterStream
        }
        // Runs the callable first and only then fetches the scatter stream, so whatever the
        // callable wrote is already in place before the stream is returned.
        19 -> {
            val zipCreator2 = firstArg as ParallelScatterZipCreator
            (secondArg as Callable<*>).call()
            zipCreator2.i.get() as ScatterZipOutputStream
        }
        // Same as kind 18, except the entry request is passed in ready-made rather than pulled
        // from a supplier.
        20 -> {
            val zipCreator3 = firstArg as ParallelScatterZipCreator
            val request = secondArg as ZipArchiveEntryRequest
            val scatterStream = zipCreator3.i.get() as ScatterZipOutputStream
            scatterStream.addArchiveEntry(
                request
            )
            scatterStream
        }
        // Kind 21 computes with a Computable; every other kind goes to the Function below, with
        // secondArg as its input.
        21 -> (firstArg as Computable<Any?, Any?>).compute(secondArg)
        else -> (firstArg as Function<Any?, Any?>).apply(secondArg)
    }
}
