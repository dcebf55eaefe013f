/*
 * Gives typed access to the map layout, meaning its root LinearLayout and the MapViewWrapper
 * inside it. inflate builds the tree and passes it to bind, which resolves the wrapper by id and
 * throws at once if it is absent.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;
import com.dravador.namola.wrapper.maps.MapViewWrapper;

public final class LayoutMapBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Resolved by the map id. The generic result of findChildViewById is assigned as a
   * MapViewWrapper, so a view of another type under that id fails with ClassCastException at the
   * assignment.
   */
  @NonNull
  public final MapViewWrapper map;

  public LayoutMapBinding(@NonNull LinearLayout rootView, @NonNull MapViewWrapper map) {
    this.rootView = rootView;
    this.map = map;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.map;
      MapViewWrapper map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      return new LayoutMapBinding((LinearLayout) rootView, map);
    }
    // Only one id is checked, so the message always names the map view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
