/*
 * Forwards screen views and named events to the AppsFlyer SDK, turning an optional Bundle of
 * parameters into the map AppsFlyer expects. initialize must run first to store the application
 * context that every send uses. Each send catches and logs its own exceptions, so analytics
 * failures do not reach the caller.
 */
package com.dravador.namola.helper.analytics

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.dravador.namola.contactspicker.util.Extensions
import timber.log.Timber

@SuppressLint("StaticFieldLeak")
object AppsFlyerAnalyticsProvider {
    private val appsFlyerLib = AppsFlyerLib.getInstance()
    /**
     * Set only by initialize; a send before that throws UninitializedPropertyAccessException,
     * which the surrounding catch logs.
     */
    private lateinit var context: Context

    fun initialize(applicationContext: Context) {
        context = applicationContext
    }

    fun sendScreenView(screenName: String) {
        try {
            Timber.d("AppsFlyer analytics", "screen name: $screenName")
            appsFlyerLib.logEvent(context, screenName, null)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    suspend fun log(event: LogEventData.LogEvent) {
        try {
            Timber.d("AppsFlyer analytics", "event name: ${event.name}")
            log(event.value, null)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    suspend fun log(name: String, value: Bundle?) {
        try {
            Timber.d("AppsFlyer analytics", "event name: $name")

            // A null or empty bundle ends as an empty map, so AppsFlyer always receives a non-null
            // map here.
            var eventValues: MutableMap<String, Any?>? = null
            if (value != null) {
                if (value.size() > 0) {
                    eventValues = Extensions.toHashMap(value)
                }
            }
            if (eventValues == null) {
                eventValues = hashMapOf()
            }
            appsFlyerLib.logEvent(context, name, eventValues)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
