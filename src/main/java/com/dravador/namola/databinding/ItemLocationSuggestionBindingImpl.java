/*
 * Shows one SuggestedLocation in a row and forwards clicks on the root to a
 * RecyclerViewItemClickListener. data.address goes into placeLocation and data.name into
 * placeName; placeIcon is only looked up by id. mDirtyFlags uses bit 0x1 for the callback, 0x2 for
 * the data and 0x4 for invalidateAll, and executeBindings rewrites the texts on 0x2 or 0x4 but
 * attaches the click listener only on 0x4. A click reaches _internalCallbackOnClick, which reads
 * mCallback and mData at that moment.
 */
package com.dravador.namola.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravador.namola.R;

public class ItemLocationSuggestionBindingImpl extends ItemLocationSuggestionBinding implements com.dravador.namola.generated.callback.OnClickListener.Listener {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.place_icon, 3);
    }
    public long mDirtyFlags = -1L;
    /**
     * Created once in the constructor with this binding and source id 1, then attached to the root
     * on the first full pass.
     */
    public final com.dravador.namola.generated.callback.OnClickListener mboundView0;

    public ItemLocationSuggestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemLocationSuggestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // listeners
        mboundView0 = new com.dravador.namola.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x4 passes both the 0x6 and 0x4 masks, so pending bits need
                // no keeping.
                mDirtyFlags = 0x4L;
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
        // Ids 1 and 3 match the ids the two setters notify; any other id returns false.
        if (1 == variableId) {
            setCallback((com.dravador.namola.core.common.recyclerview.RecyclerViewItemClickListener) variable);
        }
        else if (3 == variableId) {
            setData((com.dravador.namola.data.model.SuggestedLocation) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.dravador.namola.core.common.recyclerview.RecyclerViewItemClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No view depends on the callback, so 0x1 matches neither mask and this rebind writes
            // nothing; the new listener is used on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.dravador.namola.data.model.SuggestedLocation Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        java.lang.String dataAddress = null;
        com.dravador.namola.data.model.SuggestedLocation data = mData;

        // Example: setData alone leaves 0x2, and 0x2 & 0x6 is 2 while 0x2 & 0x4 is 0, so the texts
        // update but the listener is not reattached.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.name
                    dataName = data.name;
                    // read data.address
                    dataAddress = data.address;
                }
        }
        // The listener object reads the fields at click time, so one attachment on the full pass
        // covers later data and callback changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.actionAddContact.setOnClickListener(mboundView0);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeLocation, dataAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeName, dataName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback != null
        boolean callbackJavaUtilObjectsNonNullCallback = false;
        // data
        com.dravador.namola.data.model.SuggestedLocation data = mData;
        // callback
        com.dravador.namola.core.common.recyclerview.RecyclerViewItemClickListener callback = mCallback;



        // A null callback makes the click do nothing; a null data is still passed to
        // onItemClicked, and sourceId is not checked.
        callbackJavaUtilObjectsNonNullCallback = (callback) != (null);
        if (callbackJavaUtilObjectsNonNullCallback) {



            callback.onItemClicked(data);
        }
    }
}
