/*
 * Declares the welcome screen binding. It holds the three views found in R.layout.screen_welcome
 * and two bindable inputs, firstName and isNewCustomer, whose setters a subclass supplies. Every
 * static inflate and bind method passes that layout id on to ViewDataBinding, and the shorter
 * forms supply DataBindingUtil's default component.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dravador.namola.R;

public abstract class ScreenWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView image;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView welcomeTitle;

  /**
   * Written by the subclass setters and read when the subclass binds. Both may be null, and the
   * boxed Boolean lets isNewCustomer stay unset.
   */
  @Bindable
  protected String mFirstName;

  @Bindable
  protected Boolean mIsNewCustomer;

  public ScreenWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView image, ImageView imageView, TextView welcomeTitle) {
    // _localFieldCount is the number of observed fields the subclass tracks; the welcome subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imageView = imageView;
    this.welcomeTitle = welcomeTitle;
  }

  @Nullable
  public String getFirstName() {
    return mFirstName;
  }

  public abstract void setFirstName(@Nullable String firstName);

  @Nullable
  public Boolean getIsNewCustomer() {
    return mIsNewCustomer;
  }

  public abstract void setIsNewCustomer(@Nullable Boolean isNewCustomer);

  @NonNull
  public static ScreenWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container's layout parameters are
    // applied to the root.
    return ViewDataBinding.<ScreenWelcomeBinding>inflateInternal(inflater, R.layout.screen_welcome, null, false, component);
  }

  @NonNull
  public static ScreenWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenWelcomeBinding>inflateInternal(inflater, R.layout.screen_welcome, root, attachToRoot, component);
  }

  public static ScreenWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from screen_welcome rather than inflating a new one.
    return (ScreenWelcomeBinding)bind(component, view, R.layout.screen_welcome);
  }
}
