/*
 * Keeps the normal signup screen's views in step with a NormalSignupViewModel in both directions.
 * Each of eight observed LiveData slots (0 to 7) sets its own bit in mDirtyFlags when it changes.
 * setViewModel sets bit 0x100, invalidateAll sets 0x200, and requestRebind then leads to
 * executeBindings. That method takes and clears the bits under the object lock and re-reads only
 * the values those bits cover. Text typed into the four TextInputEditText fields flows back
 * through the four InverseBindingListener fields into the matching MutableLiveData, which fires
 * onFieldChange and schedules the next pass; the signup button is enabled from checkInput over all
 * four text values.
 */
package com.dravador.namola.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravador.namola.R;

public class ScreenSignupNormalBindingImpl extends ScreenSignupNormalBinding  {

    /**
     * Maps view ids to slots 10 to 16 of the bindings array for views that no binding expression
     * touches. Slot 0 and slots 1 to 9 are the views whose tags the constructor clears, so the
     * slot numbers here and in the constructor casts must agree.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_description, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.left, 12);
        sViewsWithIds.put(R.id.continue_with_text, 13);
        sViewsWithIds.put(R.id.right, 14);
        sViewsWithIds.put(R.id.action_goto_dstv_signup, 15);
        sViewsWithIds.put(R.id.privacy_and_terms_declaration, 16);
    }

    public ScreenSignupNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, one entry per index 0 to 16 used by the casts
        // below; mapBindings fills it from the inflated root before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ScreenSignupNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed LiveData slots, matching localFieldId 0 to 7 in
        // onFieldChange and the updateLiveDataRegistration calls. The casts fix which array slot
        // is which view, so renumbering a slot means changing it here and in sViewsWithIds
        // together.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[14]
            );
        // Clears the tags that located these views while the bindings array was built; setRootTag
        // then records this binding on the root view.
        this.actionSignup.setTag(null);
        this.emailAddress.setTag(null);
        this.emailAddressInput.setTag(null);
        this.firstName.setTag(null);
        this.firstNameInput.setTag(null);
        this.lastName.setTag(null);
        this.lastNameInput.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        this.mobileNumber.setTag(null);
        this.mobileNumberInput.setTag(null);
        setRootTag(root);
        // Field initializers have already run by this point, so this replaces the all-ones
        // starting value of mDirtyFlags with just the invalidateAll bit. Every mask tested in
        // executeBindings includes 0x200, so the first pass reads every value and also installs
        // the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, dropping any pending bits; nothing is lost because 0x200 alone
        // satisfies every mask in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass of executeBindings is still due; the check is done under the
        // same lock the writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 16 is accepted, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id leaves the binding untouched and returns false.
        boolean variableSet = true;
        if (16 == variableId) {
            setViewModel((com.dravador.namola.features.onboarding.signup.normal.NormalSignupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravador.namola.features.onboarding.signup.normal.NormalSignupViewModel ViewModel) {
        // The model is stored before its bit is set, so a pass that sees 0x100 reads the new
        // model. Bit 0x100 is in every mask from 0x300 up, so a model swap re-reads every
        // LiveData, re-registers observers on the new model's fields and rebinds the focus
        // listeners. Only the text watchers, guarded by 0x200 alone, are left as they were.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Receives the slot number that was given to updateLiveDataRegistration, sets that slot's bit
     * and returns true only for fieldId 0, which makes the binding request a rebind. The slot
     * order does not follow the bit order by name: slot 4 is mobileNumberError (0x10) and slot 5
     * is mobileNumber (0x20), so the switch and the registrations must be edited together.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // every observed field must be a MutableLiveData
        switch (localFieldId) {
            case 0 : {
                androidx.lifecycle.MutableLiveData<?> data = (androidx.lifecycle.MutableLiveData<?>) object;
                return onChangeEmailAddress(fieldId);
            }
            case 1 : {
                androidx.lifecycle.MutableLiveData<?> data = (androidx.lifecycle.MutableLiveData<?>) object;
                return onChangeEmailAddressError(fieldId);
            }
            case 2 : {
                androidx.lifecycle.MutableLiveData<?> data = (androidx.lifecycle.MutableLiveData<?>) object;
                return onChangeLastName(fieldId);
            }
            case 3 : {
                androidx.lifecycle.MutableLiveData<?> data = (androidx.lifecycle.MutableLiveData<?>) object;
                return onChangeFirstName(fieldId);
            }
            case 4 : {
                androidx.lifecycle.MutableLiveData<?> data = (androidx.lifecycle.MutableLiveData<?>) object;
                return onChangeMobileNumberError(fieldId);
            }
            case 5 : {
                androidx.lifecycle.MutableLiveData<?> data = (androidx.lifecycle.MutableLiveData<?>) object;
                return onChangeMobileNumber(fieldId);
            }
            case 6 : {
                androidx.lifecycle.MutableLiveData<?> data = (androidx.lifecycle.MutableLiveData<?>) object;
                return onChangeFirstNameError(fieldId);
            }
            case 7 : {
                androidx.lifecycle.MutableLiveData<?> data = (androidx.lifecycle.MutableLiveData<?>) object;
                // Slot 7, lastNameError, sets bit 0x80 inline rather than through a helper, with
                // the same fieldId 0 rule as the other slots.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change of the whole LiveData value; any other id returns false
     * and leaves mDirtyFlags as it is. The six helpers below follow this pattern, each with its
     * own bit from the flag mapping.
     */
    public final boolean onChangeEmailAddress(int fieldId) {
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
    public final boolean onChangeEmailAddressError(int fieldId) {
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
    public final boolean onChangeLastName(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeFirstName(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeMobileNumberError(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeMobileNumber(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeFirstNameError(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the bits in one locked step, so a change that arrives while the views
        // are being updated sets fresh bits for a later pass instead of being wiped out. Worked
        // case: typing in the first name field sets 0x8 through slot 3. 0x8 falls inside 0x3ff and
        // 0x32d, so all four text values are read and checkInput is recomputed. Of the view
        // writes, only 0x32d (the button) and 0x308 (the first name text) match.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailAddress = null;
        java.lang.String viewModelLastNameGetValue = null;
        boolean viewModelCheckInput = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
        android.view.View.OnFocusChangeListener viewModelOnFocusMobile = null;
        androidx.lifecycle.MutableLiveData<?> viewModelLastNameError = null;
        android.view.View.OnFocusChangeListener viewModelOnFocusEmail = null;
        androidx.lifecycle.MutableLiveData<?> viewModelEmailAddressError = null;
        java.lang.String viewModelFirstNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
        java.lang.Object viewModelMobileNumberErrorGetValue = null;
        android.view.View.OnFocusChangeListener viewModelOnFocusFirstName = null;
        android.view.View.OnFocusChangeListener viewModelOnFocusLastName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobileNumber = null;
        java.lang.Object viewModelEmailAddressErrorGetValue = null;
        java.lang.Object viewModelLastNameErrorGetValue = null;
        java.lang.String viewModelMobileNumberGetValue = null;
        java.lang.String viewModelEmailAddressGetValue = null;
        java.lang.Object viewModelFirstNameErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<?> viewModelMobileNumberError = null;
        androidx.lifecycle.MutableLiveData<?> viewModelFirstNameError = null;
        // Read once into a local, so the whole pass works from one model even if setViewModel runs
        // meanwhile. A null model leaves every value null and checkInput false.
        com.dravador.namola.features.onboarding.signup.normal.NormalSignupViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x32d covers the model, invalidateAll and the four text fields (0x1, 0x4, 0x8,
            // 0x20). checkInput needs all four values at once, so a change to any one of them
            // re-reads all four.
            if ((dirtyFlags & 0x32dL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emailAddress
                        viewModelEmailAddress = viewModel.getEmailAddress();
                        // read viewModel.lastName
                        viewModelLastName = viewModel.getLastName();
                        // read viewModel.firstName
                        viewModelFirstName = viewModel.getFirstName();
                        // read viewModel.mobileNumber
                        viewModelMobileNumber = viewModel.getMobileNumber();
                    }
                    // Registration runs even when the model is null, so slots 0, 2, 3 and 5 always
                    // follow the current model's LiveData objects; a null argument drops the
                    // earlier observation.
                    updateLiveDataRegistration(0, viewModelEmailAddress);
                    updateLiveDataRegistration(2, viewModelLastName);
                    updateLiveDataRegistration(3, viewModelFirstName);
                    updateLiveDataRegistration(5, viewModelMobileNumber);


                    if (viewModelEmailAddress != null) {
                        // read viewModel.emailAddress.getValue()
                        viewModelEmailAddressGetValue = viewModelEmailAddress.getValue();
                    }
                    if (viewModelLastName != null) {
                        // read viewModel.lastName.getValue()
                        viewModelLastNameGetValue = viewModelLastName.getValue();
                    }
                    if (viewModelFirstName != null) {
                        // read viewModel.firstName.getValue()
                        viewModelFirstNameGetValue = viewModelFirstName.getValue();
                    }
                    if (viewModelMobileNumber != null) {
                        // read viewModel.mobileNumber.getValue()
                        viewModelMobileNumberGetValue = viewModelMobileNumber.getValue();
                    }


                    // checkInput gets the raw values, which are null for any LiveData that is
                    // missing or holds no value yet.
                    if (viewModel != null) {
                        // read viewModel.checkInput(viewModel.firstName.getValue(), viewModel.lastName.getValue(), viewModel.emailAddress.getValue(), viewModel.mobileNumber.getValue())
                        viewModelCheckInput = viewModel.checkInput(viewModelFirstNameGetValue, viewModelLastNameGetValue, viewModelEmailAddressGetValue, viewModelMobileNumberGetValue);
                    }
            }
            // Each error block pairs one error bit with the model and invalidateAll bits, here 0x2
            // for emailAddressError, so a new error message re-reads only its own LiveData.
            if ((dirtyFlags & 0x302L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.emailAddressError
                        viewModelEmailAddressError = viewModel.getEmailAddressError();
                    }
                    updateLiveDataRegistration(1, viewModelEmailAddressError);


                    if (viewModelEmailAddressError != null) {
                        // read viewModel.emailAddressError.getValue()
                        viewModelEmailAddressErrorGetValue = viewModelEmailAddressError.getValue();
                    }
            }
            // 0x300 holds no LiveData bit: the four focus listeners come from plain getters that
            // are not observed, so they are read again only when the model changes or everything
            // is invalidated.
            if ((dirtyFlags & 0x300L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.onFocusMobile
                        viewModelOnFocusMobile = viewModel.getOnFocusMobile();
                        // read viewModel.onFocusEmail
                        viewModelOnFocusEmail = viewModel.getOnFocusEmail();
                        // read viewModel.onFocusLastName
                        viewModelOnFocusLastName = viewModel.getOnFocusLastName();
                        // read viewModel.onFocusFirstName
                        viewModelOnFocusFirstName = viewModel.getOnFocusFirstName();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mobileNumberError
                        viewModelMobileNumberError = viewModel.getMobileNumberError();
                    }
                    updateLiveDataRegistration(4, viewModelMobileNumberError);


                    if (viewModelMobileNumberError != null) {
                        // read viewModel.mobileNumberError.getValue()
                        viewModelMobileNumberErrorGetValue = viewModelMobileNumberError.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.firstNameError
                        viewModelFirstNameError = viewModel.getFirstNameError();
                    }
                    updateLiveDataRegistration(6, viewModelFirstNameError);


                    if (viewModelFirstNameError != null) {
                        // read viewModel.firstNameError.getValue()
                        viewModelFirstNameErrorGetValue = viewModelFirstNameError.getValue();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.lastNameError
                        viewModelLastNameError = viewModel.getLastNameError();
                    }
                    updateLiveDataRegistration(7, viewModelLastNameError);


                    if (viewModelLastNameError != null) {
                        // read viewModel.lastNameError.getValue()
                        viewModelLastNameErrorGetValue = viewModelLastNameError.getValue();
                    }
            }
        }
        // View writes start here. Each is gated by the bits of the values it shows, so a view is
        // touched only when one of its inputs has changed.
        if ((dirtyFlags & 0x32dL) != 0) {

            // With a null model, or when checkInput returns false, the signup button is disabled.
            this.actionSignup.setEnabled(viewModelCheckInput);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailAddress, viewModelEmailAddressGetValue);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            com.dravador.namola.core.common.bindings.ViewBindings.bindFocusChange(this.emailAddress, viewModelOnFocusEmail);
            com.dravador.namola.core.common.bindings.ViewBindings.bindFocusChange(this.firstName, viewModelOnFocusFirstName);
            com.dravador.namola.core.common.bindings.ViewBindings.bindFocusChange(this.lastName, viewModelOnFocusLastName);
            com.dravador.namola.core.common.bindings.ViewBindings.bindFocusChange(this.mobileNumber, viewModelOnFocusMobile);
        }
        // Guarded by 0x200 alone, so the four inverse listeners are attached on the first pass and
        // after invalidateAll, not on a model swap. The listeners read mViewModel when they fire,
        // so they serve a new model without being attached again.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailAddressandroidTextTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameandroidTextTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameandroidTextTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobileNumberandroidTextTextAttrChanged);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // bindError gets the error value as an Object straight from the LiveData; it is null
            // when no error is set or the model is null.
            com.dravador.namola.core.common.bindings.ViewBindings.bindError(this.emailAddressInput, viewModelEmailAddressErrorGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Text and error for one field use separate bits, here 0x308 for the first name text
            // and 0x340 for its error, so a new error message does not rewrite the text being
            // typed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, viewModelFirstNameGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.dravador.namola.core.common.bindings.ViewBindings.bindError(this.firstNameInput, viewModelFirstNameErrorGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastName, viewModelLastNameGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            com.dravador.namola.core.common.bindings.ViewBindings.bindError(this.lastNameInput, viewModelLastNameErrorGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileNumber, viewModelMobileNumberGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.dravador.namola.core.common.bindings.ViewBindings.bindError(this.mobileNumberInput, viewModelMobileNumberErrorGetValue);
        }
    }
    // Listener Stub Implementations
    public final androidx.databinding.InverseBindingListener emailAddressandroidTextTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when the email field's text changes and pushes the current text string into the
        // model's emailAddress LiveData. It does nothing if the model or that LiveData is null.
        // Because slot 0 observes that LiveData, setValue reaches onFieldChange, sets 0x1, and the
        // next pass writes the text back and re-runs checkInput.
        @Override
        public void onChange() {
            // Inverse of viewModel.emailAddress.value
            //         is viewModel.emailAddress.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailAddress);
            // viewModel
            com.dravador.namola.features.onboarding.signup.normal.NormalSignupViewModel viewModel = mViewModel;
            // viewModel.emailAddress
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailAddress = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Reads mViewModel at call time, so the listener always writes into whichever model is
            // set now.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelEmailAddress = viewModel.getEmailAddress();

                if (viewModelEmailAddress != null) {
                    viewModelEmailAddress.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public final androidx.databinding.InverseBindingListener firstNameandroidTextTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip as the email listener for the first name field: the text goes into
        // firstName, slot 3 sets 0x8, and the next pass re-evaluates checkInput.
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName.value
            //         is viewModel.firstName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstName);
            // viewModel.firstName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
            // viewModel
            com.dravador.namola.features.onboarding.signup.normal.NormalSignupViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelFirstName = viewModel.getFirstName();

                if (viewModelFirstName != null) {
                    viewModelFirstName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public final androidx.databinding.InverseBindingListener lastNameandroidTextTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip for the last name field: the text goes into lastName, slot 2 sets 0x4,
        // and the next pass re-evaluates checkInput.
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.value
            //         is viewModel.lastName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastName);
            // viewModel
            com.dravador.namola.features.onboarding.signup.normal.NormalSignupViewModel viewModel = mViewModel;
            // viewModel.lastName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelLastName = viewModel.getLastName();

                if (viewModelLastName != null) {
                    viewModelLastName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public final androidx.databinding.InverseBindingListener mobileNumberandroidTextTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip for the mobile number field: the text goes into mobileNumber, slot 5
        // sets 0x20, and the next pass re-evaluates checkInput.
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileNumber.value
            //         is viewModel.mobileNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mobileNumber);
            // viewModel.mobileNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobileNumber = null;
            // viewModel
            com.dravador.namola.features.onboarding.signup.normal.NormalSignupViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMobileNumber = viewModel.getMobileNumber();

                if (viewModelMobileNumber != null) {
                    viewModelMobileNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emailAddress
        flag 1 (0x2L): viewModel.emailAddressError
        flag 2 (0x4L): viewModel.lastName
        flag 3 (0x8L): viewModel.firstName
        flag 4 (0x10L): viewModel.mobileNumberError
        flag 5 (0x20L): viewModel.mobileNumber
        flag 6 (0x40L): viewModel.firstNameError
        flag 7 (0x80L): viewModel.lastNameError
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidateAll
    flag mapping end*/
}
