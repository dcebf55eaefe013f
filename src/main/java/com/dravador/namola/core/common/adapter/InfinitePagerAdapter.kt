/*
 * Supplies ViewPager2 pages, one per layout resource, each inflated through data binding by view
 * type. Binding the last page posts a task that jumps the pager back to page 1 without animation,
 * so paging wraps around.
 */
package com.dravador.namola.core.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class InfinitePagerAdapter(
    private val layoutResources: List<Int>,
    val viewPager: ViewPager2,
) : RecyclerView.Adapter<InfinitePagerAdapter.ViewHolder>() {

    /**
     * The jump uses smoothScroll false, so the page changes without a visible scroll.
     */
    private val loopTask = Runnable {
        viewPager.setCurrentItem(1, false)
    }

    override fun getItemViewType(position: Int) = position % layoutResources.size

    inner class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = layoutResources.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutId = layoutResources[viewType % layoutResources.size]
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, parent, false)!!)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.executePendingBindings()

        // Posting queues the jump on the pager's message loop instead of running it mid-bind; for
        // example, with 4 layouts, binding position 3 queues a move to position 1.
        if (position == layoutResources.size - 1) viewPager.post(loopTask)
    }
}
