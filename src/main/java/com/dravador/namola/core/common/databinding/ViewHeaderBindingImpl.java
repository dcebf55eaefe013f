/*
 * Implementation of the header binding. It marks pending changes as bits, and executeBindings sets
 * the title from the HeaderView's string resource. The constructor marks a full rebind, so the
 * title is written on the first pass even when no data has been set.
 */
package com.dravador.namola.core.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravador.namola.BR;
import com.dravador.namola.core.common.view.HeaderView;

public class ViewHeaderBindingImpl extends ViewHeaderBinding {
    // bit 0 (0x1L): data changed, bit 1 (0x2L): full rebind
    public long mDirtyFlags = -1L;

    public ViewHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots, for the root and the title. No id map is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ViewHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        headerTitle.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can later be looked up
        // from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit replaces any pending data bit, which it covers.
            mDirtyFlags = 0x2L;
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
        // The id comes from the app's BR class, com.dravador.namola.BR, not from a BR class of
        // this module.
        if (BR.data == variableId) {
            setData((HeaderView) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable HeaderView data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding hear of the new data, and requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.data);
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
        HeaderView data = mData;
        // A missing header leaves the title empty.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // The value goes to TextView.setText(int), so it must be a string resource id. The
                // 0x3 test above is true after construction (0x2) and after setData (0x1).
                headerTitle.setText(data.getTitleResourceId());
            } else {
                headerTitle.setText(null);
            }
        }
    }
}
