/*
 * Static map from the three layout tag strings to their layout resource ids. It is filled at class
 * load and read by DataBinderMapperImpl.getLayoutId, which returns 0 for any tag not listed here.
 */
package com.dravador.namola.contactspicker;

import java.util.HashMap;

public abstract class LayoutTagMap {
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(3);

    static {
        layoutIds.put("layout/activity_contact_picker_0", R.layout.activity_contact_picker);
        layoutIds.put("layout/contact_item_0", R.layout.contact_item);
        layoutIds.put("layout/selected_contact_item_0", R.layout.selected_contact_item);
    }
}
