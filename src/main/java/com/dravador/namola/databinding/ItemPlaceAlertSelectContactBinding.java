/*
 * Holds the views of the contact row used when choosing contacts for a place alert, together with
 * the contact shown in them. A concrete subclass supplies setContact and the binding logic, while
 * this class keeps the check box, name, image, divider and root layout references. Each inflate
 * overload ends in inflateInternal with item_place_alert_select_contact and fills in the default
 * binding component when none is given. The bind overloads attach to a view already inflated from
 * that layout.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.dravador.namola.R;
import com.dravador.namola.data.model.EmergencyContact;

public abstract class ItemPlaceAlertSelectContactBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox checkContact;

  @NonNull
  public final ConstraintLayout contactAlert;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final ImageView contactProfileImage;

  @NonNull
  public final View divider;

  /**
   * Read by getContact and by the subclass when it fills the views. The shown subclass assigns it
   * only in setContact, which also marks it dirty and schedules a rebind.
   */
  @Bindable
  protected EmergencyContact mContact;

  public ItemPlaceAlertSelectContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCheckBox checkContact, ConstraintLayout contactAlert,
      TextView contactName, ImageView contactProfileImage, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkContact = checkContact;
    this.contactAlert = contactAlert;
    this.contactName = contactName;
    this.contactProfileImage = contactProfileImage;
    this.divider = divider;
  }

  /**
   * Null is accepted, and the subclass then binds null name, URL and initials.
   */
  public abstract void setContact(@Nullable EmergencyContact contact);

  @Nullable
  public EmergencyContact getContact() {
    return mContact;
  }

  @NonNull
  public static ItemPlaceAlertSelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPlaceAlertSelectContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlaceAlertSelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlaceAlertSelectContactBinding>inflateInternal(inflater, R.layout.item_place_alert_select_contact, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPlaceAlertSelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated row detached, with no layout params from a
    // parent.
    return ViewDataBinding.<ItemPlaceAlertSelectContactBinding>inflateInternal(inflater, R.layout.item_place_alert_select_contact, null, false, component);
  }

  public static ItemPlaceAlertSelectContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlaceAlertSelectContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast and layout id mean the view must be the root of item_place_alert_select_contact.
    return (ItemPlaceAlertSelectContactBinding)bind(component, view, R.layout.item_place_alert_select_contact);
  }
}
