/*
 * Holds typed references to four views of the screen_onboarding_safety layout: a ConstraintLayout,
 * an ImageView and two TextViews. It also provides static inflate and bind entry points for that
 * layout. The overloads without a component argument supply DataBindingUtil.getDefaultComponent()
 * and forward to the ones that take it, so inflation always goes through
 * ViewDataBinding.inflateInternal with this layout's id. The fields are final and fixed when a
 * subclass constructs the binding.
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

public abstract class ScreenOnboardingSafetyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout hero;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * The four views come from a subclass that has already located and cast them, and they are
   * stored unchanged.
   */
  public ScreenOnboardingSafetyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout hero, ImageView imageView, TextView textView7, TextView textView8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hero = hero;
    this.imageView = imageView;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  @NonNull
  public static ScreenOnboardingSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenOnboardingSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: a null root gives a detached
    // tree.
    return ViewDataBinding.<ScreenOnboardingSafetyBinding>inflateInternal(inflater, R.layout.screen_onboarding_safety, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenOnboardingSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenOnboardingSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is unattached and has no parent layout params.
    return ViewDataBinding.<ScreenOnboardingSafetyBinding>inflateInternal(inflater, R.layout.screen_onboarding_safety, null, false, component);
  }

  public static ScreenOnboardingSafetyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenOnboardingSafetyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only when view is the root of a tree inflated from screen_onboarding_safety, otherwise
    // the cast does not hold.
    return (ScreenOnboardingSafetyBinding)bind(component, view, R.layout.screen_onboarding_safety);
  }
}
