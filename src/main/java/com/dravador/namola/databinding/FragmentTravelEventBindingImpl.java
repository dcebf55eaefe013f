/*
 * Data-binding implementation for the travel event screen layout: it resolves the layout's views
 * into the fields of FragmentTravelEventBinding and holds no bound variables. The static table
 * maps each view ID to a slot in the array that mapBindings fills, and the private constructor
 * casts those slots into the base-class fields. Its dirty state is a single bit, set by
 * invalidateAll and cleared by executeBindings without touching any view, so a rebind only resets
 * pending state.
 */
package com.dravador.namola.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dravador.namola.R;

public class FragmentTravelEventBindingImpl extends FragmentTravelEventBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the indices the private constructor reads; slot 0 is read
        // as the root CoordinatorLayout and is not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topAppBar, 1);
        sViewsWithIds.put(R.id.travel_event_map, 2);
        sViewsWithIds.put(R.id.travel_event_detail, 3);
        sViewsWithIds.put(R.id.travel_event_duration_icon, 4);
        sViewsWithIds.put(R.id.travel_event_duration, 5);
        sViewsWithIds.put(R.id.travel_event_distance_icon, 6);
        sViewsWithIds.put(R.id.travel_event_distance, 7);
    }

    public FragmentTravelEventBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root plus the seven listed IDs, so this count must grow if an ID
        // is added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentTravelEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.dravador.namola.wrapper.maps.MapViewWrapper) bindings[2]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variable ID.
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
            // With nothing to write to the views, binding only clears the bit that
            // hasPendingBindings checks.
            mDirtyFlags = 0;
        }
    }
    /**
     * The constructor's invalidateAll call replaces this all-ones start value with 0x1L.
     */
    public  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
