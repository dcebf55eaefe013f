/*
 * Wraps one Google or Huawei marker behind a single API, in two modes. The no-argument constructor
 * builds a marker-options object for the active provider, which anchor, draggable, icon, position,
 * title and zIndex fill in. The other constructors wrap an existing live marker, which the get,
 * set and remove methods act on. Each method touches only its own half. Options methods therefore
 * do nothing on a wrapped live marker, and live-marker methods do nothing or return null on an
 * options-only instance. Most methods return this for chaining.
 */
package com.dravador.namola.wrapper.maps

import com.google.android.gms.maps.model.BitmapDescriptorFactory as GoogleBitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng as GoogleLatLng
import com.google.android.gms.maps.model.Marker as GoogleMarker
import com.google.android.gms.maps.model.MarkerOptions as GoogleMarkerOptions
import com.huawei.hms.maps.model.BitmapDescriptorFactory as HuaweiBitmapDescriptorFactory
import com.huawei.hms.maps.model.LatLng as HuaweiLatLng
import com.huawei.hms.maps.model.Marker as HuaweiMarker
import com.huawei.hms.maps.model.MarkerOptions as HuaweiMarkerOptions
import com.dravador.namola.NamolaApplication

class Marker {
    /**
     * The constructors set at most one of these options objects, and only for the provider in use.
     */
    var googleMarkerOptions: GoogleMarkerOptions? = null
    var huaweiMarkerOptions: HuaweiMarkerOptions? = null

    /**
     * Live markers, set by the wrapping constructors; the options-only constructor leaves both
     * null.
     */
    var googleMarker: GoogleMarker? = null
    var huaweiMarker: HuaweiMarker? = null

    /**
     * The live marker's position and tag in property form, for callers that read them so.
     */
    var position: LatLng?
        @JvmName("positionOf") get() = getPosition()
        /**
         * JvmName renames the accessors because the default getPosition and setPosition names
         * would clash on the JVM with the explicit methods below. A null value is ignored rather
         * than clearing the position.
         */
        @JvmName("positionTo") set(value) {
            if (value != null) setPosition(value)
        }

    /**
     * Renamed for the same JVM clash with getTag and setTag; both accessors go straight to those
     * methods.
     */
    var tag: Any?
        @JvmName("tagOf") get() = getTag()
        @JvmName("tagTo") set(value) = setTag(value)

    /**
     * When neither service is available, both options stay null and every builder method becomes a
     * no-op.
     */
    constructor() {
        if (NamolaApplication.usesGooglePlayServices()) {
            googleMarkerOptions = GoogleMarkerOptions();
        } else if (NamolaApplication.usesHuaweiServices()) {
            huaweiMarkerOptions = HuaweiMarkerOptions();
        }
    }

    constructor(googleMarker: GoogleMarker?) {
        this.googleMarker = googleMarker
    }

    constructor(huaweiMarker: HuaweiMarker?) {
        this.huaweiMarker = huaweiMarker
    }

    /**
     * The Elvis chain reaches the Huawei options only when the Google options are null, because
     * the Google call returns its options object. Huawei's equivalent method is named
     * anchorMarker.
     */
    fun anchor(x: Float, y: Float): Marker {
        googleMarkerOptions?.anchor(x, y)
                ?: huaweiMarkerOptions?.anchorMarker(x, y)

        return this
    }

    /**
     * The flag is unwrapped with !!, so it must be non-null whenever options exist. With no
     * options the safe call skips the argument entirely, and null is accepted.
     */
    fun draggable(draggable: Boolean?): Marker {
        googleMarkerOptions?.draggable(draggable!!)
                ?: huaweiMarkerOptions?.draggable(draggable!!)

        return this
    }

    /**
     * Builds a new LatLng from the live marker's latitude and longitude, and returns null for an
     * options-only instance.
     */
    fun getPosition(): LatLng? {
        if (googleMarker != null) {
            return LatLng(googleMarker?.position!!.latitude, googleMarker?.position!!.longitude)
        } else if (huaweiMarker != null) {
            return LatLng(huaweiMarker?.position!!.latitude, huaweiMarker?.position!!.longitude)
        }
        return null
    }

    fun getTag(): Any? {
        if (googleMarker != null)
            return googleMarker?.tag
        else if (huaweiMarker != null)
            return huaweiMarker?.tag

        return null
    }

