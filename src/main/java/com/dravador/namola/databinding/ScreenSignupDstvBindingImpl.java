/*
 * Keeps five sign-up text fields, their error displays, their focus listeners and the sign-up
 * button in step with a DstvSignUpViewModel, in both directions. Model-to-view: a change in an
 * observed LiveData reaches onFieldChange, which sets one bit in mDirtyFlags. executeBindings
 * later reads and clears those bits, fetches only the affected values and writes them to the
 * views. View-to-model: the five InverseBindingListener fields are attached as text watchers and
 * write typed text back into the model's MutableLiveData. setViewModel and invalidateAll set wide
 * bits so that every relevant block reruns. Every read or write of mDirtyFlags happens while
 * synchronized on the binding.
 */
package com.dravador.namola.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dravador.namola.R;
import com.dravador.namola.core.common.bindings.ViewBindings;
import com.dravador.namola.features.onboarding.signup.dstv.DstvSignUpViewModel;

public class ScreenSignupDstvBindingImpl extends ScreenSignupDstvBinding  {

    /**
     * Holds views that have an id but no binding expression. mapBindings stores signup_description
     * in slot 12, which is why the private constructor reads bindings[12] as the description
     * TextView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.signup_description, 12);
    }
    // listeners
    public final androidx.databinding.InverseBindingListener firstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher that executeBindings installs on firstName, once per text
        // change. It copies the field's current text into the model.
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.getFirstName()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(firstName);
            // viewModel.getFirstName()
            LiveData<java.lang.String> viewModelFirstName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            DstvSignUpViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model the typed text stays in the view, but nothing in any model is
            // updated.
            if (viewModelJavaLangObjectNull) {

                // The cast below requires getFirstName() to return a MutableLiveData. setValue
                // then fires the observer in slot 8, which sets bit 0x100. That bit reruns
                // checkInput and sets the same string back into the field.
                viewModelFirstName = viewModel.getFirstName();

                ((MutableLiveData<java.lang.String>) viewModelFirstName).setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    public final androidx.databinding.InverseBindingListener identityNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies identityNumber's text into the model. The resulting LiveData change arrives in
        // slot 6 as bit 0x40, which matches both the button mask 0xdd1 and the identity text mask
        // 0xc40.
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.getIdentityNumber()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(identityNumber);
            // viewModel.getIdentityNumber()
            LiveData<java.lang.String> viewModelIdentityNumber = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            DstvSignUpViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIdentityNumber = viewModel.getIdentityNumber();

                ((MutableLiveData<java.lang.String>) viewModelIdentityNumber).setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    public final androidx.databinding.InverseBindingListener lastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies lastName's text into the model. The resulting change arrives in slot 7 as bit
        // 0x80, which reruns checkInput and the last-name setText block.
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.getLastName()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(lastName);
            // viewModel.getLastName()
            LiveData<java.lang.String> viewModelLastName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            DstvSignUpViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelLastName = viewModel.getLastName();

                ((MutableLiveData<java.lang.String>) viewModelLastName).setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    public final androidx.databinding.InverseBindingListener emailAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies emailAddress's text into the model. The resulting change arrives in slot 0 as bit
        // 0x1, which matches the button mask 0xdd1 and the email text mask 0xc01.
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.getEmailAddress()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(emailAddress);
            // viewModel.getEmailAddress()
            LiveData<java.lang.String> viewModelEmailAddress = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            DstvSignUpViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmailAddress = viewModel.getEmailAddress();

                ((MutableLiveData<java.lang.String>) viewModelEmailAddress).setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    public final androidx.databinding.InverseBindingListener mobileNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies mobileNumber's text into the model. The resulting change arrives in slot 4 as bit
        // 0x10, which matches the button mask 0xdd1 and the mobile text mask 0xc10.
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.getMobileNumber()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mobileNumber);
            // viewModel.getMobileNumber()
            LiveData<java.lang.String> viewModelMobileNumber = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            DstvSignUpViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMobileNumber = viewModel.getMobileNumber();

                ((MutableLiveData<java.lang.String>) viewModelMobileNumber).setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // Dirty|InvalidatedAll bits: 0x1-0x200 observed LiveData, 0x400 viewModel, 0x800 full rebind
    public long mDirtyFlags = -1L;

    /**
     * mapBindings fills 13 view slots: slot 0 is the NestedScrollView root, slots 1 to 11 hold the
     * fields, input layouts and button, and slot 12 comes from sViewsWithIds.
     */
    public ScreenSignupDstvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ScreenSignupDstvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 10 matches the observed slot ids 0 to 9 used by updateLiveDataRegistration and
        // onFieldChange. The casts pair each binding slot with its constructor parameter, for
        // example slot 2 is firstName and slot 1 is firstNameInput.
        super(bindingComponent, root, 10
            , (MaterialButton) bindings[11]
            , (TextInputEditText) bindings[6]
            , (TextInputLayout) bindings[5]
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[1]
            , (TextInputEditText) bindings[10]
            , (TextInputLayout) bindings[9]
            , (TextInputEditText) bindings[4]
            , (TextInputLayout) bindings[3]
            , (TextInputEditText) bindings[8]
            , (TextInputLayout) bindings[7]
            , (TextView) bindings[12]
            );
        // Clears each bound view's tag once mapBindings has located the view. setRootTag then
        // stores this binding on the root, so a later bind on the same view can find it.
        this.actionSignup.setTag(null);
        this.emailAddress.setTag(null);
        this.emailAddressInput.setTag(null);
        this.firstName.setTag(null);
        this.firstNameInput.setTag(null);
        this.identityNumber.setTag(null);
        this.identityNumberInput.setTag(null);
        this.lastName.setTag(null);
        this.lastNameInput.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.mobileNumber.setTag(null);
        this.mobileNumberInput.setTag(null);
        setRootTag(root);
        // The initial dirty value of -1 and this call together ensure that the first
        // executeBindings pass fills every view and attaches the text watchers.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x800 rather than ORing it in. Every mask tested in executeBindings
     * includes 0x800, so the next pass redoes all work. This bit alone also gates installing the
     * text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any dirty bit is set, for example after construction until the first
     * executeBindings pass clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 16, the same id that setViewModel announces through
     * notifyPropertyChanged. A value of any other type fails the cast. Any other id is ignored and
     * false is returned, so the caller can tell the layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setViewModel((DstvSignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x400. Every mask except the watcher-only 0x800 includes
     * 0x400, so the next pass re-reads all ten LiveData objects from the new model, re-registers
     * observers on them and rebinds the focus listeners.
     */
    @Override
    public void setViewModel(@Nullable DstvSignUpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Routes an observed slot to its handler. Each slot number is the one passed to
     * updateLiveDataRegistration in executeBindings: 0 email, 1 email error, 2 mobile error, 3
     * identity error, 4 mobile, 5 last-name error, 6 identity, 7 last name, 8 first name, 9
     * first-name error. A true result tells the base class to schedule a rebind; unknown slots
     * return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEmailAddressChanged(fieldId);
            case 1 :
                return onEmailAddressErrorChanged(fieldId);
            case 2 :
                return onMobileNumberErrorChanged(fieldId);
            case 3 :
                return onIdentityNumberErrorChanged(fieldId);
            case 4 :
                return onMobileNumberChanged(fieldId);
            case 5 :
                return onLastNameErrorChanged(fieldId);
            case 6 :
                return onIdentityNumberChanged(fieldId);
            case 7 :
                return onLastNameChanged(fieldId);
            case 8 :
                return onFirstNameChanged(fieldId);
            case 9 :
                return onFirstNameErrorChanged(fieldId);
        }
        return false;
    }
    /**
     * Each handler sets bit 1 shifted left by its slot number, and only when fieldId is 0, which
     * is the id a LiveData change reports. Here slot 0 sets 0x1, which later selects the button
     * block and the email setText block.
     */
    public final boolean onEmailAddressChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2. Only the mask 0xc02 contains this bit, so an email error change touches
     * nothing but emailAddressInput.
     */
    public final boolean onEmailAddressErrorChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMobileNumberErrorChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIdentityNumberErrorChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMobileNumberChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20. Only the mask 0xc20 contains this bit, so just lastNameInput's error is
     * refreshed.
     */
    public final boolean onLastNameErrorChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIdentityNumberChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLastNameChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFirstNameChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200. Only the mask 0xe00 contains this bit, so just firstNameInput's error is
     * refreshed.
     */
    private boolean onFirstNameErrorChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it gathers values for the dirty bits from the model. Then it
     * applies those values to the views, guarding each view step with its own mask so unchanged
     * views are left untouched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the lock. A change that arrives while the views are
        // being updated sets fresh bits and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        DstvSignUpViewModel viewModel = mViewModel;
        // viewModel.getEmailAddress()
        LiveData<java.lang.String> viewModelEmailAddress = null;
        // viewModel.getMobileNumber()
        LiveData<java.lang.String> viewModelMobileNumber = null;
        // viewModel.getIdentityNumber()
        LiveData<java.lang.String> viewModelIdentityNumber = null;
        // viewModel.getLastName()
        LiveData<java.lang.String> viewModelLastName = null;
        // viewModel.getFirstName()
        LiveData<java.lang.String> viewModelFirstName = null;
        // viewModelEmailAddress.getValue()
        java.lang.String viewModelEmailAddressGetValue = null;
        // viewModelMobileNumber.getValue()
        java.lang.String viewModelMobileNumberGetValue = null;
        // viewModelIdentityNumber.getValue()
        java.lang.String viewModelIdentityNumberGetValue = null;
        // viewModelLastName.getValue()
        java.lang.String viewModelLastNameGetValue = null;
        // viewModelFirstName.getValue()
        java.lang.String viewModelFirstNameGetValue = null;
        // viewModel.checkInput(viewModelFirstNameGetValue,viewModelLastNameGetValue,viewModelEmailAddressGetValue,viewModelMobileNumberGetValue,viewModelIdentityNumberGetValue)
        boolean viewModelCheckInputViewModelFirstNameGetValueViewModelLastNameGetValueViewModelEmailAddressGetValueViewModelMobileNumberGetValueViewModelIdentityNumberGetValue = false;
        // viewModel.getEmailAddressError()
        LiveData<?> viewModelEmailAddressError = null;
        // viewModel.getMobileNumberError()
        LiveData<?> viewModelMobileNumberError = null;
        // viewModel.getIdentityNumberError()
        LiveData<?> viewModelIdentityNumberError = null;
        // viewModel.getLastNameError()
        LiveData<?> viewModelLastNameError = null;
        // viewModel.getFirstNameError()
        LiveData<?> viewModelFirstNameError = null;
        // viewModelEmailAddressError.getValue()
        java.lang.Object viewModelEmailAddressErrorGetValue = null;
        // viewModelMobileNumberError.getValue()
        java.lang.Object viewModelMobileNumberErrorGetValue = null;
        // viewModelIdentityNumberError.getValue()
        java.lang.Object viewModelIdentityNumberErrorGetValue = null;
        // viewModelLastNameError.getValue()
        java.lang.Object viewModelLastNameErrorGetValue = null;
        // viewModelFirstNameError.getValue()
        java.lang.Object viewModelFirstNameErrorGetValue = null;
        // viewModel.getOnFocusMobile()
        View.OnFocusChangeListener viewModelOnFocusMobile = null;
        // viewModel.getOnFocusIdentity()
        View.OnFocusChangeListener viewModelOnFocusIdentity = null;
        // viewModel.getOnFocusFirstName()
        View.OnFocusChangeListener viewModelOnFocusFirstName = null;
        // viewModel.getOnFocusEmail()
        View.OnFocusChangeListener viewModelOnFocusEmail = null;
        // viewModel.getOnFocusLastName()
        View.OnFocusChangeListener viewModelOnFocusLastName = null;

        // 0xfff covers all twelve bits. When no bit is set, every local stays null and none of the
        // view blocks below run either.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xdd1 is 0x800, 0x400 and the five text bits 0x1, 0x10, 0x40, 0x80 and 0x100. A
            // change in any single text re-reads all five, because checkInput needs them together.
            // For example, typing in lastName sets 0x80: this block runs, the lastName setText
            // block (mask 0xc80) runs, and the other setText blocks are skipped.
            if ((dirtyFlags & 0xdd1L) != 0) {

                // With no model every LiveData local stays null. The registrations are then given
                // null, every text is set to null, and the button ends disabled because the
                // checkInput result keeps its default of false.
                if (viewModel != null) {

                    viewModelEmailAddress = viewModel.getEmailAddress();
                    viewModelMobileNumber = viewModel.getMobileNumber();
                    viewModelIdentityNumber = viewModel.getIdentityNumber();
                    viewModelLastName = viewModel.getLastName();
                    viewModelFirstName = viewModel.getFirstName();
                }


                // Keeps each slot observing whichever LiveData the current model returns, so after
                // setViewModel the observers follow the new model's instances; a null drops the
                // slot's observer.
                updateLiveDataRegistration(0, viewModelEmailAddress);
                updateLiveDataRegistration(4, viewModelMobileNumber);
                updateLiveDataRegistration(6, viewModelIdentityNumber);
                updateLiveDataRegistration(7, viewModelLastName);
                updateLiveDataRegistration(8, viewModelFirstName);


                if (viewModelEmailAddress != null) {
                    viewModelEmailAddressGetValue = viewModelEmailAddress.getValue();
                }
                if (viewModelMobileNumber != null) {
                    viewModelMobileNumberGetValue = viewModelMobileNumber.getValue();
                }
                if (viewModelIdentityNumber != null) {
                    viewModelIdentityNumberGetValue = viewModelIdentityNumber.getValue();
                }
                if (viewModelLastName != null) {
                    viewModelLastNameGetValue = viewModelLastName.getValue();
                }
                if (viewModelFirstName != null) {
                    viewModelFirstNameGetValue = viewModelFirstName.getValue();
                }
                // checkInput receives the current texts, any of which can be null when its
                // LiveData is missing or holds no value. Its boolean result becomes the sign-up
                // button's enabled state.
                if (viewModel != null) {
                    viewModelCheckInputViewModelFirstNameGetValueViewModelLastNameGetValueViewModelEmailAddressGetValueViewModelMobileNumberGetValueViewModelIdentityNumberGetValue = viewModel.checkInput(viewModelFirstNameGetValue, viewModelLastNameGetValue, viewModelEmailAddressGetValue, viewModelMobileNumberGetValue, viewModelIdentityNumberGetValue);
                }
            }
            // Each error block pairs one error bit with 0xc00, the view-model and full-rebind
            // bits, so an error change re-reads only its own LiveData. Error values are kept as
            // Object and passed unchanged to ViewBindings.bindError.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        viewModelEmailAddressError = viewModel.getEmailAddressError();
                    }
                    updateLiveDataRegistration(1, viewModelEmailAddressError);


