/*
 * Binds the paywall opt-in form to a Citizen user and a PaywallViewModel. Four text fields show
 * the user's first name, last name, email and msisdn. The identity-number field is two-way bound
 * to the view model's identityNumber LiveData, the error LiveData feeds the surrounding input
 * layout, and viewModel.checkInput sets whether the subscribe button is enabled. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits and refreshes just the views whose inputs changed. The inverse
 * listener writes typed text back into the view model, which closes the loop.
 */
package com.dravador.namola.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravador.namola.R;

public class ScreenPaywallDstvOptinBindingImpl extends ScreenPaywallDstvOptinBinding  {

    /**
     * Maps the ids of views with no binding expression to their slots in the bindings array, here
     * 8 to 12. Slots 0 to 7 hold the root and the bound views, whose tags the constructor clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.signup_description, 8);
        sViewsWithIds.put(R.id.first_name_input, 9);
        sViewsWithIds.put(R.id.last_name_input, 10);
        sViewsWithIds.put(R.id.email_address_input, 11);
        sViewsWithIds.put(R.id.mobile_number_input, 12);
    }

    public ScreenPaywallDstvOptinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 13-entry array, one slot per captured view,
        // before the private constructor casts each slot into the parent's view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ScreenPaywallDstvOptinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for identityNumberError and slot 1
        // for identityNumber. These match the ids passed to updateLiveDataRegistration and handled
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags the bound views carried while mapBindings located them; setRootTag then
        // gives the root its own tag.
        this.actionSusbcribe.setTag(null);
        this.emailAddress.setTag(null);
        this.firstName.setTag(null);
        this.identityNumber.setTag(null);
        this.identityNumberInput.setTag(null);
        this.lastName.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        this.mobileNumber.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, which is the pass that
        // installs the text watcher guarded by the invalidate-all bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone reaches every branch in executeBindings
                // because each mask tested there contains it, for example 0x14 & 0x10 is nonzero.
                mDirtyFlags = 0x10L;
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
        // Returns false for any other id, so the caller learns this layout has no such variable.
        boolean variableSet = true;
        // 15 is the user variable id, 16 the viewModel variable id
        if (15 == variableId) {
            setUser((com.dravador.namola.data.model.Citizen) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.dravador.namola.features.paywall.PaywallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.dravador.namola.data.model.Citizen User) {
        // Setting a new user raises only bit 0x4. The next executeBindings then fails the 0x1b
        // test and skips every view-model read, but passes 0x14 and refreshes the four user text
        // fields.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dravador.namola.features.paywall.PaywallViewModel ViewModel) {
        // Bit 0x8 is in masks 0x18, 0x19 and 0x1a. A new view model therefore re-reads the focus
        // listener, the error and the identity number, and re-registers both LiveData observers
        // against the new instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true asks the
        // base class for a rebind; false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIdentityNumberError(fieldId);
            case 1 :
                // field id 0 means that the whole value changed
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Handles slot 0, the identity-number error LiveData, by raising bit 0x1. That bit passes only
     * the 0x1b and 0x19 tests, so only the error shown on identityNumberInput is refreshed.
     */
    public final boolean onChangeViewModelIdentityNumberError(int fieldId) {
        // field id 0 means that the whole value changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies the pending changes to the views. Each value is read under the same mask as the
     * block that applies it, so a skipped read never feeds a view with its null or false default.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A bit set by a setter while this
        // pass runs therefore survives for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Object> viewModelIdentityNumberError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIdentityNumber = null;
        android.view.View.OnFocusChangeListener viewModelOnFocusIdentity = null;
        com.dravador.namola.features.paywall.PaywallViewModel viewModel = mViewModel;
        com.dravador.namola.data.model.Citizen user = mUser;
        java.lang.String userMsisdn = null;
        java.lang.String userEmail = null;
        java.lang.String userFirstName = null;
        java.lang.String userLastName = null;
        java.lang.String valueOfViewModelIdentityNumber = null;
        java.lang.Object valueOfViewModelIdentityNumberError = null;
        boolean viewModelCheckInput = false;

        // 0x1b groups the view-model bits (0x1, 0x2, 0x8) with 0x10. A change to only the user
        // (0x4) skips all view-model reads.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onFocusIdentity
                        viewModelOnFocusIdentity = viewModel.getOnFocusIdentity();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.identityNumberError
                        viewModelIdentityNumberError = viewModel.getIdentityNumberError();
                    }
                    // Registering on every pass through this branch keeps the observer on
                    // whichever LiveData the current view model returns.
                    updateLiveDataRegistration(0, viewModelIdentityNumberError);

