/*
 * Binds the location news item layout, which holds address and distance text, a location icon, a
 * map button and a font-icon edit control under a ConstraintLayout root. inflate creates the
 * layout and calls bind, which resolves the five views by ID in a fixed order. It constructs the
 * instance only if every lookup succeeds; otherwise it throws with the first ID not found.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;
import com.dravador.namola.view.FontIconView;

public final class LayoutNewsFeedListItemLocationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView newsItemLocationAddress;

  @NonNull
  public final TextView newsItemLocationDistance;

  @NonNull
  public final AppCompatImageView newsItemLocationIcon;

  @NonNull
  public final AppCompatImageButton newsItemLocationMap;

  /**
   * FontIconView is the app's own view class; the view with this ID must be of that type or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final FontIconView newsItemLocationMapEdit;

  public LayoutNewsFeedListItemLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView newsItemLocationAddress, @NonNull TextView newsItemLocationDistance,
      @NonNull AppCompatImageView newsItemLocationIcon,
      @NonNull AppCompatImageButton newsItemLocationMap,
      @NonNull FontIconView newsItemLocationMapEdit) {
    this.rootView = rootView;
    this.newsItemLocationAddress = newsItemLocationAddress;
    this.newsItemLocationDistance = newsItemLocationDistance;
    this.newsItemLocationIcon = newsItemLocationIcon;
    this.newsItemLocationMap = newsItemLocationMap;
    this.newsItemLocationMapEdit = newsItemLocationMapEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsFeedListItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsFeedListItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater's return value is this layout's root rather than
    // the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_news_feed_list_item_location, parent, false);
    if (attachToParent) {
      // Calls addView on parent, so attaching requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsFeedListItemLocationBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below with its ID.
    int id;
    // id is set before each of the five lookups, so a break leaves it on the first missing view;
    // with the address, distance and icon found but no map button, the error names the map button
    // ID.
    missingId: {
      id = R.id.news_item_location_address;
      TextView newsItemLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (newsItemLocationAddress == null) {
        break missingId;
      }

      id = R.id.news_item_location_distance;
      TextView newsItemLocationDistance = ViewBindings.findChildViewById(rootView, id);
      if (newsItemLocationDistance == null) {
        break missingId;
      }

      id = R.id.news_item_location_icon;
      AppCompatImageView newsItemLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (newsItemLocationIcon == null) {
        break missingId;
      }

      id = R.id.news_item_location_map;
      AppCompatImageButton newsItemLocationMap = ViewBindings.findChildViewById(rootView, id);
      if (newsItemLocationMap == null) {
        break missingId;
      }

      id = R.id.news_item_location_map_edit;
      FontIconView newsItemLocationMapEdit = ViewBindings.findChildViewById(rootView, id);
      if (newsItemLocationMapEdit == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root is cast to ConstraintLayout here.
      return new LayoutNewsFeedListItemLocationBinding((ConstraintLayout) rootView,
          newsItemLocationAddress, newsItemLocationDistance, newsItemLocationIcon,
          newsItemLocationMap, newsItemLocationMapEdit);
    }
    // getResourceName turns the numeric ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
