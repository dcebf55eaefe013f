/*
 * Gives typed access to the fragment_map layout: a LinearLayout root holding one MapViewWrapper
 * with id map. Both inflate overloads pass the inflated root to bind. bind requires that child and
 * otherwise throws NullPointerException naming the id.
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

public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Reference to the MapViewWrapper found under the root; this class only holds it and calls
   * nothing on it.
   */
  @NonNull
  public final MapViewWrapper map;

  public FragmentMapBinding(@NonNull LinearLayout rootView, @NonNull MapViewWrapper map) {
    this.rootView = rootView;
    this.map = map;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // id is set before the one lookup, so the error text after the labeled block always names map.
    int id;
    missingId: {
      id = R.id.map;
      MapViewWrapper map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails once the map has been found.
      return new FragmentMapBinding((LinearLayout) rootView, map);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
