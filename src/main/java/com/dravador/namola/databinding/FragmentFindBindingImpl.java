/*
 * Concrete binding for the find layout. It walks the inflated tree once, puts the views into a
 * 27-slot array by index, and hands them to the FragmentFindBinding constructor. Slot 0 is the
 * CoordinatorLayout root, and slots 1 to 26 come from the id table. No variables or observable
 * fields are bound, so rebinding only toggles a dirty flag: construction marks everything dirty
 * and requests a rebind, and executeBindings clears the flag.
 */
package com.dravador.namola.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.dravador.namola.R;
import com.dravador.namola.wrapper.maps.MapViewWrapper;

public class FragmentFindBindingImpl extends FragmentFindBinding {

    /**
     * Maps each view id to its slot in the bindings array. The constructor's casts read these same
     * slots, so a change in one place has to be mirrored in the other. For example, R.id.map is
     * slot 1, which becomes the map field as a MapViewWrapper.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        viewIdIndexes.put(R.id.map, 1);
        viewIdIndexes.put(R.id.contact_settings_layout, 2);
        viewIdIndexes.put(R.id.action_back, 3);
        viewIdIndexes.put(R.id.action_contact_details_layout, 4);
        viewIdIndexes.put(R.id.action_contact_details, 5);
        viewIdIndexes.put(R.id.action_contact_settings, 6);
        viewIdIndexes.put(R.id.find_location_permission_denied, 7);
        viewIdIndexes.put(R.id.find_location_permission_limited, 8);
        viewIdIndexes.put(R.id.map_menu, 9);
        viewIdIndexes.put(R.id.action_menu_people, 10);
        viewIdIndexes.put(R.id.people_icon, 11);
        viewIdIndexes.put(R.id.people_text, 12);
        viewIdIndexes.put(R.id.divider, 13);
        viewIdIndexes.put(R.id.action_menu_places, 14);
        viewIdIndexes.put(R.id.places_icon, 15);
        viewIdIndexes.put(R.id.places_text, 16);
        viewIdIndexes.put(R.id.action_expand_map_menu_options, 17);
        viewIdIndexes.put(R.id.action_expand_map_menu, 18);
        viewIdIndexes.put(R.id.action_emergency_contact_sos_layout, 19);
        viewIdIndexes.put(R.id.action_navigation_menu, 20);
        viewIdIndexes.put(R.id.find_places, 21);
        viewIdIndexes.put(R.id.action_emergency_contact_sos, 22);
        viewIdIndexes.put(R.id.contacts_sheet, 23);
        viewIdIndexes.put(R.id.drag_handle, 24);
        viewIdIndexes.put(R.id.drop_shadow, 25);
        viewIdIndexes.put(R.id.find_contacts_list, 26);
    }

    public FragmentFindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size: the root in slot 0 plus the 26 ids in viewIdIndexes. The null
        // argument means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, viewIdIndexes));
    }
    private FragmentFindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which matches
        // onFieldChange returning false for every field.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[3]
            , (TextView) bindings[5]
            , (MaterialCardView) bindings[4]
            , (MaterialCardView) bindings[6]
            , (MaterialCardView) bindings[22]
            , (ConstraintLayout) bindings[19]
            , (ImageView) bindings[18]
            , (MaterialCardView) bindings[17]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[14]
            , (MaterialCardView) bindings[20]
            , (ConstraintLayout) bindings[2]
            , (FrameLayout) bindings[23]
            , (MaterialDivider) bindings[13]
            , (BottomSheetDragHandleView) bindings[24]
            , (AppCompatImageView) bindings[25]
            , (RecyclerView) bindings[26]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (ImageView) bindings[21]
            , (MapViewWrapper) bindings[1]
            , (MaterialCardView) bindings[9]
            , (ImageView) bindings[11]
            , (TextView) bindings[12]
            , (ImageView) bindings[15]
            , (TextView) bindings[16]
            );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // Sets the dirty flag and schedules executeBindings, so right after construction
        // hasPendingBindings reports pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this object's lock, here, in
        // hasPendingBindings and in executeBindings.
        synchronized(this) {
                // 0x1 is the only bit set anywhere in this class, and any nonzero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock keeps this read consistent with the writes in invalidateAll and
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
