package unnamed

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dravador.namola.features.places.AddPlaceScreen
import com.dravador.namola.features.places.CameraIdleListener
import com.dravador.namola.features.places.CameraMoveListener
import com.dravador.namola.features.places.CameraMoveStartedListener
import com.dravador.namola.features.places.EditPlaceScreen
import com.dravador.namola.wrapper.maps.MapViewWrapper
import com.dravador.namola.wrapper.maps.MapWrapper

/**
 * Sets up the map of the add place screen (type 0) or of the edit place screen (any other type)
 * once the map is ready.
 */
class PlaceMapReadyCallback(val dialog: BottomSheetDialogFragment, val dialogType: Int) : MapViewWrapper.OnMapReadyCallback {
    override fun onMapReady(mapWrapper: MapWrapper) {
        // Every type other than 0 takes the edit branch, so the cast throws ClassCastException if
        // that dialog is not an EditPlaceScreen.
        when (dialogType) {
            0 -> {
                // cast dialog to AddPlaceScreen
                val screen = dialog as AddPlaceScreen

                // The map is stored first because the steps below read it back through
                // screen.mapWrapper.
                screen.mapWrapper = mapWrapper

                // enable gestures
                mapWrapper.enableGestures()
                // remove all the map objects from the map
                screen.mapWrapper!!.clear()
                screen.mapWrapper!!.setOnCameraMoveStartedListener(CameraMoveStartedListener(screen))
                screen.mapWrapper!!.setOnCameraMoveListener(CameraMoveListener(screen))
                screen.mapWrapper!!.setOnCameraIdleListener(CameraIdleListener(screen))
                // Runs last, so the screen starts with a cleared map and all three camera
                // listeners attached.
                screen.updateRadiusCircle()
            }
            else -> {
                // cast dialog to EditPlaceScreen
                val screen = dialog as EditPlaceScreen

                screen.mapWrapper = mapWrapper

                // enable gestures
                mapWrapper.enableGestures()

                // remove all the map objects from the map
                screen.mapWrapper!!.clear()
                screen.mapWrapper!!.setOnCameraMoveStartedListener(EditPlaceScreen.CameraMoveStartedListener(screen))
                screen.mapWrapper!!.setOnCameraMoveListener(EditPlaceScreen.CameraMoveListener(screen))
                screen.mapWrapper!!.setOnCameraIdleListener(EditPlaceScreen.CameraIdleListener(screen))
                screen.updateRadiusCircle()
            }
        }
    }
}
