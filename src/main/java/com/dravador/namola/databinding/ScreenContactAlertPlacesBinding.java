/*
 * Declares typed view references and factory methods for the contact-alert places screen, whose
 * layout holds a skeleton list, an included notification header and a top toolbar. Callers get an
 * instance through inflate or bind; each overload without a component argument falls back to
 * DataBindingUtil's default component, and all of them end in the library's inflateInternal or
 * bind with R.layout.screen_contact_alert_places. ScreenContactAlertPlacesBindingImpl supplies the
 * view lookups and setViewModel.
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

public abstract class ScreenContactAlertPlacesBinding extends ViewDataBinding {
  @NonNull
  public final SkeletonRecyclerView contactAlerts;

  /**
   * Holds a nested binding for the included header rather than a plain view; the subclass builds
   * it by binding the included layout's root.
   */
  @NonNull
  public final LayoutPlaceNotificationHeaderBinding includeLayoutPlaceNotificationHeader;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Written only by the subclass's setViewModel and read back by getViewModel; null until a view
   * model is assigned.
   */
  @Bindable
  protected PlacesViewModel mViewModel;

  public ScreenContactAlertPlacesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SkeletonRecyclerView contactAlerts,
      LayoutPlaceNotificationHeaderBinding includeLayoutPlaceNotificationHeader,
      MaterialToolbar topAppBar) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks;
    // ScreenContactAlertPlacesBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.contactAlerts = contactAlerts;
    this.includeLayoutPlaceNotificationHeader = includeLayoutPlaceNotificationHeader;
    this.topAppBar = topAppBar;
  }

  /**
   * Reached directly or through setVariable with variable id 16.
   */
  public abstract void setViewModel(@Nullable PlacesViewModel viewModel);

  @Nullable
  public PlacesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ScreenContactAlertPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only uses it for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScreenContactAlertPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is neither attached nor given parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenContactAlertPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenContactAlertPlacesBinding>inflateInternal(inflater, R.layout.screen_contact_alert_places, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScreenContactAlertPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScreenContactAlertPlacesBinding>inflateInternal(inflater, R.layout.screen_contact_alert_places, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout instead of inflating a new one.
   */
  public static ScreenContactAlertPlacesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenContactAlertPlacesBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's resource id and casts the result to
    // this type.
    return (ScreenContactAlertPlacesBinding)bind(component, view, R.layout.screen_contact_alert_places);
  }
}
