/*
 * Binds the remote-image layout, a ConstraintLayout holding an AppCompatImageView and the app's
 * MaterialProgressBar, to typed final fields. Both inflate overloads load
 * R.layout.layout_remote_image and pass its root to bind. bind finds the two children by id before
 * building the instance, and a missing child raises NullPointerException with that id's resource
 * name.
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
import com.dravador.namola.view.MaterialProgressBar;

public final class LayoutRemoteImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView remoteImage;

  /**
   * The app's own MaterialProgressBar from com.dravador.namola.view; the layout must declare that
   * class for the typed lookup to succeed.
   */
  @NonNull
  public final MaterialProgressBar remoteImageSpinner;

  public LayoutRemoteImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView remoteImage, @NonNull MaterialProgressBar remoteImageSpinner) {
    this.rootView = rootView;
    this.remoteImage = remoteImage;
    this.remoteImageSpinner = remoteImageSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRemoteImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRemoteImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root even when parent is given.
    // A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_remote_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRemoteImageBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // remote_image is checked first, so when both children are missing the exception names
      // remote_image.
      id = R.id.remote_image;
      AppCompatImageView remoteImage = ViewBindings.findChildViewById(rootView, id);
      if (remoteImage == null) {
        break missingId;
      }

      id = R.id.remote_image_spinner;
      MaterialProgressBar remoteImageSpinner = ViewBindings.findChildViewById(rootView, id);
      if (remoteImageSpinner == null) {
        break missingId;
      }

      return new LayoutRemoteImageBinding((ConstraintLayout) rootView, remoteImage,
          remoteImageSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
