/*
 * Holds typed references to four views of the screen_onboarding_connected layout: a
 * ConstraintLayout, an ImageView and two TextViews. It also provides static inflate and bind entry
 * points for that layout. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward, so every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The fields are
 * final and set only by a subclass constructor.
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

public abstract class ScreenOnboardingConnectedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout hero;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * The views arrive already found and cast by a subclass, and this constructor only stores them.
   */
  public ScreenOnboardingConnectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout hero, ImageView imageView, TextView textView7,
      TextView textView8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hero = hero;
    this.imageView = imageView;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  @NonNull
  public static ScreenOnboardingConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenOnboardingConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets layout params come from the parent even when attachToRoot is false. A null
    // root yields a detached tree.
    return ViewDataBinding.<ScreenOnboardingConnectedBinding>inflateInternal(inflater, R.layout.screen_onboarding_connected, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenOnboardingConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenOnboardingConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view comes back detached and the caller must attach it.
    return ViewDataBinding.<ScreenOnboardingConnectedBinding>inflateInternal(inflater, R.layout.screen_onboarding_connected, null, false, component);
  }

  public static ScreenOnboardingConnectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenOnboardingConnectedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view whose tree was inflated from screen_onboarding_connected.
    return (ScreenOnboardingConnectedBinding)bind(component, view, R.layout.screen_onboarding_connected);
  }
}
