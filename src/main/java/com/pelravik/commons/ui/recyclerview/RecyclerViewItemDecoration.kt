package com.pelravik.commons.ui.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.ceil

/**
 * ItemDecoration that adds generic spacing between recyclerview items.
 * The spacing is configurable by the consuming application.
 *
 * **It supports**:
 *      * Linear RecyclerView.
 *      * Grid RecyclerView.
 *
 */
class RecyclerViewItemDecoration(@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE) internal val spacingPx: Int) :
        RecyclerView.ItemDecoration() {

    /**
     * Determines the size and location of offsets between items in the parent RecyclerView.
     *
     * @param outRect The [Rect] of offsets to be added around the child view.
     * @param view    The child view to be decorated with an offset.
     * @param parent  RecyclerView the ItemDecoration is decorating.
     * @param state   The current state of RecyclerView.
     *
     * @see GridLayoutManager
     * @see LinearLayoutManager
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        // GridLayoutManager extends LinearLayoutManager, so the grid branch must stay first or
        // grids would get linear offsets. Any other layout manager gets no offsets here.
        when (val layoutManager = parent.layoutManager) {

            is GridLayoutManager -> {
                val itemPosition = parent.getChildViewHolder(view).adapterPosition
                val itemCount = state.itemCount
                val gridColumnSpan = layoutManager.spanCount
                // Rows are rounded up, so a partly filled last row still counts. With 7 items and
                // 3 columns this gives 3 rows, and positions 6 alone make up the last row.
                val gridTotalRowCount = ceil(itemCount / gridColumnSpan.toDouble()).toInt()

                // Every item takes top and left spacing, and only the last column and last row add
                // right and bottom. Neighbours therefore share a single spacingPx gap, and the
                // outer edges are spacingPx too.
                outRect.top = spacingPx
                outRect.left = spacingPx
                // Column and row come from the position alone, so this assumes each item fills
                // exactly one span.
                outRect.right = if (itemPosition % gridColumnSpan == gridColumnSpan - 1) spacingPx else 0
                outRect.bottom = if (itemPosition / gridColumnSpan == gridTotalRowCount - 1) spacingPx else 0
            }

            is LinearLayoutManager -> {

                val itemPosition = parent.getChildViewHolder(view).adapterPosition
                val itemCount = state.itemCount

                outRect.top = spacingPx
                // Use the start(left) position to define other offsets
                outRect.left = spacingPx

                // The scroll axis decides which edge closes the list. Horizontal lists put right
                // spacing only on the last item, and vertical lists put bottom spacing only on the
                // last item. A manager that scrolls neither way leaves right and bottom unset.
                if (layoutManager.canScrollHorizontally()) {
                    outRect.right = if (itemPosition == itemCount - 1) spacingPx else 0
                    outRect.bottom = spacingPx
                } else if (layoutManager.canScrollVertically()) {
                    outRect.right = spacingPx
                    outRect.bottom = if (itemPosition == itemCount - 1) spacingPx else 0
                }
            }
        }
    }
}
