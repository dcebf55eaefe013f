/*
 * Concrete panic-limit dialog binding: mapBindings locates the three buttons by id, and the
 * constructor hands them to the parent in its parameter order. With no variables or observed
 * fields, the rebind cycle only sets and clears one dirty bit.
 */
package com.dravador.namola.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.dravador.namola.R;

public class DialogPanicLimitReachedBindingImpl extends DialogPanicLimitReachedBinding  {

    /**
     * Slot order here differs from the constructor's parameter order: the call button is 1,
     * upgrade 2 and close 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_call_112, 1);
        sViewsWithIds.put(R.id.action_upgrade, 2);
        sViewsWithIds.put(R.id.action_close, 3);
    }

    public DialogPanicLimitReachedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root ConstraintLayout at 0 and the three buttons at 1 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogPanicLimitReachedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots to the parent's parameters: 1 becomes actionCall112, 3 becomes
        // actionClose and 2 becomes actionUpgrade. Swapping these indices would silently wire the
        // wrong buttons.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[1]
            , (MaterialButton) bindings[3]
            , (MaterialButton) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves one pending bit so the base class runs a first, empty binding pass.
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
        // Reports success for any variable id even though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions exist, so the pass only resets the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
