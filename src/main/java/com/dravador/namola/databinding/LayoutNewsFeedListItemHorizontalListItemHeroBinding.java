/*
 * Gives typed access to the views of the hero-style horizontal news item layout. Both inflate
 * overloads create the layout and hand its root to bind, which looks up six child views by ID and
 * builds the object only when all are found. bind also works on a root that was inflated
 * elsewhere. All fields are final and non-null once set, and getRoot returns the root passed in.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.dravador.namola.R;

public final class LayoutNewsFeedListItemHorizontalListItemHeroBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout after all lookups succeed, so a root of another type
   * fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView newsItemHorizontalItemBadge;

  @NonNull
  public final ConstraintLayout newsItemHorizontalItemContainer;

  @NonNull
  public final RoundedImageView newsItemHorizontalItemImage;

  @NonNull
  public final RoundedImageView newsItemHorizontalItemImageOverlay;

  /**
   * Bound as a plain TextView, whereas the round variant binds the same ID as a
   * MaterialLetterIcon.
   */
  @NonNull
  public final TextView newsItemHorizontalItemLetterIcon;

  @NonNull
  public final TextView newsItemHorizontalItemTitle;

  public LayoutNewsFeedListItemHorizontalListItemHeroBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView newsItemHorizontalItemBadge,
      @NonNull ConstraintLayout newsItemHorizontalItemContainer,
      @NonNull RoundedImageView newsItemHorizontalItemImage,
      @NonNull RoundedImageView newsItemHorizontalItemImageOverlay,
      @NonNull TextView newsItemHorizontalItemLetterIcon,
      @NonNull TextView newsItemHorizontalItemTitle) {
    this.rootView = rootView;
    this.newsItemHorizontalItemBadge = newsItemHorizontalItemBadge;
    this.newsItemHorizontalItemContainer = newsItemHorizontalItemContainer;
    this.newsItemHorizontalItemImage = newsItemHorizontalItemImage;
    this.newsItemHorizontalItemImageOverlay = newsItemHorizontalItemImageOverlay;
    this.newsItemHorizontalItemLetterIcon = newsItemHorizontalItemLetterIcon;
    this.newsItemHorizontalItemTitle = newsItemHorizontalItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsFeedListItemHorizontalListItemHeroBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsFeedListItemHorizontalListItemHeroBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the parent only supplies layout params and the inflater
    // returns this layout's root rather than the parent, which is what bind needs; attaching is
    // then done by hand.
    View root = inflater.inflate(R.layout.layout_news_feed_list_item_horizontal_list_item_hero, parent, false);
    if (attachToParent) {
      // A true attachToParent therefore needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsFeedListItemHorizontalListItemHeroBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below with its ID.
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view; for example,
    // if the badge is found but the container is not, the block exits at the container check and
    // the error names the container ID.
    missingId: {
      id = R.id.news_item_horizontal_item_badge;
      TextView newsItemHorizontalItemBadge = ViewBindings.findChildViewById(rootView, id);
      if (newsItemHorizontalItemBadge == null) {
        break missingId;
      }

      id = R.id.news_item_horizontal_item_container;
      ConstraintLayout newsItemHorizontalItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsItemHorizontalItemContainer == null) {
        break missingId;
      }

      id = R.id.news_item_horizontal_item_image;
      RoundedImageView newsItemHorizontalItemImage = ViewBindings.findChildViewById(rootView, id);
      if (newsItemHorizontalItemImage == null) {
        break missingId;
      }

      id = R.id.news_item_horizontal_item_image_overlay;
      RoundedImageView newsItemHorizontalItemImageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (newsItemHorizontalItemImageOverlay == null) {
        break missingId;
      }

      id = R.id.news_item_horizontal_item_letter_icon;
      TextView newsItemHorizontalItemLetterIcon = ViewBindings.findChildViewById(rootView, id);
      if (newsItemHorizontalItemLetterIcon == null) {
        break missingId;
      }

      id = R.id.news_item_horizontal_item_title;
      TextView newsItemHorizontalItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsItemHorizontalItemTitle == null) {
        break missingId;
      }

      return new LayoutNewsFeedListItemHorizontalListItemHeroBinding((ConstraintLayout) rootView,
          newsItemHorizontalItemBadge, newsItemHorizontalItemContainer, newsItemHorizontalItemImage,
          newsItemHorizontalItemImageOverlay, newsItemHorizontalItemLetterIcon,
          newsItemHorizontalItemTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
