/*
 * Data binding for one selected-contact row. The row's views are located once through the id map.
 * Pending changes are kept as bits: setContact and invalidateAll set them, and executeBindings
 * reads and clears them. Only the name text is written from the contact; the picture view is only
 * fetched here. The flags are read and cleared under the object's lock, so a change made during a
 * bind sets a fresh bit for the next pass.
 */
package com.dravador.namola.contactspicker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravador.namola.contactspicker.BR;
import com.dravador.namola.contactspicker.R;
import com.dravador.namola.contactspicker.models.Contact;

/**
 * selected_contact_item: the root (slot 0), the name text tx_contact_name (slot 1) and the
 * contact_image view (slot 2). Only the name follows mContact.
 */
public class SelectedContactItemBindingImpl extends SelectedContactItemBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.tx_contact_name, 1);
        viewIdMap.put(R.id.contact_image, 2);
    }
    // bit 0 (0x1L): contact changed, bit 1 (0x2L): full rebind
    public long mDirtyFlags = -1L;

    public SelectedContactItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of slots: the root, the name and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private SelectedContactItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked (the count is 0), which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        txContactName.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit, so the first executeBindings writes the name even before
        // any contact is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. A pending contact bit is dropped, but the full-rebind
            // bit covers it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Lets generic code set the contact by its BR id. Any other id is refused with false.
        if (BR.contact == variableId) {
            setContact((Contact) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setContact(@Nullable Contact contact) {
        this.mContact = contact;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding are told of the change, and requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.contact);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Contact contact = mContact;
        String contactName = null;
        // 0x3 tests both bits. Right after construction the flags are 0x2 with no contact, so the
        // name becomes null and the text is cleared. After setContact the flags are 0x1 and the
        // new name is written.
        if ((dirtyFlags & 0x3L) != 0) {
            if (contact != null) {
                contactName = contact.getContactName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txContactName, contactName);
        }
    }
}
