/*
 * Fills an emergency contact row from EmergencyContact.user: fullName goes into the name TextView,
 * and the profile ImageView gets a content description built from first and last name, plus an
 * image source made from the profile URL with a width and height query, the initials and a color.
 * setContact sets bit 0x1 and invalidateAll sets 0x2; executeBindings takes and clears the flags
 * under the lock and rewrites both views when either bit is set. No field of the contact or user
 * is observed, so edits inside them appear only after setContact or invalidateAll.
 */
package com.dravador.namola.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravador.namola.R;
import com.dravador.namola.data.model.EmergencyContact;

import unnamed.StringTrimmer;

public class ItemEmergencyContactBindingImpl extends ItemEmergencyContactBinding {

    public long mDirtyFlags = -1L;

    public ItemEmergencyContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots with no id map: the root, image and name views are the only views captured.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemEmergencyContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.contactDetail.setTag(null);
        this.contactProfileImage.setTag(null);
        this.contactProfileName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, because 0x2 alone passes the 0x3 test and forces a full
                // rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 matches the id setContact notifies; other ids return false.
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
        this.mContact = Contact;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear under the lock so a setContact that lands during the view writes sets its
        // bit anew and is bound on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactUserGetFirstNameSContactUserGetLastName = null;
        // Receives the color resolved from R.color.color_primary_dark.
        int contactProfileNameAndroidColorWhite = 0;
        java.lang.String contactUserProfileImageUrl = null;
        java.lang.String contactUserInitials = null;
        java.lang.String contactUserFirstNameSContactUserLastName = null;
        java.lang.String contactUserFirstName = null;
        java.lang.String contactUserFullName = null;
        com.dravador.namola.data.model.User contactUser = null;
        java.lang.String contactUserLastName = null;
        com.dravador.namola.data.model.EmergencyContact contact = mContact;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null contact leaves contactUser null, and a null user leaves all five fields
                // null; the joins below still run with those null inputs.
                if (contact != null) {
                    // read contact.user
                    contactUser = contact.user;
                }


                if (contactUser != null) {
                    // read contact.user.initials
                    contactUserInitials = contactUser.initials;
                    // read contact.user.lastName
                    contactUserLastName = contactUser.lastName;
                    // read contact.user.firstName
                    contactUserFirstName = contactUser.firstName;
                    // read contact.user.profileImageUrl
                    contactUserProfileImageUrl = contactUser.profileImageUrl;
                    // read contact.user.fullName
                    contactUserFullName = contactUser.fullName;
                }

                // read (contact.user.firstName) + (" ")
                contactUserGetFirstNameSContactUserGetLastName = StringTrimmer.concat(contactUserFirstName, " ");
                // read (contact.user.profileImageUrl) + ("?width=75&height=75")
                contactUserProfileImageUrl = StringTrimmer.concat(contactUserProfileImageUrl, "?width=75&height=75");
                // read ((contact.user.firstName) + (" ")) + (contact.user.lastName)
                contactUserFirstNameSContactUserLastName = StringTrimmer.concat(contactUserGetFirstNameSContactUserGetLastName, contactUserLastName);
                // read (((contact.user.firstName) + (" ")) + (contact.user.lastName)) + (" profile picture")
                contactUserFirstNameSContactUserLastName = StringTrimmer.concat(contactUserFirstNameSContactUserLastName, " profile picture");
        }
        if ((dirtyFlags & 0x3L) != 0) {

                if (getBuildSdkInt() >= 4) {
                    this.contactProfileImage.setContentDescription(contactUserFirstNameSContactUserLastName);
                }


                // Resolved through the image view on each pass rather than cached in a field.
                contactProfileNameAndroidColorWhite = getColorFromResource(this.contactProfileImage, R.color.color_primary_dark);

                // imageSrc receives the sized URL, the initials, the resolved color and a final 0
                // together in one call.
                com.dravador.namola.core.common.bindings.ImageViewBindingsKt.imageSrc(this.contactProfileImage, contactUserProfileImageUrl, contactUserInitials, contactProfileNameAndroidColorWhite, 0);
                // The visible name comes from fullName, while the description above is assembled
                // from firstName and lastName.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactProfileName, contactUserFullName);
        }
    }
}
