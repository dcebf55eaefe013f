package com.dravador.namola.core.common.recyclerview

import android.view.View

interface RecyclerViewItemClickListener {
    fun onItemClicked(item: Any?)

    /** A click on the row at position; by default only the item is passed on. */
    fun onItemClicked(item: Any?, position: Int, view: View?) = onItemClicked(item)
}
