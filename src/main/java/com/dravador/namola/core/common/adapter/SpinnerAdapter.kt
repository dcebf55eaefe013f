/*
 * Builds ArrayAdapters for spinners where each row is a data-bound layout, and the item at that
 * position is set into one binding variable. The dropdown rows use the same view logic as the
 * selected view.
 */
package com.dravador.namola.core.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

object SpinnerAdapter {
    inline fun <reified T> Context.createSpinnerAdapter(
        layoutId: Int,
        variableId: Int,
        items: List<T>
    ): ArrayAdapter<T> {
        val context = this
        val inflater = LayoutInflater.from(context)

        return object : ArrayAdapter<T>(context, layoutId, items) {
            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                return getView(position, convertView, parent)
            }

            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                // A new row is inflated and bound once, and its binding is kept in the root's tag;
                // a recycled convertView returns that binding from its tag.
                val binding: ViewDataBinding = if (convertView == null) {
                    val view = inflater.inflate(layoutId, parent, false)
                    DataBindingUtil.bind<ViewDataBinding>(view)!!.also {
                        it.root.tag = it
                    }
                } else {
                    convertView.tag as ViewDataBinding
                }

                // The item is set on every call because a recycled row still shows its previous
                // item.
                binding.setVariable(variableId, getItem(position))
                return binding.root
            }
        }
    }
}
