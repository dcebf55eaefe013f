/*
 * Exposes the root LinearLayout of the location tracking layout and its ListView as fields.
 * inflate creates the view tree and defers to bind, which finds the ListView and builds the
 * instance. Callers that already hold the inflated root can call bind directly.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;

public final class LayoutLocationTrackingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by the location_tracking_list id anywhere under the root, not only among its direct
   * children.
   */
  @NonNull
  public final ListView locationTrackingList;

  public LayoutLocationTrackingBinding(@NonNull LinearLayout rootView,
      @NonNull ListView locationTrackingList) {
    this.rootView = rootView;
    this.locationTrackingList = locationTrackingList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocationTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocationTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. parent
    // must be non-null when attachToParent is true, or the next step cannot add the view.
    View root = inflater.inflate(R.layout.layout_location_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocationTrackingBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.location_tracking_list;
      ListView locationTrackingList = ViewBindings.findChildViewById(rootView, id);
      if (locationTrackingList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutLocationTrackingBinding((LinearLayout) rootView, locationTrackingList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
