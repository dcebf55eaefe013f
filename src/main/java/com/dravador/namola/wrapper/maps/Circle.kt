/*
 * Wraps a map circle for whichever map SDK is active, preferring Google. The builder-style methods
 * write only to the options object created in init. The getters, the setters and remove act only
 * on the live googleCircle or huaweiCircle fields, which nothing in this class assigns. While the
 * relevant object is null, each call does nothing.
 */
package com.dravador.namola.wrapper.maps

import com.google.android.gms.maps.model.CircleOptions
import com.dravador.namola.NamolaApplication

class Circle {
    var googleCircle: com.google.android.gms.maps.model.Circle? = null
    var huaweiCircle: com.huawei.hms.maps.model.Circle? = null

    var googleCircleOptions: CircleOptions? = null
    var huaweiCircleOptions: com.huawei.hms.maps.model.CircleOptions? = null

    /**
     * The live circle's radius in property form, for callers that read and set it so.
     */
    var radius: Double
        /**
         * JvmName is needed because the default accessor names getRadius and setRadius would clash
         * on the JVM with the explicit methods of the same signature.
         */
        @JvmName("radiusOf") get() = getRadius()
        @JvmName("radiusTo") set(value) {
            setRadius(value)
        }

    /**
     * The live circle's centre in property form, for callers that move it so.
     */
    var center: LatLng?
        @JvmName("centerOf") get() = googleCircle?.center?.let { LatLng(it.latitude, it.longitude) }
            ?: huaweiCircle?.center?.let { LatLng(it.latitude, it.longitude) }
        /**
         * setCenter(LatLng?) and setCenter(LatLng) have the same JVM signature, hence the rename;
         * a null value is ignored and the circle stays where it is.
         */
        @JvmName("centerTo") set(value) {
            if (value != null) setCenter(value)
        }

    init {
        if (NamolaApplication.usesGooglePlayServices()) {
            googleCircleOptions = CircleOptions()
        } else if (NamolaApplication.usesHuaweiServices()) {
            huaweiCircleOptions = com.huawei.hms.maps.model.CircleOptions()
        }
    }

    fun center(position: LatLng): Circle {
        // CircleOptions.center returns the non-null options object, so the Huawei branch runs only
        // when there are no Google options.
        googleCircleOptions?.let {
            it.center(com.google.android.gms.maps.model.LatLng(position.latitude, position.longitude))
        } ?: kotlin.run {
            huaweiCircleOptions?.center(
                com.huawei.hms.maps.model.LatLng(
                    position.latitude,
                    position.longitude
                )
            )
        }
        return this
    }

    fun fillColor(fillColor: Int): Circle {
        googleCircleOptions?.let {
            it.fillColor(fillColor)
        } ?: kotlin.run {
            huaweiCircleOptions?.fillColor(fillColor)
        }
        return this
    }

    fun getRadius(): Double {
        // Reads the live circle, not the options, so it returns 0.0 until a circle field is set,
        // even after radius() was called.
        return googleCircle?.radius ?: huaweiCircle?.radius ?: 0.0
    }

    fun radius(radius: Number): Circle {
        // Non-positive radii fall back to 1.0
        val radius_ = if (radius.toDouble() <= 0.0) 1.0 else radius.toDouble()
        googleCircleOptions?.let {
            it.radius(radius_)
        } ?: kotlin.run {
            huaweiCircleOptions?.radius(radius_)
        }
        return this
    }

    fun remove() {
        googleCircle?.let {
            it
                .remove()
        }
            ?: huaweiCircle?.remove()
    }

    fun setCenter(position: LatLng): Circle {
        googleCircle?.let {
            it.center = com.google.android.gms.maps.model.LatLng(position.latitude, position.longitude)
        }
            ?: huaweiCircle?.let { it.center = com.huawei.hms.maps.model.LatLng(position.latitude, position.longitude) }

        return this
    }

    fun setRadius(radius: Double): Circle {
        // Non-positive radii fall back to 1.0
        val radius_ = if (radius <= 0.0) 1.0 else radius
        // The lambda returns Unit here, so the Huawei circle is changed only when there is no
        // Google circle.
        googleCircle?.let {
            it.radius = radius_
        }
            ?: huaweiCircle?.let { it.radius = radius_ }
        return this
    }

    fun strokeColor(strokeColor: Int): Circle {
        googleCircleOptions?.let {
            it.strokeColor(strokeColor)
        } ?: kotlin.run {
            huaweiCircleOptions?.strokeColor(strokeColor)
        }
        return this
    }

    fun strokeWidth(strokeWidth: Float): Circle {
        googleCircleOptions?.let {
            it.strokeWidth(strokeWidth)
        } ?: kotlin.run {
            huaweiCircleOptions?.strokeWidth(strokeWidth)
        }
        return this
    }
}
