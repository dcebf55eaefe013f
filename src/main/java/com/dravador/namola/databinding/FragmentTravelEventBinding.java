/*
 * Binds the fragment_travel_event layout through the data binding library instead of plain view
 * lookup: every bind and inflate overload ends in the ViewDataBinding helpers bind or
 * inflateInternal with this layout id, and the result is cast to this abstract type. The fields
 * give direct access to the toolbar, the detail area, the distance and duration texts with their
 * icons, and the map view. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the overloads that take a component are marked
 * deprecated.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.dravador.namola.R;
import com.dravador.namola.wrapper.maps.MapViewWrapper;

public abstract class FragmentTravelEventBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final ConstraintLayout travelEventDetail;

  @NonNull
  public final TextView travelEventDistance;

  @NonNull
  public final ImageView travelEventDistanceIcon;

  @NonNull
  public final TextView travelEventDuration;

  @NonNull
  public final ImageView travelEventDurationIcon;

  @NonNull
  public final MapViewWrapper travelEventMap;

  public FragmentTravelEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar topAppBar, ConstraintLayout travelEventDetail, TextView travelEventDistance,
      ImageView travelEventDistanceIcon, TextView travelEventDuration,
      ImageView travelEventDurationIcon, MapViewWrapper travelEventMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topAppBar = topAppBar;
    this.travelEventDetail = travelEventDetail;
    this.travelEventDistance = travelEventDistance;
    this.travelEventDistanceIcon = travelEventDistanceIcon;
    this.travelEventDuration = travelEventDuration;
    this.travelEventDurationIcon = travelEventDurationIcon;
    this.travelEventMap = travelEventMap;
  }

  public static FragmentTravelEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTravelEventBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTravelEventBinding)bind(component, view, R.layout.fragment_travel_event);
  }

  @NonNull
  public static FragmentTravelEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTravelEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot to inflateInternal unchanged, whereas the plain view bindings
    // in this package always inflate unattached and add the root by hand.
    return (FragmentTravelEventBinding)inflateInternal(inflater, R.layout.fragment_travel_event, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTravelEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTravelEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root gets no layout
    // parameters from a container.
    return (FragmentTravelEventBinding)inflateInternal(inflater, R.layout.fragment_travel_event, null, false, component);
  }
}
