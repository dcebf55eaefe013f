/*
 * Binds the layout_user_place_list_item_add layout's root ConstraintLayout and four required
 * children to typed final fields. inflate inflates the layout and passes its root to bind, which
 * casts the root, looks up each child by id, and throws a NullPointerException naming the first
 * absent id.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.dravador.namola.R;

public final class LayoutUserPlaceListItemAddBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind passes the cast root into both parameters.
   */
  @NonNull
  public final ConstraintLayout contactArea;

  @NonNull
  public final ConstraintLayout contactDetail;

  @NonNull
  public final ImageView placeBottomLineFull;

  @NonNull
  public final RoundedImageView placeImage;

  @NonNull
  public final TextView placeName;

  public LayoutUserPlaceListItemAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contactArea, @NonNull ConstraintLayout contactDetail,
      @NonNull ImageView placeBottomLineFull, @NonNull RoundedImageView placeImage,
      @NonNull TextView placeName) {
    this.rootView = rootView;
    this.contactArea = contactArea;
    this.contactDetail = contactDetail;
    this.placeBottomLineFull = placeBottomLineFull;
    this.placeImage = placeImage;
    this.placeName = placeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserPlaceListItemAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserPlaceListItemAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the item view; a given parent only
    // supplies LayoutParams, and attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_user_place_list_item_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserPlaceListItemAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself is taken by cast, because child lookups skip the root; a root that is not
      // a ConstraintLayout throws ClassCastException before any lookup runs.
      ConstraintLayout contactArea = (ConstraintLayout) rootView;

      id = R.id.contact_detail;
      ConstraintLayout contactDetail = ViewBindings.findChildViewById(rootView, id);
      if (contactDetail == null) {
        break missingId;
      }

      id = R.id.place_bottom_line_full;
      ImageView placeBottomLineFull = ViewBindings.findChildViewById(rootView, id);
      if (placeBottomLineFull == null) {
        break missingId;
      }

      id = R.id.place_image;
      RoundedImageView placeImage = ViewBindings.findChildViewById(rootView, id);
      if (placeImage == null) {
        break missingId;
      }

      id = R.id.place_name;
      TextView placeName = ViewBindings.findChildViewById(rootView, id);
      if (placeName == null) {
        break missingId;
      }

      // rootView is cast again rather than reusing contactArea; both arguments end up as the same
      // ConstraintLayout.
      return new LayoutUserPlaceListItemAddBinding((ConstraintLayout) rootView, contactArea,
          contactDetail, placeBottomLineFull, placeImage, placeName);
    }
    // id holds the id that was looked up last, which is the missing one, since each break directly
    // follows its own assignment to id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
