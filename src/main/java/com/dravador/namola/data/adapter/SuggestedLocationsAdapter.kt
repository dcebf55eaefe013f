/*
 * RecyclerView adapter for suggested locations that only hands each item its SuggestedLocation and
 * the shared click callback through data binding. All visible rendering is left to the
 * item_location_suggestion layout.
 */
package com.dravador.namola.data.adapter

import com.dravador.namola.R
import com.dravador.namola.core.common.recyclerview.DataBoundAdapter
import com.dravador.namola.core.common.recyclerview.DataBoundViewHolder
import com.dravador.namola.core.common.recyclerview.RecyclerViewItemClickListener
import com.dravador.namola.data.model.SuggestedLocation
import com.dravador.namola.databinding.ItemLocationSuggestionBinding

class SuggestedLocationsAdapter(val clickListener: RecyclerViewItemClickListener) : DataBoundAdapter<ItemLocationSuggestionBinding>(R.layout.item_location_suggestion) {

    var suggestions: ArrayList<SuggestedLocation> = arrayListOf()

    //---- Public Methods ----//

    override fun bindItem(holder: DataBoundViewHolder<out ItemLocationSuggestionBinding>?, position: Int, payloads: MutableList<Any>?) {
        val binding = holder?.binding
        val location = suggestions[position]

        // When holder is null, the ?. calls leave the binding untouched.
        with(binding) {
            this?.data = location
            this?.callback = clickListener
        }
    }

    override fun getItemCount(): Int = suggestions.size

    fun updateSuggestions(suggestedLocations: ArrayList<SuggestedLocation>) {
        // The new list replaces the old one by reference, and a change is reported only for
        // positions 0 up to its size.
        suggestions = suggestedLocations
        notifyItemRangeChanged(0, suggestedLocations.size)
    }
}
