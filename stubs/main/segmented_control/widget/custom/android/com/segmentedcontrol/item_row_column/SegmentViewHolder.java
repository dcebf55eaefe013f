// Stand-in for SegmentedControl's segmented_control.widget.custom.android.com.segmentedcontrol
// .item_row_column.SegmentViewHolder (the library is not served here): one segment's place.
// The control lays its segments out in a single row, so the column is the position.
package segmented_control.widget.custom.android.com.segmentedcontrol.item_row_column;

public class SegmentViewHolder {
    private final int absolutePosition;

    public SegmentViewHolder(int absolutePosition) {
        this.absolutePosition = absolutePosition;
    }

    public int getAbsolutePosition() {
        return absolutePosition;
    }

    public int getColumn() {
        return absolutePosition;
    }
}
