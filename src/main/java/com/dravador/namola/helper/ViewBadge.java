/*
 * Shows a numeric or text badge on a view. The badge is either a layout inflated into a parent or
 * an existing TextView, and setCount and setText switch its visibility. badgeView is what is
 * shown, hidden or detached, while countLabel holds the text and background.
 */
package com.dravador.namola.helper;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravador.namola.R;

/**
 * A class to facilitate use of count badges on any views.
 */
public class ViewBadge {
    /**
     * Selects the badge background in the first constructor. Any other value keeps the layout's
     * own background.
     */
    public static final int ALERT_TYPE_IMPORTANT = 0;
    public static final int ALERT_TYPE_INFO = 1;

    public final View badgeView;
    public final TextView countLabel;

    public ViewBadge(Activity context, ViewGroup parent, int alertType) {
        // Inflating with attachToRoot false returns the badge layout itself, which is then
        // attached explicitly with addView.
        badgeView = LayoutInflater.from(context).inflate(R.layout.notification_badge, parent, false);
        countLabel = badgeView.findViewById(R.id.notification_badge);
        switch (alertType){
            case ALERT_TYPE_IMPORTANT:
                countLabel.setBackground(context.getResources().getDrawable(R.drawable.notification_badge));
                break;
            case ALERT_TYPE_INFO:
                countLabel.setBackground(context.getResources().getDrawable(R.drawable.notification_info_badge));
                break;
        }
        parent.addView(badgeView);
        setCount(0);
    }

    /**
     * The given TextView acts as both the badge and its label, so hiding it hides the label
     * itself.
     */
    public ViewBadge(Activity context, TextView toolbarBadge, boolean inflateLayout) {
        badgeView = toolbarBadge;
        countLabel = toolbarBadge;
        setCount(0);
    }

    public void remove() {
        // The parent is null if the badge was never attached or was already removed, and then
        // nothing happens.
        ViewGroup parent = (ViewGroup) badgeView.getParent();
        if (parent != null) {
            parent.removeView(badgeView);
        }
    }

    /**
     * @param count the count to be displayed in the badge. A count of 0 hides the badge;
     *              counts above 9 are represented as 9+
     */
    public void setCount(int count) {
        // A count of 0 still sets the label to "0" before the badge is hidden. A count of 12 shows
        // "9+", and negative counts show their own number.
        if (count == 0) {
            countLabel.setText(count + "");
        } else if (count > 9) {
            countLabel.setText("9+");
        } else {
            countLabel.setText(count + "");
        }
        badgeView.setVisibility(View.VISIBLE);
        if (count == 0)
            badgeView.setVisibility(View.GONE);
    }


    public void setText(String text) {
        // Null or empty text hides the badge and leaves the previous label text in place.
        if (text != null && !text.equals("")) {
            countLabel.setText(text);
            badgeView.setVisibility(View.VISIBLE);
        } else
            badgeView.setVisibility(View.GONE);
    }

    public void setDrawable(Drawable drawable) {
        // Replaces any background set by the constructor's alert type.
        countLabel.setBackground(drawable);
    }
}
