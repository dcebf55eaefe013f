/*
 * Data binding for the places bottom sheet layout: it exposes the close button, drop shadow,
 * header, places RecyclerView and a text view. The layout has no binding variables, so the class
 * only stores views. All inflate and bind overloads end in ViewDataBinding's inflateInternal or
 * bind with R.layout.bottom_sheet_places, using DataBindingUtil's default component when none is
 * given.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dravador.namola.R;

public abstract class BottomSheetPlacesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionClose;

  @NonNull
  public final ImageView dropShadow;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final RecyclerView placesList;

  @NonNull
  public final TextView textView17;

  /**
   * Stores the views the caller has already resolved; _localFieldCount is passed straight to the
   * base class for observable-field tracking.
   */
  public BottomSheetPlacesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionClose, ImageView dropShadow, ConstraintLayout header,
      RecyclerView placesList, TextView textView17) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionClose = actionClose;
    this.dropShadow = dropShadow;
    this.header = header;
    this.placesList = placesList;
    this.textView17 = textView17;
  }

  @NonNull
  public static BottomSheetPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated sheet is added to root; root may be null when it
    // is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the sheet's root gets no layout parameters until someone adds it
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetPlacesBinding>inflateInternal(inflater, R.layout.bottom_sheet_places, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetPlacesBinding>inflateInternal(inflater, R.layout.bottom_sheet_places, null, false, component);
  }

  /**
   * Wraps an existing bottom_sheet_places hierarchy instead of inflating a new one.
   */
  public static BottomSheetPlacesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetPlacesBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so the view passed in is expected to be the root
    // of this layout.
    return (BottomSheetPlacesBinding)bind(component, view, R.layout.bottom_sheet_places);
  }
}
