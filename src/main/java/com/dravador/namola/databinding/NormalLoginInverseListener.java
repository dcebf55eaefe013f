/*
 * Pushes edits from the normal login screen's email and mobile number fields back into its view
 * model for two-way binding. The index picks the field. On each change, onChange reads the text as
 * a String and sets it on the matching MutableLiveData of the binding's current view model.
 */
package com.dravador.namola.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dravador.namola.features.onboarding.login.normal.NormalLoginViewModel;

/**
 * Index 0 maps to the email address field. Any other value maps to the mobile number field.
 */
public final class NormalLoginInverseListener implements InverseBindingListener {
    public final int index;
    public final ScreenLoginNormalBindingImpl binding;

    public NormalLoginInverseListener(ScreenLoginNormalBindingImpl binding, int index) {
        this.index = index;
        this.binding = binding;
    }


    @Override
    public final void onChange() {
        switch(index) {
            case 0: {
                String tmpValue0a = TextViewBindingAdapter.getTextString(binding.emailAddress);
                NormalLoginViewModel viewModel = binding.mViewModel;
                MutableLiveData<String> viewModelEmailAddress = null;
                viewModelEmailAddress = (viewModel != null) ? viewModel.getEmailAddress() : null;


                // Without a view model or with a null LiveData the text is silently discarded.
                // setValue must run on the main thread.
                if ((viewModel != null)) {
                    if (viewModelEmailAddress != null) {
                        viewModelEmailAddress.setValue(((String) (tmpValue0a)));
                    }
                }
                break;
            }
            default: {
                String tmpValue0a = TextViewBindingAdapter.getTextString(binding.mobileNumber);
                NormalLoginViewModel viewModel = binding.mViewModel;
                MutableLiveData<String> viewModelMobileNumber = null;
                viewModelMobileNumber = (viewModel != null) ? viewModel.getMobileNumber() : null;


                if ((viewModel != null)) {
                    if (viewModelMobileNumber != null) {
                        viewModelMobileNumber.setValue(((String) (tmpValue0a)));
                    }
                }
                break;
            }
        }
    }
}
