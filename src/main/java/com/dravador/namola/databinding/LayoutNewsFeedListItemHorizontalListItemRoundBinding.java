/*
 * Binds the round-style horizontal news item layout to typed fields, using the same six IDs as the
 * hero variant but typing the letter icon as MaterialLetterIcon. inflate builds the layout and
 * calls bind, which resolves each child in a fixed order. It constructs the instance only if none
 * is missing; otherwise it reports the first absent ID.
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

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dravador.namola.R;

public final class LayoutNewsFeedListItemHorizontalListItemRoundBinding implements ViewBinding {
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
   * Typed as MaterialLetterIcon; if the layout's view with this ID is some other class, the
   * generic lookup in bind fails with ClassCastException at the assignment.
   */
  @NonNull
  public final MaterialLetterIcon newsItemHorizontalItemLetterIcon;

  @NonNull
  public final TextView newsItemHorizontalItemTitle;

  /**
   * Assigns each reference unchecked; only bind verifies they are non-null before calling here.
   */
  public LayoutNewsFeedListItemHorizontalListItemRoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView newsItemHorizontalItemBadge,
      @NonNull ConstraintLayout newsItemHorizontalItemContainer,
      @NonNull RoundedImageView newsItemHorizontalItemImage,
      @NonNull RoundedImageView newsItemHorizontalItemImageOverlay,
      @NonNull MaterialLetterIcon newsItemHorizontalItemLetterIcon,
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
  public static LayoutNewsFeedListItemHorizontalListItemRoundBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsFeedListItemHorizontalListItemRoundBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout's own root instead of the
    // parent, while still using parent to build layout params when one is given.
    View root = inflater.inflate(R.layout.layout_news_feed_list_item_horizontal_list_item_round, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here and needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsFeedListItemHorizontalListItemRoundBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below with its ID.
    int id;
    // Each step sets id before its lookup, so when a step breaks out, id names exactly that view;
    // a layout missing only the title passes five checks and reports the title ID.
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
      MaterialLetterIcon newsItemHorizontalItemLetterIcon = ViewBindings.findChildViewById(rootView, id);
      if (newsItemHorizontalItemLetterIcon == null) {
        break missingId;
      }

      id = R.id.news_item_horizontal_item_title;
      TextView newsItemHorizontalItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsItemHorizontalItemTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root is cast to ConstraintLayout at this
      // point.
      return new LayoutNewsFeedListItemHorizontalListItemRoundBinding((ConstraintLayout) rootView,
          newsItemHorizontalItemBadge, newsItemHorizontalItemContainer, newsItemHorizontalItemImage,
          newsItemHorizontalItemImageOverlay, newsItemHorizontalItemLetterIcon,
          newsItemHorizontalItemTitle);
    }
    // Converts the ID to its resource name so the exception names the view rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
