/*
 * Binds the news item image layout, which holds an image, an overlay image and a loading spinner
 * under a ConstraintLayout root. inflate creates the layout and calls bind, which looks up the
 * three views by ID in that order. It constructs the instance only if all exist, otherwise
 * throwing with the first missing ID.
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

public final class LayoutNewsFeedListItemImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView newsItemImage;

  @NonNull
  public final AppCompatImageView newsItemImageOverlay;

  /**
   * The view with this ID must be the app's MaterialProgressBar class, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final MaterialProgressBar remoteImageSpinner;

  public LayoutNewsFeedListItemImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView newsItemImage,
      @NonNull AppCompatImageView newsItemImageOverlay,
      @NonNull MaterialProgressBar remoteImageSpinner) {
    this.rootView = rootView;
    this.newsItemImage = newsItemImage;
    this.newsItemImageOverlay = newsItemImageOverlay;
    this.remoteImageSpinner = remoteImageSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsFeedListItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsFeedListItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as this layout's root; parent, when given, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.layout_news_feed_list_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsFeedListItemImageBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below with its ID.
    int id;
    // For example, if the image and overlay are found but the spinner is absent, id still holds
    // the spinner ID when the block exits, and the error names it.
    missingId: {
      id = R.id.news_item_image;
      AppCompatImageView newsItemImage = ViewBindings.findChildViewById(rootView, id);
      if (newsItemImage == null) {
        break missingId;
      }

      id = R.id.news_item_image_overlay;
      AppCompatImageView newsItemImageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (newsItemImageOverlay == null) {
        break missingId;
      }

      id = R.id.remote_image_spinner;
      MaterialProgressBar remoteImageSpinner = ViewBindings.findChildViewById(rootView, id);
      if (remoteImageSpinner == null) {
        break missingId;
      }

      return new LayoutNewsFeedListItemImageBinding((ConstraintLayout) rootView, newsItemImage,
          newsItemImageOverlay, remoteImageSpinner);
    }
    // The resource name makes the message identify the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
