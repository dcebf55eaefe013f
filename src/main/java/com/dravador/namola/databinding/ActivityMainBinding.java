/*
 * Declares the fields and factory methods of the main screen's binding, built on ViewDataBinding
 * rather than plain ViewBinding. The constructor forwards the binding component, the root view and
 * the count of observed local fields to ViewDataBinding. It then stores every exposed view and
 * nested binding, including toolbar buttons, popup containers and the sos navigation sub-binding.
 * The static inflate and bind methods never construct instances themselves. They go through
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_main, and the data binding
 * library picks the concrete subclass for that layout id. Overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.dravador.namola.R;
import com.dravador.namola.view.FontIconView;
import com.dravador.namola.view.MaterialProgressBar;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView addContactToolbarButton;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button cancelIncidentToolbarButton;

  @NonNull
  public final Button closeToolbarButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout drawerLayout;

  /**
   * Nested binding for the included error layout; unlike the plain view fields, it is wrapped in
   * its own binding object.
   */
  @NonNull
  public final DropDownErrorViewBinding dropDownErrorView;

  @NonNull
  public final LayoutFullscreenImageBinding fullScreenImageLayout;

  @NonNull
  public final LayoutLoadingDialogBinding loadingDialog;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final View mainFocusThief;

  @NonNull
  public final Button markReadToolbarButton;

  @NonNull
  public final Button navigateToolbarButton;

  @NonNull
  public final TextView notificationToolbarBadge;

  @NonNull
  public final FontIconView notificationToolbarButton;

  @NonNull
  public final ConstraintLayout popup;

  @NonNull
  public final FrameLayout popupBackground;

  @NonNull
  public final FrameLayout popupContainer;

  @NonNull
  public final MaterialProgressBar refreshToolbarSpinner;

  @NonNull
  public final TextView settingsBadge;

  @NonNull
  public final FontIconView settingsToolbarButton;

  @NonNull
  public final AppCompatImageView shareToolbarButton;

  /**
   * Binding of the included bottom navigation layout. The subclass registers it as a contained
   * binding, so its pending work is executed together with this binding.
   */
  @NonNull
  public final SosBottomNavigationBinding sosNavigation;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final Button toolbarButton;

  @NonNull
  public final Button toolbarClearButton;

  @NonNull
  public final Button toolbarJoinButton;

  @NonNull
  public final LayoutWebviewBinding webView;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to track; the subclass
   * passes 1, for sosNavigation alone.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView addContactToolbarButton, AppBarLayout appBar,
      Button cancelIncidentToolbarButton, Button closeToolbarButton, FrameLayout container,
      ConstraintLayout drawerLayout, DropDownErrorViewBinding dropDownErrorView,
      LayoutFullscreenImageBinding fullScreenImageLayout, LayoutLoadingDialogBinding loadingDialog,
      ConstraintLayout mainContainer, View mainFocusThief, Button markReadToolbarButton,
      Button navigateToolbarButton, TextView notificationToolbarBadge,
      FontIconView notificationToolbarButton, ConstraintLayout popup,
      FrameLayout popupBackground, FrameLayout popupContainer,
      MaterialProgressBar refreshToolbarSpinner, TextView settingsBadge,
      FontIconView settingsToolbarButton, AppCompatImageView shareToolbarButton,
      SosBottomNavigationBinding sosNavigation, MaterialToolbar toolbar,
      Button toolbarButton, Button toolbarClearButton, Button toolbarJoinButton,
      LayoutWebviewBinding webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addContactToolbarButton = addContactToolbarButton;
    this.appBar = appBar;
    this.cancelIncidentToolbarButton = cancelIncidentToolbarButton;
    this.closeToolbarButton = closeToolbarButton;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.dropDownErrorView = dropDownErrorView;
    this.fullScreenImageLayout = fullScreenImageLayout;
    this.loadingDialog = loadingDialog;
    this.mainContainer = mainContainer;
    this.mainFocusThief = mainFocusThief;
    this.markReadToolbarButton = markReadToolbarButton;
    this.navigateToolbarButton = navigateToolbarButton;
    this.notificationToolbarBadge = notificationToolbarBadge;
    this.notificationToolbarButton = notificationToolbarButton;
    this.popup = popup;
    this.popupBackground = popupBackground;
    this.popupContainer = popupContainer;
    this.refreshToolbarSpinner = refreshToolbarSpinner;
    this.settingsBadge = settingsBadge;
    this.settingsToolbarButton = settingsToolbarButton;
    this.shareToolbarButton = shareToolbarButton;
    this.sosNavigation = sosNavigation;
    this.toolbar = toolbar;
    this.toolbarButton = toolbarButton;
    this.toolbarClearButton = toolbarClearButton;
    this.toolbarJoinButton = toolbarJoinButton;
    this.webView = webView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the view is detached. inflateInternal inflates
    // through DataBindingUtil, so the returned object is the binding class registered for
    // R.layout.activity_main.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same path as the four-argument form, with the default component filled in. When attachToRoot
    // is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Precondition: view must be the root of an activity_main layout, because the layout id passed
    // here selects the binding type that is then cast to ActivityMainBinding.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
