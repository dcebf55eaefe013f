/*
 * Concrete binding for a contact row. It keeps two dirty bits, stores the Contact passed to
 * setContact or setVariable, and in executeBindings copies the contact's name and number into two
 * TextViews. Views with ids get slots 3 to 5 through viewIdMap; slots 0 to 2 hold the root and the
 * two text views, whose tags are cleared after mapping.
 */
package com.dravador.namola.contactspicker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravador.namola.contactspicker.BR;
import com.dravador.namola.contactspicker.R;
import com.dravador.namola.contactspicker.models.Contact;

public class ContactItemBindingImpl extends ContactItemBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.contact_select, 3);
        viewIdMap.put(R.id.contact_image, 4);
        viewIdMap.put(R.id.vwBottomLine, 5);
    }
    // bit 0 (0x1L): contact changed, bit 1 (0x2L): full rebind
    public long mDirtyFlags = -1L;

    public ContactItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size, for slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private ContactItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        parentView.setTag(null);
        txContactName.setTag(null);
        txContactPhone.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 1 alone, which drops any pending contact bit;
                // executeBindings treats either bit the same through its 0x3 mask.
                mDirtyFlags = 0x2L;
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
        // Only BR.contact (2) is accepted; any other id, such as viewModel (16), returns false and
        // changes nothing.
        if (BR.contact == variableId) {
            // The cast throws ClassCastException for an object that is not a Contact; null passes
            // through.
            setContact((Contact) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContact(@Nullable Contact contact) {
        // The field is written before the dirty bit is set under the lock, so a rebind that sees
        // the bit also sees the new contact.
        this.mContact = contact;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 2 and then schedules a rebind, which later runs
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so a setContact that
            // arrives during execution sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactName = null;
        com.dravador.namola.contactspicker.models.Contact contact = mContact;
        java.lang.String contactNumber = null;

        // The mask 0x3 covers both bits. For example, the constructor's 0x2 followed by setContact
        // gives 0x3; either bit alone also passes.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null contact leaves both strings null, and null is then passed to both text
                // views.
                if (contact != null) {
                    contactName = contact.getContactName();
                    contactNumber = contact.getContactNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the same mask as above, so the views are written only when a value was read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txContactName, contactName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txContactPhone, contactNumber);
        }
    }
}
