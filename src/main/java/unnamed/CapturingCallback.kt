/*
 * Packs four untyped values into one object that can be handed to four unrelated callback
 * interfaces. Each override casts the four values to the types it expects, so an instance only
 * works for the interface its constructor arguments were built for, and any other call fails with
 * ClassCastException. The database function runs a metrics query. The login listener turns a
 * platform service reply into an access token or a failure. The cancel listener tears down a
 * fragment animation, and the sender processes a cached envelope directory.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.CancellationSignal
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.SpecialEffectsController
import com.facebook.AccessToken
import com.facebook.LoginStatusCallback
import com.facebook.Profile
import com.facebook.internal.PlatformServiceClient
import com.facebook.internal.Utility
import com.facebook.login.LoginLogger
import com.facebook.login.LoginManager
import com.facebook.login.LoginMethodHandler
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import io.sentry.DirectoryProcessor
import io.sentry.ILogger
import io.sentry.SendCachedEnvelopeFireAndForgetIntegration
import io.sentry.SentryLevel
import java.io.File
import java.util.Date

/**
 * Holds four captured values; depending on the interface that is invoked it acts as a cancel
 * listener, a login status listener, a database function or a cached envelope sender.
 */
class CapturingCallback(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?
) : CancellationSignal.OnCancelListener, PlatformServiceClient.CompletedListener, StoreFunction,
    SendCachedEnvelopeFireAndForgetIntegration.SendFireAndForget {

    /**
     * Expects first to be the event store, second the SQL text, third a map and fourth a metrics
     * builder. The query runs with no bind arguments on the database passed in, and CursorFunction
     * folds the cursor into the builder before the result is cast to ClientMetrics.
     */
    override fun apply(input: Any?): Any? {
        val store = first as SQLiteEventStore
        val query = second as String
        val metricsMap = third as Map<*, *>
        val builder = fourth as ClientMetrics.Builder
        val database = input as SQLiteDatabase
        return SQLiteEventStore.tryWithCursor(
            database.rawQuery(query, arrayOf<String>()),
            CursorFunction(store, metricsMap, 3, builder)
        ) as ClientMetrics
    }

    override fun completed(bundle: Bundle?) {
        val loggerRef = first as String
        val logger = second as LoginLogger
        val responseCallback = third as LoginStatusCallback
        val applicationId = fourth as String
        // A null bundle means there was no reply from the service and is reported as a failure
        // below.
        if (bundle != null) {
            val errorType = bundle.getString("com.facebook.platform.status.ERROR_TYPE")
            val errorDescription = bundle.getString("com.facebook.platform.status.ERROR_DESCRIPTION")
            // An error type takes priority: none of the token fields are read when it is present.
            if (errorType != null) {
                LoginManager.handleLoginStatusError(errorType, errorDescription, loggerRef, logger, responseCallback)
            } else {
                val token = bundle.getString("com.facebook.platform.extra.ACCESS_TOKEN")
                // Passing the epoch as the base makes the stored seconds an absolute time rather
                // than an offset from now.
                val expires = Utility.getBundleLongAsDate(
                    bundle,
                    "com.facebook.platform.extra.EXPIRES_SECONDS_SINCE_EPOCH",
                    Date(0L)
                )
                val permissions: Collection<String>? =
                    bundle.getStringArrayList("com.facebook.platform.extra.PERMISSIONS")
                val signedRequest = bundle.getString("signed request")
                val graphDomain = bundle.getString("graph_domain")
                val dataAccessExpirationTime = Utility.getBundleLongAsDate(
                    bundle,
                    "com.facebook.platform.extra.EXTRA_DATA_ACCESS_EXPIRATION_TIME",
                    Date(0L)
                )
                // An empty or missing signed request leaves userId null, which makes the check
                // below fail.
                val userId = if (signedRequest != null && signedRequest.length != 0)
                    LoginMethodHandler.getUserIDFromSignedRequest(signedRequest)
                else null
                // Token, permissions and user id must all be non-empty; for example, a token with
                // an empty permissions list still ends in onFailure.
                if (token != null && token.length != 0 && permissions != null && !permissions.isEmpty() &&
                    userId != null && userId.length != 0
                ) {
                    val accessToken = AccessToken(
                        token, applicationId, userId, permissions, null, null, null,
                        expires, null, dataAccessExpirationTime, graphDomain
                    )
                    // The token is made current before the profile fetch, because the fetch reads
                    // the current token.
                    AccessToken.setCurrentAccessToken(accessToken)
                    Profile.fetchProfileForCurrentAccessToken()
                    logger.logLoginStatusSuccess(loggerRef)
                    responseCallback.onCompleted(accessToken)
                } else {
                    logger.logLoginStatusFailure(loggerRef)
                    responseCallback.onFailure()
                }
            }
        } else {
            logger.logLoginStatusFailure(loggerRef)
            responseCallback.onFailure()
        }
    }

    /**
     * Expects a view, the controller, its animation info and the operation. The view is detached
     * from its transition in the container before the effect is marked complete.
     */
    override fun onCancel() {
        val viewToAnimate = first as View
        val controller = second as DefaultSpecialEffectsController
        val animationInfo = third as DefaultSpecialEffectsController.AnimationInfo
        val operation = fourth as SpecialEffectsController.Operation
        viewToAnimate.clearAnimation()
        controller.container.endViewTransition(viewToAnimate)
        animationInfo.completeSpecialEffect()
        if (FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Animation from operation $operation has been cancelled.")
        }
    }

    /**
     * Both log lines use DEBUG; the second runs only once processDirectory returns normally.
     */
    override fun send() {
        val logger = first as ILogger
        val dirPath = second as String
        val directoryProcessor = third as DirectoryProcessor
        val dirFile = fourth as File
        val level = SentryLevel.DEBUG
        logger.log(level, "Started processing cached files from %s", dirPath)
        directoryProcessor.processDirectory(dirFile)
        logger.log(level, "Finished processing cached files from %s", dirPath)
    }
}
