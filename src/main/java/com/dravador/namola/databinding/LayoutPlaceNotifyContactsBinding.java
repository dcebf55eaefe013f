/*
 * Declares the data-binding contract for the place-notify-contacts layout. A subclass constructor
 * hands in four view references, and the class holds two bindable string properties whose setters
 * are abstract, plus static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_place_notify_contacts. Both bind overloads
 * pass the same layout id to ViewDataBinding.bind. So the concrete binding for that layout comes
 * back from the framework and is cast to this type.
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

public abstract class LayoutPlaceNotifyContactsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contactsAlert;

  @NonNull
  public final TextView contactsText;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView imageView4;

  /**
   * Written by the subclass's setItems; getItems returns it exactly as stored, including null.
   */
  @Bindable
  protected String mItems;

  @Bindable
  protected String mTitle;

  /**
   * Receives views the subclass has already located; the fields are final, so these references
   * stay fixed for the binding's whole life.
   */
  public LayoutPlaceNotifyContactsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contactsAlert, TextView contactsText,
      TextView headerTitle, ImageView imageView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactsAlert = contactsAlert;
    this.contactsText = contactsText;
    this.headerTitle = headerTitle;
    this.imageView4 = imageView4;
  }

  public abstract void setItems(@Nullable String items);

  @Nullable
  public String getItems() {
    return mItems;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Supplies DataBindingUtil's default component, so callers without a component get the
   * component-taking overload's behavior with that default.
   */
  @NonNull
  public static LayoutPlaceNotifyContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPlaceNotifyContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPlaceNotifyContactsBinding>inflateInternal(inflater, R.layout.layout_place_notify_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPlaceNotifyContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPlaceNotifyContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPlaceNotifyContactsBinding>inflateInternal(inflater, R.layout.layout_place_notify_contacts, null, false, component);
  }

  /**
   * Nothing is inflated here: the view should already be the root built from
   * layout_place_notify_contacts, because the layout id passed along is fixed.
   */
  public static LayoutPlaceNotifyContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPlaceNotifyContactsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutPlaceNotifyContactsBinding)bind(component, view, R.layout.layout_place_notify_contacts);
  }
}
