/*
 * Exposes the sixteen views of the screen_paywall layout as final typed fields: three buttons,
 * four constraint containers, five images and four texts. It also provides static inflate and bind
 * entry points for that layout. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent() and pass through the two deprecated methods, which hand
 * the layout id to inflateInternal or bind and cast the result. No variable setters appear, so the
 * binding adds only view access.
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

/**
 * Inflates and binds the layout for a screen_paywall.
 */
public abstract class ScreenPaywallBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton actionClose;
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
     * Parameters arrive in alphabetical field order, not layout order, so the concrete binding
     * must pass its array slots in this same sequence or fields will point at the wrong views.
     */
    public ScreenPaywallBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton actionClose, MaterialButton actionRestorePurchase,
            MaterialButton actionViewPlans, ConstraintLayout constraintLayout6,
            ConstraintLayout constraintLayout7, ConstraintLayout constraintLayout8,
            ConstraintLayout constraintLayout9, ImageView imageView1, ImageView imageView2,
            ImageView imageView8, ImageView imageView9, ImageView namolaPlusLogo, TextView textView1,
            TextView textView14, TextView textView15, TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionClose = actionClose;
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

    @NonNull
    public static ScreenPaywallBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent, so the returned root is detached and has no
        // parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScreenPaywallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root only supplies layout parameters unless attachToRoot is true, in which case the
        // inflated view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScreenPaywallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast relies on inflateInternal creating the binding registered for screen_paywall.
        return (ScreenPaywallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.screen_paywall, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ScreenPaywallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the overload above with no parent and no attachment.
        return (ScreenPaywallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.screen_paywall, null, false, component);
    }

    public static ScreenPaywallBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from screen_paywall, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScreenPaywallBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id passed here must match the view's actual layout, or the cast to this type
        // will not hold.
        return (ScreenPaywallBinding) bind(component, view, R.layout.screen_paywall);
    }
}
