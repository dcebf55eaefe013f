/*
 * Holds the views of the dynamic gallery cell: an image, a selection container with a counter
 * TextView, and a plain view under the disabled id, rooted at a ConstraintLayout. Its fields and
 * lookup order match LayoutImageGalleryItemBinding, but inflate reads
 * layout_image_gallery_item_dynamic. Both layouts must therefore keep these four ids for bind to
 * succeed. bind stops at the first missing id and throws a NullPointerException carrying its
 * resource name.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;

public final class LayoutImageGalleryItemDynamicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View galleryItemDisabled;

  @NonNull
  public final ConstraintLayout galleryItemSelectionContainer;

  @NonNull
  public final TextView galleryItemSelectionCounter;

  @NonNull
  public final AppCompatImageView imageGalleryImage;

  public LayoutImageGalleryItemDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull View galleryItemDisabled,
      @NonNull ConstraintLayout galleryItemSelectionContainer,
      @NonNull TextView galleryItemSelectionCounter,
      @NonNull AppCompatImageView imageGalleryImage) {
    this.rootView = rootView;
    this.galleryItemDisabled = galleryItemDisabled;
    this.galleryItemSelectionContainer = galleryItemSelectionContainer;
    this.galleryItemSelectionCounter = galleryItemSelectionCounter;
    this.imageGalleryImage = imageGalleryImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static LayoutImageGalleryItemDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageGalleryItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_image_gallery_item_dynamic, parent, false);
    // With attachToParent true, a null parent fails at addView, so callers that attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageGalleryItemDynamicBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order disabled view, selection container, counter, image; for example, if
    // both the counter and the image are absent, the message names only
    // gallery_item_selection_counter.
    missingId: {
      id = R.id.gallery_item_disabled;
      View galleryItemDisabled = ViewBindings.findChildViewById(rootView, id);
      if (galleryItemDisabled == null) {
        break missingId;
      }

      id = R.id.gallery_item_selection_container;
      ConstraintLayout galleryItemSelectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (galleryItemSelectionContainer == null) {
        break missingId;
      }

      id = R.id.gallery_item_selection_counter;
      TextView galleryItemSelectionCounter = ViewBindings.findChildViewById(rootView, id);
      if (galleryItemSelectionCounter == null) {
        break missingId;
      }

      id = R.id.image_gallery_image;
      AppCompatImageView imageGalleryImage = ViewBindings.findChildViewById(rootView, id);
      if (imageGalleryImage == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException when the layout's root is
      // of another type.
      return new LayoutImageGalleryItemDynamicBinding((ConstraintLayout) rootView,
          galleryItemDisabled, galleryItemSelectionContainer, galleryItemSelectionCounter,
          imageGalleryImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
