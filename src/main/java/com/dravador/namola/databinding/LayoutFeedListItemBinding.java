/*
 * Binds a compact feed article row: a ConstraintLayout root with a title, a blurb, a date and its
 * icon, a RoundedImageView picture and a viewed marker. The inflate overloads build the row and
 * pass it to bind. bind fetches the six children by id in order, fails fast with a
 * NullPointerException naming the first one it cannot find, and otherwise returns the binding. The
 * contactArea field is not a child view; it is the root itself, so clicks or styling applied
 * through either field reach the same view.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.dravador.namola.R;

public final class LayoutFeedListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView articleBlurb;

  @NonNull
  public final TextView articleDate;

  @NonNull
  public final AppCompatImageView articleDateIcon;

  @NonNull
  public final RoundedImageView articleImage;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final ImageView articleViewed;

  @NonNull
  public final ConstraintLayout contactArea;

  public LayoutFeedListItemBinding(@NonNull ConstraintLayout root, @NonNull TextView articleBlurb,
      @NonNull TextView articleDate, @NonNull AppCompatImageView articleDateIcon,
      @NonNull RoundedImageView articleImage, @NonNull TextView articleTitle,
      @NonNull ImageView articleViewed, @NonNull ConstraintLayout contactArea) {
    this.root = root;
    this.articleBlurb = articleBlurb;
    this.articleDate = articleDate;
    this.articleDateIcon = articleDateIcon;
    this.articleImage = articleImage;
    this.articleTitle = articleTitle;
    this.articleViewed = articleViewed;
    this.contactArea = contactArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutFeedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root has no layout parameters from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_feed_list_item, parent, false);
    if (attachToParent) {
      // attachToParent needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedListItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.article_blurb;
      // The order of these lookups decides the reported id; a row missing article_blurb and
      // article_viewed reports article_blurb.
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
      AppCompatImageView articleDateIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (articleDateIcon == null) {
        break missingId;
      }

      id = R.id.article_image;
      // The picture must be a RoundedImageView from the rounded-image library; another view class
      // under article_image fails this cast.
      RoundedImageView articleImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (articleImage == null) {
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

      // No lookup is done for contactArea; it is the root cast again, so it can never be missing
      // and always equals root.
      ConstraintLayout contactArea = (ConstraintLayout) rootView;

      return new LayoutFeedListItemBinding((ConstraintLayout) rootView, articleBlurb, articleDate,
          articleDateIcon, articleImage, articleTitle, articleViewed, contactArea);
    }
    // Only the break statements lead here, so id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
