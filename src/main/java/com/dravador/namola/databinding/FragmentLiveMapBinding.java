/*
 * Binds the fragment_live_map layout, whose root is a FrameLayout, to a map view, a reset image
 * and a nested binding for an included layout. bind looks these up in order and wraps the included
 * layout's view with LayoutMapContactDialogBinding.bind, so its own children are reached through
 * layoutMapContactDialog.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;
import com.dravador.namola.wrapper.maps.MapViewWrapper;

public final class FragmentLiveMapBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds a nested binding built from the included layout's root view, not that view itself.
   */
  @NonNull
  public final LayoutMapContactDialogBinding layoutMapContactDialog;

  @NonNull
  public final MapViewWrapper map;

  @NonNull
  public final AppCompatImageView mapReset;

  public FragmentLiveMapBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutMapContactDialogBinding layoutMapContactDialog, @NonNull MapViewWrapper map,
      @NonNull AppCompatImageView mapReset) {
    this.rootView = rootView;
    this.layoutMapContactDialog = layoutMapContactDialog;
    this.map = map;
    this.mapReset = mapReset;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.layout_map_contact_dialog;
      View layoutMapContactDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutMapContactDialog == null) {
        break missingId;
      }
      // The nested binding is created as soon as its root view is found, before map and mapReset
      // are searched.
      LayoutMapContactDialogBinding binding_layoutMapContactDialog = LayoutMapContactDialogBinding.bind(layoutMapContactDialog);

      // If this lookup fails, id now holds R.id.map, so the message names the map even though the
      // included layout was already bound.
      id = R.id.map;
      MapViewWrapper map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_reset;
      AppCompatImageView mapReset = ViewBindings.findChildViewById(rootView, id);
      if (mapReset == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException if the layout root has another type.
      return new FragmentLiveMapBinding((FrameLayout) rootView, binding_layoutMapContactDialog, map,
          mapReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
