/*
 * Gives typed access to the views of one member list item layout: three TextViews, three
 * ImageViews, a RoundedImageView, a MaterialLetterIcon and the root ConstraintLayout, which is
 * held twice. bind resolves the children by id in a fixed order and stops at the first one that is
 * absent. The inflate overloads create the layout and route its root through bind, so each
 * instance they return has all ten fields set.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dravador.namola.R;

public final class LayoutCommunityMemberListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView communityMemberAdmin;

  /**
   * Refers to the same object as rootView, because bind fills it from the root itself rather than
   * from a child lookup.
   */
  @NonNull
  public final ConstraintLayout communityMemberArea;

  @NonNull
  public final ImageView communityMemberLineFull;

  @NonNull
  public final ImageView communityMemberLineHalf;

  @NonNull
  public final TextView communityMemberMsisdn;

  @NonNull
  public final TextView communityMemberName;

  @NonNull
  public final RoundedImageView communityMemberProfileImage;

  @NonNull
  public final MaterialLetterIcon communityMemberProfileLetterIcon;

  @NonNull
  public final ImageView communityMemberTopLineFull;

  public LayoutCommunityMemberListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView communityMemberAdmin, @NonNull ConstraintLayout communityMemberArea,
      @NonNull ImageView communityMemberLineFull, @NonNull ImageView communityMemberLineHalf,
      @NonNull TextView communityMemberMsisdn, @NonNull TextView communityMemberName,
      @NonNull RoundedImageView communityMemberProfileImage,
      @NonNull MaterialLetterIcon communityMemberProfileLetterIcon,
      @NonNull ImageView communityMemberTopLineFull) {
    this.rootView = rootView;
    this.communityMemberAdmin = communityMemberAdmin;
    this.communityMemberArea = communityMemberArea;
    this.communityMemberLineFull = communityMemberLineFull;
    this.communityMemberLineHalf = communityMemberLineHalf;
    this.communityMemberMsisdn = communityMemberMsisdn;
    this.communityMemberName = communityMemberName;
    this.communityMemberProfileImage = communityMemberProfileImage;
    this.communityMemberProfileLetterIcon = communityMemberProfileLetterIcon;
    this.communityMemberTopLineFull = communityMemberTopLineFull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommunityMemberListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.community_member_admin;
      TextView communityMemberAdmin = ViewBindings.findChildViewById(rootView, id);
      if (communityMemberAdmin == null) {
        break missingId;
      }

      // No lookup is needed because the area is the root. The cast requires the root to be a
      // ConstraintLayout, or ClassCastException is thrown before any later child is searched.
      ConstraintLayout communityMemberArea = (ConstraintLayout) rootView;

      id = R.id.community_member_line_full;
      ImageView communityMemberLineFull = ViewBindings.findChildViewById(rootView, id);
      if (communityMemberLineFull == null) {
        break missingId;
      }

      id = R.id.community_member_line_half;
      ImageView communityMemberLineHalf = ViewBindings.findChildViewById(rootView, id);
      if (communityMemberLineHalf == null) {
        break missingId;
      }

      id = R.id.community_member_msisdn;
      TextView communityMemberMsisdn = ViewBindings.findChildViewById(rootView, id);
      if (communityMemberMsisdn == null) {
        break missingId;
      }

      id = R.id.community_member_name;
      TextView communityMemberName = ViewBindings.findChildViewById(rootView, id);
      if (communityMemberName == null) {
        break missingId;
      }

      id = R.id.community_member_profile_image;
      RoundedImageView communityMemberProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (communityMemberProfileImage == null) {
        break missingId;
      }

      id = R.id.community_member_profile_letter_icon;
      MaterialLetterIcon communityMemberProfileLetterIcon = ViewBindings.findChildViewById(rootView, id);
      if (communityMemberProfileLetterIcon == null) {
        break missingId;
      }

      // This is the last check, so reaching the return means all eight looked-up children were
      // found.
      id = R.id.community_member_top_line_full;
      ImageView communityMemberTopLineFull = ViewBindings.findChildViewById(rootView, id);
      if (communityMemberTopLineFull == null) {
        break missingId;
      }

      return new LayoutCommunityMemberListItemBinding((ConstraintLayout) rootView,
          communityMemberAdmin, communityMemberArea, communityMemberLineFull,
          communityMemberLineHalf, communityMemberMsisdn, communityMemberName,
          communityMemberProfileImage, communityMemberProfileLetterIcon,
          communityMemberTopLineFull);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so a missing name view gives a message ending in
    // id/community_member_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutCommunityMemberListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommunityMemberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the returned view is the item's own root and not
    // parent. When attachToParent is true, parent must be non-null for the manual addView.
    View root = inflater.inflate(R.layout.layout_community_member_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws on any missing child, so a layout resource that drops one of these ids fails
    // here at inflation rather than later on field access.
    return bind(root);
  }
}
