/*
 * Binds the large feed article card: a ConstraintLayout root holding a title, a blurb, a date with
 * its icon, an image, an overlay image and a viewed marker. inflate creates the views, optionally
 * attaches them to a parent, and hands the root to bind. bind finds the seven children by id in a
 * fixed order and returns a binding holding all of them. If any one is absent, it stops at that
 * point and throws a NullPointerException with that view's resource name.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;

/**
 * Every field is final and set once by the constructor, so one instance always refers to the views
 * of one inflated card.
 */
public final class LayoutFeedHeroItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView articleBlurb;

  @NonNull
  public final TextView articleDate;

  @NonNull
  public final AppCompatImageView articleDateIcon;

  @NonNull
  public final ImageView articleImage;

  @NonNull
  public final ImageView articleOverlay;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final ImageView articleViewed;

  public LayoutFeedHeroItemBinding(@NonNull ConstraintLayout root, @NonNull TextView articleBlurb,
      @NonNull TextView articleDate, @NonNull AppCompatImageView articleDateIcon,
      @NonNull ImageView articleImage, @NonNull ImageView articleOverlay,
      @NonNull TextView articleTitle, @NonNull ImageView articleViewed) {
    this.root = root;
    this.articleBlurb = articleBlurb;
    this.articleDate = articleDate;
    this.articleDateIcon = articleDateIcon;
    this.articleImage = articleImage;
    this.articleOverlay = articleOverlay;
    this.articleTitle = articleTitle;
    this.articleViewed = articleViewed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutFeedHeroItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedHeroItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent but not attached to it, so the parent supplies
    // layout parameters; attaching, if requested, is done separately below.
    View root = inflater.inflate(R.layout.layout_feed_hero_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedHeroItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The search order decides which id is reported; for example, if both article_date and
      // article_title are missing, the message names article_date, because it is checked first.
      id = R.id.article_blurb;
      TextView articleBlurb = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (articleBlurb == null) {
        break missingId;
      }

      id = R.id.article_date;
      TextView articleDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (articleDate == null) {
        break missingId;
      }

      id = R.id.article_date_icon;
      // The date icon is cast to AppCompatImageView, so a plain ImageView under this id would fail
      // here with ClassCastException rather than with the missing-view error.
      AppCompatImageView articleDateIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (articleDateIcon == null) {
        break missingId;
      }

      id = R.id.article_image;
      ImageView articleImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (articleImage == null) {
        break missingId;
      }

      id = R.id.article_overlay;
      ImageView articleOverlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (articleOverlay == null) {
        break missingId;
      }

      id = R.id.article_title;
      TextView articleTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.article_viewed;
      ImageView articleViewed = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (articleViewed == null) {
        break missingId;
      }

      // This return is reached only after all seven lookups succeed; the root cast assumes a
      // ConstraintLayout at the top of the layout.
      return new LayoutFeedHeroItemBinding((ConstraintLayout) rootView, articleBlurb, articleDate,
          articleDateIcon, articleImage, articleOverlay, articleTitle, articleViewed);
    }
    // id still holds the value of the lookup that broke out of the block, which turns the failure
    // into a named resource in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
