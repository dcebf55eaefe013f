/*
 * Binds the views of one community settings list row to typed fields. Callers either inflate the
 * row layout through one of the two inflate methods or pass an already inflated row to bind, and
 * both routes end in bind. bind looks up each child by id in a fixed order and builds an immutable
 * holder. Every lookup must succeed: the first missing child stops the search and raises an
 * exception naming that id, so a holder is only returned with every field filled.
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

/**
 * Holds final references to the row's views, so an instance does not change after construction and
 * stays valid for as long as its root view is used.
 */
public final class LayoutCommunitySettingsListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView communityAdmin;

  /**
   * Refers to the same object as rootView, because bind takes it from the root by a cast rather
   * than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout communityArea;

  @NonNull
  public final TextView communityBadge;

  @NonNull
  public final ImageView communityLineFull;

  @NonNull
  public final ImageView communityLineHalf;

  @NonNull
  public final TextView communityMembers;

  @NonNull
  public final TextView communityName;

  @NonNull
  public final TextView communityPending;

  @NonNull
  public final RoundedImageView communityProfileImage;

  @NonNull
  public final MaterialLetterIcon communityProfileLetterIcon;

  @NonNull
  public final AppCompatImageView communitySelect;

  @NonNull
  public final TextView communityType;

  /**
   * Stores the given views as they are, without checking them; bind is the path that ensures each
   * one was actually found in the layout.
   */
  public LayoutCommunitySettingsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView communityAdmin, @NonNull ConstraintLayout communityArea,
      @NonNull TextView communityBadge, @NonNull ImageView communityLineFull,
      @NonNull ImageView communityLineHalf, @NonNull TextView communityMembers,
      @NonNull TextView communityName, @NonNull TextView communityPending,
      @NonNull RoundedImageView communityProfileImage,
      @NonNull MaterialLetterIcon communityProfileLetterIcon,
      @NonNull AppCompatImageView communitySelect, @NonNull TextView communityType) {
    this.rootView = rootView;
    this.communityAdmin = communityAdmin;
    this.communityArea = communityArea;
    this.communityBadge = communityBadge;
    this.communityLineFull = communityLineFull;
    this.communityLineHalf = communityLineHalf;
    this.communityMembers = communityMembers;
    this.communityName = communityName;
    this.communityPending = communityPending;
    this.communityProfileImage = communityProfileImage;
    this.communityProfileLetterIcon = communityProfileLetterIcon;
    this.communitySelect = communitySelect;
    this.communityType = communityType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommunitySettingsListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommunitySettingsListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout parameters
    // from parent but still return the row's own root instead of parent, which bind needs.
    View root = inflater.inflate(R.layout.layout_community_settings_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommunitySettingsListItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the message names exactly the view
    // that failed.
    int id;
    // Each failed lookup breaks out of this block to the exception below; reaching the return
    // inside means all eleven child lookups succeeded.
    missingId: {
      id = R.id.community_admin;
      TextView communityAdmin = ViewBindings.findChildViewById(rootView, id);
      if (communityAdmin == null) {
        break missingId;
      }

      // The root itself serves as the community area. The cast throws ClassCastException if the
      // root is not a ConstraintLayout, and it runs after the community_admin lookup, so a missing
      // admin view is reported first.
      ConstraintLayout communityArea = (ConstraintLayout) rootView;

      id = R.id.community_badge;
      // findChildViewById is generic, so a view with this id but of another type fails at this
      // assignment with ClassCastException rather than with the missing-view message.
      TextView communityBadge = ViewBindings.findChildViewById(rootView, id);
      if (communityBadge == null) {
        break missingId;
      }

      id = R.id.community_line_full;
      ImageView communityLineFull = ViewBindings.findChildViewById(rootView, id);
      if (communityLineFull == null) {
        break missingId;
      }

      id = R.id.community_line_half;
      ImageView communityLineHalf = ViewBindings.findChildViewById(rootView, id);
      if (communityLineHalf == null) {
        break missingId;
      }

      id = R.id.community_members;
      TextView communityMembers = ViewBindings.findChildViewById(rootView, id);
      if (communityMembers == null) {
        break missingId;
      }

      id = R.id.community_name;
      TextView communityName = ViewBindings.findChildViewById(rootView, id);
      if (communityName == null) {
        break missingId;
      }

      id = R.id.community_pending;
      TextView communityPending = ViewBindings.findChildViewById(rootView, id);
      if (communityPending == null) {
        break missingId;
      }

      id = R.id.community_profile_image;
      RoundedImageView communityProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (communityProfileImage == null) {
        break missingId;
      }

      id = R.id.community_profile_letter_icon;
      MaterialLetterIcon communityProfileLetterIcon = ViewBindings.findChildViewById(rootView, id);
      if (communityProfileLetterIcon == null) {
        break missingId;
      }

      id = R.id.community_select;
      AppCompatImageView communitySelect = ViewBindings.findChildViewById(rootView, id);
      if (communitySelect == null) {
        break missingId;
      }

      id = R.id.community_type;
      TextView communityType = ViewBindings.findChildViewById(rootView, id);
      if (communityType == null) {
        break missingId;
      }

      // The root is cast again for rootView, which gives rootView and communityArea the same
      // object.
      return new LayoutCommunitySettingsListItemBinding((ConstraintLayout) rootView, communityAdmin,
          communityArea, communityBadge, communityLineFull, communityLineHalf, communityMembers,
          communityName, communityPending, communityProfileImage, communityProfileLetterIcon,
          communitySelect, communityType);
    }
    // For example, if community_badge is absent, id still holds R.id.community_badge, and
    // getResourceName returns its full name in package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
