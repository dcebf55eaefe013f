/*
 * Shows one UserPlace in a list row: the place's icon resource, its name and the text from
 * getPartialAddress(", ") go into an ImageView and two TextViews, while the check box and divider
 * are only looked up. setPlace, or setVariable with id 9, stores the place, sets bit 0x1 in
 * mDirtyFlags and requests a rebind; invalidateAll sets 0x2 instead. executeBindings takes and
 * clears the flags under the object's lock and rewrites all three views when either bit is set.
 */
package com.dravador.namola.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravador.namola.R;

public class ItemContactSelectAlertPlaceBindingImpl extends ItemContactSelectAlertPlaceBinding {

    /**
     * The check box and divider have ids but no bound values; they fill slots 4 and 5 of the
     * six-slot array mapBindings builds.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.check_place, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }
    public long mDirtyFlags = -1L;

    public ItemContactSelectAlertPlaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemContactSelectAlertPlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.alertPlace.setTag(null);
        this.placeIcon.setTag(null);
        this.placeLocation.setTag(null);
        this.placeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs; dropping a pending 0x1 loses nothing, since 0x2 alone passes
        // the 0x3 test in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Any id other than 9, the one setPlace notifies, returns false and changes nothing.
        if (9 == variableId) {
            setPlace((com.dravador.namola.data.model.UserPlace) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlace(@Nullable com.dravador.namola.data.model.UserPlace Place) {
        this.mPlace = Place;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock means a setPlace that arrives while views are written sets its
        // bit again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String placeGetPartialAddressCaNola = null;
        int placeGetTypeIconRes = 0;
        java.lang.String placeGetName = null;
        com.dravador.namola.data.model.UserPlace place = mPlace;

        // Example: a fresh binding holds 0x2, and 0x2 & 0x3 is nonzero, so values are read; with a
        // null place the views get null texts and icon resource 0.
        if ((dirtyFlags & 0x3L) != 0) {
                if (place != null) {
                    // read place.getPartialAddress(", ")
                    placeGetPartialAddressCaNola = place.getPartialAddress(", ");
                    // read place.getName()
                    placeGetName = place.getName();
                    // read place.getTypeIconRes()
                    placeGetTypeIconRes = place.getTypeIconRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.placeIcon.setImageResource(placeGetTypeIconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeLocation, placeGetPartialAddressCaNola);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeName, placeGetName);
        }
    }
}
