/*
 * Holds typed references to the views of the screen_onboarding layout and provides the static ways
 * to get them. The inflate overloads build the layout through ViewDataBinding.inflateInternal, and
 * the bind overloads attach to a view tree that already exists. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to the ones that take it, so every path
 * ends in one of those two library calls. The seven view fields are final and set once by a
 * subclass constructor.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.dravador.namola.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class ScreenOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionGetStarted;

  @NonNull
  public final TextView actionLogin;

  @NonNull
  public final TextView alreadyExistActionLogin;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final NestedScrollView layout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * A subclass passes views it has already found and cast in the inflated tree, and they are
   * stored as given. The count of observed local fields goes to ViewDataBinding unchanged.
   */
  public ScreenOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionGetStarted, TextView actionLogin, TextView alreadyExistActionLogin,
      ConstraintLayout constraintLayout2, DotsIndicator dotsIndicator, NestedScrollView layout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionGetStarted = actionGetStarted;
    this.actionLogin = actionLogin;
    this.alreadyExistActionLogin = alreadyExistActionLogin;
    this.constraintLayout2 = constraintLayout2;
    this.dotsIndicator = dotsIndicator;
    this.layout = layout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ScreenOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are used as in LayoutInflater.inflate. A null root yields a detached
    // tree, and a non-null root with attachToRoot false still supplies layout params.
    return ViewDataBinding.<ScreenOnboardingBinding>inflateInternal(inflater, R.layout.screen_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned binding's root view is not
    // attached anywhere until the caller adds it.
    return ViewDataBinding.<ScreenOnboardingBinding>inflateInternal(inflater, R.layout.screen_onboarding, null, false, component);
  }

  public static ScreenOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from screen_onboarding, since
    // the library picks the binding by that layout id.
    return (ScreenOnboardingBinding)bind(component, view, R.layout.screen_onboarding);
  }
}
