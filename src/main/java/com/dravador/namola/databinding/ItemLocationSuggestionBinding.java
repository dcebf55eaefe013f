/*
 * Base class for the location suggestion row: it keeps the root ConstraintLayout named
 * actionAddContact, the placeIcon ImageView, two TextViews and two bindable fields, the
 * SuggestedLocation in mData and the RecyclerViewItemClickListener in mCallback.
 * ItemLocationSuggestionBindingImpl sets both through its setters, and its click handler reads
 * them at click time. Each inflate and bind overload ends in inflateInternal or bind with
 * R.layout.item_location_suggestion.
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
import com.dravador.namola.core.common.recyclerview.RecyclerViewItemClickListener;
import com.dravador.namola.data.model.SuggestedLocation;

public abstract class ItemLocationSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionAddContact;

  @NonNull
  public final ImageView placeIcon;

  @NonNull
  public final TextView placeLocation;

  @NonNull
  public final TextView placeName;

  @Bindable
  protected SuggestedLocation mData;

  /**
   * Read at click time rather than bound to a view, so replacing it takes effect on the next click
   * without a view rebind.
   */
  @Bindable
  protected RecyclerViewItemClickListener mCallback;

  /**
   * The subclass passes the root, the icon from slot 3, then slots 2 and 1 for placeLocation and
   * placeName.
   */
  public ItemLocationSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionAddContact, ImageView placeIcon, TextView placeLocation,
      TextView placeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionAddContact = actionAddContact;
    this.placeIcon = placeIcon;
    this.placeLocation = placeLocation;
    this.placeName = placeName;
  }

  public abstract void setData(@Nullable SuggestedLocation data);

  @Nullable
  public SuggestedLocation getData() {
    return mData;
  }

  /**
   * The subclass setter stores the listener and sets its own dirty bit; getCallback only returns
   * the field.
   */
  public abstract void setCallback(@Nullable RecyclerViewItemClickListener callback);

  @Nullable
  public RecyclerViewItemClickListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static ItemLocationSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLocationSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemLocationSuggestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_location_suggestion, null, false, bindingComponent);
  }

  @NonNull
  public static ItemLocationSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLocationSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemLocationSuggestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_location_suggestion, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps an existing view; the cast expects a binding built for item_location_suggestion.
   */
  public static ItemLocationSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocationSuggestionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemLocationSuggestionBinding)bind(bindingComponent, view, R.layout.item_location_suggestion);
  }
}
