/*
 * Registers and removes activity-transition updates through a wrapped recognition client, which
 * delivers them as broadcasts with RECEIVER_ACTION to this app's package. Both start and stop
 * first check the permissions from getPermissions, which depend on the services in use and the API
 * level; with neither service, both calls do nothing. stop rebuilds the same PendingIntent that
 * start uses, so it can cancel that registration. transitionType and activityType turn integer
 * codes back into readable names.
 */
package com.dravador.namola.service

import android.Manifest
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat

import com.dravador.namola.NamolaApplication
import com.dravador.namola.wrapper.location.ActivityRecognitionClient
import com.dravador.namola.wrapper.location.ActivityTransition
import com.dravador.namola.wrapper.location.ActivityTransitionRequest
import com.dravador.namola.wrapper.location.DetectedActivity

object ActivityRecognitionManager {
  /**
   * Created once, on first access to the object, with the application context.
   */
  private val activityClient = ActivityRecognitionClient(NamolaApplication.context)
  const val RECEIVER_ACTION = "com.dravador.namola.action.ACTIVITY_TRIGGERED"

  /**
   * Returns false when getPermissions gives null, so devices with neither service are never
   * treated as permitted.
   */
  fun hasPermission(): Boolean {
    return getPermissions()?.all { permission ->
      ContextCompat.checkSelfPermission(NamolaApplication.context, permission) ==
        PackageManager.PERMISSION_GRANTED
    } ?: false
  }

  fun start() {
    // Without permission, nothing is registered and the call returns silently.
    if (!hasPermission()) return

    val transitions = ArrayList<ActivityTransition>()

    // Five activities with two directions each give ten transitions in the request.
    val activityList =
      listOf(
        DetectedActivity.STILL,
        DetectedActivity.WALKING,
        DetectedActivity.RUNNING,
        DetectedActivity.ON_BICYCLE,
        DetectedActivity.IN_VEHICLE,
      )

    // append enter (0) and exit (1) transitions for all activities in the list
    for (activity in ArrayList(activityList)) {
      transitions.add(
        ActivityTransition()
          .setActivityType(activity)
          .setActivityTransition(0)
          .build()
      )
      transitions.add(
        ActivityTransition()
          .setActivityType(activity)
          .setActivityTransition(1)
          .build()
      )
    }

    val transitionRequest = ActivityTransitionRequest(transitions)
    // Request code 101, the action, the package and the flags must match the PendingIntent built
    // in stop(), because removal only finds a registration whose PendingIntent is equal. From
    // Android 14 (target 34) a mutable PendingIntent needs an explicit intent.
    val pendingIntent =
      PendingIntent.getBroadcast(
        NamolaApplication.context,
        101,
        Intent(RECEIVER_ACTION).setPackage(NamolaApplication.context.packageName),
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0,
      )

    activityClient.requestActivityTransitionUpdates(transitionRequest, pendingIntent)
  }

  /**
   * Returns early when permissions are missing, so no removal is attempted then.
   */
  fun stop() {
    if (!hasPermission()) return

    val pendingIntent =
      PendingIntent.getBroadcast(
        NamolaApplication.context,
        101,
        Intent(RECEIVER_ACTION).setPackage(NamolaApplication.context.packageName),
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0,
      )

    activityClient.removeActivityUpdates(pendingIntent)
  }

  /**
   * For example, Play services on API 29 or later needs both entries granted; on API 28 it needs
   * only the services permission.
   */
  fun getPermissions(): Array<String>? {
    return if (NamolaApplication.usesGooglePlayServices())
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        arrayOf(
          "com.google.android.gms.permission.ACTIVITY_RECOGNITION",
          Manifest.permission.ACTIVITY_RECOGNITION,
        )
      else arrayOf("com.google.android.gms.permission.ACTIVITY_RECOGNITION")
    else if (NamolaApplication.usesHuaweiServices())
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        arrayOf(
          "com.huawei.hms.permission.ACTIVITY_RECOGNITION",
          Manifest.permission.ACTIVITY_RECOGNITION,
        )
      else arrayOf("com.huawei.hms.permission.ACTIVITY_RECOGNITION")
    else null
  }

  /**
   * The 0 and 1 match the enter and exit values registered in start.
   */
  fun transitionType(transitionType: Int): String {
    return when (transitionType) {
      0 -> "ENTER"
      1 -> "EXIT"
      else -> "UNKNOWN"
    }
  }

  /**
   * Also names ON_FOOT and TILTING, although start does not request them.
   */
  fun activityType(activity: Int): String {
    return when (activity) {
      DetectedActivity.IN_VEHICLE -> "IN_VEHICLE"
      DetectedActivity.ON_BICYCLE -> "ON_BICYCLE"
      DetectedActivity.ON_FOOT -> "ON_FOOT"
      DetectedActivity.STILL -> "STILL"
      DetectedActivity.TILTING -> "TILTING"
      DetectedActivity.WALKING -> "WALKING"
      DetectedActivity.RUNNING -> "RUNNING"
      else -> "UNKNOWN"
    }
  }
}
