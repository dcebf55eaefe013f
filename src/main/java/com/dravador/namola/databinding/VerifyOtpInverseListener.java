/*
 * Copies each of the four one-time-code boxes on the verification screen into its own pin LiveData
 * on the view model, with one listener instance per box chosen by index. On each change reported
 * by the binding framework, the box's text is read as a String and set on the matching pin. The
 * four digits are therefore kept as separate values rather than one combined code.
 */
package com.dravador.namola.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dravador.namola.features.onboarding.otp.VerifyOtpViewModel;

/**
 * Index order does not follow pin order. 0 writes pin1 from firstCode, 1 writes pin4 from
 * fourthCode, 2 writes pin2 from secondCode, and any other index writes pin3 from thirdCode.
 */
public final class VerifyOtpInverseListener implements InverseBindingListener {
    public final int index;
    public final ScreenOnboardingVerifyOtpBindingImpl binding;

    public VerifyOtpInverseListener(ScreenOnboardingVerifyOtpBindingImpl binding, int index) {
        this.index = index;
        this.binding = binding;
    }


    @Override
    public final void onChange() {
        // Numbering the boxes by position would cross them: passing 3 to mean the fourth box still
        // reaches default and fills pin3 from thirdCode.
        switch(index) {
            case 0: {
                String tmpValue0a = TextViewBindingAdapter.getTextString(binding.firstCode);
                VerifyOtpViewModel viewModel = binding.mViewModel;
                MutableLiveData<String> viewModelPin1 = null;
                viewModelPin1 = (viewModel != null) ? viewModel.getPin1() : null;


                // With no view model or a null pin LiveData the digit is dropped without error.
                // setValue must be called on the main thread.
                if ((viewModel != null)) {
                    if (viewModelPin1 != null) {
                        viewModelPin1.setValue(((String) (tmpValue0a)));
                    }
                }
                break;
            }
            case 1: {
                String tmpValue0a = TextViewBindingAdapter.getTextString(binding.fourthCode);
                VerifyOtpViewModel viewModel = binding.mViewModel;
                MutableLiveData<String> viewModelPin4 = null;
                viewModelPin4 = (viewModel != null) ? viewModel.getPin4() : null;


                if ((viewModel != null)) {
                    if (viewModelPin4 != null) {
                        viewModelPin4.setValue(((String) (tmpValue0a)));
                    }
                }
                break;
            }
            case 2: {
                String tmpValue0a = TextViewBindingAdapter.getTextString(binding.secondCode);
                VerifyOtpViewModel viewModel = binding.mViewModel;
                MutableLiveData<String> viewModelPin2 = null;
                viewModelPin2 = (viewModel != null) ? viewModel.getPin2() : null;


                if ((viewModel != null)) {
                    if (viewModelPin2 != null) {
                        viewModelPin2.setValue(((String) (tmpValue0a)));
                    }
                }
                break;
            }
            default: {
                String tmpValue0a = TextViewBindingAdapter.getTextString(binding.thirdCode);
                VerifyOtpViewModel viewModel = binding.mViewModel;
                MutableLiveData<String> viewModelPin3 = null;
                viewModelPin3 = (viewModel != null) ? viewModel.getPin3() : null;


                if ((viewModel != null)) {
                    if (viewModelPin3 != null) {
                        viewModelPin3.setValue(((String) (tmpValue0a)));
                    }
                }
                break;
            }
        }
    }
}
