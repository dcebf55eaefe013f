// Stand-in for SegmentedControl's segmented_control.widget.custom.android.com.segmentedcontrol
// .listeners.OnSegmentSelectedListener (the library is not served here).
package segmented_control.widget.custom.android.com.segmentedcontrol.listeners;

import segmented_control.widget.custom.android.com.segmentedcontrol.item_row_column.SegmentViewHolder;

public interface OnSegmentSelectedListener {
    void onSegmentSelected(SegmentViewHolder segmentViewHolder, boolean isSelected, boolean isReselected);
}
