/*
 * Declares the view references and the two bindable variables, isDstvMember and viewModel, for the
 * screen_paywall_plans layout. It also declares factory methods that inflate that layout or bind
 * an existing view of it. The setters are abstract: ScreenPaywallPlansBindingImpl implements them
 * by storing the value, marking a dirty bit and requesting a rebind. The getters here just read
 * back the protected fields those setters write. Overloads taking no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.dravador.namola.R;
import com.dravador.namola.features.paywall.PaywallViewModel;

import segmented_control.widget.custom.android.com.segmentedcontrol.SegmentedControl;

public abstract class ScreenPaywallPlansBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCheckBox actionCheckDstv;

    @NonNull
    public final MaterialButton actionStartTrial;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final SegmentedControl planPeriod;

    @NonNull
    public final RecyclerView plans;

    @NonNull
    public final ConstraintLayout plansContent;

    @NonNull
    public final TextView privacyAndTermsDeclaration;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView textView16;

    /**
     * Nullable: the subclass unboxes it with safeUnbox, so null behaves like false and the
     * checkbox gets the same result either way.
     */
    @Bindable
    protected Boolean mIsDstvMember;

    /**
     * The subclass reads planSelected from this instance; while it is null the start-trial button
     * stays disabled.
     */
    @Bindable
    protected PaywallViewModel mViewModel;

    /**
     * _localFieldCount sizes the base class's table of observed fields; the subclass passes 1, for
     * planSelected.
     */
    public ScreenPaywallPlansBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCheckBox actionCheckDstv, MaterialButton actionStartTrial, ImageView imageView5,
        SegmentedControl planPeriod, RecyclerView plans, ConstraintLayout plansContent,
        TextView privacyAndTermsDeclaration, SwipeRefreshLayout swipeRefresh, TextView textView16) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionCheckDstv = actionCheckDstv;
        this.actionStartTrial = actionStartTrial;
        this.imageView5 = imageView5;
        this.planPeriod = planPeriod;
        this.plans = plans;
        this.plansContent = plansContent;
        this.privacyAndTermsDeclaration = privacyAndTermsDeclaration;
        this.swipeRefresh = swipeRefresh;
        this.textView16 = textView16;
    }

    @NonNull
    public static ScreenPaywallPlansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScreenPaywallPlansBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScreenPaywallPlansBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The three-argument overload lands here; the two-argument form below differs only in
        // having no parent and never attaching.
        return ViewDataBinding.<ScreenPaywallPlansBinding>inflateInternal(inflater, R.layout.screen_paywall_plans, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ScreenPaywallPlansBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ScreenPaywallPlansBinding>inflateInternal(inflater, R.layout.screen_paywall_plans, null, false, component);
    }

    public static ScreenPaywallPlansBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScreenPaywallPlansBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id makes the library build this layout's binding for the view, and the cast
        // relies on that.
        return (ScreenPaywallPlansBinding)bind(component, view, R.layout.screen_paywall_plans);
    }

    /**
     * Implementations must store the value in mIsDstvMember, since getIsDstvMember reads it back
     * from there.
     */
    public abstract void setIsDstvMember(@Nullable Boolean isDstvMember);

    @Nullable
    public Boolean getIsDstvMember() {
        return mIsDstvMember;
    }

    /**
     * Likewise must store into mViewModel for getViewModel to return it.
     */
    public abstract void setViewModel(@Nullable PaywallViewModel viewModel);

    @Nullable
    public PaywallViewModel getViewModel() {
        return mViewModel;
    }
}
