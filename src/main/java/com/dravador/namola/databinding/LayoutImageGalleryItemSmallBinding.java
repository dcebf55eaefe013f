/*
 * Binds the small gallery cell, which pairs an image with a FontIconView for removing it inside a
 * ConstraintLayout root. The inflate overloads inflate layout_image_gallery_item_small and hand
 * the root to bind. bind resolves the image first and the remove icon second, and throws a
 * NullPointerException with the resource name of whichever is absent first.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;
import com.dravador.namola.view.FontIconView;

public final class LayoutImageGalleryItemSmallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageGalleryImage;

  /**
   * A FontIconView from this app's view package, found by the remove_image id; the binding only
   * exposes it and attaches no listener.
   */
  @NonNull
  public final FontIconView removeImage;

  public LayoutImageGalleryItemSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageGalleryImage, @NonNull FontIconView removeImage) {
    this.rootView = rootView;
    this.imageGalleryImage = imageGalleryImage;
    this.removeImage = removeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageGalleryItemSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageGalleryItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_image_gallery_item_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageGalleryItemSmallBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here with id left at the failing id, so the shared throw below reports
    // the right view.
    missingId: {
      id = R.id.image_gallery_image;
      AppCompatImageView imageGalleryImage = ViewBindings.findChildViewById(rootView, id);
      if (imageGalleryImage == null) {
        break missingId;
      }

      id = R.id.remove_image;
      FontIconView removeImage = ViewBindings.findChildViewById(rootView, id);
      if (removeImage == null) {
        break missingId;
      }

      // Requires the passed view itself to be a ConstraintLayout, or the cast throws.
      return new LayoutImageGalleryItemSmallBinding((ConstraintLayout) rootView, imageGalleryImage,
          removeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