                    if (viewModelEmailAddressError != null) {
                        viewModelEmailAddressErrorGetValue = viewModelEmailAddressError.getValue();
                    }
            }
            // The focus listeners come from plain getters that are not observed. They are
            // therefore refreshed only when the model is set or everything is invalidated.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        viewModelOnFocusMobile = viewModel.getOnFocusMobile();
                        viewModelOnFocusIdentity = viewModel.getOnFocusIdentity();
                        viewModelOnFocusFirstName = viewModel.getOnFocusFirstName();
                        viewModelOnFocusEmail = viewModel.getOnFocusEmail();
                        viewModelOnFocusLastName = viewModel.getOnFocusLastName();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        viewModelMobileNumberError = viewModel.getMobileNumberError();
                    }
                    updateLiveDataRegistration(2, viewModelMobileNumberError);


                    if (viewModelMobileNumberError != null) {
                        viewModelMobileNumberErrorGetValue = viewModelMobileNumberError.getValue();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        viewModelIdentityNumberError = viewModel.getIdentityNumberError();
                    }
                    updateLiveDataRegistration(3, viewModelIdentityNumberError);


                    if (viewModelIdentityNumberError != null) {
                        viewModelIdentityNumberErrorGetValue = viewModelIdentityNumberError.getValue();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        viewModelLastNameError = viewModel.getLastNameError();
                    }
                    updateLiveDataRegistration(5, viewModelLastNameError);


                    if (viewModelLastNameError != null) {
                        viewModelLastNameErrorGetValue = viewModelLastNameError.getValue();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        viewModelFirstNameError = viewModel.getFirstNameError();
                    }
                    updateLiveDataRegistration(9, viewModelFirstNameError);


                    if (viewModelFirstNameError != null) {
                        viewModelFirstNameErrorGetValue = viewModelFirstNameError.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdd1L) != 0) {

            this.actionSignup.setEnabled(viewModelCheckInputViewModelFirstNameGetValueViewModelLastNameGetValueViewModelEmailAddressGetValueViewModelMobileNumberGetValueViewModelIdentityNumberGetValue);
        }
        // The email text mask 0xc01 holds only email's own bit plus 0xc00. Unlike the button mask,
        // an edit in another field does not rewrite this view.
        if ((dirtyFlags & 0xc01L) != 0) {

            TextViewBindingAdapter.setText(this.emailAddress, viewModelEmailAddressGetValue);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            ViewBindings.bindFocusChange(this.emailAddress, viewModelOnFocusEmail);
            ViewBindings.bindFocusChange(this.firstName, viewModelOnFocusFirstName);
            ViewBindings.bindFocusChange(this.identityNumber, viewModelOnFocusIdentity);
            ViewBindings.bindFocusChange(this.lastName, viewModelOnFocusLastName);
            ViewBindings.bindFocusChange(this.mobileNumber, viewModelOnFocusMobile);
        }
        // The watchers are attached only on a full rebind, not after every edit. Each watcher
        // calls its field's inverse listener, which is the only path by which typed text reaches
        // the model.
        if ((dirtyFlags & 0x800L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.emailAddress, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailAddressandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.firstName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, firstNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.identityNumber, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, identityNumberandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.lastName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, lastNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mobileNumber, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mobileNumberandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            ViewBindings.bindError(this.emailAddressInput, viewModelEmailAddressErrorGetValue);
        }
        // 0xd00 adds first name's own bit 0x100. The value the inverse listener wrote comes back
        // here. TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
        // so the cursor does not jump while the user types.
        if ((dirtyFlags & 0xd00L) != 0) {

            TextViewBindingAdapter.setText(this.firstName, viewModelFirstNameGetValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            ViewBindings.bindError(this.firstNameInput, viewModelFirstNameErrorGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            TextViewBindingAdapter.setText(this.identityNumber, viewModelIdentityNumberGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            ViewBindings.bindError(this.identityNumberInput, viewModelIdentityNumberErrorGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            TextViewBindingAdapter.setText(this.lastName, viewModelLastNameGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            ViewBindings.bindError(this.lastNameInput, viewModelLastNameErrorGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            TextViewBindingAdapter.setText(this.mobileNumber, viewModelMobileNumberGetValue);
        }
        // 0xc04 adds the mobile error bit 0x4 from slot 2; the value goes to mobileNumberInput.
        if ((dirtyFlags & 0xc04L) != 0) {

            ViewBindings.bindError(this.mobileNumberInput, viewModelMobileNumberErrorGetValue);
        }
    }
}
