// Stand-in for com.savvyapps:togglebuttonlayout's com.savvyapps.togglebuttonlayout.ToggleButtonLayout
// (not served here). A row of toggle buttons, one per item of the menu resource named by the layout's
// app:menu attribute (item id and title). At most one toggle is selected: tapping an unselected toggle
// selects it and deselects the other, tapping the selected one deselects it; the listener hears each
// change made by a tap. setToggled and reset change the selection without calling the listener.
package com.savvyapps.togglebuttonlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ToggleButtonLayout extends LinearLayout {
    private static final int SELECTED_COLOR = 0xFF1677CB;
    private static final int TEXT_COLOR = 0xFF333333;

    private final List<Toggle> toggles = new ArrayList<>();
    private final List<TextView> buttons = new ArrayList<>();
    private int selectedId = NO_ID;
    private OnToggledListener listener;

    public interface OnToggledListener {
        void onToggled(Toggle toggle, boolean selected);
    }

    public ToggleButtonLayout(Context context) {
        this(context, null);
    }

    public ToggleButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Only the menu attribute is read here. The library's multipleSelection and
        // allowDeselection attributes have no effect in this stub, which always keeps at most one
        // toggle selected and lets a tap deselect it, whereas the library can allow several
        // selected toggles or forbid deselection.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {com.google.android.material.R.attr.menu});
        int menuRes = a.getResourceId(0, 0);
        a.recycle();
        if (menuRes != 0) {
            Menu menu = new PopupMenu(context, this).getMenu();
            new android.view.MenuInflater(context).inflate(menuRes, menu);
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                addToggle(new Toggle(item.getItemId(), item.getTitle()));
            }
        }
    }

    private void addToggle(final Toggle toggle) {
        TextView button = new TextView(getContext());
        button.setText(toggle.getTitle());
        button.setGravity(Gravity.CENTER);
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        button.setClickable(true);
        button.setOnClickListener(v -> onTap(toggle));
        toggles.add(toggle);
        buttons.add(button);
        addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        paint();
    }

    private void onTap(Toggle toggle) {
        if (toggle.getId() == selectedId) {
            selectedId = NO_ID;
            paint();
            notifyToggled(toggle, false);
            return;
        }
        Toggle previous = find(selectedId);
        selectedId = toggle.getId();
        paint();
        if (previous != null) {
            notifyToggled(previous, false);
        }
        notifyToggled(toggle, true);
    }

    private void notifyToggled(Toggle toggle, boolean selected) {
        if (listener != null) {
            listener.onToggled(toggle, selected);
        }
    }

    private Toggle find(int id) {
        for (Toggle toggle : toggles) {
            if (toggle.getId() == id) {
                return toggle;
            }
        }
        return null;
    }

    private void paint() {
        for (int i = 0; i < toggles.size(); i++) {
            boolean selected = toggles.get(i).getId() == selectedId;
            TextView button = buttons.get(i);
            GradientDrawable background = new GradientDrawable();
            background.setColor(selected ? SELECTED_COLOR : Color.TRANSPARENT);
            background.setStroke(Math.round(getResources().getDisplayMetrics().density), SELECTED_COLOR);
            button.setBackground(background);
            button.setTextColor(selected ? Color.WHITE : TEXT_COLOR);
            button.setSelected(selected);
        }
    }

    public void setOnToggleSelectedListener(OnToggledListener listener) {
        this.listener = listener;
    }

    /** Selects (deselecting any other) or deselects the toggle with this id. */
    public void setToggled(int toggleId, boolean toggled) {
        if (find(toggleId) == null) {
            return;
        }
        if (toggled) {
            selectedId = toggleId;
        } else if (selectedId == toggleId) {
            selectedId = NO_ID;
        }
        paint();
    }

    public List<Toggle> getSelectedToggles() {
        List<Toggle> selected = new ArrayList<>();
        Toggle toggle = find(selectedId);
        if (toggle != null) {
            selected.add(toggle);
        }
        return selected;
    }

    /** Deselects every toggle. */
    public void reset() {
        selectedId = NO_ID;
        paint();
    }
}
