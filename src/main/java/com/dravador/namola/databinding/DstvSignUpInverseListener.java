/*
 * Pushes edits from the DSTV sign-up screen's five text fields back into its view model for
 * two-way binding. Each instance serves one field, chosen by its index. On every change reported
 * by the binding framework, onChange reads that field's text as a String and sets it on the
 * matching MutableLiveData of whatever view model the binding holds at that moment.
 */
package com.dravador.namola.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dravador.namola.features.onboarding.signup.dstv.DstvSignUpViewModel;

/**
 * Index 0 maps to email address, 1 to first name, 2 to identity number and 3 to last name.
 * Anything else maps to mobile number, so 4 and 7 both write the mobile number.
 */
public final class DstvSignUpInverseListener implements InverseBindingListener {
    public final int index;
    public final ScreenSignupDstvBindingImpl binding;

    public DstvSignUpInverseListener(ScreenSignupDstvBindingImpl binding, int index) {
        this.index = index;
        this.binding = binding;
    }


    @Override
    public final void onChange() {
        // The view model is fetched from the binding on each change, so replacing the binding's
        // model redirects later edits without creating new listeners.
        switch(index) {
            case 0: {
                String tmpValue0a = TextViewBindingAdapter.getTextString(binding.emailAddress);
                DstvSignUpViewModel viewModel = binding.mViewModel;
                MutableLiveData<String> viewModelEmailAddress = null;
                viewModelEmailAddress = (viewModel != null) ? viewModel.getEmailAddress() : null;


                // A missing view model or a null LiveData makes the change a no-op: the text is
                // lost, not queued. setValue must be called on the main thread.
                if ((viewModel != null)) {
                    if (viewModelEmailAddress != null) {
                        viewModelEmailAddress.setValue(((String) (tmpValue0a)));
                    }
                }
                break;
            }
            case 1: {
                String tmpValue0a = TextViewBindingAdapter.getTextString(binding.firstName);
                DstvSignUpViewModel viewModel = binding.mViewModel;
                MutableLiveData<String> viewModelFirstName = null;
                viewModelFirstName = (viewModel != null) ? viewModel.getFirstName() : null;


                if ((viewModel != null)) {
                    if (viewModelFirstName != null) {
                        viewModelFirstName.setValue(((String) (tmpValue0a)));
                    }
                }
                break;
            }
            case 2: {
                String tmpValue0a = TextViewBindingAdapter.getTextString(binding.identityNumber);
                DstvSignUpViewModel viewModel = binding.mViewModel;
                MutableLiveData<String> viewModelIdentityNumber = null;
                viewModelIdentityNumber = (viewModel != null) ? viewModel.getIdentityNumber() : null;


                if ((viewModel != null)) {
                    if (viewModelIdentityNumber != null) {
                        viewModelIdentityNumber.setValue(((String) (tmpValue0a)));
                    }
                }
                break;
            }
            case 3: {
                String tmpValue0a = TextViewBindingAdapter.getTextString(binding.lastName);
                DstvSignUpViewModel viewModel = binding.mViewModel;
                MutableLiveData<String> viewModelLastName = null;
                viewModelLastName = (viewModel != null) ? viewModel.getLastName() : null;


                if ((viewModel != null)) {
                    if (viewModelLastName != null) {
                        viewModelLastName.setValue(((String) (tmpValue0a)));
                    }
                }
                break;
            }
            // The default case catches every index above 3 and any negative one. A sixth field
            // therefore needs its own case before this one, or its text would be written into the
            // mobile number.
            default: {
                String tmpValue0a = TextViewBindingAdapter.getTextString(binding.mobileNumber);
                DstvSignUpViewModel viewModel = binding.mViewModel;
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
