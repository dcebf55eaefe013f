/*
 * Multi-type list adapter for places that picks a row layout from each item's class and gives
 * every bound row the same PlacesCallback.
 */
package com.dravador.namola.features.places

import androidx.databinding.ViewDataBinding
import com.dravador.namola.R
import com.dravador.namola.core.common.recyclerview.DataBoundViewHolder
import com.dravador.namola.core.common.recyclerview.MultiTypeDataBoundAdapter
import com.dravador.namola.data.model.PlaceDefault
import com.dravador.namola.data.model.UserPlace

class PlacesAdapter(private val clickListener: PlacesCallback) : MultiTypeDataBoundAdapter() {

    override fun bindItem(
        holder: DataBoundViewHolder<out ViewDataBinding>?,
        position: Int,
        payloads: List<Any>?
    ) {
        super.bindItem(holder, position, payloads)
        // Runs after the base class has bound the item, so each row's binding also receives the
        // click listener.
        holder?.binding?.setVariable(1, clickListener)
    }

    override fun getItemLayoutId(position: Int): Int {
        val item = getItem(position)
        // UserPlace and PlaceDefault each get their own layout; any other item throws, so only
        // these two types can be shown.
        return when (item) {
            is UserPlace -> R.layout.item_place
            is PlaceDefault -> R.layout.item_place_default
            else -> throw IllegalArgumentException("unknown item type : $item")
        }
    }
}
