/*
 * Holds the views of a default-place row and its two bound values: a PlaceDefault and a
 * PlacesCallback. It keeps the clickable root layout, an add icon, a place icon and a name text,
 * plus getters for both values. The subclass that implements the abstract setters decides how they
 * reach the views. Each inflate overload ends in inflateInternal with item_place_default and fills
 * in the default binding component when none is given. The bind overloads attach to a view already
 * inflated from that layout.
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
import com.dravador.namola.data.model.PlaceDefault;
import com.dravador.namola.features.places.PlacesCallback;

public abstract class ItemPlaceDefaultBinding extends ViewDataBinding {
  /**
   * The root layout of the row, kept as a field so a click listener can be set on the whole row.
   */
  @NonNull
  public final ConstraintLayout actionAddContact;

  /**
   * Unlike the saved-place row, this layout has an extra add icon next to the place icon.
   */
  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final ImageView placeIcon;

  @NonNull
  public final TextView placeName;

  /**
   * The value handed to a subclass through setCallback. getCallback returns whatever was last
   * stored.
   */
  @Bindable
  protected PlacesCallback mCallback;

  /**
   * The default place shown by this row. getData returns null until a value has been set.
   */
  @Bindable
  protected PlaceDefault mData;

  public ItemPlaceDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionAddContact, ImageView addIcon, ImageView placeIcon,
      TextView placeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionAddContact = actionAddContact;
    this.addIcon = addIcon;
    this.placeIcon = placeIcon;
    this.placeName = placeName;
  }

  /**
   * Abstract, so a subclass must store the callback and schedule any rebind itself.
   */
  public abstract void setCallback(@Nullable PlacesCallback callback);

  @Nullable
  public PlacesCallback getCallback() {
    return mCallback;
  }

  /**
   * Abstract, so a subclass decides how a null PlaceDefault is shown.
   */
  public abstract void setData(@Nullable PlaceDefault data);

  @Nullable
  public PlaceDefault getData() {
    return mData;
  }

  @NonNull
  public static ItemPlaceDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPlaceDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlaceDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlaceDefaultBinding>inflateInternal(inflater, R.layout.item_place_default, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPlaceDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated row unattached.
    return ViewDataBinding.<ItemPlaceDefaultBinding>inflateInternal(inflater, R.layout.item_place_default, null, false, component);
  }

  public static ItemPlaceDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlaceDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast and the item_place_default id mean the view must be that layout's root.
    return (ItemPlaceDefaultBinding)bind(component, view, R.layout.item_place_default);
  }
}
