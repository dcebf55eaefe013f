/*
 * Concrete binding for the selected contact annotation: it maps the inflated views into slots,
 * passes them to the parent's fields, and tracks one dirty flag. The layout declares no variables
 * or observed fields, so a rebind only clears the flag and never updates a view.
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

public class LayoutContactAnnotationSelectedBindingImpl extends LayoutContactAnnotationSelectedBinding  {

    /**
     * Maps view ids to slot indices in the array filled by mapBindings; slot 0 is left for the
     * root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contact_annotation_background, 1);
        sViewsWithIds.put(R.id.contact_annotation_profile_image, 2);
        sViewsWithIds.put(R.id.contact_annotation_letter_icon, 3);
    }

    public LayoutContactAnnotationSelectedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: slot 0 holds the root, and slots 1 to 3 hold the views
        // listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LayoutContactAnnotationSelectedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by index, not in order: background is 1, letter icon is 3 and profile
        // image is 2, which matches the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (MaterialLetterIcon) bindings[3]
            , (RoundedImageView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // After the root's own tag is cleared, setRootTag stores this binding on root.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this replaces it with 0x1
        // and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no separate variables to track.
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
        // No variables exist, so nothing is stored, and true is returned for any id.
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
            // Clearing the flags is the whole rebind; after this, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
