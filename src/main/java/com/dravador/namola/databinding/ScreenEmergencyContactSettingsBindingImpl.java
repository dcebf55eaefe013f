/*
 * Binds an emergency contact's user details onto the contact settings screen and hosts two
 * included place-notification layouts. The constructor maps 30 view slots from the inflated tree,
 * passes them to the parent's fields, registers the two included bindings and calls invalidateAll.
 * setContact stores the contact and sets dirty bit 0x4, while a change in an included binding sets
 * bit 0x1 or 0x2 through onFieldChange. executeBindings takes and clears the dirty bits and
 * refreshes name, photo, phone number and share-location visibility only when bit 0x4 or the
 * invalidate-all bit 0x20 is set. It then runs both included bindings on every pass, and each
 * method that touches mDirtyFlags does so under synchronized(this).
 */
package com.dravador.namola.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dravador.namola.R;
import com.dravador.namola.data.model.User;

public class ScreenEmergencyContactSettingsBindingImpl extends ScreenEmergencyContactSettingsBinding  {

    /**
     * Describes the included layouts for the 30 slots: both place-notify layouts sit inside the
     * view in slot 6 and are put into slots 9 and 10.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots 7 to 29; slots 0 to 6 are not in this table and are filled
     * from views the layout marks for binding.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 30 must equal the slot count given to mapBindings, and the include slots 9 and
        // 10 must stay below it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        // Both includes use the same layout, so one LayoutPlaceNotifyContactsBinding class serves
        // arrival in slot 9 and departure in slot 10.
        sIncludes.setIncludes(6, 
            new String[] {"layout_place_notify_contacts", "layout_place_notify_contacts"},
            new int[] {9, 10},
            new int[] {com.dravador.namola.R.layout.layout_place_notify_contacts,
                com.dravador.namola.R.layout.layout_place_notify_contacts});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.location_settings_header, 7);
        sViewsWithIds.put(R.id.place_alerts_header, 8);
        sViewsWithIds.put(R.id.topAppBar, 11);
        sViewsWithIds.put(R.id.profile_top, 12);
        sViewsWithIds.put(R.id.action_call, 13);
        sViewsWithIds.put(R.id.action_chat, 14);
        sViewsWithIds.put(R.id.action_delete, 15);
        sViewsWithIds.put(R.id.location_settings_container, 16);
        sViewsWithIds.put(R.id.contact_edit_share_location_title, 17);
        sViewsWithIds.put(R.id.contact_edit_share_location_text, 18);
        sViewsWithIds.put(R.id.share_location_switch, 19);
        sViewsWithIds.put(R.id.materialDivider, 20);
        sViewsWithIds.put(R.id.mute_container, 21);
        sViewsWithIds.put(R.id.contact_edit_mute_title, 22);
        sViewsWithIds.put(R.id.contact_edit_mute_text, 23);
        sViewsWithIds.put(R.id.mute_switch, 24);
        sViewsWithIds.put(R.id.materialDivider2, 25);
        sViewsWithIds.put(R.id.smart_alerts_container, 26);
        sViewsWithIds.put(R.id.contact_edit_in_touch_title, 27);
        sViewsWithIds.put(R.id.contact_edit_in_touch_text, 28);
        sViewsWithIds.put(R.id.smart_alerts_switch, 29);
    }

    /**
     * Fills an array of 30 slots from root using sIncludes and sViewsWithIds, then hands it to the
     * private constructor.
     */
    public ScreenEmergencyContactSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count 2 reserves observer slots 0 and 1 for the two included bindings,
     * matching the cases in onFieldChange. Slots 7 and 8 are plain header views, wrapped with
     * LayoutContactListItemHeaderBinding.bind when present and passed as null otherwise. Every
     * other slot is cast to a fixed view type, so changing a view's type in the layout breaks
     * these casts.
     */
    private ScreenEmergencyContactSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.dravador.namola.databinding.LayoutPlaceNotifyContactsBinding) bindings[9]
            , (com.dravador.namola.databinding.LayoutPlaceNotifyContactsBinding) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (bindings[7] != null) ? com.dravador.namola.databinding.LayoutContactListItemHeaderBinding.bind((android.view.View) bindings[7]) : null
            , (com.google.android.material.divider.MaterialDivider) bindings[20]
            , (com.google.android.material.divider.MaterialDivider) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (bindings[8] != null) ? com.dravador.namola.databinding.LayoutContactListItemHeaderBinding.bind((android.view.View) bindings[8]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[29]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[11]
            );
        // Views captured through their layout marking rather than by id have their tags cleared
        // here, and the root is then tagged with this binding.
        this.fullName.setTag(null);
        this.imageView11.setTag(null);
        // Registering the includes as contained bindings links them to this one, so their changes
        // arrive in onFieldChange.
        setContainedBinding(this.layoutAlertPlacesNotifyArrival);
        setContainedBinding(this.layoutAlertPlacesNotifyDeparture);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        this.phoneNumber.setTag(null);
        this.placeAlertsContainer.setTag(null);
        this.shareLocationContainer.setTag(null);
        setRootTag(root);
        // Sets the first dirty state and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x20 alone, invalidates both included bindings and schedules
     * a rebind. Because 0x20 lies inside the 0x24 mask checked in executeBindings, every
     * contact-derived view is rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        layoutAlertPlacesNotifyArrival.invalidateAll();
        layoutAlertPlacesNotifyDeparture.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit set or if either included binding
     * still has pending bindings; its own bits are checked first, under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutAlertPlacesNotifyArrival.hasPendingBindings()) {
            return true;
        }
        if (layoutAlertPlacesNotifyDeparture.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id: 2 goes to setContact, 12 to setScreen and 16 to setViewModel. Any
     * other id is rejected by returning false, and a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setContact((com.dravador.namola.data.model.EmergencyContact) variable);
        }
        else if (12 == variableId) {
            setScreen((com.dravador.namola.features.contacts.EmergencyContactSettingsScreen) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.dravador.namola.features.contacts.EmergencyContactsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the contact, sets dirty bit 0x4, notifies property id 2 (the same id setVariable
     * routes here) and schedules a rebind. Passing null still triggers a pass, in which every
     * derived value is null or 0.
     */
    @Override
    public void setContact(@Nullable com.dravador.namola.data.model.EmergencyContact Contact) {
        this.mContact = Contact;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Only stores the screen: no dirty bit is set, no rebind is requested and executeBindings
     * never reads it.
     */
    @Override
    public void setScreen(@Nullable com.dravador.namola.features.contacts.EmergencyContactSettingsScreen Screen) {
        this.mScreen = Screen;
    }
    /**
     * Stores the view model in the same way, without marking anything dirty.
     */
    @Override
    public void setViewModel(@Nullable com.dravador.namola.features.contacts.EmergencyContactsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Forwards the lifecycle owner to both included bindings so that they observe under the same
     * owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutAlertPlacesNotifyArrival.setLifecycleOwner(lifecycleOwner);
        layoutAlertPlacesNotifyDeparture.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes change events by local field, where 0 is the arrival include and 1 the departure
     * include; any other field returns false, meaning no rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAlertPlacesNotifyArrival(fieldId);
            case 1 :
                return onChangeLayoutAlertPlacesNotifyDeparture((com.dravador.namola.databinding.LayoutPlaceNotifyContactsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true, and other field ids are ignored.
     */
    public final boolean onChangeLayoutAlertPlacesNotifyArrival(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Works like the arrival handler but sets bit 0x2; the passed binding is not read.
     */
    private boolean onChangeLayoutAlertPlacesNotifyDeparture(com.dravador.namola.databinding.LayoutPlaceNotifyContactsBinding LayoutAlertPlacesNotifyDeparture, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, so a change arriving mid-pass sets fresh
     * bits for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactContentDescription = null;
        java.lang.String contactNumberDisplay = null;
        int contactType = 0;
        com.dravador.namola.data.model.EmergencyContact contact = mContact;
        User contactUser = null;
        java.lang.String contactFullName = null;
        java.lang.String contactImageUrl = null;
        java.lang.String contactInitials = null;
        java.lang.String contactProfileImageUrl = null;
        boolean contactTypeIsProtectorBusiness = false;

        // Both bit 0x4 (contact) and bit 0x20 (invalidate-all) require recomputing. For example,
        // after setContact the flags are 0x4 and 0x4 & 0x24 = 0x4, so the values are rebuilt.
        // After only an arrival change the flags are 0x1 and 0x1 & 0x24 = 0, so this block is
        // skipped.
        if (((dirtyFlags & 0x24L) != 0)) {

                // A null contact or a null user leaves every string null and the type at 0.
                if (contact != null) {
                    // read contact.user
                    contactUser = contact.user;
                }

                if (contactUser != null) {
                    // read contact.user.initials
                    contactInitials = contactUser.initials;
                    // read contact.user.profileImageUrl
                    contactProfileImageUrl = contactUser.profileImageUrl;
                    // read contact.user.fullName
                    contactFullName = contactUser.fullName;
                    // read contact.user.contactNumberDisplay
                    contactNumberDisplay = contactUser.contactNumberDisplay;
                    // read contact.user.type
                    contactType = contactUser.type;
                }

                // profile image URL with the thumbnail size appended
                contactImageUrl = unnamed.StringTrimmer.concat(contactProfileImageUrl, "?width=75&height=75");
                // content description for the profile picture
                contactContentDescription = unnamed.StringTrimmer.concat(contactFullName, " profile picture");
                // read contact.user.type == 4
                contactTypeIsProtectorBusiness = (contactType) == (4);
        }
        // Uses the same mask, so views are written only in passes where the values were
        // recomputed. imageSrc receives the sized URL, the initials, a colour read from the
        // resource and the number 72. setGone receives true only when the user's type equals 4, so
        // a missing user, with type 0, gives false.
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullName, contactFullName);
            com.dravador.namola.core.common.bindings.ImageViewBindingsKt.imageSrc(this.imageView11, contactImageUrl, contactInitials, androidx.databinding.ViewDataBinding.getColorFromResource(imageView11, R.color.color_primary_dark), 72);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumber, contactNumberDisplay);
            com.dravador.namola.core.common.bindings.ViewBindings.setGone(this.shareLocationContainer, contactTypeIsProtectorBusiness);
            // The content description is set only when getBuildSdkInt() reports at least 4.
            if(getBuildSdkInt() >= 4) {
                this.imageView11.setContentDescription(contactContentDescription);
            }
        }
        // Included bindings run on every pass, whatever this binding's bits are, and their own
        // dirty state decides what they update.
        executeBindingsOn(layoutAlertPlacesNotifyArrival);
        executeBindingsOn(layoutAlertPlacesNotifyDeparture);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutAlertPlacesNotifyArrival
        flag 1 (0x2L): layoutAlertPlacesNotifyDeparture
        flag 2 (0x4L): contact
    flag mapping end*/
}
