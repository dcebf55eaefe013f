/*
 * Base class for the emergency contact row: it holds the root ConstraintLayout, the profile
 * ImageView and the name TextView, plus the bindable mContact that ItemEmergencyContactBindingImpl
 * fills in setContact. Every static inflate and bind overload ends in inflateInternal or bind with
 * R.layout.item_emergency_contact; the ones without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravador.namola.R;
import com.dravador.namola.data.model.EmergencyContact;

public abstract class ItemEmergencyContactBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contactDetail;

  @NonNull
  public final ImageView contactProfileImage;

  @NonNull
  public final TextView contactProfileName;

  @Bindable
  protected EmergencyContact mContact;

  /**
   * The views arrive already found and cast by the subclass, and _localFieldCount goes straight to
   * ViewDataBinding; the shown subclass passes 0.
   */
  public ItemEmergencyContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contactDetail, ImageView contactProfileImage, TextView contactProfileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactDetail = contactDetail;
    this.contactProfileImage = contactProfileImage;
    this.contactProfileName = contactProfileName;
  }

  /**
   * Set through the subclass so the dirty flag and rebind happen; getContact only returns the
   * stored value.
   */
  public abstract void setContact(@Nullable EmergencyContact contact);

  @Nullable
  public EmergencyContact getContact() {
    return mContact;
  }

  @NonNull
  public static ItemEmergencyContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemEmergencyContactBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_emergency_contact, null, false, bindingComponent);
  }

  @NonNull
  public static ItemEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemEmergencyContactBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_emergency_contact, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view that is already inflated; the cast expects that view to come from
   * item_emergency_contact.
   */
  public static ItemEmergencyContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmergencyContactBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemEmergencyContactBinding)bind(bindingComponent, view, R.layout.item_emergency_contact);
  }
}
