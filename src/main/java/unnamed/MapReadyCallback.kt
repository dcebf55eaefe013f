/*
 * Sets up a fragment's map once the platform map is ready. The kind given at construction picks
 * the fragment cast and the setup. Each branch but the incident one first stores the MapWrapper on
 * its fragment. Editable maps get gestures and camera listeners. Read-only maps have the toolbar
 * and gestures turned off, are cleared and get one shape and a fixed zoom.
 */
package unnamed

import android.graphics.Color
import com.dravador.namola.data.realm.RealmIncident
import com.dravador.namola.fragment.AddCommunityFragment2
import com.dravador.namola.fragment.CameraIdleListener
import com.dravador.namola.fragment.CameraMoveListener
import com.dravador.namola.fragment.CameraMoveStartedListener
import com.dravador.namola.fragment.CommunityEditFragment
import com.dravador.namola.fragment.CommunityEditLocationFragment
import com.dravador.namola.fragment.CommunityEditLocationFragmentInitMap1
import com.dravador.namola.fragment.CommunityEditLocationFragmentInitMap2
import com.dravador.namola.fragment.CommunityEditLocationFragmentInitMap3
import com.dravador.namola.fragment.FindFragment
import com.dravador.namola.fragment.IncidentDetailFragment
import com.dravador.namola.wrapper.maps.Circle
import com.dravador.namola.wrapper.maps.LatLng
import com.dravador.namola.wrapper.maps.MapViewWrapper
import com.dravador.namola.wrapper.maps.MapWrapper
import com.dravador.namola.wrapper.maps.Marker
import java.util.Locale
import kotlin.math.ln

/**
 * Sets up a fragment's map once it is ready, by kind:
 * 0 the new community's area (AddCommunityFragment2), 1 a community's area, read only
 * (CommunityEditFragment), 2 moving a community's area (CommunityEditLocationFragment), 3 the
 * family map (FindFragment); the incident constructor shows where an incident is.
 */
class MapReadyCallback(private val fragment: Any, private val kind: Int) : MapViewWrapper.OnMapReadyCallback {
    /**
     * Set only by the incident constructor; the primary constructor leaves it null.
     */
    private var incident: RealmIncident? = null

    /**
     * INCIDENT is -1, outside 0 to 3, so onMapReady takes its else branch for this constructor.
     */
    constructor(fragment: IncidentDetailFragment, incident: RealmIncident) : this(fragment, INCIDENT) {
        this.incident = incident
    }

    override fun onMapReady(mapWrapper: MapWrapper) {
        when (kind) {
            0 -> (fragment as AddCommunityFragment2).apply {
                map = mapWrapper
                mapWrapper.enableGestures()
                mapWrapper.setOnCameraMoveStartedListener(CameraMoveStartedListener(this))
                mapWrapper.setOnCameraMoveListener(CameraMoveListener(this))
                mapWrapper.setOnCameraIdleListener(CameraIdleListener(this))
                updateRadiusCircle()
            }
            1 -> (fragment as CommunityEditFragment).apply {
                map = mapWrapper
                // map is stored before this check, so with no community the map is kept but
                // nothing is drawn.
                val community = community ?: return
                mapWrapper.disableToolBar()
                mapWrapper.disableGestures()
                // Clearing first removes anything from an earlier draw before the single area
                // circle goes on.
                mapWrapper.clear()
                val center = LatLng(community.latitude, community.longitude)
                val circle = Circle().center(center).radius(community.radius.toDouble())
                    .strokeWidth(2f).strokeColor(AREA_STROKE).fillColor(AREA_FILL)
                mapWrapper.addCircle(circle)
                // zoomForRadius gives 16 − log2(radius/500) − 0.2, truncated. So 1000 m gives
                // 14.8, then zoom 14, and a radius of zero or less gives 16.
                mapWrapper.zoomTo(center.latitude, center.longitude, zoomForRadius(community.radius.toDouble()))
                // The radius as the area editor shows it: 5000 m gives "5.00 KM²".
                mapRadiusText?.text = String.format(Locale.ENGLISH, "%.2f KM\u00b2", community.radius / 1000f)
            }
            // Like kind 0, but the map is cleared first and the camera listeners are the
            // edit-location fragment's own classes.
            2 -> (fragment as CommunityEditLocationFragment).apply {
                map = mapWrapper
                mapWrapper.enableGestures()
                mapWrapper.clear()
                mapWrapper.setOnCameraMoveStartedListener(CommunityEditLocationFragmentInitMap1(this))
                mapWrapper.setOnCameraMoveListener(CommunityEditLocationFragmentInitMap2(this))
                mapWrapper.setOnCameraIdleListener(CommunityEditLocationFragmentInitMap3(this))
                updateRadiusCircle()
            }
            3 -> (fragment as FindFragment).apply {
                map = mapWrapper
                mapWrapper.enableGestures()
                // The fragment itself serves as the marker-click and camera-move-started listener.
                // Markers are refreshed before the camera zooms to the contacts.
                mapWrapper.setOnMarkerClickListener(this)
                mapWrapper.setOnCameraMoveStartedListener(this)
                refreshMapMarkers()
                zoomMapToContacts()
            }
            else -> {
                val detail = fragment as IncidentDetailFragment
                // The fragment may be detached by the time the map is ready, and then nothing is
                // set up.
                if (!detail.isAdded) return
                mapWrapper.disableToolBar()
                mapWrapper.disableGestures()
                mapWrapper.clear()
                // With no current location the map stays cleared and gets no marker.
                val position = incident?.currentLocation?.position ?: return
                // Anchor (0.5, 1) puts the bottom centre of the marker on the position.
                mapWrapper.addMarker(Marker().position(position).zIndex(0).anchor(0.5f, 1f))
                // Fixed street-level zoom 16, unlike the radius-based zoom of kind 1.
                mapWrapper.zoomTo(position.latitude, position.longitude, 16)
            }
        }
    }

    companion object {
        /**
         * Any kind other than 0 to 3 reaches the incident branch and is cast to
         * IncidentDetailFragment.
         */
        private const val INCIDENT = -1
        /**
         * Both colours are the same orange; the fill has alpha 38 of 255, about 15% opaque, so the
         * map shows through.
         */
        private val AREA_STROKE = Color.argb(255, 239, 169, 65)
        private val AREA_FILL = Color.argb(38, 239, 169, 65)

        /** Each doubling of the radius lowers the zoom by one: 500 m gives 15, 5000 m gives 12. */
        private fun zoomForRadius(radius: Double): Int =
            if (radius <= 0) 16 else (16 - ln(radius / 500.0) / ln(2.0) - 0.2).toInt()
    }
}
