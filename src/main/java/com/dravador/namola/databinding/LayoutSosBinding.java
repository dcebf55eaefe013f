/*
 * Binds the SOS screen layout to typed view references, so callers reach its 26 child views
 * through fields instead of repeated id lookups. Both inflate overloads inflate
 * R.layout.layout_sos and hand the result to bind. bind resolves every child id in a fixed order
 * and builds the binding only when all of them are found. Otherwise it throws, naming the first id
 * that was missing. The root must be a FrameLayout, and every field is final, so one binding
 * describes one inflated view tree for its whole life.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dravador.namola.R;
import com.dravador.namola.view.RatingBar;
import com.dravador.namola.wrapper.maps.MapViewWrapper;

public final class LayoutSosBinding implements ViewBinding {
  /**
   * Top-level view of the layout and the value getRoot returns. bind casts the passed view to
   * FrameLayout, so binding a view of any other type fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView cancelledIncidentArrow;

  @NonNull
  public final TextView cancelledIncidentDate;

  @NonNull
  public final CardView cancelledIncidentIcon;

  @NonNull
  public final TextView cancelledIncidentNotificationBadge;

  @NonNull
  public final ImageView cancelledIncidentTypeIcon;

  @NonNull
  public final TextView cancelledRecent;

  @NonNull
  public final AppCompatImageView locationPermissionAlert;

  @NonNull
  public final AppCompatImageView locationPermissionArrow;

  @NonNull
  public final CardView locationPermissionContainer;

  @NonNull
  public final TextView locationPermissionText;

  @NonNull
  public final TextView locationPermissionTitle;

  /**
   * Map view of the screen, typed as the project's MapViewWrapper rather than a platform map
   * class.
   */
  @NonNull
  public final MapViewWrapper map;

  @NonNull
  public final ImageView mapRequestAssistanceArrow;

  @NonNull
  public final ConstraintLayout mapRequestAssistanceButton;

  @NonNull
  public final TextView mapRequestAssistanceButtonText;

  @NonNull
  public final ImageView mapRequestAssistanceCar;

  @NonNull
  public final ProgressBar mapRequestProgress;

  @NonNull
  public final RoundedImageView mapUserProfileImage;

  @NonNull
  public final FrameLayout profileImageContainer;

  @NonNull
  public final AppCompatImageView requestAssistanceBackground;

  /**
   * Container for the SOS cards, kept as a plain FrameLayout so callers can stack or swap card
   * content inside it.
   */
  @NonNull
  public final FrameLayout sosCards;

  @NonNull
  public final CardView unratedIncidentContainer;

  /**
   * Star rating for an unrated incident, typed as the project's own
   * com.dravador.namola.view.RatingBar, not android.widget.RatingBar.
   */
  @NonNull
  public final RatingBar unratedIncidentStars;

  @NonNull
  public final TextView unratedRecent;

  @NonNull
  public final TextView unratedRecentBad;

  @NonNull
  public final TextView unratedRecentExcellent;

  /**
   * Stores each reference without checking it. Only bind guarantees that every argument is
   * non-null and matches the layout, so code calling this constructor directly must uphold that
   * itself.
   */
  public LayoutSosBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView cancelledIncidentArrow,
      @NonNull TextView cancelledIncidentDate, @NonNull CardView cancelledIncidentIcon,
      @NonNull TextView cancelledIncidentNotificationBadge,
      @NonNull ImageView cancelledIncidentTypeIcon, @NonNull TextView cancelledRecent,
      @NonNull AppCompatImageView locationPermissionAlert,
      @NonNull AppCompatImageView locationPermissionArrow,
      @NonNull CardView locationPermissionContainer, @NonNull TextView locationPermissionText,
      @NonNull TextView locationPermissionTitle, @NonNull MapViewWrapper map,
      @NonNull ImageView mapRequestAssistanceArrow,
      @NonNull ConstraintLayout mapRequestAssistanceButton,
      @NonNull TextView mapRequestAssistanceButtonText,
      @NonNull ImageView mapRequestAssistanceCar, @NonNull ProgressBar mapRequestProgress,
      @NonNull RoundedImageView mapUserProfileImage,
      @NonNull FrameLayout profileImageContainer,
      @NonNull AppCompatImageView requestAssistanceBackground, @NonNull FrameLayout sosCards,
      @NonNull CardView unratedIncidentContainer, @NonNull RatingBar unratedIncidentStars,
      @NonNull TextView unratedRecent, @NonNull TextView unratedRecentBad,
      @NonNull TextView unratedRecentExcellent) {
    this.rootView = rootView;
    this.cancelledIncidentArrow = cancelledIncidentArrow;
    this.cancelledIncidentDate = cancelledIncidentDate;
    this.cancelledIncidentIcon = cancelledIncidentIcon;
    this.cancelledIncidentNotificationBadge = cancelledIncidentNotificationBadge;
    this.cancelledIncidentTypeIcon = cancelledIncidentTypeIcon;
    this.cancelledRecent = cancelledRecent;
    this.locationPermissionAlert = locationPermissionAlert;
    this.locationPermissionArrow = locationPermissionArrow;
    this.locationPermissionContainer = locationPermissionContainer;
    this.locationPermissionText = locationPermissionText;
    this.locationPermissionTitle = locationPermissionTitle;
    this.map = map;
    this.mapRequestAssistanceArrow = mapRequestAssistanceArrow;
    this.mapRequestAssistanceButton = mapRequestAssistanceButton;
    this.mapRequestAssistanceButtonText = mapRequestAssistanceButtonText;
    this.mapRequestAssistanceCar = mapRequestAssistanceCar;
    this.mapRequestProgress = mapRequestProgress;
    this.mapUserProfileImage = mapUserProfileImage;
    this.profileImageContainer = profileImageContainer;
    this.requestAssistanceBackground = requestAssistanceBackground;
    this.sosCards = sosCards;
    this.unratedIncidentContainer = unratedIncidentContainer;
    this.unratedIncidentStars = unratedIncidentStars;
    this.unratedRecent = unratedRecent;
    this.unratedRecentBad = unratedRecentBad;
    this.unratedRecentExcellent = unratedRecentExcellent;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers get the concrete root type
   * without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. Without a parent, the inflater cannot resolve the
   * layout_ attributes on the XML root into layout params.
   */
  @NonNull
  public static LayoutSosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand below. LayoutInflater
    // returns the parent, not the inflated view, when it attaches, and bind needs the inflated
    // root. Passing parent still lets the root's layout params be built for that parent.
    View root = inflater.inflate(R.layout.layout_sos, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child id under rootView, in declaration order, and returns a binding
   * only if all 26 are present; this is the single place where the non-null guarantee of the
   * fields is established.
   */
  @NonNull
  public static LayoutSosBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the error message then reports.
    int id;
    // Each null check leaves this block at the first missing view, so only one id is ever
    // reported. For example, if both map and sos_cards are absent, the error names map because it
    // is checked first.
    missingId: {
      id = R.id.cancelled_incident_arrow;
      // The lookup result is assigned to a concrete type. If a view with this id exists but has
      // another class, the assignment throws ClassCastException rather than returning null.
      AppCompatImageView cancelledIncidentArrow = ViewBindings.findChildViewById(rootView, id);
      if (cancelledIncidentArrow == null) {
        break missingId;
      }

      id = R.id.cancelled_incident_date;
      TextView cancelledIncidentDate = ViewBindings.findChildViewById(rootView, id);
      if (cancelledIncidentDate == null) {
        break missingId;
      }

      id = R.id.cancelled_incident_icon;
      CardView cancelledIncidentIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelledIncidentIcon == null) {
        break missingId;
      }

      id = R.id.cancelled_incident_notification_badge;
      TextView cancelledIncidentNotificationBadge = ViewBindings.findChildViewById(rootView, id);
      if (cancelledIncidentNotificationBadge == null) {
        break missingId;
      }

      id = R.id.cancelled_incident_type_icon;
      ImageView cancelledIncidentTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelledIncidentTypeIcon == null) {
        break missingId;
      }

      id = R.id.cancelled_recent;
      TextView cancelledRecent = ViewBindings.findChildViewById(rootView, id);
      if (cancelledRecent == null) {
        break missingId;
      }

      id = R.id.location_permission_alert;
      AppCompatImageView locationPermissionAlert = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionAlert == null) {
        break missingId;
      }

      id = R.id.location_permission_arrow;
      AppCompatImageView locationPermissionArrow = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionArrow == null) {
        break missingId;
      }

      id = R.id.location_permission_container;
      CardView locationPermissionContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionContainer == null) {
        break missingId;
      }

      id = R.id.location_permission_text;
      TextView locationPermissionText = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionText == null) {
        break missingId;
      }

      id = R.id.location_permission_title;
      TextView locationPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionTitle == null) {
        break missingId;
      }

      // The map wrapper is looked up like any other child, so a layout variant without it makes
      // bind fail here, before any map-specific code can run.
      id = R.id.map;
      MapViewWrapper map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_request_assistance_arrow;
      ImageView mapRequestAssistanceArrow = ViewBindings.findChildViewById(rootView, id);
      if (mapRequestAssistanceArrow == null) {
        break missingId;
      }

      id = R.id.map_request_assistance_button;
      ConstraintLayout mapRequestAssistanceButton = ViewBindings.findChildViewById(rootView, id);
      if (mapRequestAssistanceButton == null) {
        break missingId;
      }

      id = R.id.map_request_assistance_button_text;
      TextView mapRequestAssistanceButtonText = ViewBindings.findChildViewById(rootView, id);
      if (mapRequestAssistanceButtonText == null) {
        break missingId;
      }

      id = R.id.map_request_assistance_car;
      ImageView mapRequestAssistanceCar = ViewBindings.findChildViewById(rootView, id);
      if (mapRequestAssistanceCar == null) {
        break missingId;
      }

      id = R.id.map_request_progress;
      ProgressBar mapRequestProgress = ViewBindings.findChildViewById(rootView, id);
      if (mapRequestProgress == null) {
        break missingId;
      }

      id = R.id.map_user_profile_image;
      RoundedImageView mapUserProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (mapUserProfileImage == null) {
        break missingId;
      }

      id = R.id.profile_image_container;
      FrameLayout profileImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileImageContainer == null) {
        break missingId;
      }

      id = R.id.request_assistance_background;
      AppCompatImageView requestAssistanceBackground = ViewBindings.findChildViewById(rootView, id);
      if (requestAssistanceBackground == null) {
        break missingId;
      }

      id = R.id.sos_cards;
      FrameLayout sosCards = ViewBindings.findChildViewById(rootView, id);
      if (sosCards == null) {
        break missingId;
      }

      id = R.id.unrated_incident_container;
      CardView unratedIncidentContainer = ViewBindings.findChildViewById(rootView, id);
      if (unratedIncidentContainer == null) {
        break missingId;
      }

      id = R.id.unrated_incident_stars;
      RatingBar unratedIncidentStars = ViewBindings.findChildViewById(rootView, id);
      if (unratedIncidentStars == null) {
        break missingId;
      }

      id = R.id.unrated_recent;
      TextView unratedRecent = ViewBindings.findChildViewById(rootView, id);
      if (unratedRecent == null) {
        break missingId;
      }

      id = R.id.unrated_recent_bad;
      TextView unratedRecentBad = ViewBindings.findChildViewById(rootView, id);
      if (unratedRecentBad == null) {
        break missingId;
      }

      id = R.id.unrated_recent_excellent;
      TextView unratedRecentExcellent = ViewBindings.findChildViewById(rootView, id);
      if (unratedRecentExcellent == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast is the last check, so a
      // non-FrameLayout root fails only after all child ids were found.
      return new LayoutSosBinding((FrameLayout) rootView, cancelledIncidentArrow,
          cancelledIncidentDate, cancelledIncidentIcon, cancelledIncidentNotificationBadge,
          cancelledIncidentTypeIcon, cancelledRecent, locationPermissionAlert,
          locationPermissionArrow, locationPermissionContainer, locationPermissionText,
          locationPermissionTitle, map, mapRequestAssistanceArrow, mapRequestAssistanceButton,
          mapRequestAssistanceButtonText, mapRequestAssistanceCar, mapRequestProgress,
          mapUserProfileImage, profileImageContainer, requestAssistanceBackground, sosCards,
          unratedIncidentContainer, unratedIncidentStars, unratedRecent, unratedRecentBad,
          unratedRecentExcellent);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, for example
    // "com.dravador.namola:id/map" when the map lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException carrying the resolved resource name, so the failure points
    // to the exact missing id instead of a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
