/*
 * Describes one activity transition to watch and is built fluently for the active backend. Under
 * Google Play services the setters fill a builder, and build() produces googleTransition. Under
 * Huawei the setters write straight into huaweiTransition. Callers set the type and the
 * transition, call build(), and then collect the instances for ActivityTransitionRequest.
 */
package com.dravador.namola.wrapper.location

import com.huawei.hms.location.ActivityConversionInfo
import com.dravador.namola.NamolaApplication

class ActivityTransition {
    var googleTransition: com.google.android.gms.location.ActivityTransition? = null
    private var googleBuilder: com.google.android.gms.location.ActivityTransition.Builder? = null
    var huaweiTransition: ActivityConversionInfo? = null

    companion object {
        /**
         * Enter is 0 and exit is 1, the same codes that ActivityTransitionEvent maps to "Enter"
         * and "Exit".
         */
        const val ACTIVITY_TRANSITION_ENTER = 0
        const val ACTIVITY_TRANSITION_EXIT = 1
    }

    constructor() {
        if (NamolaApplication.usesGooglePlayServices()) {
            googleBuilder = com.google.android.gms.location.ActivityTransition.Builder()
        } else if (NamolaApplication.usesHuaweiServices()) {
            huaweiTransition = ActivityConversionInfo()
        }
    }

    fun setActivityType(type: Int): ActivityTransition {
        if (googleBuilder != null) {
            googleBuilder?.setActivityType(type)
        } else if (huaweiTransition != null) {
            huaweiTransition?.activityType = type
        }
        return this
    }

    fun setActivityTransition(transition: Int): ActivityTransition {
        if (googleBuilder != null) {
            googleBuilder?.setActivityTransition(transition)
        } else if (huaweiTransition != null) {
            huaweiTransition?.conversionType = transition
        }
        return this
    }

    /**
     * Required on the Google path, because googleTransition stays null until this call. On the
     * Huawei path it changes nothing.
     */
    fun build(): ActivityTransition {
        if (googleBuilder != null) {
            googleTransition = googleBuilder?.build()
        }
        return this
    }
}
