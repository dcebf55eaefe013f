package com.dravador.namola.core.common.recyclerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Rows can be dragged up and down to reorder and swiped sideways to remove; the uncovered space
 * behind a swiped row is red. Subclasses decide what a move and a swipe do.
 */
abstract class SwipeToDeleteDragCallback(context: Context) : ItemTouchHelper.Callback() {
    private val background = ColorDrawable(DELETE_COLOR)

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX != 0f) {
            val row = viewHolder.itemView
            if (dX > 0) background.setBounds(row.left, row.top, row.left + dX.toInt(), row.bottom)
            else background.setBounds(row.right + dX.toInt(), row.top, row.right, row.bottom)
            background.draw(c)
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    companion object {
        private val DELETE_COLOR = Color.rgb(0xD3, 0x2F, 0x2F)
    }
}
