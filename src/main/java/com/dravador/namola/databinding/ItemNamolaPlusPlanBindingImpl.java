/*
 * Fills the plan item's name and member-count texts from a Plan, and uses a bit mask of dirty
 * flags to decide what to recompute. setPlan and invalidateAll set bits and request a rebind.
 * executeBindings later takes the mask and clears it under a lock. It then builds the member text
 * by branching on maxMembers: 1 gives the single-member string, 2 the two-member string, and any
 * other value the min-to-max range string. The price view is located but never written here.
 */
package com.dravador.namola.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravador.namola.R;
import com.dravador.namola.core.model.plans.SubscriptionPlanData;

public class ItemNamolaPlusPlanBindingImpl extends ItemNamolaPlusPlanBinding {

    /**
     * Only plan_price is found by its id and placed at slot 3. Slots 0 to 2 are found by the
     * binding tags that the constructor clears afterwards.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.plan_price, 3);
    }

    public ItemNamolaPlusPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots are collected from root before the private constructor splits them into
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemNamolaPlusPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 2 is the members text, 1 the name, 3 the price and 0 the root layout. Zero
        // local fields means no observable objects are tracked.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            );
        this.planMembers.setTag(null);
        this.planName.setTag(null);
        this.plusPlan.setTag(null);
        setRootTag(root);
        // Forces a full first bind, so the texts are filled even before setPlan is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 is dropped. executeBindings tests
                // 0x3, and 0x2 alone therefore still rebuilds both texts.
                mDirtyFlags = 0x2L;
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
        // 10 is the id of the plan variable. Any other id returns false so the caller knows it was
        // not handled.
        if (10 == variableId) {
            setPlan((SubscriptionPlanData.Plan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlan(@Nullable SubscriptionPlanData.Plan Plan) {
        // The field is stored first, and only the flag write is locked. The rebind that follows
        // reads mPlan when it runs.
        this.mPlan = Plan;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared under the lock, so a setPlan during this pass leaves its
        // bit set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubscriptionPlanData.Plan plan = mPlan;
        String planNameGet = null;
        String planMembersStringsgetMultipleMembersPlan9Plan9 = null;
        // Stays 0 for a null plan. 0 is neither 1 nor 2, so the range string is formatted with 0
        // and 0.
        int planMaxMembers = 0;
        boolean planMaxMembers1 = false;
        String planMembersStringsgetOneMembersPlan4 = null;
        String planMembersStringsgetTwoMembersPlan6 = null;
        boolean planMaxMembers3 = false;
        int planMinMembers = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (plan != null) {
                    // read plan.name
                    planNameGet = plan.getName();
                    // read plan.maxMembers
                    planMaxMembers = plan.getMaxMembers();
                }


                // read plan.maxMembers == 1
                planMaxMembers1 = (planMaxMembers) == (1);


                // The bits 0x20, 0x10, 0x8 and 0x4 exist only in the local copy, where they record
                // which branch applies. They never reach mDirtyFlags.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (planMaxMembers1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        // Example: with maxMembers 2, the first test sets 0x10, this block finds 2 == 2 and sets
        // 0x8, and 0x4 stays clear.
        if ((dirtyFlags & 0x10L) != 0) {

                if (plan != null) {
                    // read plan.maxMembers
                    planMaxMembers = plan.getMaxMembers();
                }


                // read plan.maxMembers == 2
                planMaxMembers3 = (planMaxMembers) == (2);


                if ((dirtyFlags & 0x10L) != 0) {
                    if (planMaxMembers3) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // Formats the two-member resource with maxMembers, for example 2.
                planMembersStringsgetOneMembersPlan4 = planMembers.getResources().getString(R.string.screen_paywall_plan_two_members, planMaxMembers);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                if (plan != null) {
                    // read plan.minMembers
                    planMinMembers = plan.getMinMembers();
                }
                // Example: with minMembers 3 and maxMembers 5, the range resource is formatted
                // with 3 and then 5.
                planMembersStringsgetMultipleMembersPlan9Plan9 = planMembers.getResources().getString(R.string.screen_paywall_plan_multiple_members, planMinMembers, planMaxMembers);
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // Picks the two-member or range text computed above. This runs only when maxMembers is
            // not 1.
            planMembersStringsgetTwoMembersPlan6 = planMaxMembers3
                ? planMembersStringsgetOneMembersPlan4
                : planMembersStringsgetMultipleMembersPlan9Plan9;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A maxMembers of 1 replaces the choice with the single-member resource, which takes
            // no format arguments.
            planMembersStringsgetTwoMembersPlan6 = planMaxMembers1
                ? (planMembers.getResources().getString(R.string.screen_paywall_plan_single_member))
                : planMembersStringsgetTwoMembersPlan6;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both texts are written only when the plan changed or everything was invalidated. The
            // price text is left as the layout set it.
            TextViewBindingAdapter.setText(this.planMembers, planMembersStringsgetTwoMembersPlan6);
            TextViewBindingAdapter.setText(this.planName, planNameGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): plan
        flag 1 (0x2L): null
        flag 2 (0x4L): plan.maxMembers == 2 is false
        flag 3 (0x8L): plan.maxMembers == 2 is true
        flag 4 (0x10L): plan.maxMembers == 1 is false
        flag 5 (0x20L): plan.maxMembers == 1 is true
    flag mapping end*/
}
