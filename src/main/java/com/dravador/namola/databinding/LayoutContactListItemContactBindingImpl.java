/*
 * Concrete binding for the contact list item. A static table gives each id-bearing child a slot,
 * the runtime fills an array of views from it, and the constructor passes those slots to the base
 * fields. A single dirty bit records whether a rebind is pending. executeBindings only clears that
 * bit, since no variable or observable field feeds a view here. The constructor calls
 * invalidateAll last, after every field is set.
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

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dravador.namola.R;

public class LayoutContactListItemContactBindingImpl extends LayoutContactListItemContactBinding {

    /**
     * Maps view ids to slots 1 through 11. Slot 0 is kept for the tagged root, which is why the
     * array requested from mapBindings has 12 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contact_profile_image, 1);
        sViewsWithIds.put(R.id.contact_profile_letter_icon, 2);
        sViewsWithIds.put(R.id.contact_activity_status, 3);
        sViewsWithIds.put(R.id.contact_profile_name, 4);
        sViewsWithIds.put(R.id.contact_profile_location, 5);
        sViewsWithIds.put(R.id.contact_profile_location_modified, 6);
        sViewsWithIds.put(R.id.contact_profile_alert_container, 7);
        sViewsWithIds.put(R.id.contact_warning_indicator, 8);
        sViewsWithIds.put(R.id.contact_profile_alert, 9);
        sViewsWithIds.put(R.id.contact_alert_progress, 10);
        sViewsWithIds.put(R.id.contact_item_bottom_line_full, 11);
    }

    /**
     * Starts with all bits set and is set to 1 by invalidateAll in the constructor. Zero means
     * nothing is pending.
     */
    public long mDirtyFlags = -1L;

    public LayoutContactListItemContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The null argument means no included layouts are mapped into the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private LayoutContactListItemContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the table. For example, contact_activity_status was put at 3, so
        // bindings[3] becomes contactActivityStatus, and bindings[0] is the root, stored as
        // contactDetail. Zero local fields means nothing is observed.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (CircularProgressIndicator) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (MaterialDivider) bindings[11]
            , (MaterialButton) bindings[9]
            , (ConstraintLayout) bindings[7]
            , (RoundedImageView) bindings[1]
            , (MaterialLetterIcon) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (MaterialButton) bindings[8]
            );
        // Clears the tag the runtime used to find the root. setRootTag then stores this binding on
        // the root view so it can be found from the view later.
        this.contactDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, and hasPendingBindings reports true until that runs and
        // clears the flag.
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
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does, as no expression writes to any view.
            mDirtyFlags = 0;
        }
    }
}
