/*
 * Maps the accounts layout's views into array slots, then keeps the next button's enabled state in
 * step with the view model's `accountSelected` LiveData. Setters and LiveData callbacks OR bits
 * into `mDirtyFlags` under the object lock and request a rebind. `executeBindings` then snapshots
 * and clears those bits, re-registers the LiveData for the current model and applies its value.
 * The bits are 0x1 for a changed `accountSelected` value, 0x2 for a replaced view model and 0x4
 * for a full refresh.
 */
package com.dravador.namola.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dravador.namola.R;

public class ScreenAccountsBindingImpl extends ScreenAccountsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views found by ID get slots 2 to 5. Slots 0 and 1 (the swipe-refresh root and the next
        // button) are not listed here, and the constructor clears their tags once mapping is done.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 2);
        sViewsWithIds.put(R.id.choose_account_description, 3);
        sViewsWithIds.put(R.id.accounts, 4);
        sViewsWithIds.put(R.id.constraintLayout4, 5);
    }

    public ScreenAccountsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, covering indices 0 to 5 of the `bindings` array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ScreenAccountsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot (index 0) is reserved, and `executeBindings` fills it with
        // `accountSelected`. The casts follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 1
            , (aglibs.loading.skeleton.layout.SkeletonRecyclerView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (aglibs.loading.skeleton.view.SkeletonTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.actionNext.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the button's enabled state is set even before any view
        // model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing whatever was pending with the "all" bit
                // 0x4, which the 0x7 mask in `executeBindings` covers.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the binding id of viewModel
        if (16 == variableId) {
            setViewModel((com.dravador.namola.features.onboarding.accounts.AccountsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravador.namola.features.onboarding.accounts.AccountsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model as replaced, so the next pass re-reads `accountSelected`
            // from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the one filled by `updateLiveDataRegistration(0, ...)`, so the object here
            // is always the `accountSelected` LiveData.
            case 0 :
                return onChangeViewModelAccountSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAccountSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAccountSelected, int fieldId) {
        // The flag is set and true returned only for `fieldId` 0. Any other `fieldId` returns
        // false without marking the binding dirty.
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
        // Copying and clearing inside the lock means a change that arrives while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelAccountSelectedGetValue = null;
        boolean androidxLifecycleMutableLiveDataJavaLangBooleanViewModelAccountSelectedGetValue = false;
        com.dravador.namola.features.onboarding.accounts.AccountsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAccountSelected = null;

        // Masking with 0x7 means any of the three flags recomputes the button state.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.accountSelected
                    viewModelAccountSelected = viewModel.getAccountSelected();
                }
                // This runs even when the value is null, so slot 0 always follows the current
                // model. After the model is replaced, the previous model's LiveData no longer
                // drives this binding.
                updateLiveDataRegistration(0, viewModelAccountSelected);


                if (viewModelAccountSelected != null) {
                    // read viewModel.accountSelected.getValue()
                    viewModelAccountSelectedGetValue = viewModelAccountSelected.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.accountSelected.getValue())
                androidxLifecycleMutableLiveDataJavaLangBooleanViewModelAccountSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAccountSelectedGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.actionNext.setEnabled(androidxLifecycleMutableLiveDataJavaLangBooleanViewModelAccountSelectedGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.accountSelected
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): all
    flag mapping end*/
}
