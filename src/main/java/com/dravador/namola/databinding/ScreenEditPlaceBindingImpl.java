/*
 * Implements the edit-place binding. The constructor maps the inflated tree into the base-class
 * fields. The binding keeps a bit set of pending changes. In executeBindings it pushes
 * PlacesViewModel.placeName into the placeName field and installs placeNameWatcher on it.
 * setViewModel, a change in the placeName LiveData and invalidateAll each set a dirty bit.
 * executeBindings copies and clears those bits under the instance lock and acts only on the bits
 * it tests. The two included notify-contacts bindings are invalidated, given the lifecycle owner
 * and executed along with this one.
 */
package com.dravador.namola.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.dravador.namola.R;

public class ScreenEditPlaceBindingImpl extends ScreenEditPlaceBinding  {

    /**
     * Describes which child layouts are included and at which slots of the 23-entry bindings array
     * they land.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 23 matches the slot count passed to mapBindings; slot 0 holds the CoordinatorLayout
        // root.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Both inclusions of layout_place_notify_contacts sit inside the view at slot 1 and are
        // stored as bindings at slots 4 and 5. The constructor passes these as the arrive and
        // leave bindings.
        sIncludes.setIncludes(1
            , new String[] {"layout_place_notify_contacts", "layout_place_notify_contacts"}
            , new int[] {4, 5}
            , new int[] {R.layout.layout_place_notify_contacts, R.layout.layout_place_notify_contacts});
        // Maps view ids to slots. The header include at slot 3 is listed here, so it arrives as a
        // plain View and is wrapped with LayoutPlaceNotificationHeaderBinding.bind in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_layout_place_notification_header, 3);
        sViewsWithIds.put(R.id.topAppBar, 6);
        sViewsWithIds.put(R.id.search, 7);
        sViewsWithIds.put(R.id.map, 8);
        sViewsWithIds.put(R.id.map_radius, 9);
        sViewsWithIds.put(R.id.map_marker_container, 10);
        sViewsWithIds.put(R.id.map_marker_radius, 11);
        sViewsWithIds.put(R.id.map_marker, 12);
        sViewsWithIds.put(R.id.place_details_sheet, 13);
        sViewsWithIds.put(R.id.drag_handle, 14);
        sViewsWithIds.put(R.id.drop_shadow, 15);
        sViewsWithIds.put(R.id.place_name_label, 16);
        sViewsWithIds.put(R.id.radius_label, 17);
        sViewsWithIds.put(R.id.constraintLayout12, 18);
        sViewsWithIds.put(R.id.radius_min, 19);
        sViewsWithIds.put(R.id.radius_selector, 20);
        sViewsWithIds.put(R.id.radius_max, 21);
        sViewsWithIds.put(R.id.action_remove_place, 22);
    }
    /**
     * Created once per binding; installed on placeName only when bit 0x10 is dirty.
     */
    public final ScreenTextInverseListener placeNameWatcher = new ScreenTextInverseListener(this, 1);
    /**
     * Bits: 0x1 leave contacts, 0x2 arrive contacts, 0x4 placeName LiveData, 0x8 viewModel, 0x10
     * full invalidation. The constructor replaces the -1 start value with 0x10 through
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ScreenEditPlaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and fills a 23-slot array, using sIncludes and
        // sViewsWithIds to place each view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ScreenEditPlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, ids 0 to 2 as handled in onFieldChange; each
        // cast must match the view type found at that slot.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.google.android.material.bottomsheet.BottomSheetDragHandleView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , bindings[3] != null ? LayoutPlaceNotificationHeaderBinding.bind((android.view.View) bindings[3]) : null
            , (com.dravador.namola.databinding.LayoutPlaceNotifyContactsBinding) bindings[4]
            , (com.dravador.namola.databinding.LayoutPlaceNotifyContactsBinding) bindings[5]
            , (com.dravador.namola.wrapper.maps.MapViewWrapper) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.SeekBar) bindings[20]
            , (com.dravador.namola.view.ArrayAdapterSearchView) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            );
        // Registers both included bindings as children of this one so they are run under it.
        setContainedBinding(this.layoutPlaceNotifyContactsArrive);
        setContainedBinding(this.layoutPlaceNotifyContactsLeave);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.placeName.setTag(null);
        // Tags the root with this binding so it can be looked up from the view; invalidateAll then
        // schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags, because 0x10 alone passes both the 0x1c and the 0x10
        // tests in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated after the lock is released; requestRebind then schedules a
        // pass.
        layoutPlaceNotifyContactsArrive.invalidateAll();
        layoutPlaceNotifyContactsLeave.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock that writers use; the result is true if this
        // binding or either included one has work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutPlaceNotifyContactsArrive.hasPendingBindings()) {
            return true;
        }
        if (layoutPlaceNotifyContactsLeave.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only for the viewModel id; any other id returns false, which tells the caller
        // the variable does not belong to this layout.
        boolean variableSet = true;
        // 16 is the id of the viewModel variable
        if (16 == variableId) {
            setViewModel((com.dravador.namola.features.places.PlacesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dravador.namola.features.places.PlacesViewModel ViewModel) {
        // Assigns before flagging, so the pass triggered here sees the new model; bit 0x8 makes
        // executeBindings reread placeName from it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Announces the viewModel property change, then requests a rebind of this binding.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both included bindings so their LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutPlaceNotifyContactsArrive.setLifecycleOwner(lifecycleOwner);
        layoutPlaceNotifyContactsLeave.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which observed value changed; true reports a change that needs a
        // rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onContactsLeaveChanged(fieldId);
            case 1 :
                return onContactsArriveChanged(fieldId);
            case 2 :
                return onChangeViewModelPlaceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x2 and returns true; any other id returns false and leaves the
     * flags unchanged.
     */
    public final boolean onContactsArriveChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onContactsLeaveChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the placeName LiveData: fieldId 0 sets bit 0x4, which makes the next pass
     * reread its value.
     */
    private boolean onChangeViewModelPlaceName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPlaceName, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing in one locked step means a flag set while this pass runs is
            // kept for the next pass instead of lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPlaceNameGetValue = null;
        com.dravador.namola.features.places.PlacesViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPlaceName = null;

        // 0x1c is 0x4 | 0x8 | 0x10, so a LiveData change, a new view model or a full invalidation
        // each require rereading placeName. Example: after setViewModel alone the flags are 0x8,
        // so this block runs but the 0x10 watcher block does not.
        if ((dirtyFlags & 0x1cL) != 0) {



                // With a null view model the LiveData stays null, and the field is set to null
                // text below.
                if (viewModel != null) {
                    // read viewModel.placeName
                    viewModelPlaceName = viewModel.getPlaceName();
                }
                // Observes the current LiveData as local field 2 and drops any earlier one, so
                // later emissions reach onChangeViewModelPlaceName.
                updateLiveDataRegistration(2, viewModelPlaceName);


                if (viewModelPlaceName != null) {
                    // read viewModel.placeName.getValue()
                    viewModelPlaceNameGetValue = viewModelPlaceName.getValue();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Uses the same mask as the read above, so the text written is the value just read,
            // null included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeName, viewModelPlaceNameGetValue);
        }
        // Only a full invalidation installs the watcher; a model or LiveData change alone does not
        // reinstall it.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.placeName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, placeNameWatcher);
        }
        // Included bindings run after this binding's own expressions, arrive before leave.
        executeBindingsOn(layoutPlaceNotifyContactsArrive);
        executeBindingsOn(layoutPlaceNotifyContactsLeave);
    }
}
