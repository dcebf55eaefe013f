/*
 * Shows one LocationAutocompleteSuggestion in a row: getDescription() goes into placeLocation and
 * getAddress() into placeName, while placeIcon is only looked up by id and never written. setData,
 * or setVariable with id 3, stores the suggestion, sets bit 0x1 and requests a rebind;
 * invalidateAll sets 0x2. executeBindings clears the flags under the lock and rewrites both texts
 * when either bit is set.
 */
package com.dravador.namola.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravador.namola.R;
import com.dravador.namola.data.model.LocationAutocompleteSuggestion;

public class ItemLocationAutocompleteSuggestionBindingImpl extends ItemLocationAutocompleteSuggestionBinding {

    /**
     * placeIcon has an id but no bound value, so it is found by id into slot 3 of the four-slot
     * array.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.place_icon, 3);
    }
    public long mDirtyFlags = -1L;

    public ItemLocationAutocompleteSuggestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemLocationAutocompleteSuggestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.actionAddContact.setTag(null);
        this.placeLocation.setTag(null);
        this.placeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigned, not ORed: 0x2 alone passes the 0x3 mask, so a pending 0x1 needs no keeping.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 matches the id setData notifies; any other id returns false.
        if (3 == variableId) {
            setData((LocationAutocompleteSuggestion) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable LocationAutocompleteSuggestion Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step so a setData during the view writes triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGetAddress = null;
        com.dravador.namola.data.model.LocationAutocompleteSuggestion data = mData;
        java.lang.String dataGetDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: setData(null) sets 0x1, and 0x1 & 0x3 is 1, so both texts are set to
                // null and the row shows empty text.
                if (data != null) {
                    // read data.getDescription()
                    dataGetDescription = data.getDescription();
                    // read data.getAddress()
                    dataGetAddress = data.getAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeLocation, dataGetDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeName, dataGetAddress);
        }
    }
}
