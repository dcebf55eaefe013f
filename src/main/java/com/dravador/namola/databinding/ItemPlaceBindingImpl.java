/*
 * Shows a saved place's name, comma-separated partial address and type icon, and forwards clicks
 * on the row layout to a PlacesCallback. The click listener is a numbered OnClickListener that
 * calls back into _internalCallbackOnClick with this object. Setters OR in bits 0x1 for the
 * callback and 0x2 for the data, while invalidateAll sets 0x4. executeBindings reads the mask
 * under a lock: data or full invalidation refreshes the texts and icon, and only full invalidation
 * installs the listener.
 */
package com.dravador.namola.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravador.namola.data.model.UserPlace;
import com.dravador.namola.features.places.PlacesCallback;
import com.dravador.namola.generated.callback.OnClickListener;

public class ItemPlaceBindingImpl extends ItemPlaceBinding implements OnClickListener.Listener {

    // listeners
    public final OnClickListener mCallback3;

    public ItemPlaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is given, so all four slots are found through binding tags, which the
        // constructor then clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemPlaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 is the clickable root layout, 1 the icon, 3 the location text and 2 the
        // name text.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.actionAddContact.setTag(null);
        this.placeIcon.setTag(null);
        this.placeLocation.setTag(null);
        this.placeName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x4. That bit alone installs the click listener,
                // and it is also part of the 0x6 test for the texts.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the callback id and 3 the data id. Other ids return false.
        if (1 == variableId) {
            setCallback((PlacesCallback) variable);
        }
        else if (3 == variableId) {
            setData((UserPlace) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable PlacesCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable UserPlace Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter called mid-pass leaves its bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserPlace data = mData;
        String placeName = null;
        String placePartialAddress = null;
        int placeTypeIconRes = 0;

        // 0x6 covers a data change or full invalidation. A callback-only change (0x1) skips this
        // block.
        if ((dirtyFlags & 0x6L) != 0) {

                // Null data leaves both texts null and the icon resource 0.
                if (data != null) {
                    // read data.name
                    placeName = data.getName();
                    // read data.getPartialAddress(", ")
                    placePartialAddress = data.getPartialAddress(", ");
                    // read data.typeIconRes
                    placeTypeIconRes = data.getTypeIconRes();
                }
        }
        // The listener is set only on full invalidation. After that it stays attached and reads
        // the current callback at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionAddContact.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.placeIcon.setImageResource(placeTypeIconRes);
            TextViewBindingAdapter.setText(this.placeLocation, placePartialAddress);
            TextViewBindingAdapter.setText(this.placeName, placeName);
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        PlacesCallback callback = mCallback;
        // Both values are read at click time, so a later setData or setCallback takes effect
        // without a rebind.
        UserPlace data = mData;

        // A click with no callback set is ignored. The data passed on may still be null.
        if (callback != null) {
            callback.onClick(data);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
