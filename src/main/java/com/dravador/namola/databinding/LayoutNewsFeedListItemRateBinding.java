/*
 * Binds the news feed rate list item layout to typed fields; the layout is a ConstraintLayout root
 * holding a background image, a RatingBar and a title. Either inflate overload builds the views
 * and hands the root to bind. bind looks up each child by id in a fixed order and either builds
 * the binding or throws, naming the first id it could not find.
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
import com.dravador.namola.view.RatingBar;

public final class LayoutNewsFeedListItemRateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView newsFeedRateBackground;

  @NonNull
  public final RatingBar newsFeedRateRating;

  @NonNull
  public final TextView newsFeedRateTitle;

  public LayoutNewsFeedListItemRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView newsFeedRateBackground, @NonNull RatingBar newsFeedRateRating,
      @NonNull TextView newsFeedRateTitle) {
    this.rootView = rootView;
    this.newsFeedRateBackground = newsFeedRateBackground;
    this.newsFeedRateRating = newsFeedRateRating;
    this.newsFeedRateTitle = newsFeedRateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsFeedListItemRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsFeedListItemRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from parent
    // without adding the view, so the root keeps sizes meant for that parent; adding happens
    // below, and only when asked.
    View root = inflater.inflate(R.layout.layout_news_feed_list_item_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsFeedListItemRateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.news_feed_rate_background;
      AppCompatImageView newsFeedRateBackground = ViewBindings.findChildViewById(rootView, id);
      if (newsFeedRateBackground == null) {
        break missingId;
      }

      id = R.id.news_feed_rate_rating;
      RatingBar newsFeedRateRating = ViewBindings.findChildViewById(rootView, id);
      if (newsFeedRateRating == null) {
        break missingId;
      }

      id = R.id.news_feed_rate_title;
      TextView newsFeedRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsFeedRateTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutNewsFeedListItemRateBinding((ConstraintLayout) rootView,
          newsFeedRateBackground, newsFeedRateRating, newsFeedRateTitle);
    }
    // Example: if the background is found but news_feed_rate_rating is not, id still holds that
    // id, so the message ends in a name of the form package:id/news_feed_rate_rating and the title
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
