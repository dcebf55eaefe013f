/*
 * Fills each row of a power menu with a PowerMenuTextItem's title, coloured with that item's
 * textColor resource. It reuses the row view it is given or inflates power_menu_text_item when
 * none is given, then hands the filled view to the base adapter's getView.
 */
package com.dravador.namola.data.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.data.model.PowerMenuTextItem
import com.skydoves.powermenu.MenuBaseAdapter

class PowerMenuTextAdapter : MenuBaseAdapter<PowerMenuTextAdapter>() {
    override fun getView(index: Int, view: View?, viewGroup: ViewGroup): View {
        val context = viewGroup.context
        val renderableView =
            view ?: (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.power_menu_text_item, viewGroup, false)

        // The cast requires that every item added to this menu is a PowerMenuTextItem, otherwise
        // it throws.
        val item: PowerMenuTextItem = getItem(index) as PowerMenuTextItem

        val titleTextView = renderableView.findViewById<TextView>(R.id.title)
        titleTextView.text = item.title
        titleTextView.setTextColor(
            NamolaApplication.context.getResources()
                .getColor(item.textColor)
        )
        return super.getView(index, renderableView, viewGroup)
    }
}
