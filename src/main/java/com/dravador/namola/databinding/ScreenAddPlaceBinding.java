/*
 * Declares typed references to the add-place screen's views plus a bindable `PlacesViewModel`,
 * leaving `setViewModel` and any data-driven updates to a subclass. The views include a map
 * wrapper with marker and radius overlays, a search view, a name field, a radius seek bar with its
 * labels, the add button and the toolbar. The `inflate` overloads funnel into
 * `ViewDataBinding.inflateInternal` with `screen_add_place`, substituting the default component
 * when none is given. The `bind` overloads wrap an existing view and cast the generic result to
 * this type.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ScreenAddPlaceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionAddPlace;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final AppCompatImageView dropShadow;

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
   * Written by the subclass's `setViewModel`. It stays null until that is called, and
   * `getViewModel` returns it unchanged.
   */
  @Bindable
  protected PlacesViewModel mViewModel;

  /**
   * The views are positional and listed in alphabetical field order, so subclasses must pass them
   * in exactly this order. Swapping two of the same type, such as the three `AppCompatImageView`
   * or the five `TextView` parameters, still compiles but wires the wrong views into the fields.
   */
  public ScreenAddPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionAddPlace, ConstraintLayout constraintLayout12,
      ConstraintLayout constraintLayout13, BottomSheetDragHandleView dragHandle,
      AppCompatImageView dropShadow, MapViewWrapper map, AppCompatImageView mapMarker,
      ConstraintLayout mapMarkerContainer, AppCompatImageView mapMarkerRadius, TextView mapRadius,
      TextInputEditText placeName, TextView placeNameLabel, TextView radiusLabel, TextView radiusMax,
      TextView radiusMin, SeekBar radiusSelector, ArrayAdapterSearchView search,
      MaterialToolbar topAppBar) {
    // `_localFieldCount` sets how many observable slots the base class tracks for the subclass's
    // registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionAddPlace = actionAddPlace;
    this.constraintLayout12 = constraintLayout12;
    this.constraintLayout13 = constraintLayout13;
    this.dragHandle = dragHandle;
    this.dropShadow = dropShadow;
    this.map = map;
    this.mapMarker = mapMarker;
    this.mapMarkerContainer = mapMarkerContainer;
    this.mapMarkerRadius = mapMarkerRadius;
    this.mapRadius = mapRadius;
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
   * Implementations store the model and schedule a rebind. A null argument is accepted.
   */
  public abstract void setViewModel(@Nullable PlacesViewModel viewModel);

  @Nullable
  public PlacesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ScreenAddPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScreenAddPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenAddPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with `false` yields a detached view that the caller must add to a hierarchy.
    return ViewDataBinding.<ScreenAddPlaceBinding>inflateInternal(inflater, R.layout.screen_add_place, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ScreenAddPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With `attachToRoot` true, the inflated view is added to `root` during inflation.
    return ViewDataBinding.<ScreenAddPlaceBinding>inflateInternal(inflater, R.layout.screen_add_place, root, attachToRoot, component);
  }

  public static ScreenAddPlaceBinding bind(@NonNull View view) {
    // Uses the default binding component for an already-inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenAddPlaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes `view` was inflated from `screen_add_place`.
    return (ScreenAddPlaceBinding)bind(component, view, R.layout.screen_add_place);
  }
}
