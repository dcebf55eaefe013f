/*
 * Concrete binding for the read-only contact list item. A static table assigns slots to six child
 * ids, the runtime fills a seven-entry view array with the root at slot 0, and the constructor
 * passes each slot to the matching base field. One dirty bit marks a pending rebind.
 * executeBindings only clears it, because no data is bound into the views.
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

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.google.android.material.divider.MaterialDivider;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dravador.namola.R;

public class LayoutContactListItemContactViewBindingImpl extends LayoutContactListItemContactViewBinding {

    /**
     * Slots 1 to 6 hold the children, and slot 0 is left for the tagged root, giving the size of 7
     * passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contact_profile_image, 1);
        sViewsWithIds.put(R.id.contact_profile_letter_icon, 2);
        sViewsWithIds.put(R.id.contact_profile_name, 3);
        sViewsWithIds.put(R.id.contact_profile_location, 4);
        sViewsWithIds.put(R.id.contact_profile_location_modified, 5);
        sViewsWithIds.put(R.id.contact_item_bottom_line_full, 6);
    }

    /**
     * All bits set at first, then 1 once the constructor's invalidateAll runs. Zero means no
     * rebind is pending.
     */
    public long mDirtyFlags = -1L;

    public LayoutContactListItemContactViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private LayoutContactListItemContactViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, contact_profile_name sits at slot 3, so bindings[3] becomes
        // contactProfileName. The root at bindings[0] becomes contactDetail, and zero local fields
        // are observed.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (MaterialDivider) bindings[6]
            , (RoundedImageView) bindings[1]
            , (MaterialLetterIcon) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        // Removes the mapping tag from the root and then tags the root with this binding, so the
        // binding can be retrieved from the view.
        this.contactDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings, and until it runs hasPendingBindings returns true.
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

            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
