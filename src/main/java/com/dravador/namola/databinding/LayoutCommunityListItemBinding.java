/*
 * Holds typed references to the views of a selectable community row: a profile image and letter
 * icon, name and type texts, and a checkbox. inflate creates the layout and passes its root to
 * bind. bind looks up six child ids in a fixed order and throws a NullPointerException naming the
 * first one that is absent; the root itself also serves as communityArea.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dravador.namola.R;

public final class LayoutCommunityListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout communityArea;

  @NonNull
  public final ConstraintLayout communityDetail;

  @NonNull
  public final TextView communityName;

  @NonNull
  public final RoundedImageView communityProfileImage;

  @NonNull
  public final MaterialLetterIcon communityProfileLetterIcon;

  @NonNull
  public final AppCompatCheckBox communitySelect;

  @NonNull
  public final TextView communityType;

  /**
   * Stores the views as given without checks; only bind ensures none is null.
   */
  public LayoutCommunityListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout communityArea, @NonNull ConstraintLayout communityDetail,
      @NonNull TextView communityName, @NonNull RoundedImageView communityProfileImage,
      @NonNull MaterialLetterIcon communityProfileLetterIcon,
      @NonNull AppCompatCheckBox communitySelect, @NonNull TextView communityType) {
    this.rootView = rootView;
    this.communityArea = communityArea;
    this.communityDetail = communityDetail;
    this.communityName = communityName;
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
  public static LayoutCommunityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommunityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is this layout's root. It joins
    // parent only when attachToParent is true, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.layout_community_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommunityListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // Taken from the root by cast, so it needs no id check; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout communityArea = (ConstraintLayout) rootView;

      id = R.id.community_detail;
      ConstraintLayout communityDetail = ViewBindings.findChildViewById(rootView, id);
      if (communityDetail == null) {
        break missingId;
      }

      id = R.id.community_name;
      TextView communityName = ViewBindings.findChildViewById(rootView, id);
      if (communityName == null) {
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

      // The checkbox is required like the other views; a missing community_select stops the search
      // before community_type is checked.
      id = R.id.community_select;
      AppCompatCheckBox communitySelect = ViewBindings.findChildViewById(rootView, id);
      if (communitySelect == null) {
        break missingId;
      }

      id = R.id.community_type;
      TextView communityType = ViewBindings.findChildViewById(rootView, id);
      if (communityType == null) {
        break missingId;
      }

      return new LayoutCommunityListItemBinding((ConstraintLayout) rootView, communityArea,
          communityDetail, communityName, communityProfileImage, communityProfileLetterIcon,
          communitySelect, communityType);
    }
    // Example: if only community_type is missing, the five earlier lookups pass, id still holds
    // R.id.community_type, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