    /**
     * A positive resourceId wins over the bitmap. With resourceId 0 or below the bitmap is used
     * instead, so resourceId 0 plus a set bitmap goes through fromBitmap. If the bitmap is also
     * null, the options keep their previous icon.
     */
    fun icon(bitmapDescriptor: BitmapDescriptor): Marker {
        if (googleMarkerOptions != null) {
            if (bitmapDescriptor.resourceId > 0) {
                googleMarkerOptions?.icon(GoogleBitmapDescriptorFactory.fromResource(bitmapDescriptor.resourceId))
            } else {
                bitmapDescriptor.bitmap?.let {
                    googleMarkerOptions?.icon(GoogleBitmapDescriptorFactory.fromBitmap(it))
                }
            }


        } else if (huaweiMarkerOptions != null) {
            if (bitmapDescriptor.resourceId > 0) {
                huaweiMarkerOptions?.icon(HuaweiBitmapDescriptorFactory.fromResource(bitmapDescriptor.resourceId))
            } else {
                bitmapDescriptor.bitmap?.let {
                    huaweiMarkerOptions?.icon(HuaweiBitmapDescriptorFactory.fromBitmap(it))
                }
            }
        }

        return this
    }

    fun position(position: LatLng): Marker {
        googleMarkerOptions?.position(GoogleLatLng(position.latitude, position.longitude))
                ?: huaweiMarkerOptions?.position(HuaweiLatLng(position.latitude, position.longitude))

        return this
    }

    fun remove() {
        if (googleMarker != null) {
            googleMarker?.remove()
        } else if (huaweiMarker != null) {
            huaweiMarker?.remove()
        }
    }

    fun setAnchor(anchorX: Float, anchorY: Float): Marker {
        googleMarker?.setAnchor(anchorX, anchorY)

        return this
    }

    /**
     * Applies the same resource-over-bitmap rule as icon, but to the live marker instead of the
     * options.
     */
    fun setIcon(bitmapDescriptor: BitmapDescriptor): Marker {
        if (googleMarker != null) {
            if (bitmapDescriptor.resourceId > 0) {
                googleMarker?.setIcon(GoogleBitmapDescriptorFactory.fromResource(bitmapDescriptor.resourceId))
            } else {
                bitmapDescriptor.bitmap?.let {
                    googleMarker?.setIcon(GoogleBitmapDescriptorFactory.fromBitmap(it))
                }
            }


        } else if (huaweiMarker != null) {
            if (bitmapDescriptor.resourceId > 0) {
                huaweiMarker?.setIcon(HuaweiBitmapDescriptorFactory.fromResource(bitmapDescriptor.resourceId))
            } else {
                bitmapDescriptor.bitmap?.let {
                    huaweiMarker?.setIcon(HuaweiBitmapDescriptorFactory.fromBitmap(it))
                }
            }
        }

        return this
    }

    /**
     * Converts the position to the provider's LatLng. An options-only instance ignores this call,
     * so use position() there instead.
     */
    fun setPosition(position: LatLng): Marker {
        if (googleMarker != null) {
            googleMarker?.setPosition(GoogleLatLng(position.latitude, position.longitude))
        } else if (huaweiMarker != null) {
            huaweiMarker?.setPosition(HuaweiLatLng(position.latitude, position.longitude))
        }

        return this
    }

    /**
     * The tag lives on the provider marker. On an options-only instance it is dropped, and getTag
     * returns null.
     */
    fun setTag(tag: Any?) {
        if (googleMarker != null) {
            googleMarker?.tag = tag
        } else if (huaweiMarker != null) {
            huaweiMarker?.tag = tag
        }
    }

    fun setZIndex(zIndex: Float): Marker {
        if (googleMarker != null) {
            googleMarker?.zIndex = zIndex
        } else if (huaweiMarker != null) {
            huaweiMarker?.zIndex = zIndex
        }
        return this
    }

    fun title(title: String?): Marker {
        googleMarkerOptions?.title(title)
                ?: huaweiMarkerOptions?.title(title)

        return this
    }

    /**
     * Takes an Int, but both providers' options take a Float z-index, so the value is widened with
     * toFloat. setZIndex takes a Float directly.
     */
    fun zIndex(zIndex: Int): Marker {
        googleMarkerOptions?.zIndex(zIndex.toFloat())
                ?: huaweiMarkerOptions?.zIndex(zIndex.toFloat())

        return this
    }
}
