/*
 * Holds typed references to the four views of the screen_onboaring_welcome layout and offers
 * static entry points that either inflate that layout or attach to a view already inflated from
 * it. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads, which call inflateInternal or bind with the layout id and
 * cast the result. ScreenOnboaringWelcomeBindingImpl supplies the views through the constructor.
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

import com.dravador.namola.R;

/**
 * Inflates and binds the layout for a screen_onboaring_welcome.
 */
public abstract class ScreenOnboaringWelcomeBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout hero;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;

    /**
     * The view fields are final, so each reference is fixed here; _localFieldCount is the number
     * of observed fields the concrete binding tracks.
     */
    public ScreenOnboaringWelcomeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout hero, ImageView imageView, TextView textView7,
            TextView textView8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hero = hero;
        this.imageView = imageView;
        this.textView7 = textView7;
        this.textView8 = textView8;
    }

    @NonNull
    public static ScreenOnboaringWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScreenOnboaringWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScreenOnboaringWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the returned view
        // stays detached.
        return (ScreenOnboaringWelcomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.screen_onboaring_welcome, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ScreenOnboaringWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root means the inflated root gets no layout parameters from a parent until the
        // caller adds it to a container.
        return (ScreenOnboaringWelcomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.screen_onboaring_welcome, null, false, component);
    }

    public static ScreenOnboaringWelcomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScreenOnboaringWelcomeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Expects a view inflated from screen_onboaring_welcome; the cast assumes the binding
        // found for that layout is of this type.
        return (ScreenOnboaringWelcomeBinding) bind(component, view, R.layout.screen_onboaring_welcome);
    }
}
