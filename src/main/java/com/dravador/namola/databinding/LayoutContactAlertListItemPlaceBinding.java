/*
 * Binds the views of one contact alert row for a place to typed fields. Both inflate overloads
 * inflate the row layout and hand its root to bind. bind takes the root as the contact area and
 * then finds eleven children by id in a fixed order. The holder is built only when every child is
 * present. Otherwise the first absent id is turned into its resource name and thrown as a
 * NullPointerException.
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

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.dravador.namola.R;

/**
 * Instances are immutable: every field is final and is set once by the constructor.
 */
public final class LayoutContactAlertListItemPlaceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind obtains it by casting the root instead of searching by
   * id.
   */
  @NonNull
  public final ConstraintLayout contactArea;

  @NonNull
  public final ConstraintLayout contactDetail;

  @NonNull
  public final ConstraintLayout placeAlertArrive;

  @NonNull
  public final AppCompatImageView placeAlertArriveImage;

  @NonNull
  public final TextView placeAlertArriveText;

  @NonNull
  public final ImageView placeAlertBottomLineFull;

  @NonNull
  public final AppCompatImageView placeAlertImage;

  @NonNull
  public final ConstraintLayout placeAlertLeave;

  @NonNull
  public final AppCompatImageView placeAlertLeaveImage;

  @NonNull
  public final TextView placeAlertLeaveText;

  @NonNull
  public final MaterialLetterIcon placeAlertLetterIcon;

  @NonNull
  public final TextView placeAlertName;

  /**
   * Takes the views as given and checks nothing; callers normally go through bind, which rejects
   * layouts that lack a view.
   */
  public LayoutContactAlertListItemPlaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contactArea, @NonNull ConstraintLayout contactDetail,
      @NonNull ConstraintLayout placeAlertArrive,
      @NonNull AppCompatImageView placeAlertArriveImage, @NonNull TextView placeAlertArriveText,
      @NonNull ImageView placeAlertBottomLineFull, @NonNull AppCompatImageView placeAlertImage,
      @NonNull ConstraintLayout placeAlertLeave,
      @NonNull AppCompatImageView placeAlertLeaveImage, @NonNull TextView placeAlertLeaveText,
      @NonNull MaterialLetterIcon placeAlertLetterIcon, @NonNull TextView placeAlertName) {
    this.rootView = rootView;
    this.contactArea = contactArea;
    this.contactDetail = contactDetail;
    this.placeAlertArrive = placeAlertArrive;
    this.placeAlertArriveImage = placeAlertArriveImage;
    this.placeAlertArriveText = placeAlertArriveText;
    this.placeAlertBottomLineFull = placeAlertBottomLineFull;
    this.placeAlertImage = placeAlertImage;
    this.placeAlertLeave = placeAlertLeave;
    this.placeAlertLeaveImage = placeAlertLeaveImage;
    this.placeAlertLeaveText = placeAlertLeaveText;
    this.placeAlertLetterIcon = placeAlertLetterIcon;
    this.placeAlertName = placeAlertName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactAlertListItemPlaceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a container, so no layout parameters come from a parent and the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactAlertListItemPlaceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent, so that the inflater returns the row root
    // itself while still using parent to build its layout parameters.
    View root = inflater.inflate(R.layout.layout_contact_alert_list_item_place, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is invoked on parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactAlertListItemPlaceBinding bind(@NonNull View rootView) {
    // Records the id currently being looked up, so that the message after a break refers to the
    // view that was not found.
    int id;
    // Any break leaves this block and falls through to the exception below; only a run with all
    // lookups successful reaches the return.
    missingId: {
      // Done before any lookup: a root that is not a ConstraintLayout fails here with
      // ClassCastException. No break can happen before id is first assigned, which the use of id
      // after the block depends on.
      ConstraintLayout contactArea = (ConstraintLayout) rootView;

      id = R.id.contact_detail;
      // The generic lookup casts at this assignment, so a view with this id that is not a
      // ConstraintLayout raises ClassCastException instead of the missing-view error.
      ConstraintLayout contactDetail = ViewBindings.findChildViewById(rootView, id);
      if (contactDetail == null) {
        break missingId;
      }

      id = R.id.place_alert_arrive;
      ConstraintLayout placeAlertArrive = ViewBindings.findChildViewById(rootView, id);
      if (placeAlertArrive == null) {
        break missingId;
      }

      id = R.id.place_alert_arrive_image;
      AppCompatImageView placeAlertArriveImage = ViewBindings.findChildViewById(rootView, id);
      if (placeAlertArriveImage == null) {
        break missingId;
      }

      id = R.id.place_alert_arrive_text;
      TextView placeAlertArriveText = ViewBindings.findChildViewById(rootView, id);
      if (placeAlertArriveText == null) {
        break missingId;
      }

      id = R.id.place_alert_bottom_line_full;
      ImageView placeAlertBottomLineFull = ViewBindings.findChildViewById(rootView, id);
      if (placeAlertBottomLineFull == null) {
        break missingId;
      }

      id = R.id.place_alert_image;
      AppCompatImageView placeAlertImage = ViewBindings.findChildViewById(rootView, id);
      if (placeAlertImage == null) {
        break missingId;
      }

      id = R.id.place_alert_leave;
      ConstraintLayout placeAlertLeave = ViewBindings.findChildViewById(rootView, id);
      if (placeAlertLeave == null) {
        break missingId;
      }

      id = R.id.place_alert_leave_image;
      AppCompatImageView placeAlertLeaveImage = ViewBindings.findChildViewById(rootView, id);
      if (placeAlertLeaveImage == null) {
        break missingId;
      }

      id = R.id.place_alert_leave_text;
      TextView placeAlertLeaveText = ViewBindings.findChildViewById(rootView, id);
      if (placeAlertLeaveText == null) {
        break missingId;
      }

      id = R.id.place_alert_letter_icon;
      MaterialLetterIcon placeAlertLetterIcon = ViewBindings.findChildViewById(rootView, id);
      if (placeAlertLetterIcon == null) {
        break missingId;
      }

      // Last lookup in the sequence; when several views are absent, only the earliest one in this
      // order is reported.
      id = R.id.place_alert_name;
      TextView placeAlertName = ViewBindings.findChildViewById(rootView, id);
      if (placeAlertName == null) {
        break missingId;
      }

      // rootView and contactArea end up as the same ConstraintLayout instance.
      return new LayoutContactAlertListItemPlaceBinding((ConstraintLayout) rootView, contactArea,
          contactDetail, placeAlertArrive, placeAlertArriveImage, placeAlertArriveText,
          placeAlertBottomLineFull, placeAlertImage, placeAlertLeave, placeAlertLeaveImage,
          placeAlertLeaveText, placeAlertLetterIcon, placeAlertName);
    }
    // For instance, if place_alert_leave_text is absent, id still equals
    // R.id.place_alert_leave_text, and its package:id/entry name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
