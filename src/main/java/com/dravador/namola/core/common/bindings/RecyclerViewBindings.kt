/*
 * Lets a layout set RecyclerView item spacing through data binding.
 */
package com.dravador.namola.core.common.bindings

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelravik.commons.ui.recyclerview.RecyclerViewItemDecoration

@BindingAdapter("itemDecorationSpacing")
fun RecyclerView.setItemDecorationSpacing(spacingPx: Float) {
    // The float is truncated toward zero. Each call adds another decoration on top of any already
    // attached.
    addItemDecoration(RecyclerViewItemDecoration(spacingPx.toInt()))
}
