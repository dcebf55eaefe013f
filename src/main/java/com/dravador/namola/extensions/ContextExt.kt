/*
 * Context helpers check location and notification permissions and start location tracking.
 * Tracking runs either as one unique periodic WorkManager job or as LocationService. Both starters
 * return without doing anything unless Main.isLoggedIn() is true. The JvmName wrappers at the end
 * let callers pass the Context as a plain argument.
 */
package com.dravador.namola.extensions

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.dravador.namola.Main
import com.dravador.namola.service.LocationService
import com.dravador.namola.worker.BackgroundLocationWorker
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmField
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import unnamed.ServiceStarter

/**
 * Order matters: hasLocationPermissions reads index 0 as coarse and index 1 as fine, and both must
 * be granted.
 */
@JvmField
val locationPermissions = arrayOf(
    Manifest.permission.ACCESS_COARSE_LOCATION,
    Manifest.permission.ACCESS_FINE_LOCATION,
)

/** Android Q and higher need the background permission as well */
fun Context.hasBackgroundLocationPermissions(): Boolean =
    Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

/** Check for Location Permissions: Fine and Coarse */
fun Context.hasLocationPermissions(): Boolean =
    (ContextCompat.checkSelfPermission(
        this,
        locationPermissions[0]
    ) == PackageManager.PERMISSION_GRANTED) &&
            (ContextCompat.checkSelfPermission(
                this,
                locationPermissions[1]
            ) == PackageManager.PERMISSION_GRANTED)

/** Android 13, TIRAMISU and higher need runtime permission for Notifications */
fun Context.hasNotificationPermissions(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
        || ContextCompat.checkSelfPermission(
    this, Manifest.permission.POST_NOTIFICATIONS
) == PackageManager.PERMISSION_GRANTED

fun Context.startBackgroundLocationWorker() {
    if (!Main.isLoggedIn()) return

    val workManager = WorkManager.getInstance(this)
    // All three constraints must hold at the same moment, so a run can be deferred well past its
    // interval while the device is in use or offline.
    val constraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .setRequiresDeviceIdle(true)
        .setRequiresBatteryNotLow(true)
        .build()

    // 16 minutes converts to 960,000 ms, which is above WorkManager's 15-minute minimum for
    // periodic work.
    val request = PeriodicWorkRequest
        .Builder(
            BackgroundLocationWorker::class.java,
            16.toDuration(DurationUnit.MINUTES).inWholeMilliseconds,
            TimeUnit.MILLISECONDS
        )
        .addTag(BackgroundLocationWorker.UNIQUE_WORK_NAME)
        .setConstraints(constraints)
        .build()
    // Because the work is unique and uses UPDATE, calling this again updates the existing job
    // instead of adding a second one.
    workManager.enqueueUniquePeriodicWork(
        BackgroundLocationWorker.UNIQUE_WORK_NAME,
        ExistingPeriodicWorkPolicy.UPDATE,
        request
    )
}

/** Starts the [LocationService] with the given action while a user is logged in.
 * @param serviceAction the action set on the service intent
 * */
fun Context.startForegroundLocationService(serviceAction: String) {
    if (!Main.isLoggedIn()) return

    val locationIntent = Intent(this, LocationService::class.java)
    locationIntent.action = serviceAction

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        ServiceStarter.start(this, locationIntent)
    else startService(locationIntent)
}

/**
 * A top-level function taking a Context would get the same JVM signature as the extension of the
 * same name, so distinct JVM names are required for both wrappers to compile.
 */
@JvmName("startBackgroundLocationWorkerOn")
fun startBackgroundLocationWorker(context: Context) = context.startBackgroundLocationWorker()

@JvmName("startForegroundLocationServiceOn")
fun startForegroundLocationService(context: Context, serviceAction: String) =
    context.startForegroundLocationService(serviceAction)
