/*
 * Binds user places to checkable rows. Each row shows whether the matching contact alert is set
 * for arrival or for departure, chosen by the adapter's PlaceAlertType. The two lists are
 * parallel: the place and the alert at the same position make up one row, and
 * updateContactAlertPlaces replaces both together. Row clicks go to AlertItemClickListener along
 * with the binding, the alert, the adapter and the position.
 */
package com.dravador.namola.features.contacts

import com.dravador.namola.R
import com.dravador.namola.core.common.recyclerview.DataBoundAdapter
import com.dravador.namola.core.common.recyclerview.DataBoundViewHolder
import com.dravador.namola.data.model.ContactPlaceAlert
import com.dravador.namola.data.model.UserPlace
import com.dravador.namola.databinding.ItemContactSelectAlertPlaceBinding
import com.dravador.namola.features.places.PlaceAlertType
import unnamed.AlertItemClickListener

class ContactAlertPlacesAdapter(
    val placeAlertType: PlaceAlertType,
    val selectionListener: PlaceCheckedListener
) : DataBoundAdapter<ItemContactSelectAlertPlaceBinding>(R.layout.item_contact_select_alert_place) {

    var userPlaces: List<UserPlace> = ArrayList()
    /**
     * Must hold at least as many entries as userPlaces, because bindItem indexes this list with
     * row positions counted from userPlaces.
     */
    var contactPlaceAlerts: MutableList<ContactPlaceAlert> = ArrayList()

    override fun bindItem(
        holder: DataBoundViewHolder<out ItemContactSelectAlertPlaceBinding>?,
        position: Int,
        payloads: MutableList<Any>?,
    ) {

        // A null holder throws NullPointerException here.
        holder!!.binding.also { itemBinding ->
            val place = userPlaces[position]
            val contactPlaceAlert = contactPlaceAlerts[position]

            itemBinding.place = place

            // For any other PlaceAlertType this does not set the checkbox.
            if (placeAlertType == PlaceAlertType.ARRIVE) {
                itemBinding.checkPlace.isChecked = contactPlaceAlert.isArrival
            } else if (placeAlertType == PlaceAlertType.DEPARTURE) {
                itemBinding.checkPlace.isChecked = contactPlaceAlert.isDeparture
            }

            itemBinding.alertPlace.setOnClickListener(
                AlertItemClickListener(itemBinding, contactPlaceAlert, this, position, 0)
            )
        }
    }

    /**
     * The row count follows places only; for example, 3 places need at least 3 alerts.
     */
    override fun getItemCount(): Int {
        return userPlaces.size
    }

    fun updateContactAlertPlaces(
        userPlaces: List<UserPlace>,
        alerts: MutableList<ContactPlaceAlert>
    ) {
        this.userPlaces = userPlaces
        this.contactPlaceAlerts = alerts

        // This signals changes only for positions 0 up to the new place count.
        notifyItemRangeChanged(0, userPlaces.size)
    }

    /**
     * Listener interface to keep track of the checked status of a place alert.
     */
    interface PlaceCheckedListener {
        /**
         * The listener receives both the alert before the toggle and the alert after it.
         */
        fun onChecked(previousAlert: ContactPlaceAlert, updatedAlert: ContactPlaceAlert)
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
