/*
 * Records diagnostic events as log entries, but only in debug builds. Each event source has its
 * own putDebugLogItem overload: location updates, activity transitions, Wi-Fi scans, power and
 * connection changes, free-text messages, and stationary submissions. Every overload returns at
 * once unless NamolaApplication.isDebugBuild is set. Otherwise it builds an item through the
 * timestamp constructor, fills in type, title and message (plus a JSON string for scans and
 * locations), and calls insert(). The items are Parcelable, so they can also be passed between
 * Android components.
 */
package com.dravador.namola.data.model

import android.location.Location
import android.net.wifi.ScanResult
import android.os.Parcelable
import com.dravador.namola.NamolaApplication
import com.dravador.namola.data.realm.RealmDebugLogItem
import com.dravador.namola.wrapper.location.ActivityTransitionEvent
import io.sentry.android.core.SentryLogcatAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.parcelize.Parcelize
import org.json.JSONArray
import org.json.JSONObject
import unnamed.MiscHelpers

@Parcelize
class DebugLogItem(
    @JvmField var type: Int = 0,
    @JvmField var json: String? = null,
    @JvmField var title: String? = null,
    @JvmField var message: String? = null,
    @JvmField var dateTime: String? = null,
    @JvmField var timestamp: Long = 0,
) : Parcelable {

    companion object {
        const val TYPE_LOCATION: Int = 0
        const val TYPE_ACTIVITY: Int = 1
        const val TYPE_SSID_SCAN: Int = 2
        const val TYPE_POWER_CHANGE: Int = 4
        const val TYPE_CONNECTION_CHANGE: Int = 5
        const val TYPE_MESSAGE: Int = 6
        const val TYPE_LOCATION_SUBMITTED: Int = 7
        const val TYPE_STATIONARY: Int = 8

        /**
         * The shared formatter renders both dateTime and the location's "Time" line in the default
         * time zone, for example "Mar 5, 14:07:09".
         */
        private val dateFormat: SimpleDateFormat = SimpleDateFormat("MMM d, H:mm:ss", Locale.getDefault()).apply {
            timeZone = Calendar.getInstance()?.timeZone
        }

        @JvmStatic
        fun putDebugLogItem(timestamp: Long, event: ActivityTransitionEvent) {
            // Release builds never create or store an entry. The same guard opens every overload.
            if (!NamolaApplication.isDebugBuild) {
                return
            }
            DebugLogItem(timestamp).apply {
                this.type = TYPE_ACTIVITY
                this.title = "Activity Transition"
                this.message = event.toString()
                insert()
            }
        }

        /**
         * For an empty list, the SSID text is "" and the "ssids" array is empty. Any exception
         * thrown while building or inserting is caught and logged, so no item is stored.
         */
        fun putDebugLogItem(timestamp: Long, results: List<ScanResult>, changed: Boolean) {
            if (!NamolaApplication.isDebugBuild) {
                return
            }
            try {
                DebugLogItem(timestamp).apply {
                    this.type = TYPE_SSID_SCAN
                    this.title = "Wifi Scan Results"

                    // JSON
                    val details = JSONObject()
                    details.put("changed", changed)
                    val ssids: JSONArray = JSONArray()
                    var stringValue: String = ""
                    if (results.size > 0) {
                        for (scanResult in results) {
                            // The JSON keeps each ScanResult's full toString(). The readable
                            // message keeps only the SSIDs, joined as "Net1, Net2".
                            ssids.put(scanResult.toString())
                            if (stringValue.isNotEmpty()) {
                                stringValue += ", "
                            }
                            stringValue += scanResult.SSID.toString()
                        }
                    }
                    details.put("ssids", ssids)
                    json = details.toString()

                    // trimIndent() strips the shared leading indentation and the first and last
                    // blank lines, so the message is two flush-left lines.
                    message = """
                        Found changes: ${if (changed) "Yes" else "No"}
                        SSIDs in range: ${stringValue}
                        """.trimIndent()

                    insert()
                }
            } catch (e: Exception) {
                SentryLogcatAdapter.d("TAG", e.toString())
            }
        }

        @JvmStatic
        fun putDebugLogItem(timestamp: Long, wifiAvailable: Boolean, mobileAvailable: Boolean, wifiConnected: Boolean, mobileConnected: Boolean) {
            if (!NamolaApplication.isDebugBuild) {
                return
            }
            DebugLogItem(timestamp).apply {
                this.type = TYPE_CONNECTION_CHANGE
                this.title = "Connection Changed"
                this.message = """
                 Wifi: available=${if (wifiAvailable) "Yes" else "No"}, connected=${if (wifiConnected) "Yes" else "No"}
                 Mobile: available=${if (mobileAvailable) "Yes" else "No"}, connected=${if (mobileConnected) "Yes" else "No"}
                 """.trimIndent()
                insert()
            }
        }

        @JvmStatic
        fun putDebugLogItem(timestamp: Long, powerConnected: Boolean) {
            if (!NamolaApplication.isDebugBuild) {
                return
            }
            DebugLogItem(timestamp).apply {
                this.type = TYPE_POWER_CHANGE
                this.title = "Power State Changed"
                this.message = "Connected: " + (if (powerConnected) "Yes" else "No")

                insert()
            }
        }

        @JvmStatic
        fun putDebugLogItem(timestamp: Long, geohashLocation: GeohashLocation, type: Int) {
            if (!NamolaApplication.isDebugBuild) {
                return
            }
            try {
                // A null location throws here. The catch below swallows it, so nothing is
                // inserted.
                val location: Location = (geohashLocation.location)!!
                DebugLogItem(timestamp).apply {
                    this.type = type
                    // Any type other than TYPE_LOCATION_SUBMITTED, including TYPE_LOCATION, gets
                    // the "Location Update" title.
                    this.title = if (type == TYPE_LOCATION_SUBMITTED) "Location Submitted" else "Location Update"
                    val submitTimeFormatted: String = dateFormat.format(geohashLocation.location?.time)
                    // A NaN speed on the Location is reported as 0 km/h. Otherwise the value comes
                    // from geohashLocation.speedKmH.
                    val speedCalculated = if (!location.speed.isNaN()) {
                        geohashLocation.speedKmH
                    } else {
                        0f
                    }
                    // Locale.ENGLISH keeps a dot as the decimal separator, so an accuracy of 4.5
                    // prints as "4.50m". "Backgrounded" is the inverse of isActivityVisible.
                    message = """
                    Location: ${location.latitude}, ${location.longitude}
                    Time: $submitTimeFormatted
                    Geohash: ${geohashLocation.geoHash}
                    Accuracy: ${String.format(Locale.ENGLISH,"%.2f", location.accuracy)}m
                    Bearing: ${String.format(Locale.ENGLISH,"%.2f", location.bearing)}
                    Speed: ${String.format(Locale.ENGLISH,"%.2f", speedCalculated)}km/h
                    Provider: ${location.provider}
                    FG Service active: $//{if (LocationService.getIsListeningForLocations()) "Yes" else "No"}
                    Backgrounded: ${if (NamolaApplication.isActivityVisible) "No" else "Yes"}
                    """.trimIndent()

                    // JSON
                    val details = JSONObject()
                    // Location time is in milliseconds and is stored here in seconds, so
                    // 1700000000123 becomes 1700000000.
                    details.put("timestamp", (location.time / 1000))
                    details.put("dateTime", submitTimeFormatted)
                    details.put("latitude", location.latitude)
                    details.put("longitude", location.longitude)
                    details.put("accuracy", location.accuracy)
                    details.put("bearing", location.bearing)
                    details.put("speed", speedCalculated)
                    details.put("geohash", geohashLocation.geoHash)
                    details.put("provider", location.provider)
                    details.put("isForegrounded", NamolaApplication.isActivityVisible)
                    json = details.toString()

                    insert()
                }
            } catch (e: Exception) {
                SentryLogcatAdapter.d("TAG", e.toString())
            }
        }

        @JvmStatic
        fun putDebugLogItem(timestamp: Long, title: String?, message: String?) {
            if (!NamolaApplication.isDebugBuild) {
                return
            }
            DebugLogItem(timestamp).apply {
                this.type = TYPE_MESSAGE
                this.timestamp = timestamp
                this.json = null
                this.title = title
                this.message = message

                insert()
            }
        }

        @JvmStatic
        fun putDebugLogItem(timestamp: Long) {
            if (!NamolaApplication.isDebugBuild) {
                return
            }
            DebugLogItem(timestamp).apply {
                this.type = TYPE_STATIONARY
                this.title = "Stationary Submitted"
                this.message = "Device stationary submitted"

                insert()
            }
        }
    }

    /**
     * Delegates to the all-defaults constructor, so type starts as 0 (TYPE_LOCATION) until the
     * caller overwrites it. It then stores the raw millisecond timestamp and its formatted text.
     */
    constructor(timestamp: Long) : this() {
        this.timestamp = timestamp
        this.dateTime = dateFormat.format(Date(timestamp))
    }

    /**
     * An exception from RealmDebugLogItem.insert is caught and passed to
     * MiscHelpers.logDebugException with a tag, so logging never throws to the caller.
     */
    fun insert() {
        try {
            RealmDebugLogItem.insert(this)
        } catch (e: Exception) {
            MiscHelpers.logDebugException(e, "model.DebugLogItem")
        }
    }

}
