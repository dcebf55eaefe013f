/*
 * Turns activity transition data delivered in an Intent into a list of ActivityTransitionEvent,
 * whichever backend sent it. Callers check hasResult on the Intent, call extractResult to wrap the
 * backend's parsed result, and then call getTransitionEvents. Each instance holds at most one
 * backend result, and the no-arg constructor holds none.
 */
package com.dravador.namola.wrapper.location

import android.content.Intent
import com.huawei.hms.location.ActivityConversionResponse
import com.dravador.namola.NamolaApplication
import java.util.ArrayList

class ActivityTransitionResult {
    private var googleResult: com.google.android.gms.location.ActivityTransitionResult? = null
    private var huaweiResponse: ActivityConversionResponse? = null

    constructor(result: com.google.android.gms.location.ActivityTransitionResult?) {
        googleResult = result
    }

    constructor(result: ActivityConversionResponse?) {
        huaweiResponse = result
    }

    constructor()

    /**
     * Copies the activity and transition codes from each backend event but stamps every event with
     * the current time at conversion. Events from one call therefore carry conversion time, not
     * the backend's event time. With no wrapped result the list is empty.
     */
    fun getTransitionEvents(): List<ActivityTransitionEvent> {
        val result = ArrayList<ActivityTransitionEvent>()
        if (googleResult != null) {
            for (te in googleResult!!.transitionEvents) {
                result.add(
                    ActivityTransitionEvent(
                        te.activityType,
                        te.transitionType,
                        System.currentTimeMillis()
                    )
                )
            }
        } else if (huaweiResponse != null) {
            for (te in huaweiResponse!!.activityConversionDatas) {
                result.add(
                    ActivityTransitionEvent(
                        te.activityType,
                        te.conversionType,
                        System.currentTimeMillis()
                    )
                )
            }
        }

        return result
    }

    companion object {
        fun hasResult(intent: Intent?): Boolean {
            if (NamolaApplication.usesGooglePlayServices()) {
                return com.google.android.gms.location.ActivityTransitionResult.hasResult(intent)
            } else if (NamolaApplication.usesHuaweiServices()) {
                return ActivityConversionResponse.containDataFromIntent(intent)
            }
            return false
        }

        /**
         * Picks the parser for the active backend. With no backend it returns an empty result,
         * whose getTransitionEvents yields an empty list.
         */
        fun extractResult(intent: Intent?): ActivityTransitionResult {
            if (NamolaApplication.usesGooglePlayServices()) {
                return extractGoogleResult(intent)
            } else if (NamolaApplication.usesHuaweiServices()) {
                return extractHuaweiResult(intent)
            }
            return ActivityTransitionResult()
        }

        /**
         * The intent must be non-null here, or the !! throws.
         */
        private fun extractGoogleResult(intent: Intent?): ActivityTransitionResult {
            val result = com.google.android.gms.location.ActivityTransitionResult.extractResult(
                intent!!
            )
            return ActivityTransitionResult(result)
        }

        private fun extractHuaweiResult(intent: Intent?): ActivityTransitionResult {
            val response = ActivityConversionResponse.getDataFromIntent(intent)
            return ActivityTransitionResult(response)
        }
    }
}
