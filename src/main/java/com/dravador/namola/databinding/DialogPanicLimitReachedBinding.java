/*
 * Data binding for the panic-limit dialog layout, exposing three MaterialButtons: actionCall112,
 * actionClose and actionUpgrade. The layout declares no variables, so the class only stores views.
 * Each inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.dialog_panic_limit_reached. The overloads without a component use DataBindingUtil's
 * default component.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dravador.namola.R;

public abstract class DialogPanicLimitReachedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionCall112;

  @NonNull
  public final MaterialButton actionClose;

  @NonNull
  public final MaterialButton actionUpgrade;

  /**
   * Only stores the three buttons the caller resolved; their order here is actionCall112,
   * actionClose, actionUpgrade, which the subclass must match when it passes them in.
   */
  public DialogPanicLimitReachedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton actionCall112, MaterialButton actionClose,
      MaterialButton actionUpgrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCall112 = actionCall112;
    this.actionClose = actionClose;
    this.actionUpgrade = actionUpgrade;
  }

  @NonNull
  public static DialogPanicLimitReachedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the dialog content is added to root, otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPanicLimitReachedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, as needed when the view is handed to a dialog that attaches it
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPanicLimitReachedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPanicLimitReachedBinding>inflateInternal(inflater, R.layout.dialog_panic_limit_reached, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPanicLimitReachedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPanicLimitReachedBinding>inflateInternal(inflater, R.layout.dialog_panic_limit_reached, null, false, component);
  }

  /**
   * Wraps an existing dialog_panic_limit_reached hierarchy instead of inflating a new one.
   */
  public static DialogPanicLimitReachedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPanicLimitReachedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be this layout's root.
    return (DialogPanicLimitReachedBinding)bind(component, view, R.layout.dialog_panic_limit_reached);
  }
}
