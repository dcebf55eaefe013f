/*
 * Routes broadcasts of many kinds through one receiver: the integer type picks a branch in
 * onReceive, and each branch casts target to its own class and passes on the intent's data,
 * usually after checking the action. The tracker and timer constructors fix the type (3, 4, 5 or
 * 10), while the other constructors take the number directly. For type 9 the order of calls
 * matters: registerConnectivityReceiver registers this receiver for connectivity changes, and the
 * branch for 9 unregisters it and clears target once the holder reports a connection, so the sync
 * starts only once.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.bumptech.glide.manager.h
import com.facebook.AccessToken
import com.facebook.AccessTokenTracker
import com.facebook.AuthenticationToken
import com.facebook.AuthenticationTokenTracker
import com.facebook.Profile
import com.facebook.ProfileTracker
import com.facebook.internal.Utility
import com.google.android.gms.iid.zzaf
import com.google.android.play.core.appupdate.internal.zzl
import com.google.android.play.core.splitinstall.internal.zzs
import com.google.firebase.messaging.FirebaseMessaging
import com.google.zxing.client.android.InactivityTimer
import com.huawei.location.crowdsourcing.Vw
import com.huawei.location.lite.common.log.LogConsole
import com.huawei.secure.android.common.intent.SafeIntent
import com.squareup.picasso.g

import io.sentry.android.core.SentryLogcatAdapter

import org.chromium.net.ProxyChangeListener

/**
 * Broadcast receiver shared by several components: [type] selects how a broadcast is
 * handled and [target] is the object it is forwarded to.
 */
class BroadcastRouter(var type: Int, var target: Any?) : BroadcastReceiver() {

    /**
     * The arguments come in the opposite order to the primary constructor, and num becomes the
     * type.
     */
    constructor(target: Any?, num: Int) : this(num, target)
    /**
     * The third argument n is not used; the receiver is the same as with the two-argument form.
     */
    constructor(target: Any?, num: Int, n: Int) : this(num, target)
    constructor(tracker: AccessTokenTracker) : this(3, tracker)
    constructor(tracker: AuthenticationTokenTracker) : this(4, tracker)
    constructor(tracker: ProfileTracker) : this(5, tracker)
    /**
     * Type 10 sends battery-changed broadcasts to the timer's handler.
     */
    constructor(timer: InactivityTimer) : this(timer, 10)

    /**
     * Needs target to be a MessagingContextHolder, or the cast throws ClassCastException; level 3
     * is Log.DEBUG, so the line is logged only when debug logging is on for the tag.
     */
    fun registerConnectivityReceiver() {
        if (Log.isLoggable("FirebaseMessaging", 3) || (Build.VERSION.SDK_INT == 23 && Log.isLoggable(
                "FirebaseMessaging",
                3
            ))
        ) {
            SentryLogcatAdapter.d("FirebaseMessaging", "Connectivity change received registered")
        }

        // Receivers registered at runtime get this connectivity action, and the branch for type 9
        // depends on getting it.
        val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        (target as MessagingContextHolder).getContext().registerReceiver(this, intentFilter)
    }

