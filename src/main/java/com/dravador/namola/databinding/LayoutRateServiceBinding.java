/*
 * Binds the rate-service layout, whose root is a ScrollView, to typed final fields so callers
 * reach its twelve child views without repeated lookups. Both inflate overloads load
 * R.layout.layout_rate_service and pass the root to bind. bind is also the entry point for a root
 * inflated elsewhere. It fetches every child by id before calling the constructor, so an instance
 * exists only when all views were found; otherwise it throws NullPointerException naming the first
 * missing id.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;
import com.dravador.namola.view.RatingBar;

public final class LayoutRateServiceBinding implements ViewBinding {
  /**
   * Same reference that getRoot returns. bind casts the inflated root to ScrollView, so a layout
   * with another root type fails there with ClassCastException.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final View focusThief;

  @NonNull
  public final AppCompatEditText rateComment;

  @NonNull
  public final ImageView rateIncidentTypeImage;

  @NonNull
  public final RelativeLayout rateNamolaService;

  /**
   * Typed as the app's own com.dravador.namola.view.RatingBar, not android.widget.RatingBar, so
   * the layout must use that class for the typed lookup in bind to succeed.
   */
  @NonNull
  public final RatingBar rateNamolaServiceRating;

  @NonNull
  public final TextView rateNamolaTitle;

  @NonNull
  public final RatingBar rateResponderRating;

  @NonNull
  public final RelativeLayout rateResponderService;

  @NonNull
  public final TextView rateResponderTitle;

  @NonNull
  public final Button rateSubmitButton;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final ImageView separator;

  /**
   * Stores each reference as given, with no checks; only bind guarantees every argument came from
   * the same inflated layout.
   */
  public LayoutRateServiceBinding(@NonNull ScrollView rootView, @NonNull View focusThief,
      @NonNull AppCompatEditText rateComment, @NonNull ImageView rateIncidentTypeImage,
      @NonNull RelativeLayout rateNamolaService, @NonNull RatingBar rateNamolaServiceRating,
      @NonNull TextView rateNamolaTitle, @NonNull RatingBar rateResponderRating,
      @NonNull RelativeLayout rateResponderService, @NonNull TextView rateResponderTitle,
      @NonNull Button rateSubmitButton, @NonNull TextView rateText, @NonNull ImageView separator) {
    this.rootView = rootView;
    this.focusThief = focusThief;
    this.rateComment = rateComment;
    this.rateIncidentTypeImage = rateIncidentTypeImage;
    this.rateNamolaService = rateNamolaService;
    this.rateNamolaServiceRating = rateNamolaServiceRating;
    this.rateNamolaTitle = rateNamolaTitle;
    this.rateResponderRating = rateResponderRating;
    this.rateResponderService = rateResponderService;
    this.rateResponderTitle = rateResponderTitle;
    this.rateSubmitButton = rateSubmitButton;
    this.rateText = rateText;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given layout params from a container; the
   * caller must add getRoot to a parent itself.
   */
  @NonNull
  public static LayoutRateServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRateServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater derive layout params from
    // parent. It still returns the layout's own root, which bind needs, and attaching is left to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.layout_rate_service, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRateServiceBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If both rate_comment and
      // separator were absent, id would still hold R.id.rate_comment, and only that name would
      // appear in the exception.
      id = R.id.focus_thief;
      View focusThief = ViewBindings.findChildViewById(rootView, id);
      if (focusThief == null) {
        break missingId;
      }

      id = R.id.rate_comment;
      AppCompatEditText rateComment = ViewBindings.findChildViewById(rootView, id);
      if (rateComment == null) {
        break missingId;
      }

      id = R.id.rate_incident_type_image;
      ImageView rateIncidentTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (rateIncidentTypeImage == null) {
        break missingId;
      }

      id = R.id.rate_namola_service;
      RelativeLayout rateNamolaService = ViewBindings.findChildViewById(rootView, id);
      if (rateNamolaService == null) {
        break missingId;
      }

      id = R.id.rate_namola_service_rating;
      RatingBar rateNamolaServiceRating = ViewBindings.findChildViewById(rootView, id);
      if (rateNamolaServiceRating == null) {
        break missingId;
      }

      id = R.id.rate_namola_title;
      TextView rateNamolaTitle = ViewBindings.findChildViewById(rootView, id);
      if (rateNamolaTitle == null) {
        break missingId;
      }

      id = R.id.rate_responder_rating;
      RatingBar rateResponderRating = ViewBindings.findChildViewById(rootView, id);
      if (rateResponderRating == null) {
        break missingId;
      }

      id = R.id.rate_responder_service;
      RelativeLayout rateResponderService = ViewBindings.findChildViewById(rootView, id);
      if (rateResponderService == null) {
        break missingId;
      }

      id = R.id.rate_responder_title;
      TextView rateResponderTitle = ViewBindings.findChildViewById(rootView, id);
      if (rateResponderTitle == null) {
        break missingId;
      }

      id = R.id.rate_submit_button;
      Button rateSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (rateSubmitButton == null) {
        break missingId;
      }

      id = R.id.rate_text;
      TextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.separator;
      ImageView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded; the cast ties rootView to the ScrollView
      // type that getRoot declares.
      return new LayoutRateServiceBinding((ScrollView) rootView, focusThief, rateComment,
          rateIncidentTypeImage, rateNamolaService, rateNamolaServiceRating, rateNamolaTitle,
          rateResponderRating, rateResponderService, rateResponderTitle, rateSubmitButton, rateText,
          separator);
    }
    // getResourceName turns the int id back into its full "package:id/name" string, so the message
    // names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
