/*
 * Binds a place-notification header: a ConstraintLayout root and the single TextView with id
 * header_title inside it. inflate builds R.layout.layout_place_notification_header, optionally
 * adds it to a parent, and hands the root to bind. The root object is stored both as rootView and
 * as header.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;

public final class LayoutPlaceNotificationHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView headerTitle;

  public LayoutPlaceNotificationHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout header, @NonNull TextView headerTitle) {
    this.rootView = rootView;
    this.header = header;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlaceNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlaceNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the header root, not the parent.
    // Attaching is done by hand below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_place_notification_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlaceNotificationHeaderBinding bind(@NonNull View rootView) {
    // header is the root itself and is cast before the lookup, so a root that is not a
    // ConstraintLayout fails with ClassCastException first.
    ConstraintLayout header = (ConstraintLayout) rootView;

    int id = R.id.header_title;
    TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
    // Only one child is required, so the failure is thrown inline rather than through a labeled
    // block. For example, it produces a message ending in id/header_title.
    if (headerTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is passed twice, as rootView and as header, so both fields refer to the same view.
    return new LayoutPlaceNotificationHeaderBinding((ConstraintLayout) rootView, header,
        headerTitle);
  }
}
