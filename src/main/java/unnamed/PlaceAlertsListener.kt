/*
 * Serves the place-alerts edit screen. On each checkbox change it stores the updated alert through
 * RealmPlaceAlert. On arrival or departure screens it also records per contact whether that flag
 * changed and shows or hides the first toolbar item to match. Save passes the adapter's alerts to
 * the screen's listener and closes the pop-up.
 */
package unnamed

class PlaceAlertsListener(
    private val screen: com.dravador.namola.features.places.EditPlaceAlertsScreen
) : androidx.appcompat.widget.Toolbar.OnMenuItemClickListener, com.dravador.namola.features.places.PlaceAlertsAdapter.AlertCheckedListener {

    override fun onChecked(previous: com.dravador.namola.data.model.ContactPlaceAlert, updated: com.dravador.namola.data.model.ContactPlaceAlert) {
        com.dravador.namola.data.realm.RealmPlaceAlert.insertOrUpdate(updated)
        if (screen.placeAlertType == com.dravador.namola.features.places.PlaceAlertType.ARRIVE) {
            screen.alertVisibilityByContactId.put(updated.contactId, previous.isArrival != updated.isArrival)
            screen.viewBinding.topAppBar.menu.getItem(0).isVisible = previous.isArrival != updated.isArrival
        } else if (screen.placeAlertType == com.dravador.namola.features.places.PlaceAlertType.DEPARTURE) {
            screen.alertVisibilityByContactId.put(updated.contactId, previous.isDeparture != updated.isDeparture)
            screen.viewBinding.topAppBar.menu.getItem(0).isVisible = previous.isDeparture != updated.isDeparture
        }
    }

    override fun onMenuItemClick(item: android.view.MenuItem?): Boolean {
        // Any id other than action_save returns false and leaves the click unconsumed, and a null
        // item throws.
        if (item!!.itemId == com.dravador.namola.R.id.action_save) {
            val contactPlaceAlerts = screen.placeAlertsAdapter.contactPlaceAlerts
            screen.alertsUpdatedListener?.onAlertsUpdated(contactPlaceAlerts)
            screen.closePopUp()
            return true
        }
        return false
    }
}
