/*
 * Binds the add-place screen's layout to a PlacesViewModel, pushing the view model's placeName
 * LiveData into the place-name field and handing edits in that field to a listener. The
 * constructor resolves 19 views, clears their lookup tags and schedules a first bind. Later,
 * setViewModel and LiveData change callbacks set bits in mDirtyFlags, and executeBindings reads
 * and clears those bits to decide what to refresh. Bit 0x1 marks a placeName value change, 0x2 a
 * new view model and 0x4 a full invalidation, which is the only case that attaches the text
 * listener.
 */
package com.dravador.namola.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dravador.namola.R;

public class ScreenAddPlaceBindingImpl extends ScreenAddPlaceBinding  {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 (the root) and slot 1 (the
     * place-name field) are absent because they are located through their tags, which the
     * constructor then clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topAppBar, 2);
        sViewsWithIds.put(R.id.search, 3);
        sViewsWithIds.put(R.id.map, 4);
        sViewsWithIds.put(R.id.map_radius, 5);
        sViewsWithIds.put(R.id.map_marker_container, 6);
        sViewsWithIds.put(R.id.map_marker_radius, 7);
        sViewsWithIds.put(R.id.map_marker, 8);
        sViewsWithIds.put(R.id.constraintLayout13, 9);
        sViewsWithIds.put(R.id.drag_handle, 10);
        sViewsWithIds.put(R.id.drop_shadow, 11);
        sViewsWithIds.put(R.id.place_name_label, 12);
        sViewsWithIds.put(R.id.radius_label, 13);
        sViewsWithIds.put(R.id.constraintLayout12, 14);
        sViewsWithIds.put(R.id.radius_min, 15);
        sViewsWithIds.put(R.id.radius_selector, 16);
        sViewsWithIds.put(R.id.radius_max, 17);
        sViewsWithIds.put(R.id.action_add_place, 18);
    }

    /**
     * Passed to setTextWatcher as the text-attribute change listener, so edits typed into
     * placeName are reported through it.
     */
    public final TextAttrChangedListener placeNameandroidTextAttrChanged = new TextAttrChangedListener(this, 0);

    public ScreenAddPlaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, slots 0 to 18, matching the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private ScreenAddPlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields: only slot 0, the placeName LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.bottomsheet.BottomSheetDragHandleView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.dravador.namola.wrapper.maps.MapViewWrapper) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.SeekBar) bindings[16]
            , (com.dravador.namola.view.ArrayAdapterSearchView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // The lookup tags on the root and placeName are no longer needed once the views are
        // resolved.
        this.placeName.setTag(null);
        // Ties this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // Schedules the first bind; this replaces the all-ones start value of mDirtyFlags with
        // 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing is enough, because 0x4 alone passes every check in
        // executeBindings and so covers the other two bits.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use; any set bit, including the all-ones start
        // value, counts as pending.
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
        // 16 is the id this layout uses for viewModel; any other id is not handled and returns
        // false.
        if (16 == variableId) {
            setViewModel((com.dravador.namola.features.places.PlacesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravador.namola.features.places.PlacesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x2 makes the next executeBindings re-read placeName from the new view model;
        // notifyPropertyChanged then tells observers of this binding that viewModel changed.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the placeName LiveData registered in executeBindings; any other id is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlaceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlaceName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPlaceName, int fieldId) {
        // A fieldId of 0 stands for the whole value changing; setting 0x1 and returning true asks
        // for a rebind that re-reads the value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a change arriving while the bind runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelPlaceName = null;
        com.dravador.namola.features.places.PlacesViewModel viewModel = mViewModel;
        java.lang.String viewModelPlaceNameGet = null;

        // Any of the three bits re-resolves placeName: setViewModel leaves 0x2, and 0x2 & 0x7 is
        // non-zero, so the field is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.placeName
                    viewModelPlaceName = viewModel.getPlaceName();
                }
                // Moves observer slot 0 onto the current LiveData, or drops it when there is no
                // view model, so later value changes reach onFieldChange.
                updateLiveDataRegistration(0, viewModelPlaceName);


                if (viewModelPlaceName != null) {
                    // read viewModel.placeName.getValue()
                    viewModelPlaceNameGet = viewModelPlaceName.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or no LiveData, viewModelPlaceNameGet stays null and that null is
            // what the field receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeName, viewModelPlaceNameGet);
        }
        // Only a full invalidation (0x4) attaches the watcher, so it is installed once per
        // invalidateAll and not again when the view model or its value changes.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.placeName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, placeNameandroidTextAttrChanged);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.placeName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