    /**
     * Branches 3, 4, 5, 10 and the fallback use targetIntent!!, so a null intent throws there; the
     * other branches pass it on or wrap it as it is.
     */
    override fun onReceive(context: Context?, targetIntent: Intent?) {
        when (type) {
            // Both dialog modes end in the same delegate call, f(true, true).
            0 -> {
                val dialogState = target as DialogState
                when (dialogState.mode) {
                    0 -> {
                        dialogState.delegate.f(true, true)
                    }

                    else -> {
                        dialogState.delegate.f(true, true)
                    }
                }
            }

            // Fires the pending IntentSender with result code 0; a SendIntentException is caught
            // and dropped, so a failed send leaves no trace.
            1 -> {
                try {
                    (target as IntentSender).sendIntent(context, 0, null, null, null)
                } catch (_: IntentSender.SendIntentException) {
                }
            }

            // Moves the work onto the executor h.g as a ManagerExecutorTask of kind 2, so the
            // receiving thread does not run it.
            2 -> {
                val monitor = target as h
                h.g.execute(ManagerExecutorTask(monitor, 2))
            }

            // Only the current-access-token action is handled; getParcelableExtra returns null for
            // a missing extra, so the tracker may get null for the old token, the new token or
            // both.
            3 -> {
                if ("com.facebook.sdk.ACTION_CURRENT_ACCESS_TOKEN_CHANGED" == targetIntent!!.action) {
                    Utility.logd(AccessTokenTracker.d, "AccessTokenChanged")
                    val accessToken =
                        targetIntent.getParcelableExtra<AccessToken>("com.facebook.sdk.EXTRA_OLD_ACCESS_TOKEN")
                    val accessToken2 =
                        targetIntent.getParcelableExtra<AccessToken>("com.facebook.sdk.EXTRA_NEW_ACCESS_TOKEN")
                    (target as AccessTokenTracker).onCurrentAccessTokenChanged(
                        accessToken, accessToken2
                    )
                }
            }

            // Same pattern as type 3, for authentication tokens: the action is checked, then the
            // old and new tokens, either possibly null, go to the tracker.
            4 -> {
                if ("com.facebook.sdk.ACTION_CURRENT_AUTHENTICATION_TOKEN_CHANGED" == targetIntent!!.action) {
                    Utility.logd(
                        AuthenticationTokenTracker.d,
                        "AuthenticationTokenChanged"
                    )
                    val authenticationToken =
                        targetIntent.getParcelableExtra<AuthenticationToken>("com.facebook.sdk.EXTRA_OLD_AUTHENTICATION_TOKEN")
                    val authenticationToken2 =
                        targetIntent.getParcelableExtra<AuthenticationToken>("com.facebook.sdk.EXTRA_NEW_AUTHENTICATION_TOKEN")
                    (target as AuthenticationTokenTracker).onCurrentAuthenticationTokenChanged(
                        authenticationToken, authenticationToken2
                    )
                }
            }

            // Profile changes follow the same pattern, without a log line.
            5 -> {
                if ("com.facebook.sdk.ACTION_CURRENT_PROFILE_CHANGED" == targetIntent!!.action) {
                    val profile = targetIntent.getParcelableExtra<Profile>("com.facebook.sdk.EXTRA_OLD_PROFILE")
                    val profile2 = targetIntent.getParcelableExtra<Profile>("com.facebook.sdk.EXTRA_NEW_PROFILE")
                    (target as ProfileTracker).onCurrentProfileChanged(profile, profile2)
                }
            }

            // The intent is passed to zzh without any check of its action.
            6 -> {
                if (Log.isLoggable("InstanceID", 3)) {
                    SentryLogcatAdapter.d("InstanceID", "Received GSF callback via dynamic receiver")
                }
                (target as zzaf).zzh(targetIntent)
            }

            // Context and intent go through unchanged, with no action check here.
            7 -> {
                (target as zzl).zza(context, targetIntent)
            }

            8 -> {
                (target as zzs).zza(context, targetIntent)
            }

            // The nullable cast lets a target cleared by an earlier broadcast pass as null, so
            // such a broadcast does nothing.
            9 -> {
                val holder = target as MessagingContextHolder?
                if (holder != null && holder.isConnected()) {
                    if (Log.isLoggable("FirebaseMessaging", 3) || (Build.VERSION.SDK_INT == 23 && Log.isLoggable(
                            "FirebaseMessaging",
                            3
                        ))
                    ) {
                        SentryLogcatAdapter.d("FirebaseMessaging", "Connectivity changed. Starting background sync.")
                    }

                    val targetMessagingRef = target as MessagingContextHolder
                    // Calls FirebaseMessaging.b with the holder and a value of 0L.
                    FirebaseMessaging.b(targetMessagingRef, 0L)
                    targetMessagingRef.getContext().unregisterReceiver(this)
                    // Clearing target after unregistering makes any broadcast still on its way
                    // skip the branch.
                    target = null
                }
            }

            // Type 10 is set by the InactivityTimer constructor.
            10 -> {
                if (Intent.ACTION_BATTERY_CHANGED.equals(targetIntent!!.action)) {
                    // A "plugged" value of 0 means the device runs on battery, and a missing extra
                    // gives -1, so both count as not plugged; for example plugged=2 gives false
                    // and no extra gives true.
                    val isNotPlugged = targetIntent.getIntExtra("plugged", -1) <= 0
                    val inactivityTimer = (target as InactivityTimer)
                    inactivityTimer.d.post(
                        BatteryStateTask(
                            3, isNotPlugged, this
                        )
                    )
                }
            }

            // SafeIntent wraps the raw intent before its action and extras are read.
            11 -> {
                val exObj = SafeIntent(targetIntent)
                val action = exObj.action
                if (action == null) {
                    LogConsole.e("Recorder", "get null action")
                } else {
                    if (action == "android.net.conn.CONNECTIVITY_CHANGE") {
                        LogConsole.i("Recorder", "onReceive action=$action")
                        val existingNetworkInfo = exObj.getParcelableExtra<NetworkInfo>("networkInfo")
                        if (existingNetworkInfo == null) {
                            LogConsole.e("Recorder", "no EXTRA_NETWORK_INFO")
                        } else if (existingNetworkInfo.isConnected && existingNetworkInfo.type == 1) {
                            TextUtil.requireTarget(target)
                            throw NullPointerException()
                        }
                    } else {
                        LogConsole.e("Recorder", "receive unknown action,action:$action")
                    }
                }
            }
            // A SIM state change sends message 2 to the Vw's handler b; any other action is only
            // logged.
            12 -> {
                val exObj1 = SafeIntent(targetIntent)
                val action2 = exObj1.action
                if (action2 == null) {
                    LogConsole.e("Crowdsourcing", "get null action")
                } else {
                    if (action2 == "android.intent.action.SIM_STATE_CHANGED") {
                        LogConsole.d("Crowdsourcing", "onReceive action=$action2")
                        (target as Vw).b.obtainMessage(2).sendToTarget()
                    } else {
                        LogConsole.e("Crowdsourcing", "receive unknown action,action:$action2")
                    }
                }
            }
            // resultsUpdated defaults to false when it is missing, so a scan broadcast without
            // that extra is only logged.
            13 -> {
                val exObj = SafeIntent(targetIntent)
                val action = exObj.action
                if (action == null) {
                    LogConsole.e("WifiCollector", "get null action")
                } else {
                    if (action == "android.net.wifi.SCAN_RESULTS") {
                        val booleanExtra = exObj.getBooleanExtra("resultsUpdated", false)
                        LogConsole.d(
                            "WifiCollector", "onReceive action=" + action + " isUpdated=" + booleanExtra)
                        if (booleanExtra) {
                            TextUtil.requireTarget(target)
                            throw NullPointerException()
                        }
                    } else {
                        LogConsole.e("WifiCollector", "receive unknown action,action:$action")
                    }
                }
            }
            // A null intent is ignored here, unlike the branches that use the !! operator.
            14 -> {
                val intent = targetIntent
                if (intent != null) {
                    val action2 = intent.action
                    if (Intent.ACTION_AIRPLANE_MODE_CHANGED == action2) {
                        // An airplane-mode broadcast without a "state" extra is dropped; otherwise
                        // it becomes message 10 with arg1 set to 1 for on and 0 for off.
                        if (intent.hasExtra("state")) {
                            val dispatcher = target as g
                            val airplaneMode = if (intent.getBooleanExtra("state", false)) 1 else 0
                            val handler: Handler = dispatcher.i
                            handler.sendMessage(handler.obtainMessage(10, airplaneMode, 0))
                        }
                    } else if (ConnectivityManager.CONNECTIVITY_ACTION == action2) {
                        // context!! throws if the system passes a null context; activeNetworkInfo
                        // is null when no network is active, and message 9 then carries null.
                        val connectivityManager = context!!.getSystemService("connectivity") as ConnectivityManager
                        val dispatcher = target as g
                        val activeNetworkInfo = connectivityManager.activeNetworkInfo
                        val handler: Handler = dispatcher.i
                        handler.sendMessage(handler.obtainMessage(9, activeNetworkInfo))
                        return
                    }
                }
            }
            else -> {
                // Every type outside 0 to 14 comes here; the intent and its action are both forced
                // non-null, and only the proxy-change action is handled.
                if (targetIntent!!.action!! == "android.intent.action.PROXY_CHANGE") {
                    val listener = target as ProxyChangeListener
                    val task = ProxyChangeTask(listener, targetIntent, 0)
                    // Run directly on the listener's looper, otherwise hand over to its handler
                    if (listener.a == Looper.myLooper()) {
                        task.run()
                    } else {
                        listener.b.post(task)
                    }
                }
            }
        }
    }
}
