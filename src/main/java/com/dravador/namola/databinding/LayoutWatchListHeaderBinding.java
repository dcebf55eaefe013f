/*
 * Exposes the seven required children of the watch-list header layout, a mix of ImageViews,
 * TextViews and one nested ConstraintLayout, through typed final fields. Callers either inflate
 * the layout, where both overloads end in bind, or pass an existing root to bind. bind searches
 * for the children in a fixed order and stops at the first one it cannot find, so that order
 * decides which ID the failure message names when several are absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;

public final class LayoutWatchListHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView noWatchText;

  @NonNull
  public final ImageView sadFace;

  @NonNull
  public final ConstraintLayout watchHeaderNoResponders;

  @NonNull
  public final TextView watchSectionTitle;

  @NonNull
  public final TextView watchText;

  public LayoutWatchListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView7, @NonNull ImageView line, @NonNull TextView noWatchText,
      @NonNull ImageView sadFace, @NonNull ConstraintLayout watchHeaderNoResponders,
      @NonNull TextView watchSectionTitle, @NonNull TextView watchText) {
    this.rootView = rootView;
    this.imageView7 = imageView7;
    this.line = line;
    this.noWatchText = noWatchText;
    this.sadFace = sadFace;
    this.watchHeaderNoResponders = watchHeaderNoResponders;
    this.watchSectionTitle = watchSectionTitle;
    this.watchText = watchText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWatchListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root comes back detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWatchListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in the inflater call; when attachToParent is true the root is
    // added afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_watch_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWatchListHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Example: if imageView7 exists but line does not, id already holds R.id.line when the break
    // fires, and the exception names that resource rather than an earlier or later one.
    missingId: {
      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.no_watch_text;
      TextView noWatchText = ViewBindings.findChildViewById(rootView, id);
      if (noWatchText == null) {
        break missingId;
      }

      id = R.id.sad_face;
      ImageView sadFace = ViewBindings.findChildViewById(rootView, id);
      if (sadFace == null) {
        break missingId;
      }

      id = R.id.watch_header_no_responders;
      ConstraintLayout watchHeaderNoResponders = ViewBindings.findChildViewById(rootView, id);
      if (watchHeaderNoResponders == null) {
        break missingId;
      }

      id = R.id.watch_section_title;
      TextView watchSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (watchSectionTitle == null) {
        break missingId;
      }

      id = R.id.watch_text;
      TextView watchText = ViewBindings.findChildViewById(rootView, id);
      if (watchText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here even after every child was found.
      return new LayoutWatchListHeaderBinding((ConstraintLayout) rootView, imageView7, line,
          noWatchText, sadFace, watchHeaderNoResponders, watchSectionTitle, watchText);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message names
    // the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
