/*
 * Binds the incident news item layout, which holds a danger icon, a type label and a type icon
 * under a ConstraintLayout root. inflate creates the layout and calls bind, which looks the three
 * views up by ID in that order. It builds the instance only when all are present, otherwise
 * throwing with the first missing ID.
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

public final class LayoutNewsFeedListItemIncidentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView newsItemIncidentDangerIcon;

  @NonNull
  public final TextView newsItemIncidentType;

  @NonNull
  public final AppCompatImageView newsItemIncidentTypeIcon;

  /**
   * Keeps the given references without checks; bind supplies them only after each one is found.
   */
  public LayoutNewsFeedListItemIncidentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView newsItemIncidentDangerIcon,
      @NonNull TextView newsItemIncidentType,
      @NonNull AppCompatImageView newsItemIncidentTypeIcon) {
    this.rootView = rootView;
    this.newsItemIncidentDangerIcon = newsItemIncidentDangerIcon;
    this.newsItemIncidentType = newsItemIncidentType;
    this.newsItemIncidentTypeIcon = newsItemIncidentTypeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsFeedListItemIncidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsFeedListItemIncidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, not the parent; parent,
    // if any, is used only for layout params.
    View root = inflater.inflate(R.layout.layout_news_feed_list_item_incident, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsFeedListItemIncidentBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below with its ID.
    int id;
    // id is assigned before each lookup; if the danger icon is present but the type label is
    // missing, the block exits with id set to the type label's ID.
    missingId: {
      id = R.id.news_item_incident_danger_icon;
      AppCompatImageView newsItemIncidentDangerIcon = ViewBindings.findChildViewById(rootView, id);
      if (newsItemIncidentDangerIcon == null) {
        break missingId;
      }

      id = R.id.news_item_incident_type;
      TextView newsItemIncidentType = ViewBindings.findChildViewById(rootView, id);
      if (newsItemIncidentType == null) {
        break missingId;
      }

      id = R.id.news_item_incident_type_icon;
      AppCompatImageView newsItemIncidentTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (newsItemIncidentTypeIcon == null) {
        break missingId;
      }

      return new LayoutNewsFeedListItemIncidentBinding((ConstraintLayout) rootView,
          newsItemIncidentDangerIcon, newsItemIncidentType, newsItemIncidentTypeIcon);
    }
    // The resource name gives a readable identifier in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
