/*
 * Adds an accessibility hint to the view this delegate is attached to. The hint names the calendar
 * mode that the view switches to, based on which of the calendar's panels is showing.
 */
package unnamed;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.R;
import com.google.android.material.datepicker.MaterialCalendar;

public final class CalendarAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final MaterialCalendar calendar;

    public CalendarAccessibilityDelegate(MaterialCalendar materialCalendar) {
        this.calendar = materialCalendar;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        CharSequence string;
        // The superclass fills in the node's standard info first, and the hint is added on top of
        // it.
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        MaterialCalendar materialCalendar = this.calendar;
        // Visibility 0 is View.VISIBLE: while the day frame shows, the hint offers year selection,
        // otherwise it offers day selection.
        if (materialCalendar.dayFrame.getVisibility() == 0) {
            string = materialCalendar.getString(R.string.mtrl_picker_toggle_to_year_selection);
        } else {
            string = materialCalendar.getString(R.string.mtrl_picker_toggle_to_day_selection);
        }
        accessibilityNodeInfoCompat.setHintText(string);
    }
}
