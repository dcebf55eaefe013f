/*
 * Binds the membership list item layout, exposing its image views, text views and nested
 * ConstraintLayout sections as final fields. inflate builds the tree and hands it to bind, which
 * resolves nine children by id in a fixed order and takes the root itself as membershipArea. The
 * binding is constructed only when every lookup succeeds. Because membershipArea and rootView are
 * the same object, a change made through one, such as visibility or padding, shows through the
 * other.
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

import com.dravador.namola.R;

public final class LayoutMembershipListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Named after its view id, imageView3, and looked up first in bind.
   */
  @NonNull
  public final ImageView imageView3;

  /**
   * Holds the same reference as rootView. It therefore never fails a lookup and never appears in
   * the error message.
   */
  @NonNull
  public final ConstraintLayout membershipArea;

  @NonNull
  public final TextView membershipDescription;

  @NonNull
  public final ConstraintLayout membershipDetail;

  @NonNull
  public final ConstraintLayout membershipHelp;

  @NonNull
  public final TextView membershipHelpText;

  @NonNull
  public final TextView membershipName;

  @NonNull
  public final ImageView membershipProfileImage;

  @NonNull
  public final ConstraintLayout membershipSection;

  @NonNull
  public final TextView membershipSectionTitle;

  public LayoutMembershipListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView3, @NonNull ConstraintLayout membershipArea,
      @NonNull TextView membershipDescription, @NonNull ConstraintLayout membershipDetail,
      @NonNull ConstraintLayout membershipHelp, @NonNull TextView membershipHelpText,
      @NonNull TextView membershipName, @NonNull ImageView membershipProfileImage,
      @NonNull ConstraintLayout membershipSection, @NonNull TextView membershipSectionTitle) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.membershipArea = membershipArea;
    this.membershipDescription = membershipDescription;
    this.membershipDetail = membershipDetail;
    this.membershipHelp = membershipHelp;
    this.membershipHelpText = membershipHelpText;
    this.membershipName = membershipName;
    this.membershipProfileImage = membershipProfileImage;
    this.membershipSection = membershipSection;
    this.membershipSectionTitle = membershipSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMembershipListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMembershipListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater only reads the layout params of parent. The addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_membership_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMembershipListItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // imageView3 is resolved before any membership_ id, so when it and other views are missing,
      // the message names imageView3.
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // The membership area is the root layout itself.
      ConstraintLayout membershipArea = (ConstraintLayout) rootView;

      // No lookup happens for membershipArea, so id keeps R.id.imageView3 until this assignment.
      // The root cast just above throws ClassCastException for a non-ConstraintLayout root before
      // any further lookup runs.
      id = R.id.membership_description;
      TextView membershipDescription = ViewBindings.findChildViewById(rootView, id);
      if (membershipDescription == null) {
        break missingId;
      }

      // membership_detail, membership_help and membership_section are each searched for under the
      // whole root. The order of the lookups, not how the views are nested, decides which missing
      // id is reported.
      id = R.id.membership_detail;
      ConstraintLayout membershipDetail = ViewBindings.findChildViewById(rootView, id);
      if (membershipDetail == null) {
        break missingId;
      }

      id = R.id.membership_help;
      ConstraintLayout membershipHelp = ViewBindings.findChildViewById(rootView, id);
      if (membershipHelp == null) {
        break missingId;
      }

      id = R.id.membership_help_text;
      TextView membershipHelpText = ViewBindings.findChildViewById(rootView, id);
      if (membershipHelpText == null) {
        break missingId;
      }

      id = R.id.membership_name;
      TextView membershipName = ViewBindings.findChildViewById(rootView, id);
      if (membershipName == null) {
        break missingId;
      }

      // Example: if every view up to membership_name is found but membership_profile_image is
      // absent, id is R.id.membership_profile_image at the break. The two section lookups are
      // skipped, and the exception names membership_profile_image.
      id = R.id.membership_profile_image;
      ImageView membershipProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (membershipProfileImage == null) {
        break missingId;
      }

      id = R.id.membership_section;
      ConstraintLayout membershipSection = ViewBindings.findChildViewById(rootView, id);
      if (membershipSection == null) {
        break missingId;
      }

      id = R.id.membership_section_title;
      TextView membershipSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (membershipSectionTitle == null) {
        break missingId;
      }

      // rootView is passed twice here, once as the root and once, through the earlier cast, as
      // membershipArea.
      return new LayoutMembershipListItemBinding((ConstraintLayout) rootView, imageView3,
          membershipArea, membershipDescription, membershipDetail, membershipHelp,
          membershipHelpText, membershipName, membershipProfileImage, membershipSection,
          membershipSectionTitle);
    }
    // getResourceName turns the id left by the failed step into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
