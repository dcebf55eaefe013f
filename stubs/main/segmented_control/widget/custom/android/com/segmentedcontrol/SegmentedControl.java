// Stand-in for SegmentedControl's segmented_control.widget.custom.android.com.segmentedcontrol
// .SegmentedControl (the library is not served here). A single row of segments, titled from the
// layout's android:entries or from addSegments. One segment is selected at a time; a tap or
// setSelectedSegment tells each listener: the newly selected one (selected), the one it replaces
// (not selected), or the same one again (selected and reselected).
package segmented_control.widget.custom.android.com.segmentedcontrol;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import segmented_control.widget.custom.android.com.segmentedcontrol.item_row_column.SegmentViewHolder;
import segmented_control.widget.custom.android.com.segmentedcontrol.listeners.OnSegmentSelectedListener;

public class SegmentedControl extends LinearLayout {
    private static final int SELECTED_COLOR = 0xFF1677CB;
    private static final int TEXT_COLOR = 0xFF333333;

    private final List<SegmentViewHolder> segments = new ArrayList<>();
    private final List<TextView> views = new ArrayList<>();
    private final List<OnSegmentSelectedListener> listeners = new ArrayList<>();
    private int selected = -1;

    public SegmentedControl(Context context) {
        this(context, null);
    }

    public SegmentedControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // This stub reads only android:entries from the layout. It paints fixed colours and puts
        // every segment in one row. The library also takes its colours and column count from its
        // own layout attributes.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.entries});
        CharSequence[] entries = a.getTextArray(0);
        a.recycle();
        if (entries != null) {
            List<String> titles = new ArrayList<>();
            for (CharSequence entry : entries) {
                titles.add(entry.toString());
            }
            addSegments(titles);
        }
    }

    public void addSegments(String[] titles) {
        List<String> list = new ArrayList<>();
        for (String title : titles) {
            list.add(title);
        }
        addSegments(list);
    }

    public void addSegments(List<String> titles) {
        for (String title : titles) {
            final int position = segments.size();
            segments.add(new SegmentViewHolder(position));
            TextView view = new TextView(getContext());
            view.setText(title);
            view.setGravity(Gravity.CENTER);
            int padding = Math.round(8 * getResources().getDisplayMetrics().density);
            view.setPadding(padding, padding, padding, padding);
            view.setClickable(true);
            view.setOnClickListener(v -> setSelectedSegment(position));
            views.add(view);
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        paint();
    }

    public void removeAllSegments() {
        segments.clear();
        views.clear();
        selected = -1;
        removeAllViews();
    }

    public void addOnSegmentSelectListener(OnSegmentSelectedListener listener) {
        listeners.add(listener);
    }

    public void setSelectedSegment(int position) {
        if (position < 0 || position >= segments.size()) {
            return;
        }
        int previous = selected;
        selected = position;
        paint();
        if (previous == position) {
            notifySelected(segments.get(position), true, true);
            return;
        }
        if (previous >= 0) {
            notifySelected(segments.get(previous), false, false);
        }
        notifySelected(segments.get(position), true, false);
    }

    private void notifySelected(SegmentViewHolder holder, boolean isSelected, boolean isReselected) {
        for (OnSegmentSelectedListener listener : new ArrayList<>(listeners)) {
            listener.onSegmentSelected(holder, isSelected, isReselected);
        }
    }

    private void paint() {
        for (int i = 0; i < views.size(); i++) {
            boolean isSelected = i == selected;
            GradientDrawable background = new GradientDrawable();
            background.setColor(isSelected ? SELECTED_COLOR : Color.TRANSPARENT);
            background.setStroke(Math.round(getResources().getDisplayMetrics().density), SELECTED_COLOR);
            TextView view = views.get(i);
            view.setBackground(background);
            view.setTextColor(isSelected ? Color.WHITE : TEXT_COLOR);
            view.setSelected(isSelected);
        }
    }
}
