/*
 * Holds typed references to the views of the screen_edit_place layout, the nested bindings of its
 * included layouts, and the PlacesViewModel bound to it. Instances come only from the static
 * inflate and bind factories. Each factory ends in the library's inflateInternal or bind call with
 * R.layout.screen_edit_place. The abstract setViewModel is left to a subclass. Callers reach views
 * through the public final fields instead of searching the view tree.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.dravador.namola.R;
import com.dravador.namola.features.places.PlacesViewModel;
import com.dravador.namola.view.ArrayAdapterSearchView;
import com.dravador.namola.wrapper.maps.MapViewWrapper;

/**
 * Abstract because setViewModel and the rebind work it triggers belong to a subclass; this class
 * fixes only the field set and the factory methods.
 */
public abstract class ScreenEditPlaceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionRemovePlace;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final AppCompatImageView dropShadow;

  /**
   * A binding of an included header layout rather than a raw view; reach its inner views through
   * its own fields.
   */
  @NonNull
  public final LayoutPlaceNotificationHeaderBinding includeLayoutPlaceNotificationHeader;

  /**
   * Arrive and leave are two separate bindings of the same notify-contacts layout, so each has its
   * own views and state.
   */
  @NonNull
  public final LayoutPlaceNotifyContactsBinding layoutPlaceNotifyContactsArrive;

  @NonNull
  public final LayoutPlaceNotifyContactsBinding layoutPlaceNotifyContactsLeave;

  @NonNull
  public final MapViewWrapper map;

  @NonNull
  public final AppCompatImageView mapMarker;

  @NonNull
  public final ConstraintLayout mapMarkerContainer;

  @NonNull
  public final AppCompatImageView mapMarkerRadius;

  @NonNull
  public final TextView mapRadius;

  @NonNull
  public final FrameLayout placeDetailsSheet;

  @NonNull
  public final TextInputEditText placeName;

  @NonNull
  public final TextView placeNameLabel;

  @NonNull
  public final TextView radiusLabel;

  @NonNull
  public final TextView radiusMax;

  @NonNull
  public final TextView radiusMin;

  @NonNull
  public final SeekBar radiusSelector;

  @NonNull
  public final ArrayAdapterSearchView search;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Assigned only through setViewModel; the Bindable mark lets observers of this binding be told
   * when the viewModel property changes.
   */
  @Bindable
  protected PlacesViewModel mViewModel;

  /**
   * Receives each view and nested binding already found in the inflated tree; _localFieldCount
   * tells the base class how many observed values the binding tracks.
   */
  public ScreenEditPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionRemovePlace, ConstraintLayout constraintLayout12,
      BottomSheetDragHandleView dragHandle, AppCompatImageView dropShadow,
      LayoutPlaceNotificationHeaderBinding includeLayoutPlaceNotificationHeader,
      LayoutPlaceNotifyContactsBinding layoutPlaceNotifyContactsArrive,
      LayoutPlaceNotifyContactsBinding layoutPlaceNotifyContactsLeave, MapViewWrapper map,
      AppCompatImageView mapMarker, ConstraintLayout mapMarkerContainer,
      AppCompatImageView mapMarkerRadius, TextView mapRadius, FrameLayout placeDetailsSheet,
      TextInputEditText placeName, TextView placeNameLabel, TextView radiusLabel, TextView radiusMax,
      TextView radiusMin, SeekBar radiusSelector, ArrayAdapterSearchView search,
      MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionRemovePlace = actionRemovePlace;
    this.constraintLayout12 = constraintLayout12;
    this.dragHandle = dragHandle;
    this.dropShadow = dropShadow;
    this.includeLayoutPlaceNotificationHeader = includeLayoutPlaceNotificationHeader;
    this.layoutPlaceNotifyContactsArrive = layoutPlaceNotifyContactsArrive;
    this.layoutPlaceNotifyContactsLeave = layoutPlaceNotifyContactsLeave;
    this.map = map;
    this.mapMarker = mapMarker;
    this.mapMarkerContainer = mapMarkerContainer;
    this.mapMarkerRadius = mapMarkerRadius;
    this.mapRadius = mapRadius;
    this.placeDetailsSheet = placeDetailsSheet;
    this.placeName = placeName;
    this.placeNameLabel = placeNameLabel;
    this.radiusLabel = radiusLabel;
    this.radiusMax = radiusMax;
    this.radiusMin = radiusMin;
    this.radiusSelector = radiusSelector;
    this.search = search;
    this.topAppBar = topAppBar;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind; null is accepted and
   * makes bound expressions read null.
   */
  public abstract void setViewModel(@Nullable PlacesViewModel viewModel);

  @Nullable
  public PlacesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ScreenEditPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScreenEditPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenEditPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ScreenEditPlaceBinding>inflateInternal(inflater, R.layout.screen_edit_place, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ScreenEditPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root gets no layout params from a container.
    return ViewDataBinding.<ScreenEditPlaceBinding>inflateInternal(inflater, R.layout.screen_edit_place, null, false, component);
  }

  /**
   * For a view tree already inflated from screen_edit_place; uses the default component.
   */
  public static ScreenEditPlaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenEditPlaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the cast narrows the
    // result to this type.
    return (ScreenEditPlaceBinding)bind(component, view, R.layout.screen_edit_place);
  }
}
