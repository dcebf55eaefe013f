/*
 * Declares typed references to the views of the add-emergency-contact layout and defines no
 * bindable variable, so nothing is bound from data. The `inflate` overloads all reach
 * `ViewDataBinding.inflateInternal` with `screen_add_emergency_contact`, using the default binding
 * component when none is given. The `bind` overloads wrap an existing view and cast the generic
 * result.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dravador.namola.R;

public abstract class ScreenAddEmergencyContactBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionAddEmergencyContact;

  @NonNull
  public final MaterialButton actionSkip;

  @NonNull
  public final MaterialCardView image;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView7;

  /**
   * The subclass passes 0 for `_localFieldCount` because this layout observes nothing.
   */
  public ScreenAddEmergencyContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton actionAddEmergencyContact, MaterialButton actionSkip,
      MaterialCardView image, ImageView imageView, TextView textView13, TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionAddEmergencyContact = actionAddEmergencyContact;
    this.actionSkip = actionSkip;
    this.image = image;
    this.imageView = imageView;
    this.textView13 = textView13;
    this.textView7 = textView7;
  }

  @NonNull
  public static ScreenAddEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScreenAddEmergencyContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with a null root and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenAddEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the view comes back detached and the caller is responsible for adding it.
    return ViewDataBinding.<ScreenAddEmergencyContactBinding>inflateInternal(inflater, R.layout.screen_add_emergency_contact, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ScreenAddEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When `attachToRoot` is true, the inflated view is added to `root` during inflation.
    return ViewDataBinding.<ScreenAddEmergencyContactBinding>inflateInternal(inflater, R.layout.screen_add_emergency_contact, root, attachToRoot, component);
  }

  public static ScreenAddEmergencyContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenAddEmergencyContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds if `view` was inflated from `screen_add_emergency_contact`.
    return (ScreenAddEmergencyContactBinding)bind(component, view, R.layout.screen_add_emergency_contact);
  }
}
