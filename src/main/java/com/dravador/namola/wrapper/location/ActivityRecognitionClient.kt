/*
 * Presents one activity recognition API over Google Play services and Huawei location services.
 * The constructor creates at most one client, for the backend the application reports. Each method
 * forwards to the Google client if it is present, otherwise to the Huawei one, and wraps the
 * backend's pending result in a Task. With no backend every method returns null, so callers must
 * null-check before adding listeners.
 */
package com.dravador.namola.wrapper.location

import android.app.PendingIntent
import android.content.Context
import com.google.android.gms.location.ActivityRecognition
import com.huawei.hms.location.ActivityIdentification
import com.huawei.hms.location.ActivityIdentificationService
import com.dravador.namola.NamolaApplication
import com.dravador.namola.wrapper.Task

class ActivityRecognitionClient {
    private var googleClient: com.google.android.gms.location.ActivityRecognitionClient? = null
    private var huaweiClient: ActivityIdentificationService? = null

    /**
     * The Google branch requires a non-null context, while the Huawei branch passes it through
     * unchanged.
     */
    constructor(context: Context?) {
        if (NamolaApplication.usesGooglePlayServices()) {
            googleClient = ActivityRecognition.getClient(context!!)
        } else if (NamolaApplication.usesHuaweiServices()) {
            huaweiClient = ActivityIdentification.getService(context)
        }
    }

    /**
     * On the Google path pendingIntent must be non-null or the call throws, while the Huawei path
     * passes it as given. The same holds in the other three methods.
     */
    fun removeActivityTransitionUpdates(pendingIntent: PendingIntent?): Task<*>? {
        if (googleClient != null) {
            return Task(googleClient?.removeActivityTransitionUpdates(pendingIntent!!))
        } else if (huaweiClient != null) {
            return Task(huaweiClient?.deleteActivityConversionUpdates(pendingIntent))
        } else return null
    }

    /**
     * duration is widened to Long and handed unchanged to either backend as its update interval.
     */
    fun requestActivityUpdates(duration: Int, pendingIntent: PendingIntent?): Task<*>? {
        if (googleClient != null) {
            return Task(googleClient?.requestActivityUpdates(duration.toLong(), pendingIntent!!))
        } else if (huaweiClient != null) {
            return Task(
                huaweiClient?.createActivityIdentificationUpdates(
                    duration.toLong(),
                    pendingIntent
                )
            )
        } else return null
    }

    /**
     * request must come from the list constructor of ActivityTransitionRequest under the same
     * backend, because the Google path dereferences its Google request with !!.
     */
    fun requestActivityTransitionUpdates(
        request: ActivityTransitionRequest,
        pendingIntent: PendingIntent?
    ): Task<*>? {
        if (googleClient != null) {
            return Task(
                googleClient?.requestActivityTransitionUpdates(
                    request.googleActivityTransitionRequest!!, pendingIntent!!
                )
            )
        } else if (huaweiClient != null) {
            return Task(
                huaweiClient?.createActivityConversionUpdates(
                    request.huaweiActivityTransitionRequest,
                    pendingIntent
                )
            )
        } else return null
    }

    fun removeActivityUpdates(pendingIntent: PendingIntent?): Task<*>? {
        if (googleClient != null) {
            return Task(googleClient?.removeActivityUpdates(pendingIntent!!))
        } else if (huaweiClient != null) {
            return Task(huaweiClient?.deleteActivityIdentificationUpdates(pendingIntent))
        } else return null
    }
}
