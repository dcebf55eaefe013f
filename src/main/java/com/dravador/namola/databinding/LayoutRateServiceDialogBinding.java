/*
 * Binds R.layout.layout_rate_service_dialog to typed fields over its ScrollView root and eleven
 * children. It follows the same inflate-then-bind path as LayoutRateServiceBinding, but has no
 * incident-type image and expects the submit button to be an AppCompatButton. bind resolves every
 * child before the constructor runs, so a built instance always holds all of them. A missing child
 * ends in a NullPointerException naming its id.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;
import com.dravador.namola.view.RatingBar;

public final class LayoutRateServiceDialogBinding implements ViewBinding {
  /**
   * The root reference that getRoot returns, typed by the ScrollView cast in bind.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final View focusThief;

  @NonNull
  public final AppCompatEditText rateComment;

  @NonNull
  public final RelativeLayout rateNamolaService;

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

  /**
   * Declared as AppCompatButton, so the view behind R.id.rate_submit_button in this layout must be
   * that class or a subclass; a plain Button there fails the typed lookup in bind with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatButton rateSubmitButton;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final ImageView separator;

  /**
   * No validation happens here; callers that skip bind must supply views from the same layout
   * themselves.
   */
  public LayoutRateServiceDialogBinding(@NonNull ScrollView rootView, @NonNull View focusThief,
      @NonNull AppCompatEditText rateComment, @NonNull RelativeLayout rateNamolaService,
      @NonNull RatingBar rateNamolaServiceRating, @NonNull TextView rateNamolaTitle,
      @NonNull RatingBar rateResponderRating, @NonNull RelativeLayout rateResponderService,
      @NonNull TextView rateResponderTitle, @NonNull AppCompatButton rateSubmitButton,
      @NonNull TextView rateText, @NonNull ImageView separator) {
    this.rootView = rootView;
    this.focusThief = focusThief;
    this.rateComment = rateComment;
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
   * No parent and no attachment, so layout attributes that depend on a container are not applied
   * to the root.
   */
  @NonNull
  public static LayoutRateServiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRateServiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than parent; bind below must see that root.
    View root = inflater.inflate(R.layout.layout_rate_service_dialog, parent, false);
    // attachToParent may be true only with a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRateServiceDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Children are checked in this order, so after a break id holds the first one missing. If
      // focus_thief is absent, nothing after it is looked up.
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
      AppCompatButton rateSubmitButton = ViewBindings.findChildViewById(rootView, id);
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

      // All eleven lookups succeeded; the ScrollView cast throws ClassCastException if the root is
      // some other view type.
      return new LayoutRateServiceDialogBinding((ScrollView) rootView, focusThief, rateComment,
          rateNamolaService, rateNamolaServiceRating, rateNamolaTitle, rateResponderRating,
          rateResponderService, rateResponderTitle, rateSubmitButton, rateText, separator);
    }
    // Resolves the numeric id to its "package:id/name" resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
