/*
 * Holds typed references to the views of the emergency contact list item layout so callers can
 * reach them without repeated lookups. inflate builds the view tree from the layout resource and
 * hands its root to bind; a caller can also pass an already inflated root to bind directly. bind
 * searches for each required child by ID in a fixed order, stops at the first one that is absent
 * and throws with that ID's name, and otherwise fills every field once through the constructor.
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

/**
 * Every field is final and set only by the constructor, so a binding stays tied to the one view
 * tree it was built from.
 */
public final class LayoutContactListItemEmergencyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomLine;

  /**
   * Refers to the same object as rootView, because bind casts the root itself into this field
   * rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout contactArea;

  @NonNull
  public final ImageView contactEmergencyType;

  @NonNull
  public final AppCompatImageView contactIncidentView;

  @NonNull
  public final TextView contactLocation;

  @NonNull
  public final RoundedImageView contactProfileImage;

  @NonNull
  public final TextView contactProfileMsisdn;

  @NonNull
  public final TextView contactProfileName;

  @NonNull
  public final ConstraintLayout contactSection;

  @NonNull
  public final TextView contactSectionTitle;

  @NonNull
  public final TextView contactTime;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final AppCompatImageView imageView9;

  /**
   * Stores the given references as is, with no lookup or checking; bind is the path that finds
   * each argument under one root and rejects absent ones.
   */
  public LayoutContactListItemEmergencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomLine, @NonNull ConstraintLayout contactArea,
      @NonNull ImageView contactEmergencyType, @NonNull AppCompatImageView contactIncidentView,
      @NonNull TextView contactLocation, @NonNull RoundedImageView contactProfileImage,
      @NonNull TextView contactProfileMsisdn, @NonNull TextView contactProfileName,
      @NonNull ConstraintLayout contactSection, @NonNull TextView contactSectionTitle,
      @NonNull TextView contactTime, @NonNull ImageView imageView6,
      @NonNull AppCompatImageView imageView9) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.contactArea = contactArea;
    this.contactEmergencyType = contactEmergencyType;
    this.contactIncidentView = contactIncidentView;
    this.contactLocation = contactLocation;
    this.contactProfileImage = contactProfileImage;
    this.contactProfileMsisdn = contactProfileMsisdn;
    this.contactProfileName = contactProfileName;
    this.contactSection = contactSection;
    this.contactSectionTitle = contactSectionTitle;
    this.contactTime = contactTime;
    this.imageView6 = imageView6;
    this.imageView9 = imageView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactListItemEmergencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and no layout params
    // derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactListItemEmergencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the result stays this layout's root rather
    // than the parent that inflate returns when it attaches; the parent only supplies layout
    // params, and attaching happens below.
    View root = inflater.inflate(R.layout.layout_contact_list_item_emergency, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactListItemEmergencyBinding bind(@NonNull View rootView) {
    // Each lookup writes its ID here before searching, so when a break leaves the block this holds
    // the ID that was missing.
    int id;
    // Breaking out of this labeled block is the only failure path; reaching the return means every
    // required view was found.
    missingId: {
      id = R.id.bottom_line;
      ImageView bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // The root is taken as contactArea directly; a root that is not a ConstraintLayout makes
      // this cast throw ClassCastException instead of the missing-view error.
      ConstraintLayout contactArea = (ConstraintLayout) rootView;

      id = R.id.contact_emergency_type;
      ImageView contactEmergencyType = ViewBindings.findChildViewById(rootView, id);
      if (contactEmergencyType == null) {
        break missingId;
      }

      id = R.id.contact_incident_view;
      AppCompatImageView contactIncidentView = ViewBindings.findChildViewById(rootView, id);
      if (contactIncidentView == null) {
        break missingId;
      }

      id = R.id.contact_location;
      TextView contactLocation = ViewBindings.findChildViewById(rootView, id);
      if (contactLocation == null) {
        break missingId;
      }

      id = R.id.contact_profile_image;
      RoundedImageView contactProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (contactProfileImage == null) {
        break missingId;
      }

      id = R.id.contact_profile_msisdn;
      TextView contactProfileMsisdn = ViewBindings.findChildViewById(rootView, id);
      if (contactProfileMsisdn == null) {
        break missingId;
      }

      id = R.id.contact_profile_name;
      TextView contactProfileName = ViewBindings.findChildViewById(rootView, id);
      if (contactProfileName == null) {
        break missingId;
      }

      id = R.id.contact_section;
      ConstraintLayout contactSection = ViewBindings.findChildViewById(rootView, id);
      if (contactSection == null) {
        break missingId;
      }

      id = R.id.contact_section_title;
      TextView contactSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactSectionTitle == null) {
        break missingId;
      }

      id = R.id.contact_time;
      TextView contactTime = ViewBindings.findChildViewById(rootView, id);
      if (contactTime == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      AppCompatImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      return new LayoutContactListItemEmergencyBinding((ConstraintLayout) rootView, bottomLine,
          contactArea, contactEmergencyType, contactIncidentView, contactLocation,
          contactProfileImage, contactProfileMsisdn, contactProfileName, contactSection,
          contactSectionTitle, contactTime, imageView6, imageView9);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so a layout
    // without bottom_line fails on the first check with a message ending in id/bottom_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
