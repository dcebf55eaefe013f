/*
 * Pushes text typed into the normal-signup screen back into the bound NormalSignupViewModel, which
 * completes two-way data binding for four text fields. Each instance is fixed to one field by
 * fieldIndex. When onChange runs, it reads that field's view from ScreenSignupNormalBindingImpl,
 * takes the current view model from the binding's mViewModel, and writes the text into the
 * matching MutableLiveData.
 */
package com.dravador.namola.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dravador.namola.features.onboarding.signup.normal.NormalSignupViewModel;

public final class SignupNormalInverseBindingListener implements InverseBindingListener {
    public final ScreenSignupNormalBindingImpl binding;
    /**
     * Selects the field: 0 is email address, 1 is first name and 2 is last name. Any other value,
     * including 3, negatives or larger numbers, falls to the mobile number field.
     */
    public final int fieldIndex;

    public SignupNormalInverseBindingListener(ScreenSignupNormalBindingImpl binding, int fieldIndex) {
        this.binding = binding;
        this.fieldIndex = fieldIndex;
    }

    /**
     * Reads the view's text with TextViewBindingAdapter.getTextString and stores it with
     * MutableLiveData.setValue, which must be called on the main thread.
     */
    @Override
    public final void onChange() {
        switch (fieldIndex) {
            case 0: {
                String inversePropertyValue = TextViewBindingAdapter.getTextString(binding.emailAddress);
                NormalSignupViewModel viewModel = binding.mViewModel;
                // If no view model is bound yet, or its getter returns null, the typed text is
                // dropped without an error.
                if (viewModel != null) {
                    MutableLiveData<String> data = viewModel.getEmailAddress();
                    if (data != null) {
                        data.setValue(inversePropertyValue);
                    }
                }
                break;
            }
            case 1: {
                String inversePropertyValue = TextViewBindingAdapter.getTextString(binding.firstName);
                NormalSignupViewModel viewModel = binding.mViewModel;
                if (viewModel != null) {
                    MutableLiveData<String> data = viewModel.getFirstName();
                    if (data != null) {
                        data.setValue(inversePropertyValue);
                    }
                }
                break;
            }
            case 2: {
                String inversePropertyValue = TextViewBindingAdapter.getTextString(binding.lastName);
                NormalSignupViewModel viewModel = binding.mViewModel;
                if (viewModel != null) {
                    MutableLiveData<String> data = viewModel.getLastName();
                    if (data != null) {
                        data.setValue(inversePropertyValue);
                    }
                }
                break;
            }
            // Covers index 3 and every out-of-range index, so a wrong index updates the mobile
            // number instead of throwing.
            default: {
                String inversePropertyValue = TextViewBindingAdapter.getTextString(binding.mobileNumber);
                NormalSignupViewModel viewModel = binding.mViewModel;
                if (viewModel != null) {
                    MutableLiveData<String> data = viewModel.getMobileNumber();
                    if (data != null) {
                        data.setValue(inversePropertyValue);
                    }
                }
                break;
            }
        }
    }
}
