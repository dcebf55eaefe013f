/*
 * Holds the views of a saved-place row and its two bound values: the place data and a callback for
 * clicks. A concrete subclass supplies setData and setCallback and does the binding. This class
 * keeps the view references and the getters. Each inflate overload ends in inflateInternal with
 * item_place and fills in the default binding component when none is given. The bind overloads
 * attach to a view already inflated from that layout.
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
import com.dravador.namola.data.model.UserPlace;
import com.dravador.namola.features.places.PlacesCallback;

public abstract class ItemPlaceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionAddContact;

  @NonNull
  public final ImageView placeIcon;

  @NonNull
  public final TextView placeLocation;

  @NonNull
  public final TextView placeName;

  /**
   * Read by the subclass when the row's click action fires, not during the view refresh.
   */
  @Bindable
  protected PlacesCallback mCallback;

  /**
   * Supplies the name, partial address and type icon shown in the row. Null is accepted.
   */
  @Bindable
  protected UserPlace mData;

  public ItemPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionAddContact, ImageView placeIcon, TextView placeLocation,
      TextView placeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionAddContact = actionAddContact;
    this.placeIcon = placeIcon;
    this.placeLocation = placeLocation;
    this.placeName = placeName;
  }

  /**
   * The shown subclass stores the callback and sets its dirty bit. No view depends on that bit, so
   * the new callback only matters on the next click.
   */
  public abstract void setCallback(@Nullable PlacesCallback callback);

  @Nullable
  public PlacesCallback getCallback() {
    return mCallback;
  }

  /**
   * Storing new data marks it dirty, so the name, address and icon are rebound on the next pass.
   */
  public abstract void setData(@Nullable UserPlace data);

  @Nullable
  public UserPlace getData() {
    return mData;
  }

  @NonNull
  public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlaceBinding>inflateInternal(inflater, R.layout.item_place, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the inflated row detached from any parent.
    return ViewDataBinding.<ItemPlaceBinding>inflateInternal(inflater, R.layout.item_place, null, false, component);
  }

  public static ItemPlaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_place, because that layout id is passed on and the result
    // is cast.
    return (ItemPlaceBinding)bind(component, view, R.layout.item_place);
  }
}
