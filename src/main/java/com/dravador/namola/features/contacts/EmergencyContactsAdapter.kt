/*
 * Binds each EmergencyContact in contacts to an item_emergency_contact row through
 * DataBoundAdapter. Every list change goes through a method that edits contacts and then sends the
 * matching notify call, which keeps positions in step with the RecyclerView.
 */
package com.dravador.namola.features.contacts

import com.dravador.namola.R
import com.dravador.namola.core.common.recyclerview.DataBoundAdapter
import com.dravador.namola.core.common.recyclerview.DataBoundViewHolder
import com.dravador.namola.data.model.EmergencyContact
import com.dravador.namola.databinding.ItemEmergencyContactBinding
import java.util.Collections
import java.util.Locale

class EmergencyContactsAdapter : DataBoundAdapter<ItemEmergencyContactBinding>(R.layout.item_emergency_contact) {

    var contacts = mutableListOf<EmergencyContact>()

    /**
     * Before binding, the user's firstName is overwritten with fullName, first letter title-cased
     * in the default locale, e.g. "ana lima" becomes "Ana lima". This changes the model stored in
     * the list.
     */
    override fun bindItem(holder: DataBoundViewHolder<out ItemEmergencyContactBinding>?, position: Int, payloads: List<Any>?) {
        val binding = holder?.binding
        val contact = contacts[position]

        contact.user?.firstName = contact.user?.fullName?.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(
                Locale.getDefault()
            ) else it.toString()
        }

        binding?.setContact(contact)
    }

    fun get(position: Int) = contacts[position]

    override fun getItemCount() = contacts.size

    /**
     * Swaps only the two positions, so (0, 2) on [A, B, C] gives [C, B, A], not [B, C, A].
     */
    fun onItemMove(draggedItemIndex: Int, targetIndex: Int) {
        Collections.swap(contacts, draggedItemIndex, targetIndex)
        notifyItemMoved(draggedItemIndex, targetIndex)
    }

    /**
     * An id that is not in the list leaves the list unchanged and sends no notification.
     */
    fun removeContactFromList(emergencyContactId: Int) {
        val index = contacts.indexOfFirst {
            it.id == emergencyContactId
        }
        if (index != -1) {
            contacts.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /**
     * Contacts are matched by id: a match is replaced in place, and otherwise the contact is
     * appended and the last position is notified.
     */
    fun updateContact(emergencyContact: EmergencyContact) {
        val contact = contacts.find {
            it.id == emergencyContact.id
        }

        if (contact != null) { // Updating existing contact
            val index = contacts.indexOf(contact)
            contacts[index] = emergencyContact
            notifyItemRangeChanged(index, contacts.size)
        } else { // Add new contact to the end of the list
            contacts.add(emergencyContact)
            notifyItemInserted(contacts.size - 1)
        }
    }

    fun updateContacts(contacts: List<EmergencyContact>) {
        // toMutableList makes a copy, so later edits here do not touch the caller's list.
        this.contacts = contacts.toMutableList()
        notifyDataSetChanged()
    }
}
