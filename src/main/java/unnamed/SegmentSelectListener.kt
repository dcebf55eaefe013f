package unnamed

import com.dravador.namola.features.paywall.PaywallPlansScreen
import segmented_control.widget.custom.android.com.segmentedcontrol.item_row_column.SegmentViewHolder
import segmented_control.widget.custom.android.com.segmentedcontrol.listeners.OnSegmentSelectedListener

/**
 * The plan period switch of the onboarding plans screen (mode 1): the selected segment's position
 * is the period, 0 monthly and 1 annually.
 */
class SegmentSelectListener(private val screen: PaywallPlansScreen, private val mode: Int) :
    OnSegmentSelectedListener {
    override fun onSegmentSelected(segmentViewHolder: SegmentViewHolder, isSelected: Boolean, isReselected: Boolean) {
        if (isSelected) screen.updatePlansForPeriod(segmentViewHolder.absolutePosition)
    }
}
