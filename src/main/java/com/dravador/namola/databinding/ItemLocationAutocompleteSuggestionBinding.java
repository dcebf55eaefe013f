/*
 * Base class for the autocomplete suggestion row: it keeps the root ConstraintLayout named
 * actionAddContact, the placeIcon ImageView, two TextViews and the bindable mData that
 * ItemLocationAutocompleteSuggestionBindingImpl fills in setData. Every inflate and bind overload
 * ends in inflateInternal or bind with R.layout.item_location_autocomplete_suggestion; overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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
import com.dravador.namola.data.model.LocationAutocompleteSuggestion;

public abstract class ItemLocationAutocompleteSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionAddContact;

  @NonNull
  public final ImageView placeIcon;

  @NonNull
  public final TextView placeLocation;

  @NonNull
  public final TextView placeName;

  @Bindable
  protected LocationAutocompleteSuggestion mData;

  /**
   * Takes the views already cast by the subclass, which passes the root, the icon from slot 3,
   * then slots 2 and 1 for placeLocation and placeName.
   */
  public ItemLocationAutocompleteSuggestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout actionAddContact, ImageView placeIcon,
      TextView placeLocation, TextView placeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionAddContact = actionAddContact;
    this.placeIcon = placeIcon;
    this.placeLocation = placeLocation;
    this.placeName = placeName;
  }

  /**
   * The subclass setter also marks the binding dirty and requests a rebind; getData only returns
   * the field.
   */
  public abstract void setData(@Nullable LocationAutocompleteSuggestion data);

  @Nullable
  public LocationAutocompleteSuggestion getData() {
    return mData;
  }

  @NonNull
  public static ItemLocationAutocompleteSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLocationAutocompleteSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemLocationAutocompleteSuggestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_location_autocomplete_suggestion, null, false, bindingComponent);
  }

  @NonNull
  public static ItemLocationAutocompleteSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLocationAutocompleteSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemLocationAutocompleteSuggestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_location_autocomplete_suggestion, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps an existing view; the cast expects a binding built for
   * item_location_autocomplete_suggestion.
   */
  public static ItemLocationAutocompleteSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocationAutocompleteSuggestionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemLocationAutocompleteSuggestionBinding)bind(bindingComponent, view, R.layout.item_location_autocomplete_suggestion);
  }
}
