/*
 * Declares typed view references and factory methods for the edit-place-alerts screen: a skeleton
 * list, an included notification-header binding and a top toolbar, plus a PlacesViewModel slot.
 * Instances come from inflate or bind. Overloads without a component use DataBindingUtil's default
 * component, and every path ends in the library's inflateInternal or bind with
 * R.layout.screen_edit_place_alerts. ScreenEditPlaceAlertsBindingImpl supplies setViewModel and
 * resolves the views passed to the constructor.
 */
package com.dravador.namola.databinding;

import aglibs.loading.skeleton.layout.SkeletonRecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.dravador.namola.R;
import com.dravador.namola.features.places.PlacesViewModel;

public abstract class ScreenEditPlaceAlertsBinding extends ViewDataBinding {
  @NonNull
  public final SkeletonRecyclerView contactAlerts;

  /**
   * A nested binding for the included header, created by the subclass from the included layout's
   * root view.
   */
  @NonNull
  public final LayoutPlaceNotificationHeaderBinding includeLayoutPlaceNotificationHeader;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Only the subclass's setViewModel writes this and getViewModel reads it; it stays null until a
   * view model is set.
   */
  @Bindable
  protected PlacesViewModel mViewModel;

  public ScreenEditPlaceAlertsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SkeletonRecyclerView contactAlerts,
      LayoutPlaceNotificationHeaderBinding includeLayoutPlaceNotificationHeader,
      MaterialToolbar topAppBar) {
    // _localFieldCount is passed through to ViewDataBinding; ScreenEditPlaceAlertsBindingImpl
    // gives 0, as it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.contactAlerts = contactAlerts;
    this.includeLayoutPlaceNotificationHeader = includeLayoutPlaceNotificationHeader;
    this.topAppBar = topAppBar;
  }

  /**
   * Called directly or through setVariable when the variable id is 16.
   */
  public abstract void setViewModel(@Nullable PlacesViewModel viewModel);

  @Nullable
  public PlacesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ScreenEditPlaceAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root supplies layout parameters only and the view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScreenEditPlaceAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any parent, so no layout parameters come from one and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenEditPlaceAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenEditPlaceAlertsBinding>inflateInternal(inflater, R.layout.screen_edit_place_alerts, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScreenEditPlaceAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScreenEditPlaceAlertsBinding>inflateInternal(inflater, R.layout.screen_edit_place_alerts, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  public static ScreenEditPlaceAlertsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenEditPlaceAlertsBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's resource id and casts the returned
    // binding.
    return (ScreenEditPlaceAlertsBinding)bind(component, view, R.layout.screen_edit_place_alerts);
  }
}