                    if (viewModelIdentityNumberError != null) {
                        // read viewModel.identityNumberError.getValue()
                        valueOfViewModelIdentityNumberError = viewModelIdentityNumberError.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.identityNumber
                        viewModelIdentityNumber = viewModel.getIdentityNumber();
                    }
                    updateLiveDataRegistration(1, viewModelIdentityNumber);

                    if (viewModelIdentityNumber != null) {
                        // read viewModel.identityNumber.getValue()
                        valueOfViewModelIdentityNumber = viewModelIdentityNumber.getValue();
                    }

                    // checkInput receives the current identity number, which may be null. When
                    // viewModel is null the default false stands, so the button is disabled.
                    if (viewModel != null) {
                        // read viewModel.checkInput(viewModel.identityNumber.getValue())
                        viewModelCheckInput = viewModel.checkInput(valueOfViewModelIdentityNumber);
                    }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {



                // A null user leaves all four strings null, and the text fields are given null
                // text.
                if (user != null) {
                    // read user.msisdn
                    userMsisdn = user.msisdn;
                    // read user.email
                    userEmail = user.email;
                    // read user.firstName
                    userFirstName = user.firstName;
                    // read user.lastName
                    userLastName = user.lastName;
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Enabled only when checkInput accepted the current identity number. Typed text
            // reaches this point through the inverse listener, the LiveData observer and bit 0x2.
            this.actionSusbcribe.setEnabled(viewModelCheckInput);
            // Writing the value back into the field it came from does not loop, because
            // TextViewBindingAdapter.setText leaves the view alone when its text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.identityNumber, valueOfViewModelIdentityNumber);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailAddress, userEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, userFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastName, userLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileNumber, userMsisdn);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs on a view-model change or a full invalidation, and passes a null listener when
            // no view model is set.
            com.dravador.namola.core.common.bindings.ViewBindings.bindFocusChange(this.identityNumber, viewModelOnFocusIdentity);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on full invalidation, because the listener it installs is a final field
            // that never changes; every later edit of identityNumber calls it.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.identityNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, identityNumberandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs for error, view-model or full changes. It passes the raw Object value, which is
            // null when there is no view model, no LiveData or no value.
            com.dravador.namola.core.common.bindings.ViewBindings.bindError(this.identityNumberInput, valueOfViewModelIdentityNumberError);
        }
    }
    // writes the typed identity number back into viewModel.identityNumber
    public final androidx.databinding.InverseBindingListener identityNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(identityNumber);
            // viewModel.identityNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIdentityNumber = null;
            // viewModel
            com.dravador.namola.features.paywall.PaywallViewModel viewModel = mViewModel;

            // With no view model or no identityNumber LiveData, the typed text is dropped.
            // Otherwise setValue fires the slot 1 observer, which raises bit 0x2 and rebinds the
            // text and the button.
            if (viewModel != null) {
                viewModelIdentityNumber = viewModel.getIdentityNumber();
                if (viewModelIdentityNumber != null) {
                    viewModelIdentityNumber.setValue(text);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.identityNumberError
        flag 1 (0x2L): viewModel.identityNumber
        flag 2 (0x4L): user
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/

}
