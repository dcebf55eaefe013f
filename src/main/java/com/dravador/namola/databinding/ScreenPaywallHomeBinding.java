/*
 * Declares the typed view references for the screen_paywall_home layout, along with the factory
 * methods that create a binding for it; no bindable variables are declared, so the class only
 * holds views. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.screen_paywall_home, and each bind overload ends in ViewDataBinding.bind with the same
 * layout id. ScreenPaywallHomeBindingImpl, below, fills the final fields from its slot array.
 * Overloads taking no component use DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dravador.namola.R;

public abstract class ScreenPaywallHomeBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton actionRestorePurchase;

    @NonNull
    public final MaterialButton actionViewPlans;

    @NonNull
    public final ConstraintLayout constraintLayout6;

    @NonNull
    public final ConstraintLayout constraintLayout7;

    @NonNull
    public final ConstraintLayout constraintLayout8;

    @NonNull
    public final ConstraintLayout constraintLayout9;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView8;

    @NonNull
    public final ImageView imageView9;

    @NonNull
    public final ImageView namolaPlusLogo;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView14;

    @NonNull
    public final TextView textView15;

    @NonNull
    public final TextView textView2;

    /**
     * The views arrive already cast from the subclass's slot array. _localFieldCount tells the
     * base class how many observable fields to track, and the subclass passes zero.
     */
    public ScreenPaywallHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton actionRestorePurchase, MaterialButton actionViewPlans,
        ConstraintLayout constraintLayout6, ConstraintLayout constraintLayout7,
        ConstraintLayout constraintLayout8, ConstraintLayout constraintLayout9,
        ImageView imageView1, ImageView imageView2, ImageView imageView8, ImageView imageView9,
        ImageView namolaPlusLogo, TextView textView1, TextView textView14, TextView textView15,
        TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionRestorePurchase = actionRestorePurchase;
        this.actionViewPlans = actionViewPlans;
        this.constraintLayout6 = constraintLayout6;
        this.constraintLayout7 = constraintLayout7;
        this.constraintLayout8 = constraintLayout8;
        this.constraintLayout9 = constraintLayout9;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.namolaPlusLogo = namolaPlusLogo;
        this.textView1 = textView1;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView2 = textView2;
    }

    /**
     * Inflates with no parent, so the root is not attached anywhere and gets no layout params from
     * a container.
     */
    @NonNull
    public static ScreenPaywallHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use this form when a parent ViewGroup exists; attachToRoot decides whether the inflated root
     * is added to it.
     */
    @NonNull
    public static ScreenPaywallHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScreenPaywallHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id given here and returns the binding built for it,
        // which the type argument names as this class.
        return ViewDataBinding.<ScreenPaywallHomeBinding>inflateInternal(inflater, R.layout.screen_paywall_home, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ScreenPaywallHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ScreenPaywallHomeBinding>inflateInternal(inflater, R.layout.screen_paywall_home, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one.
     */
    public static ScreenPaywallHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScreenPaywallHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing R.layout.screen_paywall_home makes the library build this layout's binding for
        // the view, and the cast relies on that.
        return (ScreenPaywallHomeBinding)bind(component, view, R.layout.screen_paywall_home);
    }
}
