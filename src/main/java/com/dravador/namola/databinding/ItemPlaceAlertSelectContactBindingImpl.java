/*
 * Shows an emergency contact's full name and profile image in a selectable row, reading everything
 * through contact.user. setContact and invalidateAll set dirty bits and request a rebind.
 * executeBindings later builds a sized image URL and a content description from the user fields
 * and pushes them to the views. The check box and divider are located but not bound here, so their
 * state is handled elsewhere.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.dravador.namola.R;
import com.dravador.namola.core.common.bindings.ImageViewBindingsKt;
import com.dravador.namola.data.model.EmergencyContact;
import com.dravador.namola.data.model.User;

import unnamed.StringTrimmer;

public class ItemPlaceAlertSelectContactBindingImpl extends ItemPlaceAlertSelectContactBinding {

    /**
     * The check box and divider are found by id at slots 3 and 4. Slots 0 to 2 are found through
     * the binding tags that the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_contact, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }

    public ItemPlaceAlertSelectContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemPlaceAlertSelectContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 3 is the check box, 0 the root, 2 the name, 1 the image and 4 the divider.
        super(bindingComponent, root, 0
            , (MaterialCheckBox) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (View) bindings[4]
            );
        this.contactAlert.setTag(null);
        this.contactName.setTag(null);
        this.contactProfileImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2. The binding pass tests 0x3, so this alone
                // rebinds every field.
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
        // 2 is the id of the contact variable. Any other id returns false.
        if (2 == variableId) {
            setContact((EmergencyContact) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContact(@Nullable EmergencyContact Contact) {
        // The field is stored before the locked flag update, and the later rebind reads whatever
        // value is current then.
        this.mContact = Contact;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always reports that nothing changed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setContact arriving mid-pass stays pending for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmergencyContact contact = mContact;
        String sizedImageUrl = null;
        String contentDescription = null;
        String initials = null;
        String url = null;
        String fullName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                User user = null;
                // A null contact or a null user leaves initials, URL and name null.
                if (contact != null) {
                    // read contact.user
                    user = contact.user;
                }
                if (user != null) {
                    // read user.initials
                    initials = user.initials;
                    // read user.profileImageUrl
                    url = user.profileImageUrl;
                    // read user.fullName
                    fullName = user.fullName;
                }
                // Joins the image URL with a query that asks for a 75 by 75 image. For example, an
                // image URL plus this suffix becomes the address passed to imageSrc.
                sizedImageUrl = StringTrimmer.concat(url, "?width=75&height=75");
                // Example: the full name followed by " profile picture" becomes the image's
                // content description.
                contentDescription = StringTrimmer.concat(fullName, " profile picture");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.contactName, fullName);
            // Passes the sized URL, the initials and the primary dark color to imageSrc.
            ImageViewBindingsKt.imageSrc(contactProfileImage, sizedImageUrl, initials,
                    getColorFromResource(contactProfileImage, R.color.color_primary_dark), 0);
            // setContentDescription is applied only when the build SDK level is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.contactProfileImage.setContentDescription(contentDescription);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contact
        flag 1 (0x2L): null
    flag mapping end*/
}
