/*
 * Collects a list of ActivityTransition values into the single request type that the active
 * backend expects. When a backend is in use, the list constructor sets exactly one of the two
 * request fields. The no-arg constructor and the no-backend case leave both fields null.
 */
package com.dravador.namola.wrapper.location

import com.huawei.hms.location.ActivityConversionInfo
import com.huawei.hms.location.ActivityConversionRequest
import com.dravador.namola.NamolaApplication
import java.util.ArrayList

class ActivityTransitionRequest {
    var googleActivityTransitionRequest: com.google.android.gms.location.ActivityTransitionRequest?
    var huaweiActivityTransitionRequest: ActivityConversionRequest?

    constructor(transitions: ArrayList<ActivityTransition>) {
        if (NamolaApplication.usesGooglePlayServices()) {
            val googleTransitions =
                ArrayList<com.google.android.gms.location.ActivityTransition?>()
            // Each transition contributes its googleTransition, which is non-null only if build()
            // was called on it.
            for (transition in transitions) {
                googleTransitions.add(transition.googleTransition)
            }
            googleActivityTransitionRequest =
                com.google.android.gms.location.ActivityTransitionRequest(googleTransitions)
            huaweiActivityTransitionRequest = null
        } else if (NamolaApplication.usesHuaweiServices()) {
            val huaweiConversionInfos = ArrayList<ActivityConversionInfo?>()
            // Huawei transitions are already complete once the setters have run, so no build()
            // step is needed.
            for (transition in transitions) {
                huaweiConversionInfos.add(transition.huaweiTransition)
            }

            huaweiActivityTransitionRequest = ActivityConversionRequest(huaweiConversionInfos)
            googleActivityTransitionRequest = null
        } else {
            googleActivityTransitionRequest = null
            huaweiActivityTransitionRequest = null
        }
    }

    constructor() {
        googleActivityTransitionRequest = null
        huaweiActivityTransitionRequest = null
    }
}
