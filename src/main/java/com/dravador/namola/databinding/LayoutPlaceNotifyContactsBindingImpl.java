/*
 * Implements the contacts-notice binding with a bit mask of pending changes. Each setter stores
 * its value, sets its bit under the object lock, notifies listeners and requests a rebind.
 * executeBindings later snapshots and clears the mask, then updates only the views whose inputs
 * changed. Bit 0x1 marks the title, 0x2 the items and 0x4 everything. The header shows the title,
 * and the contacts text shows the items, or a string resource when the items string is empty.
 */
package com.dravador.namola.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravador.namola.R;

public class LayoutPlaceNotifyContactsBindingImpl extends LayoutPlaceNotifyContactsBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives imageView4 slot 3 in the array that mapBindings fills; slots 0 to 2 are the tagged
        // root, header title and contacts text, matching the casts in the private constructor.
        sViewsWithIds.put(R.id.imageView4, 3);
    }
    public long mDirtyFlags = -1L;

    public LayoutPlaceNotifyContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LayoutPlaceNotifyContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.contactsAlert.setTag(null);
        this.contactsText.setTag(null);
        this.headerTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 overlaps both masks tested in
                // executeBindings (0x4 & 0x6 and 0x4 & 0x5 are both non-zero), so no earlier
                // single bit needs keeping.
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
        boolean variableSet = true;
        // Routes the same numeric ids that the setters pass to notifyPropertyChanged; any other id
        // returns false and changes nothing, and a non-String value throws ClassCastException.
        if (13 == variableId) {
            setTitle((String) variable);
        }
        else if (8 == variableId) {
            setItems((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setItems(@Nullable String Items) {
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a setter that runs during the view
        // update marks a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String items = mItems;
        java.lang.String itemsContactsTextAndroidStringPlaceNotifyNoContactLabel = null;
        boolean itemsEmpty = false;

        // Example: after only setTitle the mask is 0x1, and 0x1 & 0x6 is 0, so this block and the
        // contacts text are skipped, while 0x1 & 0x5 still refreshes the header.
        if ((dirtyFlags & 0x6L) != 0) {

                // read items.isEmpty()
                if ((items) != (null)) {
                    // A null items value leaves itemsEmpty false, so the contacts text is set to
                    // null rather than the fallback label; only the empty string selects the
                    // label.
                    itemsEmpty = items.isEmpty();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(itemsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read items.isEmpty() ? @string/place_notify_no_contact_label : items
                itemsContactsTextAndroidStringPlaceNotifyNoContactLabel = (itemsEmpty) ? (contactsText.getResources().getString(R.string.place_notify_no_contact_label)) : (items);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactsText, itemsContactsTextAndroidStringPlaceNotifyNoContactLabel);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTitle, title);
        }
    }
}
