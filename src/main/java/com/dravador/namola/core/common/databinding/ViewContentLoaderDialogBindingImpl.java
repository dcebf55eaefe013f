/*
 * Keeps pending changes as bits. setIsLoading and setData each set their own bit and request a
 * rebind; invalidateAll sets a full-rebind bit. executeBindings then shows or hides the spinner
 * according to isLoading and writes and shows or hides the message according to data, touching
 * only the views whose bits are set.
 */
package com.dravador.namola.core.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravador.namola.core.common.R;

public class ViewContentLoaderDialogBindingImpl extends ViewContentLoaderDialogBinding {

    /**
     * Slot 1 gets the spinner and slot 2 the message in the array filled by mapBindings. Slot 0 is
     * the root.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.loader_progress, 1);
        viewIdMap.put(R.id.loader_message, 2);
    }
    // bit 0: isLoading changed, bit 1: data changed, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public ViewContentLoaderDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private ViewContentLoaderDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.ProgressBar) bindings[1],
                (android.widget.TextView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone marks a full rebind, which executeBindings treats as covering both value
            // bits.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is refused, so the two values can be set only through setIsLoading and setData,
        // not by BR id.
        return false;
    }

    @Override
    public void setIsLoading(@Nullable Boolean isLoading) {
        this.mIsLoading = isLoading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable String data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is the isLoading bit or the full rebind. If only setData was called (flags 0x2), the
        // spinner is left as it is. Null counts as not loading, since Boolean.TRUE.equals(null) is
        // false.
        if ((dirtyFlags & 0x5L) != 0) {
            progress.setVisibility(Boolean.TRUE.equals(mIsLoading) ? View.VISIBLE : View.GONE);
        }
        // 0x6 is the data bit or the full rebind. For example, setData(null) gives 0x2, which
        // clears the text and hides the message.
        if ((dirtyFlags & 0x6L) != 0) {
            message.setText(mData);
            message.setVisibility(mData == null ? View.GONE : View.VISIBLE);
        }
    }
}
