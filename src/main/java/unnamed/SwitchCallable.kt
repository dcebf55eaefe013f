/*
 * Runs one of several tasks chosen by kind, casting value to the type that task needs and
 * returning a result or null. The tasks are a WorkManager id lookup, wrapping a Lottie
 * composition, Facebook SDK start-up and returning value unchanged. They also cover writing
 * pending Crashlytics user metadata, deleting a Firebase installation, Remote Config reads, a
 * host-name lookup and Apache Commons Lang failable calls. A value of the wrong type makes the
 * cast throw ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.work.impl.utils.IdGenerator
import androidx.work.impl.utils.nextId
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieResult
import com.facebook.AccessToken
import com.facebook.AccessTokenManager
import com.facebook.FacebookSdk
import com.facebook.Profile
import com.facebook.ProfileManager
import com.facebook.UserSettingsManager
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.google.firebase.remoteconfig.internal.ConfigStorageClient
import java.net.InetAddress
import java.util.concurrent.Callable
import org.apache.commons.lang3.Functions
import org.apache.commons.lang3.function.Failable
import org.apache.commons.lang3.function.FailableCallable

class SwitchCallable(val value: Any?, val kind: Int): Callable<Any?> {
    override fun call(): Any? {
        return when(kind) {
            0 -> {
                val idGenerator:IdGenerator = value as IdGenerator
                // Returns the next value of the id sequence keyed next_alarm_manager_id in the
                // work database.
                return idGenerator.workDatabase.nextId("next_alarm_manager_id")
            }
            1-> {
                val value = value as LottieComposition
                LottieResult(value)
            }
            2 -> {
                val value = value as FacebookSdk.InitializeCallback?
                AccessTokenManager.getInstance().loadCurrentAccessToken()
                // The access token and profile are loaded first. A profile is fetched only when
                // the token is active and no profile is cached, and the callback runs before
                // app-event logging starts.
                ProfileManager.getInstance().loadCurrentProfile()
                if (AccessToken.isCurrentAccessTokenActive()) {
                    if (Profile.getCurrentProfile() == null) {
                        Profile.fetchProfileForCurrentAccessToken()
                    }
                }
                if (value != null) {
                    value.onInitialized()
                }
                AppEventsLogger.initializeLib(
                    FacebookSdk.getApplicationContext(), FacebookSdk.applicationId
                )
                UserSettingsManager.logIfAutoAppLinkEnabled()
                AppEventsLogger.newLogger(FacebookSdk.getApplicationContext().applicationContext).flush()

                null
            }
            3 -> value
            4 -> {
                val value = value as UserMetadata
                var userId: String? = null
                var needsWrite = false
                // The mark on g is read and cleared inside the lock, but the call to a.i runs
                // after it with the userId captured there. If g is unmarked, that call is skipped.
                synchronized (value.g) {
                    if (value.g.isMarked) {
                        userId = value.userId
                        value.g.set(userId, false)
                        needsWrite = true
                    }
                }
                if (needsWrite) {
                    value.a.i(value.c, userId)
                }
                null
            }
            5 -> {
                val value = value as PendingUserMetadata
                // The pending user id is cleared first. The marked keys are then copied and
                // unmarked under the lock on value, and only a non-null copy is passed on with the
                // session id.
                value.pendingUserId.set(null)
                val pendingKeysMap = synchronized(value) {
                    if (value.markedKeys.isMarked) {
                        val marked = value.markedKeys.reference.toMap()
                        value.markedKeys.set(value.markedKeys.reference, false)
                        marked
                    } else {
                        null
                    }
                }

                if (pendingKeysMap != null) {
                    value.metadata.a.g(value.metadata.c, pendingKeysMap, value.sessionId)
                }

                null
            }
            6 -> {
                val value: FirebaseInstallations = (value as FirebaseInstallations)
                // j(null) runs before the registration check. A registered entry is deleted on the
                // server with the app's API key, project id and refresh token, then e is called
                // with prefs.withNoGeneratedFid() whether or not it was registered.
                value.j(null)
                val prefs = value.d()
                if (prefs.isRegistered()) {
                    value.serviceClient.deleteFirebaseInstallation(
                        value.firebaseApp.getOptions().getApiKey(),
                        prefs.getFirebaseInstallationId(),
                        value.firebaseApp.getOptions().getProjectId(),
                        prefs.getRefreshToken()
                    )
                }
                value.e(prefs.withNoGeneratedFid())
                null
            }
            7 -> {
                val value = value as RemoteConfigComponent
                // Looks up the entry named firebase through the component's get operator.
                value["firebase"]
            }
            8 -> {
                val value = value as ConfigStorageClient
                value.read()
            }
            9 -> {
                val value = value as io.sentry.i
                try {
                    // b and c are set only if e.call() succeeds, with c becoming the current time
                    // in milliseconds plus a. The finally block always resets d to false, even
                    // when the call throws.
                    value.b = (value.e.call() as InetAddress).canonicalHostName
                    value.c = System.currentTimeMillis() + value.a
                } finally {
                    value.d.set(false)
                }
                null
            }
            10 -> {
                val value = value as Functions.FailableCallable<*, *>
                // Kind 10 goes through the Functions interface, while every kind above 10 and any
                // negative kind goes to Failable.call.
                Functions.call(value)
            }
            else -> {
                val value = value as FailableCallable<*, *>
                Failable.call(value)
            }
        }
    }
}
