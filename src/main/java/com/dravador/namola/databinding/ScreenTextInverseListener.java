/*
 * Routes text edits from three different screens into their view models for two-way binding. The
 * binding is held only as a ViewDataBinding. Each index casts it to the concrete screen binding
 * that branch expects before reading its text field and setting the view model's MutableLiveData.
 */
package com.dravador.namola.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dravador.namola.features.paywall.PaywallViewModel;
import com.dravador.namola.features.places.PlacesViewModel;

/**
 * Index 0 expects an add-place binding, 1 an edit-place binding, and any other value a paywall
 * opt-in binding. Pairing an index with a binding of another type throws ClassCastException on the
 * first change.
 */
public final class ScreenTextInverseListener implements InverseBindingListener {
    public final int index;
    public final ViewDataBinding binding;

    public ScreenTextInverseListener(ViewDataBinding binding, int index) {
        this.index = index;
        this.binding = binding;
    }


    @Override
    public final void onChange() {
        switch(index) {
            case 0: {
                ScreenAddPlaceBinding binding = (ScreenAddPlaceBindingImpl) this.binding;
                String tmpValue0a = TextViewBindingAdapter.getTextString(binding.placeName);
                PlacesViewModel viewModel = binding.mViewModel;
                MutableLiveData<String> viewModelPlaceName = null;
                viewModelPlaceName = (viewModel != null) ? viewModel.getPlaceName() : null;


                // With no view model or a null LiveData the edit is dropped without error.
                // setValue must run on the main thread.
                if ((viewModel != null)) {
                    if (viewModelPlaceName != null) {
                        viewModelPlaceName.setValue(((String) (tmpValue0a)));
                    }
                }
                break;
            }
            case 1: {
                ScreenEditPlaceBinding binding = (ScreenEditPlaceBindingImpl) this.binding;
                String tmpValue0a = TextViewBindingAdapter.getTextString(binding.placeName);
                PlacesViewModel viewModel = binding.mViewModel;
                MutableLiveData<String> viewModelPlaceName = null;
                viewModelPlaceName = (viewModel != null) ? viewModel.getPlaceName() : null;


                if ((viewModel != null)) {
                    if (viewModelPlaceName != null) {
                        viewModelPlaceName.setValue(((String) (tmpValue0a)));
                    }
                }
                break;
            }
            default: {
                // Both place screens write through PlacesViewModel.getPlaceName and differ only in
                // which binding supplies the text. This branch instead writes the paywall model's
                // identity number.
                ScreenPaywallDstvOptinBinding binding = (ScreenPaywallDstvOptinBindingImpl) this.binding;
                String tmpValue0a = TextViewBindingAdapter.getTextString(binding.identityNumber);
                PaywallViewModel viewModel = binding.mViewModel;
                MutableLiveData<String> viewModelIdentityNumber = null;
                viewModelIdentityNumber = (viewModel != null) ? viewModel.getIdentityNumber() : null;


                if ((viewModel != null)) {
                    if (viewModelIdentityNumber != null) {
                        viewModelIdentityNumber.setValue(((String) (tmpValue0a)));
                    }
                }
                break;
            }
        }
    }
}
