/*
 * RecyclerView adapter that shows one checkbox row per emergency contact, bound to the
 * ContactPlaceAlert at the same position. Only the flag for the adapter's alert type, arrival or
 * departure, is shown and toggled. Clicking a row flips that flag on the stored alert, reports the
 * before and after copies to the listener, and then rebinds the row.
 */
package com.dravador.namola.features.places

import com.dravador.namola.R
import com.dravador.namola.core.common.recyclerview.DataBoundAdapter
import com.dravador.namola.core.common.recyclerview.DataBoundViewHolder
import com.dravador.namola.data.model.ContactPlaceAlert
import com.dravador.namola.data.model.EmergencyContact
import com.dravador.namola.databinding.ItemPlaceAlertSelectContactBinding

class PlaceAlertsAdapter(
    private val placeAlertType: PlaceAlertType,
    private val selectionListener: AlertCheckedListener
) :
    DataBoundAdapter<ItemPlaceAlertSelectContactBinding>(R.layout.item_place_alert_select_contact) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * These are parallel lists: the row at a position uses the entry at that index in both, and
     * the row count comes from contacts alone.
     */
    private var contacts = arrayListOf<EmergencyContact>()
    var contactPlaceAlerts = arrayListOf<ContactPlaceAlert>()

    override fun bindItem(
        holder: DataBoundViewHolder<out ItemPlaceAlertSelectContactBinding>?,
        position: Int,
        payloads: List<Any>?
    ) {
        val binding = holder!!.binding
        val contact = contacts[position]
        val placeAlert = contactPlaceAlerts[position]

        binding.contact = contact
        when (placeAlertType) {
            PlaceAlertType.ARRIVE -> {
                binding.checkContact.isChecked = placeAlert.isArrival
            }
            PlaceAlertType.DEPARTURE -> {
                binding.checkContact.isChecked = placeAlert.isDeparture
            }
            else -> {}
        }

        binding.contactAlert.setOnClickListener {
            // Copied before the change so the listener can compare the old flags with the new
            // ones.
            val previousValue: ContactPlaceAlert = placeAlert.copy()

            when (placeAlertType) {
                // The new flag is the inverse of the checkbox as currently shown, so clicking a
                // checked box sets isArrival to false.
                PlaceAlertType.ARRIVE -> placeAlert.isArrival =
                    !binding.checkContact.isChecked
                PlaceAlertType.DEPARTURE -> placeAlert.isDeparture =
                    !binding.checkContact.isChecked
                else -> {}
            }
            selectionListener.onChecked(previousValue, placeAlert)

            contactPlaceAlerts[position] = placeAlert

            // Rebinding the row refreshes the checkbox from the updated flag.
            notifyItemChanged(position, contactPlaceAlerts[position])
        }
    }

    override fun getItemCount() = contacts.size

    fun updateContactAlerts(
        contacts: ArrayList<EmergencyContact>,
        alerts: ArrayList<ContactPlaceAlert>
    ) {
        this.contacts = contacts
        this.contactPlaceAlerts = alerts
        // Starts at index 0 and covers the new number of contacts.
        notifyItemRangeChanged(DEFAULT_VALUE, contacts.size)
    }

    interface AlertCheckedListener {
        fun onChecked(previousAlert: ContactPlaceAlert, updatedAlert: ContactPlaceAlert)
    }
}
