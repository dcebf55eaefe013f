/*
 * Shows the address-book contacts as RecyclerView rows through data binding. Each bind sets the
 * row's contact, sets its radio button from isSelected, draws its picture and attaches a click
 * listener. A tap hands the caller the contact at the row's current position, that position and
 * the row's radio button. updateList replaces the whole list and rebinds every row. The picture
 * helper at the end is shared with the selected-contacts list.
 */
package com.dravador.namola.contactspicker.adapters

import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.dravador.namola.contactspicker.databinding.ContactItemBinding
import com.dravador.namola.contactspicker.models.Contact
import com.dravador.namola.helper.LetterIcon

/**
 * The address-book list. A tap on a row passes its contact, position and radio button to onClick.
 */
class ContactsAdapter(
    private var contacts: ArrayList<Contact>,
    private val onClick: (Contact?, Int, RadioButton) -> Unit
) : RecyclerView.Adapter<ContactsAdapter.ViewHolder>() {

    class ViewHolder(val binding: ContactItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ContactItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val contact = contacts[position]
        holder.binding.contact = contact
        holder.binding.executePendingBindings()
        /**
         * Set on every bind because a recycled row would otherwise keep the check state of the
         * contact it showed before.
         */
        holder.binding.contactSelect.isChecked = contact.isSelected
        showContactImage(holder.binding.contactImage, contact)
        holder.binding.root.setOnClickListener {
            // The position is read when the tap happens, not taken from the bind, because rows may
            // have moved since then. NO_POSITION means the row is leaving the list, so that tap is
            // dropped.
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) onClick(contacts[index], index, holder.binding.contactSelect)
        }
    }

    override fun getItemCount(): Int = contacts.size

    /** Shows these contacts instead, e.g. the matches of a search. */
    fun updateList(list: ArrayList<Contact>) {
        // The new list may differ from the old one in any way, so every row is redrawn rather than
        // single changes being notified.
        contacts = list
        notifyDataSetChanged()
    }
}

/** The contact's photo, or a round badge coloured from the name. */
internal fun showContactImage(imageView: ImageView, contact: Contact) {
    // photoUri is filled only when ContactsUtils was asked for photos and the contact has one.
    // Otherwise the badge colour is taken from the name.
    if (contact.photoUri != null) {
        imageView.setImageURI(Uri.parse(contact.photoUri))
    } else {
        imageView.setImageDrawable(ColorDrawable(LetterIcon.getIconBackgroundColor(contact.contactName)))
    }
}
