/*
 * Abstract data-binding base for a selectable place row: it exposes the row's container, check
 * box, divider, icon and two text views as final fields and keeps one bindable UserPlace. getPlace
 * reads the stored field while setPlace is abstract, left for the implementing subclass to store
 * the value and trigger a rebind. Each inflate and bind overload resolves to the
 * item_contact_select_alert_place layout, with the default DataBindingComponent unless a component
 * is passed.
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
import com.dravador.namola.data.model.UserPlace;

public abstract class ItemContactSelectAlertPlaceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout alertPlace;

  @NonNull
  public final MaterialCheckBox checkPlace;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView placeIcon;

  @NonNull
  public final TextView placeLocation;

  @NonNull
  public final TextView placeName;

  /**
   * Protected so the implementing subclass can assign it in setPlace; null until a place is set.
   */
  @Bindable
  protected UserPlace mPlace;

  /**
   * The views arrive already resolved; this constructor only stores them and hands
   * _localFieldCount to ViewDataBinding unchanged.
   */
  public ItemContactSelectAlertPlaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout alertPlace, MaterialCheckBox checkPlace, View divider,
      ImageView placeIcon, TextView placeLocation, TextView placeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertPlace = alertPlace;
    this.checkPlace = checkPlace;
    this.divider = divider;
    this.placeIcon = placeIcon;
    this.placeLocation = placeLocation;
    this.placeName = placeName;
  }

  public abstract void setPlace(@Nullable UserPlace place);

  @Nullable
  public UserPlace getPlace() {
    return mPlace;
  }

  @NonNull
  public static ItemContactSelectAlertPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout parameters from.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContactSelectAlertPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The two-argument and three-argument forms differ only in passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContactSelectAlertPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data-binding machinery, and the result is
    // cast to this type.
    return ViewDataBinding.<ItemContactSelectAlertPlaceBinding>inflateInternal(inflater, R.layout.item_contact_select_alert_place, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemContactSelectAlertPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemContactSelectAlertPlaceBinding>inflateInternal(inflater, R.layout.item_contact_select_alert_place, null, false, component);
  }

  public static ItemContactSelectAlertPlaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactSelectAlertPlaceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind works on an already inflated view; the cast assumes that view came from
    // item_contact_select_alert_place.
    return (ItemContactSelectAlertPlaceBinding)bind(component, view, R.layout.item_contact_select_alert_place);
  }
}
