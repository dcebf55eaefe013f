package com.dravador.namola.core.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Base adapter that inflates each row through data binding and passes the holder to bindItem; the
 * row position doubles as the item id.
 */
abstract class DataBoundArrayAdapter<T, V : ViewDataBinding>(
    context: Context,
    private val itemLayoutResId: Int,
    private val items: List<T>,
    val onItemClickListener: ((T) -> Unit)? = null
) : ArrayAdapter<T>(context, itemLayoutResId, items) {

    class ArrayAdapterViewHolder<V : ViewDataBinding>(
        val binding: V
    ) {
        companion object {
            fun <V : ViewDataBinding> create(parent: ViewGroup, @LayoutRes layoutId: Int): ArrayAdapterViewHolder<V> {
                val inflater = LayoutInflater.from(parent.context)
                // DataBindingUtil.inflate returns null for a layout without data binding, so such
                // a layout throws here.
                val binding = DataBindingUtil.inflate<V>(inflater, layoutId, parent, false)!!
                return ArrayAdapterViewHolder(binding)
            }
        }
    }

    abstract fun bindItem(holder: ArrayAdapterViewHolder<out V>?, position: Int, payloads: List<Any>? = ArrayList())

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // 재사용되는 뷰라면 태그에 저장된 홀더를 그대로 사용
        @Suppress("UNCHECKED_CAST")
        val holder = convertView?.tag as? ArrayAdapterViewHolder<V>
            ?: ArrayAdapterViewHolder.create<V>(parent, itemLayoutResId)
        // Only newly inflated rows get the tag; a recycled convertView keeps the one set when it
        // was first inflated. The click listener is set on every call for the current position.
        val returnView = convertView ?: holder.binding.root.also {
            it.setTag(holder)
        }
        returnView.setOnClickListener {
            items.getOrNull(position)?.let { item -> onItemClickListener?.invoke(item) }
        }
        // payloads is left at its default, so subclasses always receive an empty list from this
        // call.
        bindItem(holder, position)
        return returnView
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
