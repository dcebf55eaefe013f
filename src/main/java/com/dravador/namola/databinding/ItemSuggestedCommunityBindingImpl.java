/*
 * Binds a Community to the suggested-community row: its name goes into the text view, and a click
 * anywhere on the row reports the item to a RecyclerViewItemClickListener. Setters store the
 * value, set a dirty bit and request a rebind; executeBindings clears the bits under the lock and
 * updates only what changed. The two icon views are found and exposed, but nothing here writes to
 * them.
 */
package com.dravador.namola.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dravador.namola.R;
import com.dravador.namola.core.common.recyclerview.RecyclerViewItemClickListener;
import com.dravador.namola.data.model.Community;
import com.dravador.namola.generated.callback.OnClickListener;

public class ItemSuggestedCommunityBindingImpl extends ItemSuggestedCommunityBinding implements OnClickListener.Listener {

    /**
     * Slots 2 and 3, the two icon views, are located by id; slots 0 and 1 are filled without
     * entries here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.community_icon, 2);
        sViewsWithIds.put(R.id.community_icon_letter, 3);
    }
    public final OnClickListener mCallback3;

    public ItemSuggestedCommunityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemSuggestedCommunityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RoundedImageView) bindings[2]
            , (MaterialLetterIcon) bindings[3]
            , (TextView) bindings[1]
            );
        // Clears the tags of the two views this class writes to; the icon views are left as they
        // are.
        this.clCommunitySuggestions.setTag(null);
        this.communityName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Sets the invalidate-all bit, so the first pass attaches the row listener and writes the
        // name even while data is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 1 and 3 go to setCallback and setData; anything else changes nothing and returns
        // false.
        boolean variableSet = true;
        if (1 == variableId) {
            setCallback((RecyclerViewItemClickListener) variable);
        }
        else if (3 == variableId) {
            setData((Community) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable RecyclerViewItemClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 is never tested in executeBindings, so a new callback causes no view update;
        // clicks read mCallback directly.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable Community Data) {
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
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Community data = mData;
        java.lang.String dataName = null;

        // Mask 0x6 selects the data and invalidate-all bits. Example: flags 0x3, after both
        // setters, give 0x3 & 0x6 = 0x2, so the name is read and rewritten, while 0x3 & 0x4 = 0
        // skips the listener.
        if ((dirtyFlags & 0x6L) != 0) {



                // Null data leaves dataName null, and that null is still written to the text view.
                if (data != null) {
                    // read data.name
                    dataName = data.name;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener goes on the root layout, so the whole row is the click target.
            this.clCommunitySuggestions.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.communityName, dataName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        RecyclerViewItemClickListener callback = mCallback;
        // data
        Community data = mData;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            // Receives the current data, which may be null; nothing happens while no callback is
            // set.
            callback.onItemClicked(data);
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
