/*
 * Binds each location autocomplete suggestion to its item layout through data binding; the
 * optional click listener is handed to the base adapter.
 */
package com.dravador.namola.features.searchlocation

import android.content.Context

import com.dravador.namola.R
import com.dravador.namola.core.common.adapter.DataBoundArrayAdapter
import com.dravador.namola.data.model.LocationAutocompleteSuggestion
import com.dravador.namola.databinding.ItemLocationAutocompleteSuggestionBinding

class LocationAutoCompleteSuggestionsAdapter : DataBoundArrayAdapter<LocationAutocompleteSuggestion, ItemLocationAutocompleteSuggestionBinding> {
    constructor(context: Context, items: List<LocationAutocompleteSuggestion>, onItemClickListener: ((LocationAutocompleteSuggestion) -> Unit)? = null) : super(context, R.layout.item_location_autocomplete_suggestion, items, onItemClickListener) {
        this.items = items
    }

    /**
     * Must be the same list given to the superclass, since bindItem reads rows from it by
     * position.
     */
    private val items: List<LocationAutocompleteSuggestion>

    override fun bindItem(holder: DataBoundArrayAdapter.ArrayAdapterViewHolder<out ItemLocationAutocompleteSuggestionBinding>?, position: Int, payloads: List<Any>?) {
        val item = items[position]
        // A null holder or binding skips binding for that row without error.
        holder?.binding?.setData(item)
    }
}
