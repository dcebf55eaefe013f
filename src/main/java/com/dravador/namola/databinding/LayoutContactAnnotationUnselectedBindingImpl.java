/*
 * Concrete binding for the unselected contact annotation: it collects the inflated views into
 * slots, passes them to the parent's fields, and keeps a single dirty flag. With no variables or
 * observed fields in the layout, rebinding only resets the flag and leaves every view untouched.
 */
package com.dravador.namola.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dravador.namola.R;

public class LayoutContactAnnotationUnselectedBindingImpl extends LayoutContactAnnotationUnselectedBinding  {

    /**
     * Gives each view id the index of its slot in the array from mapBindings, keeping slot 0 for
     * the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contact_annotation_background, 1);
        sViewsWithIds.put(R.id.contact_annotation_profile_image, 2);
        sViewsWithIds.put(R.id.contact_annotation_letter_icon, 3);
    }

    public LayoutContactAnnotationUnselectedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are requested: the root in slot 0, plus the three ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LayoutContactAnnotationUnselectedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow sViewsWithIds rather than argument order: slot 1 is background, slot 3 is
        // letter icon and slot 2 is profile image.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (MaterialLetterIcon) bindings[3]
            , (RoundedImageView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Once the root's tag has been cleared, setRootTag records this binding on root.
        setRootTag(root);
        // Field initializers ran before this body and left mDirtyFlags all ones; invalidateAll
        // narrows it to 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers every change, since there are no individual variables to mark.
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
        // The layout has no variables, so any id is accepted with true and nothing is kept.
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
            // Resetting the flags is all a rebind does; hasPendingBindings then stays false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
