/*
 * Binds the news feed user list item layout: a ConstraintLayout root with a user image, a letter
 * icon, and name, source and status texts. inflate creates the view tree from the layout resource.
 * bind resolves the five children by id and builds the binding only when all are found; otherwise
 * it throws with the first missing id.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dravador.namola.R;

public final class LayoutNewsFeedListItemUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView newsItemUserImage;

  @NonNull
  public final MaterialLetterIcon newsItemUserLetterIcon;

  @NonNull
  public final TextView newsItemUserName;

  @NonNull
  public final TextView newsItemUserSource;

  /**
   * Typed AppCompatTextView, unlike the name and source fields; the view found under
   * news_item_user_status must be that type or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView newsItemUserStatus;

  public LayoutNewsFeedListItemUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView newsItemUserImage,
      @NonNull MaterialLetterIcon newsItemUserLetterIcon, @NonNull TextView newsItemUserName,
      @NonNull TextView newsItemUserSource, @NonNull AppCompatTextView newsItemUserStatus) {
    this.rootView = rootView;
    this.newsItemUserImage = newsItemUserImage;
    this.newsItemUserLetterIcon = newsItemUserLetterIcon;
    this.newsItemUserName = newsItemUserName;
    this.newsItemUserSource = newsItemUserSource;
    this.newsItemUserStatus = newsItemUserStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsFeedListItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsFeedListItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent serves only to create layout params for the root; attaching is done by the addView
    // below, so the returned root is always the layout's own view.
    View root = inflater.inflate(R.layout.layout_news_feed_list_item_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsFeedListItemUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup writes its id into id before searching, so after a break id names exactly the
      // view that failed.
      id = R.id.news_item_user_image;
      RoundedImageView newsItemUserImage = ViewBindings.findChildViewById(rootView, id);
      if (newsItemUserImage == null) {
        break missingId;
      }

      id = R.id.news_item_user_letter_icon;
      MaterialLetterIcon newsItemUserLetterIcon = ViewBindings.findChildViewById(rootView, id);
      if (newsItemUserLetterIcon == null) {
        break missingId;
      }

      id = R.id.news_item_user_name;
      TextView newsItemUserName = ViewBindings.findChildViewById(rootView, id);
      if (newsItemUserName == null) {
        break missingId;
      }

      id = R.id.news_item_user_source;
      TextView newsItemUserSource = ViewBindings.findChildViewById(rootView, id);
      if (newsItemUserSource == null) {
        break missingId;
      }

      id = R.id.news_item_user_status;
      AppCompatTextView newsItemUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (newsItemUserStatus == null) {
        break missingId;
      }

      // All five lookups succeeded at this point; the cast still requires the inflated root to be
      // a ConstraintLayout.
      return new LayoutNewsFeedListItemUserBinding((ConstraintLayout) rootView, newsItemUserImage,
          newsItemUserLetterIcon, newsItemUserName, newsItemUserSource, newsItemUserStatus);
    }
    // Example: if the image and letter icon are found but news_item_user_name is not, source and
    // status are never searched and the message names news_item_user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
