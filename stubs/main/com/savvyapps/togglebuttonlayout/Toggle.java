// Stand-in for com.savvyapps:togglebuttonlayout's com.savvyapps.togglebuttonlayout.Toggle (not served
// here): one button of a ToggleButtonLayout, named by its id.
package com.savvyapps.togglebuttonlayout;

public class Toggle {
    private final int id;
    private final CharSequence title;

    public Toggle(int id, CharSequence title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public CharSequence getTitle() {
        return title;
    }
}
