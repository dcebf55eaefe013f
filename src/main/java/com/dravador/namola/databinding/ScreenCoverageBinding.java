/*
 * Holds typed references to the four views of the coverage screen: a web view, and a subscription
 * indicator with an image and a status text. It also offers inflate and bind factories for
 * R.layout.screen_coverage. It declares no bindable variable, so callers use it only to reach
 * views after inflation; overloads without a component fall back to DataBindingUtil's default
 * component, and every path ends in the library's inflateInternal or bind.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravador.namola.R;

public abstract class ScreenCoverageBinding extends ViewDataBinding {
  @NonNull
  public final WebView coverageWebView;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ConstraintLayout subscriptionActiveIndicator;

  @NonNull
  public final TextView subscriptionStatus;

  /**
   * Stores the views resolved by ScreenCoverageBindingImpl; _localFieldCount goes through to
   * ViewDataBinding, and that subclass supplies 0.
   */
  public ScreenCoverageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView coverageWebView, ImageView imageView11,
      ConstraintLayout subscriptionActiveIndicator, TextView subscriptionStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverageWebView = coverageWebView;
    this.imageView11 = imageView11;
    this.subscriptionActiveIndicator = subscriptionActiveIndicator;
    this.subscriptionStatus = subscriptionStatus;
  }

  @NonNull
  public static ScreenCoverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only takes layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScreenCoverageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the view anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenCoverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenCoverageBinding>inflateInternal(inflater, R.layout.screen_coverage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScreenCoverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScreenCoverageBinding>inflateInternal(inflater, R.layout.screen_coverage, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ScreenCoverageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenCoverageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.screen_coverage.
    return (ScreenCoverageBinding)bind(component, view, R.layout.screen_coverage);
  }
}
