package unnamed

import android.view.View
import com.dravador.namola.data.model.ContactPlaceAlert
import com.dravador.namola.databinding.ItemContactSelectAlertPlaceBinding
import com.dravador.namola.features.contacts.ContactAlertPlacesAdapter
import com.dravador.namola.features.places.PlaceAlertType

/**
 * A tap on a place row toggles its check box and the alert flag the adapter's alert type names,
 * stores the changed alert in the adapter's list and tells the adapter's listener of the change.
 */
class AlertItemClickListener(
    private val itemBinding: ItemContactSelectAlertPlaceBinding,
    private val contactPlaceAlert: ContactPlaceAlert,
    private val adapter: ContactAlertPlacesAdapter,
    private val position: Int,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        val checked = !itemBinding.checkPlace.isChecked
        itemBinding.checkPlace.isChecked = checked
        val previous = adapter.contactPlaceAlerts[position].copy()
        val updated = contactPlaceAlert.copy()
        when (adapter.placeAlertType) {
            PlaceAlertType.ARRIVE -> updated.isArrival = checked
            PlaceAlertType.DEPARTURE -> updated.isDeparture = checked
            else -> {}
        }
        adapter.contactPlaceAlerts[position] = updated
        adapter.selectionListener.onChecked(previous, updated)
    }
}
