/*
 * Builds a location request for the active SDK behind one fluent API. The init block creates
 * either a Google or a Huawei request, preferring Google. Every setter writes to whichever request
 * exists and returns this, so calls can be chained in any order. If neither service is reported,
 * both fields stay null and each setter does nothing.
 */
package com.dravador.namola.wrapper.location

import com.dravador.namola.NamolaApplication

class LocationRequest {
    var googleRequest: com.google.android.gms.location.LocationRequest? = null
    var huaweiRequest: com.huawei.hms.location.LocationRequest? = null

    init {
        when {
            NamolaApplication.usesGooglePlayServices() -> {
                googleRequest = com.google.android.gms.location.LocationRequest()
            }

            NamolaApplication.usesHuaweiServices() -> {
                huaweiRequest = com.huawei.hms.location.LocationRequest()
            }
        }
    }

    companion object {
        /**
         * These are the Google constants, and setPriority passes them unchanged to the Huawei
         * request as well.
         */
        const val PRIORITY_HIGH_ACCURACY =
            com.google.android.gms.location.LocationRequest.PRIORITY_HIGH_ACCURACY
        const val PRIORITY_BALANCED_POWER_ACCURACY =
            com.google.android.gms.location.LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        const val PRIORITY_LOW_POWER =
            com.google.android.gms.location.LocationRequest.PRIORITY_LOW_POWER
        const val PRIORITY_NO_POWER =
            com.google.android.gms.location.LocationRequest.PRIORITY_NO_POWER

        fun create(): LocationRequest {
            return LocationRequest()
        }
    }

    fun setFastestInterval(interval: Long): LocationRequest {
        // The assignment lambda returns Unit, which is non-null, so the Huawei branch runs only
        // when no Google request exists; the setters below follow the same pattern.
        googleRequest?.let {
            it.fastestInterval = interval
        } ?: huaweiRequest?.let {
            it.fastestInterval = interval
        }
        return this
    }

    fun setInterval(interval: Long): LocationRequest {
        googleRequest?.let {
            it.interval = interval
        } ?: huaweiRequest?.let {
            it.interval = interval
        }
        return this
    }

    fun setPriority(priority: Int): LocationRequest {
        googleRequest?.let {
            it.priority = priority
        } ?: huaweiRequest?.let {
            it.priority = priority
        }
        return this
    }

    fun setSmallestDisplacement(smallestDisplacement: Float): LocationRequest {
        googleRequest?.let {
            it.smallestDisplacement = smallestDisplacement
        } ?: huaweiRequest?.let {
            it.smallestDisplacement = smallestDisplacement
        }
        return this

    }
}
