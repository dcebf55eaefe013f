/*
 * Wraps one cell of the image gallery: an image, a counter TextView inside a selection container,
 * and a plain view under the disabled id, all under a ConstraintLayout root. Both inflate
 * overloads inflate layout_image_gallery_item and then call bind. bind resolves the four children
 * by id in declaration order and throws a NullPointerException naming the first missing one.
 * Callers get the views from the final fields; the binding holds no other state.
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

public final class LayoutImageGalleryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View because bind looks it up without a narrower type, so any widget with this
   * id in the layout is accepted.
   */
  @NonNull
  public final View galleryItemDisabled;

  @NonNull
  public final ConstraintLayout galleryItemSelectionContainer;

  @NonNull
  public final TextView galleryItemSelectionCounter;

  @NonNull
  public final AppCompatImageView imageGalleryImage;

  public LayoutImageGalleryItemBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static LayoutImageGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params; attaching happens below, so
    // the returned view is the cell root that bind expects.
    View root = inflater.inflate(R.layout.layout_image_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageGalleryItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it names the view that was
    // missing rather than an earlier one.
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

      return new LayoutImageGalleryItemBinding((ConstraintLayout) rootView, galleryItemDisabled,
          galleryItemSelectionContainer, galleryItemSelectionCounter, imageGalleryImage);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
