/*
 * Sends events and screen views to Firebase Analytics and sets its user ID; the Firebase instance
 * is fetched from NamolaApplication.context when this object is first used.
 */
package com.dravador.namola.helper.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.dravador.namola.NamolaApplication

object FirebaseAnalyticsProvider {
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(NamolaApplication.context)

    fun initializeWithUserID(userID: String) {
        firebaseAnalytics.setUserId(userID)
    }

    suspend fun log(event: LogEventData.LogEvent) {
        log(event.value, null)
    }

    suspend fun log(name: String, value: Bundle?) {
        // A null bundle becomes an empty one.
        firebaseAnalytics.logEvent(name, value ?: Bundle())
    }

    suspend fun sendScreenView(screenName: String) {
        log(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        })
    }


}
