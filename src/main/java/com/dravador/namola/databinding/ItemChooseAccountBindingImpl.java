/*
 * Concrete binding for an account row: it fills the row's views from a CheckAccountsData and
 * routes clicks on the row root to an AccountsCallback together with the row position. Setters
 * store a value, set one dirty bit and request a rebind; executeBindings later takes and clears
 * the bits under the object lock and updates only the views those bits affect. Data changes drive
 * every text, image and content description, while position and callback are only read at click
 * time, so changing them touches no view. The click listener is attached on the binding pass that
 * follows invalidateAll.
 */
package com.dravador.namola.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dravador.namola.R;
import com.dravador.namola.generated.callback.OnClickListener;

import unnamed.StringTrimmer;

public class ItemChooseAccountBindingImpl extends ItemChooseAccountBinding implements OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only views without bound expressions are listed; the root at slot 0 and the bound views
        // at slots 1 to 4 are mapped without entries here, and the constructor clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout5, 5);
        sViewsWithIds.put(R.id.action_choose_account, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Single listener built in the constructor with this binding and ID 1; it is the one attached
     * to the row root in executeBindings.
     */
    public final com.dravador.namola.generated.callback.OnClickListener mCallback1;

    public ItemChooseAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemChooseAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags on bound views are cleared after mapping; the root gets its binding tag from
        // setRootTag below.
        this.contactProfileImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView11.setTag(null);
        this.textView12.setTag(null);
        this.textView9.setTag(null);
        setRootTag(root);
        mCallback1 = new com.dravador.namola.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, yet it forces a full refresh: the data block tests mask
                // 0xc, which includes 0x8, and the listener block tests 0x8 itself.
                mDirtyFlags = 0x8L;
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
        // These IDs match those each setter passes to notifyPropertyChanged, 11 for position, 1
        // for callback and 3 for data; any other ID returns false so the caller can tell it was
        // not taken.
        if (11 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (1 == variableId) {
            setCallback((com.dravador.namola.features.onboarding.accounts.AccountsCallback) variable);
        }
        else if (3 == variableId) {
            setData((com.dravador.namola.core.model.accounts.CheckAccountsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change, and the scheduled rebind finds bit 0x1, which no view
        // update depends on.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.dravador.namola.features.onboarding.accounts.AccountsCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 likewise updates no view; the new callback is only read when the row is
            // clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.dravador.namola.core.model.accounts.CheckAccountsData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 is the one that makes executeBindings recompute the row's text and image.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter that runs during this pass
        // sets a fresh bit and requests its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mData is read once so the whole pass uses one data object even if setData is called
        // meanwhile.
        com.dravador.namola.core.model.accounts.CheckAccountsData data = mData;

        java.lang.String dataProfileImageUrl = null;
        java.lang.String dataProfileImageUrlQwidth75HeightConcatProfilePicture = null;
        int dataCommunities = 0;
        java.lang.String dataInitials = null;
        java.lang.String stringValueOfDataFirstNameContactsViewTextCalculation2ContactsViewTextCalculation1ContactsViewTextCalculation4ContactsViewTextCalculation3 = null;
        java.lang.String textViewResourcesGetStringRAssetsStringsCountCommunitiesCount = null;
        java.lang.String dataMaskedEmailAddress = null;
        java.lang.String dataDataFirstNameContactsViewTextCalculation2ContactsViewTextCalculation1ContactsViewTextCalculation4ContactsViewTextCalculation3 = null;
        java.lang.String dataDataFirstNameContactsViewTextCalculation2ContactsViewTextCalculation1ContactsViewTextCalculation4ContactsViewTextCalculation3DataLastName = null;
        java.lang.String dataFirstName = null;
        java.lang.String dataLastName = null;
        int dataEmergencyContacts = 0;

        // Example: after setData alone the flags are 0x4, and 0x4 & 0xc is nonzero, so this block
        // runs; after setPosition alone they are 0x1, and 0x1 & 0xc is zero, so it is skipped.
        if ((dirtyFlags & 0xcL) != 0) {

                // With null data every string stays null and both counts stay 0, and those
                // defaults are still pushed to the views below.
                if (data != null) {
                    // read data.profileImageUrl
                    dataProfileImageUrl = data.getProfileImageUrl();
                    // read data.communities
                    dataCommunities = data.getCommunities();
                    // read data.initials
                    dataInitials = data.getInitials();
                    // read data.maskedEmailAddress
                    dataMaskedEmailAddress = data.getMaskedEmailAddress();
                    // read data.firstName
                    dataFirstName = data.getFirstName();
                    // read data.lastName
                    dataLastName = data.getLastName();
                    // read data.emergencyContacts
                    dataEmergencyContacts = data.getEmergencyContacts();
                }


                // read data.profileImageUrl + "?width=75&height=75"
                dataProfileImageUrlQwidth75HeightConcatProfilePicture = StringTrimmer.concat(dataProfileImageUrl, "?width=75&height=75");
                // The two counts fill the placeholders of the count_communities_count_contacts
                // string, looked up through textView12's resources.
                textViewResourcesGetStringRAssetsStringsCountCommunitiesCount = this.textView12.getResources().getString(R.string.count_communities_count_contacts, dataCommunities, dataEmergencyContacts);
                // read (data.firstName) + (" ")
                dataDataFirstNameContactsViewTextCalculation2ContactsViewTextCalculation1ContactsViewTextCalculation4ContactsViewTextCalculation3 = StringTrimmer.concat(dataFirstName, " ");
                // read ((data.firstName) + (" ")) + (data.lastName)
                stringValueOfDataFirstNameContactsViewTextCalculation2ContactsViewTextCalculation1ContactsViewTextCalculation4ContactsViewTextCalculation3 = StringTrimmer.concat(dataDataFirstNameContactsViewTextCalculation2ContactsViewTextCalculation1ContactsViewTextCalculation4ContactsViewTextCalculation3, dataLastName);
                // read ((((data.firstName) + (" ")) + (data.lastName))) + (" profile picture")
                dataDataFirstNameContactsViewTextCalculation2ContactsViewTextCalculation1ContactsViewTextCalculation4ContactsViewTextCalculation3DataLastName = StringTrimmer.concat(stringValueOfDataFirstNameContactsViewTextCalculation2ContactsViewTextCalculation1ContactsViewTextCalculation4ContactsViewTextCalculation3, " profile picture");
            // The content description is set only when getBuildSdkInt() returns 4 or more.
            if (getBuildSdkInt() >= 4) {
                this.contactProfileImage.setContentDescription(dataDataFirstNameContactsViewTextCalculation2ContactsViewTextCalculation1ContactsViewTextCalculation4ContactsViewTextCalculation3DataLastName);
            }
            // imageSrc receives the sized image URL, the initials and the color_primary_dark
            // color; the last argument is passed as 0.
            com.dravador.namola.core.common.bindings.ImageViewBindingsKt.imageSrc(this.contactProfileImage, dataProfileImageUrlQwidth75HeightConcatProfilePicture, dataInitials, getColorFromResource(this.contactProfileImage, R.color.color_primary_dark), 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView11, dataMaskedEmailAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView12, textViewResourcesGetStringRAssetsStringsCountCommunitiesCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, stringValueOfDataFirstNameContactsViewTextCalculation2ContactsViewTextCalculation1ContactsViewTextCalculation4ContactsViewTextCalculation3);
        }
        // Only invalidateAll sets 0x8, so the listener is attached on the first pass and on later
        // full refreshes, not on each data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(this.mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Fields are read at click time, so the callback gets the latest position and data set
        // before the click.
        java.lang.Integer position = mPosition;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        com.dravador.namola.core.model.accounts.CheckAccountsData data = mData;
        com.dravador.namola.features.onboarding.accounts.AccountsCallback callback = mCallback;

        callbackJavaLangObjectNull = (callback) != (null);
        // A row with no callback ignores clicks; position and data may still be null when passed
        // on.
        if (callbackJavaLangObjectNull) {

            callback.onAccountSelected(position, data);
        }
    }
    /**
     * The constructor's invalidateAll call replaces this all-ones start value with 0x8L.
     */
    public  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): callback
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
