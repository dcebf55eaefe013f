/*
 * Hosts one provider map view inside a LinearLayout and forwards the host's lifecycle calls and
 * map-ready requests to it. Google Play services is chosen first and Huawei services second. The
 * choice is made once in init from NamolaApplication's checks. After that, at most one of
 * googleMapView and huaweiMapView is set. If neither service is available, neither view is set and
 * every method here does nothing. Each forwarding method tests the Google view before the Huawei
 * view, so the two paths never both run. Callers must pass the lifecycle through in order,
 * starting with onCreate, as the provider MapView classes require.
 */
package com.dravador.namola.wrapper.maps

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import com.huawei.hms.maps.HuaweiMapOptions
import com.huawei.hms.maps.model.CameraPosition
import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import unnamed.GoogleMapReadyAdapter
import unnamed.HuaweiMapReadyAdapter

class MapViewWrapper @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Created eagerly with the view's context and exposed publicly, whichever provider view is
     * built below.
     */
    val mapWrapper = MapWrapper(context)
    private var googleMapView: MapView? = null
    private var huaweiMapView: com.huawei.hms.maps.MapView? = null

    init {
        // Reads the mapType and liteMode XML attributes. Without them, mapType falls back to
        // Google's normal type and liteMode to false. The typed array is recycled straight after,
        // as the framework requires.
        val array = context.obtainStyledAttributes(attrs, R.styleable.MapViewWrapper, defStyleAttr, 0)
        val mapType = array.getInt(R.styleable.MapViewWrapper_mapType, GoogleMap.MAP_TYPE_NORMAL)
        val liteMode = array.getBoolean(R.styleable.MapViewWrapper_liteMode, false)
        array.recycle()

        // Clears any existing children so the map view added below is this layout's only child.
        removeAllViews()
        // Google takes precedence, so when both checks pass only the Google view is created.
        if (NamolaApplication.usesGooglePlayServices()) {
            val mapOptions = GoogleMapOptions()
            mapOptions
                    .mapType(mapType)
                    .liteMode(liteMode)
            googleMapView = MapView(context, mapOptions)
            googleMapView?.apply {
                // MATCH_PARENT in both directions lets the map fill all the space given to this
                // layout.
                layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.MATCH_PARENT)
                this@MapViewWrapper.addView(this)
            }
        } else if (NamolaApplication.usesHuaweiServices()) {
            // liteMode is not applied on this path. Instead the camera starts at a fixed target
            // with tilt 0 and zoom 8.5, and the compass and zoom controls are turned off.
            val mapOptions = HuaweiMapOptions()
            // Map types above normal fall back to normal on Huawei maps
            mapOptions.mapType(if (mapType <= com.huawei.hms.maps.HuaweiMap.MAP_TYPE_NORMAL) mapType else com.huawei.hms.maps.HuaweiMap.MAP_TYPE_NORMAL)
                    .camera(CameraPosition
                            .builder()
                            .target(com.huawei.hms.maps.model.LatLng(-28.4793, 24.6727))
                            .tilt(0f)
                            .zoom(8.5f)
                            .build())
                    .compassEnabled(false)
                    .zoomControlsEnabled(false)
            huaweiMapView = com.huawei.hms.maps.MapView(context, mapOptions)
            huaweiMapView?.apply {
                layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.MATCH_PARENT)
                this@MapViewWrapper.addView(this)
            }
        }

    }

    /**
     * A null callback is ignored. Otherwise the request goes to the built view, wrapped in the
     * matching adapter together with this wrapper. With no view built, the callback is never
     * invoked.
     */
    fun getMapAsync(mapReadyCallback: OnMapReadyCallback?) {
        if (mapReadyCallback == null) return

        if (googleMapView != null) {
            googleMapView?.getMapAsync(GoogleMapReadyAdapter(this, mapReadyCallback))
        } else if (huaweiMapView != null) {
            huaweiMapView?.getMapAsync(HuaweiMapReadyAdapter(this, mapReadyCallback))
        }
    }

    /**
     * Google receives the full saved state. Huawei receives only the nested bundle stored under
     * "MapViewBundleKey", which is null when there is no saved state or the key is absent.
     */
    fun onCreate(savedInstanceState: Bundle?) {
        if (googleMapView != null) {
            googleMapView?.onCreate(savedInstanceState)
        } else if (huaweiMapView != null) {
            var mapViewBundle: Bundle? = null
            if (savedInstanceState != null) {
                mapViewBundle = savedInstanceState.getBundle("MapViewBundleKey")
            }
            huaweiMapView?.onCreate(mapViewBundle)
        }
    }

    fun onDestroy() {
        if (googleMapView != null) {
            googleMapView?.onDestroy()
        } else if (huaweiMapView != null) {
            huaweiMapView?.onDestroy()
        }
    }

    fun onLowMemory() {
        if (googleMapView != null) {
            googleMapView?.onLowMemory()
        } else if (huaweiMapView != null) {
            huaweiMapView?.onLowMemory()
        }
    }

    /**
     * Unlike the other lifecycle methods, this one catches and prints any exception thrown by
     * either view's onPause, so such exceptions never reach the caller.
     */
    fun onPause() {
        if (googleMapView != null) {
            try {
                googleMapView?.onPause()
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        } else if (huaweiMapView != null) {
            try {
                huaweiMapView?.onPause()
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    fun onResume() {
        if (googleMapView != null) {
            googleMapView?.onResume()
        } else if (huaweiMapView != null) {
            huaweiMapView?.onResume()
        }
    }

    fun onStart() {
        if (googleMapView != null) {
            googleMapView?.onStart()
        } else if (huaweiMapView != null) {
            huaweiMapView?.onStart()
        }
    }

    fun onStop() {
        if (googleMapView != null) {
            googleMapView?.onStop()
        } else if (huaweiMapView != null) {
            huaweiMapView?.onStop()
        }
    }

    /**
     * Declared as a fun interface so Kotlin callers can pass a lambda. It receives the MapWrapper
     * type, not a provider map.
     */
    fun interface OnMapReadyCallback {
        fun onMapReady(mapWrapper: MapWrapper)
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }

}
