/*
 * Concrete binding for the contact-picker activity layout. The static viewIdMap gives each view
 * that has an id a slot from 1 to 10 in the array that mapBindings fills from the view tree; slot
 * 0 holds the root ConstraintLayout. The private constructor casts those slots into the parent's
 * fields. There are no variables, so setVariable stores nothing and executeBindings only clears
 * the dirty flag.
 */
package com.dravador.namola.contactspicker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravador.namola.contactspicker.R;

public class ActivityContactPickerBindingImpl extends ActivityContactPickerBinding  {

    /**
     * Slot numbers must match the indexes read in the constructor; for example, btnContinue is
     * mapped to 10 and read from bindings[10].
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.app_bar, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.tvTitle, 3);
        viewIdMap.put(R.id.txiPhonenumber, 4);
        viewIdMap.put(R.id.etSearch, 5);
        viewIdMap.put(R.id.txSelectedContactsTitle, 6);
        viewIdMap.put(R.id.selected_recycler_view, 7);
        viewIdMap.put(R.id.txContactsTitle, 8);
        viewIdMap.put(R.id.recycler_view, 9);
        viewIdMap.put(R.id.btnContinue, 10);
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public ActivityContactPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root in slot 0 plus the ten mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private ActivityContactPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        androidx.constraintlayout.widget.ConstraintLayout view =
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root once mapping is done; setRootTag then links the root
        // view to this binding.
        view.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses, and it marks a full rebind.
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
        // Returns true for every id without storing anything.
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
            // With nothing to update, resetting to 0 is all that makes hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }
    }
}
