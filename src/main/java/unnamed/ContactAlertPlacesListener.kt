/*
 * Handles the alert-places screen's two events: a check change in the adapter saves the updated
 * alert at once and shows or hides the first toolbar item, while a toolbar click on the save item
 * passes the adapter's whole alert list to the screen's listener and closes the screen.
 */
package unnamed

import android.view.MenuItem

import androidx.appcompat.widget.Toolbar

import com.dravador.namola.R
import com.dravador.namola.data.model.ContactPlaceAlert
import com.dravador.namola.data.realm.RealmPlaceAlert
import com.dravador.namola.features.contacts.ContactAlertPlacesAdapter
import com.dravador.namola.features.contacts.EmergencyContactAlertPlacesScreen
import com.dravador.namola.features.places.PlaceAlertType

class ContactAlertPlacesListener(val screen: EmergencyContactAlertPlacesScreen
) : Toolbar.OnMenuItemClickListener, ContactAlertPlacesAdapter.PlaceCheckedListener {
  override fun onChecked(
    previous: ContactPlaceAlert,
    updated: ContactPlaceAlert
  ) {
    RealmPlaceAlert.insertOrUpdate(updated)

    when (screen.placeAlertType) {
      PlaceAlertType.ARRIVE -> {
        // The save item shows only when this screen's flag differs between previous and updated,
        // and the result is also stored per placeId; other alert types leave the menu as it is.
        val isVisible = previous.isArrival != updated.isArrival
        screen.placeAlertStates[updated.placeId] = isVisible
        screen.viewBinding.topAppBar.menu.getItem(0).isVisible = isVisible
      }

      PlaceAlertType.DEPARTURE -> {
        val isVisible = previous.isDeparture != updated.isDeparture
        screen.placeAlertStates[updated.placeId] = isVisible
        screen.viewBinding.topAppBar.menu.getItem(0).isVisible = isVisible
      }
      else -> {}
    }
  }

  override fun onMenuItemClick(item: MenuItem): Boolean {
    return if (item.itemId == R.id.action_save) {
      val alertsList = screen.placesAdapter.contactPlaceAlerts
      // With no listener set, nothing is notified, but the screen still closes.
      screen.alertsUpdatedListener?.onAlertsUpdated(alertsList)
      screen.closeScreen()
      true
    } else {
      false
    }
  }

}
