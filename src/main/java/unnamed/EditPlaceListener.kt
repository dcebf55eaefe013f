package unnamed

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.dravador.namola.R
import com.dravador.namola.data.adapter.RealmEmergencyContact
import com.dravador.namola.data.model.ContactPlaceAlert
import com.dravador.namola.data.realm.RealmPlaceAlert
import com.dravador.namola.features.places.AlertsUpdatedListener
import com.dravador.namola.features.places.EditPlaceScreen
import com.dravador.namola.service.UserPlacesAPI

/**
 * The edit-place screen's save item sends the place (name, centre, radius and the contacts alerted
 * on arrival or departure, as stored for it) to the server and closes the screen once the server
 * has answered. Alerts edited on the alerts screen are stored for the place and shown, and mark
 * the place changed so it can be saved.
 */
class EditPlaceListener(private val screen: EditPlaceScreen) :
    Toolbar.OnMenuItemClickListener, AlertsUpdatedListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId != R.id.action_save) return false
        val place = screen.place ?: return true
        val center = screen.center ?: return true
        val alerts = RealmEmergencyContact.all?.mapNotNull { contact ->
            RealmPlaceAlert.getByPlaceAndContactId(place.id, contact.id)?.let { ContactPlaceAlert(it) }
        }
        screen.showLoadingDialog()
        UserPlacesAPI.updatePlace(
            screen.requireContext(), place.id, center.latitude, center.longitude,
            screen.viewModel.placeName.value, screen.radius, place.type, alerts,
            EditPlaceScreen.UpdatePlaceResponseHandler(screen))
        return true
    }

    override fun onAlertsUpdated(alertsList: MutableList<ContactPlaceAlert>) {
        alertsList.forEach { it.insertUpdate() }
        screen.populateContacts()
        screen.viewModel.placeChanged.value = true
    }
}
