/*
 * Shows the contacts picked so far as RecyclerView rows, each with its name and its picture drawn
 * by the shared showContactImage. A tap passes the contact and its current position to onRemove
 * and then redraws the list. The adapter never removes anything itself.
 */
package com.dravador.namola.contactspicker.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravador.namola.contactspicker.databinding.SelectedContactItemBinding
import com.dravador.namola.contactspicker.models.Contact

/**
 * The contacts picked so far. A tap on one passes it and its position to onRemove.
 */
class SelectedContactsAdapter(
    private var contacts: ArrayList<Contact>,
    private val onRemove: (Contact, Int) -> Unit
) : RecyclerView.Adapter<SelectedContactsAdapter.ViewHolder>() {

    class ViewHolder(val binding: SelectedContactItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(SelectedContactItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val contact = contacts[position]
        holder.binding.contact = contact
        holder.binding.executePendingBindings()
        showContactImage(holder.binding.contactImage, contact)
        holder.binding.root.setOnClickListener {
            val index = holder.bindingAdapterPosition
            // onRemove runs before the redraw. If it removes the contact from the list this
            // adapter holds, the redraw no longer shows it.
            if (index != RecyclerView.NO_POSITION) {
                onRemove(contacts[index], index)
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int = contacts.size

    fun updateList(list: ArrayList<Contact>) {
        contacts = list
        notifyDataSetChanged()
    }
}
