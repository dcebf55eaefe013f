/*
 * Passes edits in the add-place screen's name field back into PlacesViewModel.placeName, so the
 * two-way binding keeps the view model current.
 */
package com.dravador.namola.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dravador.namola.features.places.PlacesViewModel;

/**
 * Copies the add-place screen's name field back into its view model (index 0, the only one).
 */
public final class TextAttrChangedListener implements InverseBindingListener {
    public final int index;
    public final ScreenAddPlaceBindingImpl binding;

    public TextAttrChangedListener(ScreenAddPlaceBindingImpl binding, int index) {
        this.index = index;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        String value = TextViewBindingAdapter.getTextString(binding.placeName);
        PlacesViewModel viewModel = binding.mViewModel;
        // When the binding has no view model, or placeName is null, the typed text is dropped and
        // nothing is set.
        MutableLiveData<String> placeName = (viewModel != null) ? viewModel.getPlaceName() : null;
        if (placeName != null) {
            placeName.setValue(value);
        }
    }
}
