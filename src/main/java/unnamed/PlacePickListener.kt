/*
 * Callback for the places bottom sheet that sends a tapped UserPlace to editing and a PlaceDefault
 * to adding, and ignores any other object.
 */
package unnamed

import com.dravador.namola.data.model.PlaceDefault
import com.dravador.namola.data.model.UserPlace
import com.dravador.namola.features.places.PlacesBottomSheet
import com.dravador.namola.features.places.PlacesCallback

class PlacePickListener(private val screen: PlacesBottomSheet) : PlacesCallback {
    override fun onClick(place: Any) {
        if (place is UserPlace) {
            screen.gotoEditPlace(place)
        } else if (place is PlaceDefault) {
            screen.gotoAddPlace(place)
        }
    }
}
