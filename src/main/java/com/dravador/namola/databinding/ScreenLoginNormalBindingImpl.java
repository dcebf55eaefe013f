/*
 * Binds the email and mobile fields, their error layouts and the login button of
 * screen_login_normal to a view model, and passes user edits back through two inverse listeners.
 * LiveData changes arrive in onFieldChange and a new model arrives in setViewModel. Each ORs one
 * bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits and
 * updates only the views whose masks intersect them. Four LiveData values use local slots 0 to 3,
 * with slot n setting bit 1 << n, and the full-rebind bit 0x20 appears in every mask.
 */
package com.dravador.namola.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dravador.namola.R;
import com.dravador.namola.core.common.bindings.ViewBindings;
import com.dravador.namola.features.onboarding.login.normal.NormalLoginViewModel;

public class ScreenLoginNormalBindingImpl extends ScreenLoginNormalBinding  {

    /**
     * Views found by id rather than by layout tag, each with its slot in the bindings array. Slots
     * 6 to 13 hold the description, divider, left and right views, textView10 and the remaining
     * image and text views passed to the base constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.login_description, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.left, 8);
        sViewsWithIds.put(R.id.textView10, 9);
        sViewsWithIds.put(R.id.right, 10);
        sViewsWithIds.put(R.id.action_goto_dstv_signup, 11);
        sViewsWithIds.put(R.id.already_exist_action_login, 12);
        sViewsWithIds.put(R.id.action_goto_sign_up, 13);
    }
    // Inverse Binding Event Handlers
    public final NormalLoginInverseListener emailAddressandroidTextAttrChanged = new NormalLoginInverseListener(this, 0);
    public final NormalLoginInverseListener mobileNumberandroidTextAttrChanged = new NormalLoginInverseListener(this, 1);
    // Bits: 0x1 emailAddress, 0x2 emailAddressError, 0x4 mobileNumberError, 0x8 mobileNumber,
    // 0x10 viewModel, 0x20 full rebind
    public long mDirtyFlags = -1L;

    public ScreenLoginNormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: 0 is the root, 1 to 5 are the tagged bound views, and 6 to 13 are the
        // id-mapped views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ScreenLoginNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable slots, one for each LiveData registered in executeBindings.
        super(bindingComponent, root, 4
            , (ImageView) bindings[11]
            , (TextView) bindings[13]
            , (MaterialButton) bindings[5]
            , (TextView) bindings[12]
            , (ConstraintLayout) bindings[7]
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[1]
            , (View) bindings[8]
            , (TextView) bindings[6]
            , (TextInputEditText) bindings[4]
            , (TextInputLayout) bindings[3]
            , (View) bindings[10]
            , (TextView) bindings[9]
            );
        // Only the tagged views and the root have their tags cleared. The id-mapped views are left
        // as they are.
        this.actionLogin.setTag(null);
        this.emailAddress.setTag(null);
        this.emailAddressInput.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.mobileNumber.setTag(null);
        this.mobileNumberInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned outright, because 0x20 is in every mask, so a full rebind already
                // covers every other bit.
                mDirtyFlags = 0x20L;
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
        // Same view-model id 16 as notifyPropertyChanged. Other ids return false and change
        // nothing.
        if (16 == variableId) {
            setViewModel((NormalLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NormalLoginViewModel ViewModel) {
        // With a null model every read is skipped, all four slots are unregistered, both fields
        // get null text and the login button is disabled.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the slots given to updateLiveDataRegistration: 0 email, 1 email error, 2
        // mobile error, and 3 mobile text, which is handled inline with bit 0x8. Only fieldId 0
        // counts as a change.
        switch (localFieldId) {
            case 0 :
                return onChangeEmailAddress(fieldId);
            case 1 :
                return onChangeEmailAddressError(fieldId);
            case 2 :
                return onChangeMobileNumberError(fieldId);
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Bit 0x1 is in masks 0x39 and 0x31, so an email change refreshes the email text and the
     * button state.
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
     * Bit 0x2 reaches only mask 0x32, the email error.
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
     * Bit 0x4 reaches only mask 0x34, the mobile error.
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so bits set by changes during this pass survive for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<?> viewModelMobileNumberError = null;
        boolean viewModelCheckInput = false;
        NormalLoginViewModel viewModel = mViewModel;
        LiveData<String> viewModelEmailAddress = null;
        String viewModelEmailAddressGetValue = null;
        Object viewModelMobileNumberErrorGetValue = null;
        LiveData<?> viewModelEmailAddressError = null;
        View.OnFocusChangeListener viewModelOnFocusMobile = null;
        View.OnFocusChangeListener viewModelOnFocusEmail = null;
        Object viewModelEmailAddressErrorGetValue = null;
        LiveData<String> viewModelMobileNumber = null;
        String viewModelMobileNumberGetValue = null;

        // 0x39 is full rebind 0x20, model 0x10, mobile 0x8 and email 0x1, so either input changing
        // re-reads both values for checkInput. Example: a dirty value of 0x8 gives 0x8 & 0x39 =
        // 0x8, which refreshes both values and the button. 0x8 & 0x38 rewrites the mobile text,
        // and 0x8 & 0x31 = 0 leaves the email field alone.
        if ((dirtyFlags & 0x39L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emailAddress
                    viewModelEmailAddress = viewModel.getEmailAddress();
                    // read viewModel.mobileNumber
                    viewModelMobileNumber = viewModel.getMobileNumber();
                }


                // Slot numbers must agree with the cases in onFieldChange. Passing a null LiveData
                // drops the observer previously held in that slot.
                updateLiveDataRegistration(0, viewModelEmailAddress);
                updateLiveDataRegistration(3, viewModelMobileNumber);


                if (viewModelEmailAddress != null) {
                    // read viewModel.emailAddress.getValue()
                    viewModelEmailAddressGetValue = viewModelEmailAddress.getValue();
                }
                if (viewModelMobileNumber != null) {
                    // read viewModel.mobileNumber.getValue()
                    viewModelMobileNumberGetValue = viewModelMobileNumber.getValue();
                }

                // Without a model the button stays disabled. A null LiveData or unset value
                // reaches checkInput as null.
                if (viewModel != null) {
                    // read viewModel.checkInput(viewModel.emailAddress.getValue(), viewModel.mobileNumber.getValue())
                    viewModelCheckInput = viewModel.checkInput(viewModelEmailAddressGetValue, viewModelMobileNumberGetValue);
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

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
        // Focus listeners are not observed, so only a new model or a full rebind re-reads them.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onFocusMobile
                    viewModelOnFocusMobile = viewModel.getOnFocusMobile();
                    // read viewModel.onFocusEmail
                    viewModelOnFocusEmail = viewModel.getOnFocusEmail();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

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
        // Same mask as the read above, so setEnabled runs only in passes that evaluated checkInput
        // or found no model.
        if ((dirtyFlags & 0x39L) != 0) {

            this.actionLogin.setEnabled(viewModelCheckInput);
        }
        // TextViewBindingAdapter.setText skips the write when the text already matches, so echoing
        // the user's own typing back does not disturb editing.
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.emailAddress, viewModelEmailAddressGetValue);
        }
        // Both focus listeners come from the 0x30 read block above and are null when there is no
        // model.
        if ((dirtyFlags & 0x30L) != 0) {

            ViewBindings.bindFocusChange(this.emailAddress, viewModelOnFocusEmail);
            ViewBindings.bindFocusChange(this.mobileNumber, viewModelOnFocusMobile);
        }
        // The watchers carry listener fields of this binding that never change, so they are
        // installed on a full rebind only, not on a model change.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.emailAddress, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailAddressandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mobileNumber, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mobileNumberandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The error goes through as a plain Object, null when there is no model or no value.
            ViewBindings.bindError(this.emailAddressInput, viewModelEmailAddressErrorGetValue);
        }
        // 0x38 is full rebind, model or mobile text slot bit 0x8.
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.mobileNumber, viewModelMobileNumberGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            ViewBindings.bindError(this.mobileNumberInput, viewModelMobileNumberErrorGetValue);
        }
    }
}
