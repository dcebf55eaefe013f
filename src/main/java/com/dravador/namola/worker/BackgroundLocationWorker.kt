/*
 * Runs as a WorkManager job that collects location updates in the background while showing an
 * ongoing foreground notification. doWork checks permissions, picks a Google or Huawei location
 * client and matching tracking settings, then suspends in getLocationUpdates until the update flow
 * ends. Each location is stored as a batch sample through LocationHandler and then passed to
 * submitLocationUpdates. The update interval comes from Main.settingsBackgroundTracking via
 * applyBackgroundTrackingSettings.
 */
package com.dravador.namola.worker

import android.content.Context
import android.location.Location

import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters

import com.dravador.namola.Main
import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.extensions.hasLocationPermissions
import com.dravador.namola.helper.NotificationUtil
import com.dravador.namola.location.BackgroundTrackingSettings
import com.dravador.namola.location.BackgroundTrackingSettingsFactory
import com.dravador.namola.location.LocationClient
import com.dravador.namola.location.LocationClientFactory
import com.dravador.namola.service.LocationHandler

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Suppress("EmptyFunctionBlock")
class BackgroundLocationWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    companion object {
        /**
         * Equals the class's simple name, so renaming the class changes this value.
         */
        val UNIQUE_WORK_NAME: String = BackgroundLocationWorker::class.java.simpleName
    }

    /**
     * Both lateinit fields are assigned in doWork before getLocationUpdates reads them; reading
     * them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var locationClient: LocationClient
    private lateinit var backgroundTrackingSettings: BackgroundTrackingSettings

    private fun createForegroundInfo(): ForegroundInfo {
        NotificationUtil.createNotificationChannels()

        val notification = NotificationCompat
            .Builder(applicationContext, "namola_foreground_service_alerts")
            .setContentTitle("Namola is keeping you safe!")
            .setTicker("Namola is keeping you safe!")
            .setContentText("Namola is running in the background. To hide this, tap this banner and uncheck allow notifications.")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setOngoing(true)
            .build()

        // The notification id stays 1, so repeated calls replace the same notification instead of
        // adding new ones.
        return ForegroundInfo(1, notification)
    }

    override suspend fun doWork(): Result {
        with(applicationContext) {
            // Missing permissions still report success, so the job ends without failing or
            // retrying.
            if (!hasLocationPermissions())
                return Result.success()
        }

        // Any device without Google Play Services is treated as Huawei, for both the client and
        // the settings below.
        locationClient = if (NamolaApplication.usesGooglePlayServices())
            LocationClientFactory.createLocationClient(LocationClientFactory.DeviceType.GOOGLE, applicationContext)
        else
            LocationClientFactory.createLocationClient(LocationClientFactory.DeviceType.HUAWEI, applicationContext)

        backgroundTrackingSettings = if (NamolaApplication.usesGooglePlayServices())
            BackgroundTrackingSettingsFactory.createTrackingSettings(LocationClientFactory.DeviceType.GOOGLE)
        else
            BackgroundTrackingSettingsFactory.createTrackingSettings(LocationClientFactory.DeviceType.HUAWEI)

        getLocationUpdates()

        return Result.success()
    }

    private suspend fun getLocationUpdates() {
        // withContext does not return until its child coroutines finish, so the job started by
        // launchIn keeps doWork suspended until the flow completes or the worker is cancelled.
        withContext(Dispatchers.IO) {
            val backgroundTrackingMilliseconds =
                applyBackgroundTrackingSettings(15.toDuration(DurationUnit.MINUTES).inWholeMilliseconds)

            locationClient.getLocationUpdates(
                backgroundTrackingMilliseconds,
                backgroundTrackingSettings.backgroundTrackingPriority
            )
                .catch { e -> e.printStackTrace() }
                .onEach { location ->
                    setForeground(createForegroundInfo())

                    // Location.time is in milliseconds and integer division turns it into whole
                    // seconds, for example 5250 becomes 5.
                    LocationHandler.putBatchLocationSample(
                        location.time / 1000,
                        location,
                        null,
                        null,
                        LocationHandler.detectStationary()
                    )

                    submitLocationUpdates(location)
                }
                .launchIn(this)
        }
    }

    private fun applyBackgroundTrackingSettings(backgroundTrackingMilliseconds: Long): Long {
        return when (Main.settingsBackgroundTracking) {
            // Mode 1 gives 900000 ms (15 minutes). Mode 2 halves the argument: 900000 becomes
            // 450000. Mode 3 gives 15000 ms. Any other value returns the argument unchanged.
            1 ->
                15.toDuration(DurationUnit.MINUTES).inWholeMilliseconds
            2 ->
                (backgroundTrackingMilliseconds / 2).toDuration(DurationUnit.MILLISECONDS).inWholeMilliseconds
            3 ->
                15.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
            else ->
                backgroundTrackingMilliseconds.toDuration(DurationUnit.MILLISECONDS).inWholeMilliseconds
        }
    }

    private fun submitLocationUpdates(location: Location) {
        LocationSubmitter.submitLocation(location)
        // When stationary, the movement reference is reset from the current platform location and
        // the buffer is cleared before restarting. Both checks run, so if both services report
        // true, the Huawei location is the one kept.
        if (LocationHandler.detectStationary()) {
            if (NamolaApplication.usesGooglePlayServices())
                LocationHandler.mLastLocationMovementChecked = Main.currentGoogleLocation
            if (NamolaApplication.usesHuaweiServices())
                LocationHandler.mLastLocationMovementChecked = Main.currentHuaweiLocation
            LocationHandler.mLocationBuffer.clear()
            LocationHandler.startSubmitter(true)
        } else if (LocationHandler.detectMovement(location)) {
           LocationHandler.startSubmitter(true)
        } else {
            LocationHandler.startSubmitter(true)
        }
    }

}
