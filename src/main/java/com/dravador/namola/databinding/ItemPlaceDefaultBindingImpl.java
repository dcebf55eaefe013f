/*
 * Binds one place entry to a row with a name label, an icon and an add action. Each setter stores
 * a callback or a PlaceDefault, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later reads and clears those bits under the lock and writes only the affected values into the
 * views. The click listener is attached on the invalidate-all pass and reads the current callback
 * and data at click time, so replacing the callback needs no view update.
 */
package com.dravador.namola.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravador.namola.R;
import com.dravador.namola.data.model.PlaceDefault;
import com.dravador.namola.features.places.PlacesCallback;
import com.dravador.namola.generated.callback.OnClickListener;

import unnamed.RealmProxyUtils;

public class ItemPlaceDefaultBindingImpl extends ItemPlaceDefaultBinding implements OnClickListener.Listener {

    /**
     * Maps add_icon to slot 3 of the bindings array so mapBindings can find it by id; slots 0 to 2
     * are filled without an entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_icon, 3);
    }
    /**
     * Created with this binding as its listener and source id 1.
     */
    public final OnClickListener mCallback3;

    public ItemPlaceDefaultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemPlaceDefaultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.actionAddContact.setTag(null);
        this.placeIcon.setTag(null);
        this.placeName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Sets the invalidate-all bit, so the first executeBindings attaches the listener and
        // writes the name and icon even before any data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because bit 0x4 alone already makes every block of
                // executeBindings run.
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
        // Ids 1 and 3 go to setCallback and setData; any other id changes nothing and returns
        // false.
        boolean variableSet = true;
        if (1 == variableId) {
            setCallback((PlacesCallback) variable);
        }
        else if (3 == variableId) {
            setData((PlaceDefault) variable);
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
        // Bit 0x1 is never tested in executeBindings, so this rebind leaves the views as they are.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable PlaceDefault Data) {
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
        // Copying and zeroing the flags inside the lock means a setter that runs during the bind
        // sets a fresh bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataImageId = 0;
        java.lang.String dataName = null;
        PlaceDefault data = mData;
        java.lang.String dataNameJavaLangObjectNull = null;

        // Mask 0x6 is the data bit or the invalidate-all bit. Example: after only setCallback the
        // flags are 0x1, 0x1 & 0x6 is 0 and nothing is read; after setData they are 0x2, so the
        // name and icon are refreshed.
        if ((dirtyFlags & 0x6L) != 0) {



                // With null data the name stays null and the image id stays 0, and these defaults
                // are still written below.
                if (data != null) {
                    // read data.name
                    dataName = data.name;
                    // read data.imageId
                    dataImageId = data.imageId;
                }


                // "Add " followed by data.name
                dataNameJavaLangObjectNull = RealmProxyUtils.concat("Add ", dataName);
        }
        // Only the invalidate-all bit attaches the listener, so it is attached at construction and
        // after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.actionAddContact.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.placeIcon.setImageResource(dataImageId);
            TextViewBindingAdapter.setText(this.placeName, dataNameJavaLangObjectNull);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        PlacesCallback callback = mCallback;
        // data
        PlaceDefault data = mData;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            // data may be null here and is passed on as read.
            callback.onClick(data);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): data
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
