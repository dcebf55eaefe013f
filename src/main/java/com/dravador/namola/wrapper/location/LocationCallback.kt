/*
 * Adapts one listener to whichever location SDK the application reports as active, building a
 * Google or Huawei platform callback that wraps each delivered result in the shared LocationResult
 * type. Google is checked first, so at most one of the two callback fields is set, and when
 * neither service is reported both stay null.
 */
package com.dravador.namola.wrapper.location

import com.dravador.namola.NamolaApplication

/**
 * A null listener still gets a platform callback, but the results it delivers are then dropped.
 */
class LocationCallback(listener: LocationCallbackListener?) {
    var googleCallback: com.google.android.gms.location.LocationCallback? = null
    var huaweiCallback: com.huawei.hms.location.LocationCallback? = null

    init {
        when {
            NamolaApplication.usesGooglePlayServices() -> {
                googleCallback =
                    object : com.google.android.gms.location.LocationCallback() {
                        override fun onLocationResult(locationResult: com.google.android.gms.location.LocationResult) {
                            listener?.onLocationResult(LocationResult(locationResult))
                        }
                    }
            }

            NamolaApplication.usesHuaweiServices() -> {
                huaweiCallback =
                    object : com.huawei.hms.location.LocationCallback() {
                        override fun onLocationResult(locationResult: com.huawei.hms.location.LocationResult) {
                            listener?.onLocationResult(LocationResult(locationResult))
                        }
                    }
            }
        }
    }

    interface LocationCallbackListener {
        fun onLocationAvailability(locationAvailability: LocationAvailability?)
        fun onLocationResult(locationResult: LocationResult?)
    }

}
