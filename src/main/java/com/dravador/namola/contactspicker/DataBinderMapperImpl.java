/*
 * Connects this module's three layouts to their binding classes. A static SparseIntArray maps each
 * layout resource id to a local constant. getDataBinder checks the view's tag against the expected
 * "layout/<name>_0" string before building the matching Impl. getLayoutId maps a tag back to a
 * layout id through LayoutTagMap, and collectDependencies adds the base-adapters mapper so its
 * bindings are found as well.
 */
package com.dravador.namola.contactspicker;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravador.namola.contactspicker.databinding.ActivityContactPickerBindingImpl;
import com.dravador.namola.contactspicker.databinding.ContactItemBindingImpl;
import com.dravador.namola.contactspicker.databinding.SelectedContactItemBindingImpl;

import java.util.ArrayList;
import java.util.List;

import unnamed.BrNameLookup;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACTIVITYCONTACTPICKER = 1;
    private static final int LAYOUT_CONTACTITEM = 2;
    private static final int LAYOUT_SELECTEDCONTACTITEM = 3;
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an unknown id, which is why the local constants start
        // at 1; a non-positive result means the layout is not one of these three, and the method
        // returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                // A view inflated for one of these layouts is expected to carry its tag, so a
                // missing tag throws instead of returning null.
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYCONTACTPICKER: {
                    // Only the exact "_0" tag is accepted; a tag such as "layout/contact_item_1"
                    // reaching this layout's case throws IllegalArgumentException.
                    if("layout/activity_contact_picker_0".equals(tag)) {
                        return new ActivityContactPickerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_contact_picker is invalid. Received: " + tag);
                }
                case  LAYOUT_CONTACTITEM: {
                    if("layout/contact_item_0".equals(tag)) {
                        return new ContactItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for contact_item is invalid. Received: " + tag);
                }
                case  LAYOUT_SELECTEDCONTACTITEM: {
                    if("layout/selected_contact_item_0".equals(tag)) {
                        return new SelectedContactItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for selected_contact_item is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only the first view's tag is checked here, and no case builds a binding, so even a known
        // layout ends in null.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            // A null tag gives 0, the same result as a tag that is not in the map.
            return 0;
        }
        Integer tmpVal = LayoutTagMap.layoutIds.get(tag);
        // Unboxes the map value; a missing key gives 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = (String) BrNameLookup.names.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The single dependency is the base-adapters mapper, matching the capacity of 1.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    static {
        // Filled at class load, so the lookup is complete before any getDataBinder call.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_picker, LAYOUT_ACTIVITYCONTACTPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_item, LAYOUT_CONTACTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selected_contact_item, LAYOUT_SELECTEDCONTACTITEM);
    }
}
