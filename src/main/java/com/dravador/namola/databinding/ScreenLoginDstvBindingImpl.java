/*
 * Keeps the login screen's three text fields, their error layouts and the login button in step
 * with a view model, and passes the user's edits back through three inverse listeners. Changes
 * reach onFieldChange (LiveData) or setViewModel (a new model), which OR a bit into mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits, reads only the model
 * values the set bits call for, and writes them into the views. Six LiveData values are observed
 * through local slots 0 to 5, and slot n always sets bit 1 << n. The full-rebind bit 0x80 is part
 * of every mask, so invalidateAll refreshes every view.
 */
package com.dravador.namola.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dravador.namola.R;
import com.dravador.namola.core.common.bindings.ViewBindings;
import com.dravador.namola.features.onboarding.login.dstv.DstvLoginViewModel;

public class ScreenLoginDstvBindingImpl extends ScreenLoginDstvBinding  {

    /**
     * Extra view-to-slot entry for mapBindings: the view with id login_description lands in
     * bindings[8], which the constructor passes on as the description TextView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.login_description, 8);
    }
    // Inverse Binding Event Handlers
    public final DstvLoginInverseListener emailAddressandroidTextAttrChanged = new DstvLoginInverseListener(this, 0);
    public final DstvLoginInverseListener identityNumberandroidTextAttrChanged = new DstvLoginInverseListener(this, 1);
    public final DstvLoginInverseListener mobileNumberandroidTextAttrChanged = new DstvLoginInverseListener(this, 2);
    // Bits: 0x1 emailAddress, 0x2 emailAddressError, 0x4 mobileNumberError, 0x8 identityNumberError,
    // 0x10 mobileNumber, 0x20 identityNumber, 0x40 viewModel, 0x80 full rebind
    public long mDirtyFlags = -1L;

    public ScreenLoginDstvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array, indexes 0 to 8, with the root, the tagged views and
        // the id-mapped view. The private constructor then casts each slot to its expected view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ScreenLoginDstvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable slots, which matches the six LiveData registrations
        // made in executeBindings.
        super(bindingComponent, root, 6
            , (MaterialButton) bindings[7]
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[1]
            , (TextInputEditText) bindings[6]
            , (TextInputLayout) bindings[5]
            , (TextView) bindings[8]
            , (TextInputEditText) bindings[4]
            , (TextInputLayout) bindings[3]
            );
        // Clears the layout tags by which mapBindings found these views, including the root
        // NestedScrollView in bindings[0].
        this.actionLogin.setTag(null);
        this.emailAddress.setTag(null);
        this.emailAddressInput.setTag(null);
        this.identityNumber.setTag(null);
        this.identityNumberInput.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.mobileNumber.setTag(null);
        this.mobileNumberInput.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so the first executeBindings pass fills every view and installs the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x80 is part of every mask in executeBindings, so
                // other bits add nothing while a full rebind is pending.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the -1 start value. Only executeBindings clears
            // the field back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id used for the view model here and in notifyPropertyChanged. Any other id is
        // ignored and returns false.
        if (16 == variableId) {
            setViewModel((DstvLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DstvLoginViewModel ViewModel) {
        // The model is stored before the flag is raised, so the pass that requestRebind schedules
        // reads the new model. A null model skips every read, unregisters all six slots, gives the
        // fields null text and disables the login button.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 email, 1 email error, 2
        // mobile error, 3 identity error, 4 mobile, 5 identity. Only fieldId 0 marks anything
        // dirty. A false return, also for an unknown slot, means nothing changed.
        switch (localFieldId) {
            case 0 :
                return onChangeEmailAddress(fieldId);
            case 1 :
                return onChangeEmailAddressError(fieldId);
            case 2 :
                return onChangeMobileNumberError(fieldId);
            case 3 :
                return onChangeIdentityNumberError(fieldId);
            case 4 :
                return onChangeMobileNumber(fieldId);
            case 5 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Bit 0x1 is in masks 0xf1 and 0xc1 only, so an email change refreshes the email text and the
     * button's enabled state and nothing else.
     */
    public final boolean onChangeEmailAddress(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reaches only mask 0xc2, which re-reads the email error and binds it on the email
     * input layout.
     */
    public final boolean onChangeEmailAddressError(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches only mask 0xc4, the mobile error.
     */
    public final boolean onChangeMobileNumberError(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reaches only mask 0xc8, the identity error.
     */
    public final boolean onChangeIdentityNumberError(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reaches masks 0xf1 and 0xd0: the button state and the mobile text.
     */
    public final boolean onChangeMobileNumber(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared in one locked step. A change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<?> viewModelMobileNumberError = null;
        LiveData<String> viewModelIdentityNumber = null;
        boolean viewModelCheckInput = false;
        DstvLoginViewModel viewModel = mViewModel;
        LiveData<String> viewModelEmailAddress = null;
        String viewModelEmailAddressGetValue = null;
        String viewModelMobileNumberGetValue = null;
        LiveData<?> viewModelEmailAddressError = null;
        View.OnFocusChangeListener viewModelOnFocusMobile = null;
        View.OnFocusChangeListener viewModelOnFocusEmail = null;
        View.OnFocusChangeListener viewModelOnFocusIdentity = null;
        Object viewModelEmailAddressErrorGetValue = null;
        LiveData<?> viewModelIdentityNumberError = null;
        String viewModelIdentityNumberGetValue = null;
        LiveData<String> viewModelMobileNumber = null;
        Object viewModelIdentityNumberErrorGetValue = null;
        Object viewModelMobileNumberErrorGetValue = null;

        // 0xf1 is full rebind 0x80, model 0x40, identity 0x20, mobile 0x10 and email 0x1. Any of
        // the three inputs changing re-reads all three, because checkInput needs them together.
        // Example: typing in the mobile field sets 0x10, and 0x10 & 0xf1 is nonzero, so the button
        // is recomputed. 0x10 & 0xd0 rewrites the mobile text, while 0x10 & 0xc1 and 0x10 & 0xe0
        // are 0, so the email and identity fields are not rewritten.
        if ((dirtyFlags & 0xf1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emailAddress
                    viewModelEmailAddress = viewModel.getEmailAddress();
                    // read viewModel.mobileNumber
                    viewModelMobileNumber = viewModel.getMobileNumber();
                    // read viewModel.identityNumber
                    viewModelIdentityNumber = viewModel.getIdentityNumber();
                }


                // Slot numbers must match the cases in onFieldChange. Registering null, as when
                // the model is null, drops the observer previously held in that slot.
                updateLiveDataRegistration(0, viewModelEmailAddress);
                updateLiveDataRegistration(4, viewModelMobileNumber);
                updateLiveDataRegistration(5, viewModelIdentityNumber);


                if (viewModelEmailAddress != null) {
                    // read viewModel.emailAddress.getValue()
                    viewModelEmailAddressGetValue = viewModelEmailAddress.getValue();
                }
                if (viewModelMobileNumber != null) {
                    // read viewModel.mobileNumber.getValue()
                    viewModelMobileNumberGetValue = viewModelMobileNumber.getValue();
                }
                if (viewModelIdentityNumber != null) {
                    // read viewModel.identityNumber.getValue()
                    viewModelIdentityNumberGetValue = viewModelIdentityNumber.getValue();
                }

                // Without a model checkInput is skipped and the button stays disabled. With a
                // model, a null LiveData or unset value reaches checkInput as null.
                if (viewModel != null) {
                    // read viewModel.checkInput(viewModel.emailAddress.getValue(), viewModel.mobileNumber.getValue(), viewModel.identityNumber.getValue())
                    viewModelCheckInput = viewModel.checkInput(viewModelEmailAddressGetValue, viewModelMobileNumberGetValue, viewModelIdentityNumberGetValue);
                }
        }
        // Each error block follows the same pattern with its own bit: 0xc2 email, 0xc4 mobile,
        // 0xc8 identity.
        if ((dirtyFlags & 0xc2L) != 0) {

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
        // Focus listeners have no LiveData slot, so they are re-read only when the model is
        // replaced or on a full rebind.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onFocusMobile
                    viewModelOnFocusMobile = viewModel.getOnFocusMobile();
                    // read viewModel.onFocusEmail
                    viewModelOnFocusEmail = viewModel.getOnFocusEmail();
                    // read viewModel.onFocusIdentity
                    viewModelOnFocusIdentity = viewModel.getOnFocusIdentity();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mobileNumberError
                    viewModelMobileNumberError = viewModel.getMobileNumberError();
                }


                updateLiveDataRegistration(2, viewModelMobileNumberError);


                if (viewModelMobileNumberError != null) {
                    // read viewModel.mobileNumberError.getValue()
                    viewModelMobileNumberErrorGetValue = viewModelMobileNumberError.getValue();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.identityNumberError
                    viewModelIdentityNumberError = viewModel.getIdentityNumberError();
                }


                updateLiveDataRegistration(3, viewModelIdentityNumberError);


                if (viewModelIdentityNumberError != null) {
                    // read viewModel.identityNumberError.getValue()
                    viewModelIdentityNumberErrorGetValue = viewModelIdentityNumberError.getValue();
                }
        }
        // Uses the same mask as the read above, so setEnabled runs only in passes that evaluated
        // checkInput or found no model.
        if ((dirtyFlags & 0xf1L) != 0) {

            this.actionLogin.setEnabled(viewModelCheckInput);
        }
        // TextViewBindingAdapter.setText leaves the field alone when its text already matches, so
        // echoing the user's own edit back does not disturb typing.
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.emailAddress, viewModelEmailAddressGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            ViewBindings.bindFocusChange(this.emailAddress, viewModelOnFocusEmail);
            ViewBindings.bindFocusChange(this.identityNumber, viewModelOnFocusIdentity);
            ViewBindings.bindFocusChange(this.mobileNumber, viewModelOnFocusMobile);
        }
        // The watchers carry this binding's own listener fields, which never change. They are
        // therefore installed on a full rebind only, not when the model changes.
        if ((dirtyFlags & 0x80L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.emailAddress, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailAddressandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.identityNumber, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, identityNumberandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mobileNumber, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mobileNumberandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The error goes through as a plain Object: whatever the model's error LiveData holds,
            // or null when there is no model or value.
            ViewBindings.bindError(this.emailAddressInput, viewModelEmailAddressErrorGetValue);
        }
        // 0xe0 is full rebind, model or identity text slot bit 0x20.
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.identityNumber, viewModelIdentityNumberGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            ViewBindings.bindError(this.identityNumberInput, viewModelIdentityNumberErrorGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.mobileNumber, viewModelMobileNumberGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            ViewBindings.bindError(this.mobileNumberInput, viewModelMobileNumberErrorGetValue);
        }
    }
}
