/*
 * Concrete binding for screen_paywall_plans that drives two views from its inputs. The DSTV
 * checkbox visibility follows the negated isDstvMember, and the start-trial button's enabled state
 * follows the view model's planSelected LiveData. Setters and the LiveData callback set bits in
 * mDirtyFlags and request a rebind; executeBindings takes and clears the bits and refreshes just
 * the views whose inputs changed. The constructor's invalidateAll forces the first full pass.
 */
package com.dravador.namola.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravador.namola.R;

public class ScreenPaywallPlansBindingImpl extends ScreenPaywallPlansBinding  {

    /**
     * Slots 3 to 8 hold views with no expressions. Slots 0 to 2 hold the SwipeRefreshLayout root
     * and the two bound controls, whose tags the constructor clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.plans_content, 3);
        sViewsWithIds.put(R.id.imageView5, 4);
        sViewsWithIds.put(R.id.textView16, 5);
        sViewsWithIds.put(R.id.plan_period, 6);
        sViewsWithIds.put(R.id.plans, 7);
        sViewsWithIds.put(R.id.privacy_and_terms_declaration, 8);
    }

    public ScreenPaywallPlansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ScreenPaywallPlansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which holds planSelected.
        super(bindingComponent, root, 1
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (segmented_control.widget.custom.android.com.segmentedcontrol.SegmentedControl) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        this.actionCheckDstv.setTag(null);
        this.actionStartTrial.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 belongs to both masks tested in executeBindings, 0xa and 0xd, so on its
                // own it refreshes both views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 5 is the isDstvMember variable id, 16 the viewModel variable id
        if (5 == variableId) {
            setIsDstvMember((java.lang.Boolean) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.dravador.namola.features.paywall.PaywallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDstvMember(@Nullable java.lang.Boolean IsDstvMember) {
        this.mIsDstvMember = IsDstvMember;
        synchronized(this) {
            // Bit 0x2 is only in mask 0xa, so a new membership value updates the checkbox and
            // leaves the button untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dravador.namola.features.paywall.PaywallViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is only in mask 0xd: the next pass re-reads planSelected and re-registers
            // its observer against the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the planSelected LiveData registered in executeBindings. A whole-value change
        // raises bit 0x1, which lands in mask 0xd and refreshes the button.
        switch (localFieldId) {
            case 0 :
                // field id 0 means that the whole value changed
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and zero happen under one lock, so a bit set while the views are being updated is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isDstvMember = mIsDstvMember;
        boolean isDstvMemberBooleanFalseBoolean= false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPlanSelected = null;
        com.dravador.namola.features.paywall.PaywallViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelPlanSelectedAndroidxLifecycleMutableLiveDataJavaLangBooleanValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPlanSelected = false;

        // Example: isDstvMember null or false unboxes to false, so true is passed to setVisible;
        // only Boolean.TRUE passes false.
        if ((dirtyFlags & 0xaL) != 0) {



                // read !androidx.databinding.ViewDataBinding.safeUnbox(isDstvMember)
                isDstvMemberBooleanFalseBoolean = !androidx.databinding.ViewDataBinding.safeUnbox(isDstvMember);
        }
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.planSelected
                    viewModelPlanSelected = viewModel.getPlanSelected();
                }
                // Registering on each pass lets the observer follow a replaced view model or
                // LiveData instance.
                updateLiveDataRegistration(0, viewModelPlanSelected);


                if (viewModelPlanSelected != null) {
                    // read viewModel.planSelected.getValue()
                    viewModelPlanSelectedAndroidxLifecycleMutableLiveDataJavaLangBooleanValue = viewModelPlanSelected.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.planSelected.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelPlanSelected = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlanSelectedAndroidxLifecycleMutableLiveDataJavaLangBooleanValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.dravador.namola.core.common.bindings.ViewBindings.setVisible(this.actionCheckDstv, isDstvMemberBooleanFalseBoolean);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.actionStartTrial.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelPlanSelected);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.planSelected
        flag 1 (0x2L): isDstvMember
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
