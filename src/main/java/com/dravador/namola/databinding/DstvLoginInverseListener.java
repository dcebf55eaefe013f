/*
 * Pushes edits from the DSTV login screen's text fields back into its view model, completing
 * two-way binding. Each instance is fixed to one field by its index. When the binding framework
 * reports a change, onChange reads that field's current text as a String and stores it in the
 * matching MutableLiveData on the binding's current view model.
 */
package com.dravador.namola.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dravador.namola.features.onboarding.login.dstv.DstvLoginViewModel;

/**
 * Index 0 maps to the email address field and 1 to the identity number field. Every other value,
 * negatives included, maps to the mobile number field.
 */
public final class DstvLoginInverseListener implements InverseBindingListener {
    public final int index;
    public final ScreenLoginDstvBindingImpl binding;

    public DstvLoginInverseListener(ScreenLoginDstvBindingImpl binding, int index) {
        this.index = index;
        this.binding = binding;
    }


    @Override
    public final void onChange() {
        // The view model is read from the binding on every call rather than kept here, so a model
        // set on the binding later still receives the text.
        switch(index) {
            case 0: {
                String tmpValue0a = TextViewBindingAdapter.getTextString(binding.emailAddress);
                DstvLoginViewModel viewModel = binding.mViewModel;
                MutableLiveData<String> viewModelEmailAddress = null;
                viewModelEmailAddress = (viewModel != null) ? viewModel.getEmailAddress() : null;


                // With no view model yet, or a null LiveData, the typed text is dropped without
                // any error. Because setValue is used, this must run on the main thread.
                if ((viewModel != null)) {
                    if (viewModelEmailAddress != null) {
                        viewModelEmailAddress.setValue(((String) (tmpValue0a)));
                    }
                }
                break;
            }
            case 1: {
                String tmpValue0a = TextViewBindingAdapter.getTextString(binding.identityNumber);
                DstvLoginViewModel viewModel = binding.mViewModel;
                MutableLiveData<String> viewModelIdentityNumber = null;
                viewModelIdentityNumber = (viewModel != null) ? viewModel.getIdentityNumber() : null;


                if ((viewModel != null)) {
                    if (viewModelIdentityNumber != null) {
                        viewModelIdentityNumber.setValue(((String) (tmpValue0a)));
                    }
                }
                break;
            }
            default: {
                String tmpValue0a = TextViewBindingAdapter.getTextString(binding.mobileNumber);
                DstvLoginViewModel viewModel = binding.mViewModel;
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
