/*
 * Applies the notification filter for the chosen segment by passing the segment's column index to
 * the fragment.
 */
package unnamed

import com.dravador.namola.fragment.NotificationFragment
import segmented_control.widget.custom.android.com.segmentedcontrol.item_row_column.SegmentViewHolder
import segmented_control.widget.custom.android.com.segmentedcontrol.listeners.OnSegmentSelectedListener

class NotificationSegmentListener(val fragment: NotificationFragment) : OnSegmentSelectedListener {
    override fun onSegmentSelected(
        segmentViewHolder: SegmentViewHolder,
        isSelected: Boolean,
        isReselected: Boolean
    ) {
        // Only selection events apply a filter. Deselection callbacks are ignored, and
        // isReselected is not checked.
        if(isSelected) {
            fragment.applyFilter(segmentViewHolder.column)
        }
    }
}
