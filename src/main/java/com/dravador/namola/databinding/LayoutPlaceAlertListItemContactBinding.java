/*
 * Binds the views of one contact row in a place-alert list. The row has a ConstraintLayout root
 * holding a rounded image, a letter icon, a name, a bottom line image, and arrive and leave
 * groups, each with an image and a text. inflate builds
 * R.layout.layout_place_alert_list_item_contact and hands its root to bind. bind resolves 11 child
 * ids in order and throws on the first one that is absent. The root object is exposed twice, as
 * rootView and as contactArea.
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.dravador.namola.R;

public final class LayoutPlaceAlertListItemContactBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView: bind sets it from the root itself, not from a child
   * lookup.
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

  /**
   * RoundedImageView and MaterialLetterIcon come from third-party libraries. The layout must
   * declare views of exactly these types or subclasses, or bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView placeAlertImage;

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
   * Stores the views unchanged. Passing the same ConstraintLayout for rootView and contactArea is
   * what bind does.
   */
  public LayoutPlaceAlertListItemContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contactArea, @NonNull ConstraintLayout contactDetail,
      @NonNull ConstraintLayout placeAlertArrive, @NonNull AppCompatImageView placeAlertArriveImage,
      @NonNull TextView placeAlertArriveText, @NonNull ImageView placeAlertBottomLineFull,
      @NonNull RoundedImageView placeAlertImage, @NonNull ConstraintLayout placeAlertLeave,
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
  public static LayoutPlaceAlertListItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlaceAlertListItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, because inflating with true would return the
    // parent instead of the row root that bind expects.
    View root = inflater.inflate(R.layout.layout_place_alert_list_item_contact, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlaceAlertListItemContactBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view; its id is reported below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-id check. No id is searched for this field.
      ConstraintLayout contactArea = (ConstraintLayout) rootView;

      // Each following step sets id first, so a break leaves id naming the view that was not
      // found.
      id = R.id.contact_detail;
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
      RoundedImageView placeAlertImage = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.place_alert_name;
      TextView placeAlertName = ViewBindings.findChildViewById(rootView, id);
      if (placeAlertName == null) {
        break missingId;
      }

      // The root is cast a second time here for rootView. Both casts see the same object, so they
      // succeed or fail together.
      return new LayoutPlaceAlertListItemContactBinding((ConstraintLayout) rootView, contactArea,
          contactDetail, placeAlertArrive, placeAlertArriveImage, placeAlertArriveText,
          placeAlertBottomLineFull, placeAlertImage, placeAlertLeave, placeAlertLeaveImage,
          placeAlertLeaveText, placeAlertLetterIcon, placeAlertName);
    }
    // For example, a missing name view gives a message ending in id/place_alert_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
