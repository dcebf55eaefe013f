/*
 * Holds typed references to the views of the join-list community row: a profile image and letter
 * icon, name, type and members texts, a join label and a section with its title. bind checks nine
 * child ids under the root in a fixed order and throws on the first one missing, so every field of
 * a binding it returns is non-null. inflate only creates the layout and delegates to bind.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dravador.namola.R;

public final class LayoutCommunityJoinListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The root itself, not a child: bind assigns the same ConstraintLayout to this field and to
   * rootView.
   */
  @NonNull
  public final ConstraintLayout communityArea;

  @NonNull
  public final ConstraintLayout communityDetail;

  @NonNull
  public final TextView communityJoin;

  @NonNull
  public final TextView communityMembers;

  @NonNull
  public final TextView communityName;

  @NonNull
  public final RoundedImageView communityProfileImage;

  @NonNull
  public final MaterialLetterIcon communityProfileLetterIcon;

  @NonNull
  public final ConstraintLayout communitySection;

  @NonNull
  public final TextView communitySectionTitle;

  @NonNull
  public final TextView communityType;

  /**
   * Stores the eleven views as given without checking them; bind is the path that ensures none is
   * null.
   */
  public LayoutCommunityJoinListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout communityArea, @NonNull ConstraintLayout communityDetail,
      @NonNull TextView communityJoin, @NonNull TextView communityMembers,
      @NonNull TextView communityName, @NonNull RoundedImageView communityProfileImage,
      @NonNull MaterialLetterIcon communityProfileLetterIcon,
      @NonNull ConstraintLayout communitySection, @NonNull TextView communitySectionTitle,
      @NonNull TextView communityType) {
    this.rootView = rootView;
    this.communityArea = communityArea;
    this.communityDetail = communityDetail;
    this.communityJoin = communityJoin;
    this.communityMembers = communityMembers;
    this.communityName = communityName;
    this.communityProfileImage = communityProfileImage;
    this.communityProfileLetterIcon = communityProfileLetterIcon;
    this.communitySection = communitySection;
    this.communitySectionTitle = communitySectionTitle;
    this.communityType = communityType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommunityJoinListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommunityJoinListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes root the layout's own top view, which is then added to parent
    // only on request. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.layout_community_join_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommunityJoinListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // The root serves as communityArea and is not looked up by id. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout communityArea = (ConstraintLayout) rootView;

      // Lookups run in this order and stop at the first null, so when several views are missing
      // only the earliest in this list is named in the exception.
      id = R.id.community_detail;
      ConstraintLayout communityDetail = ViewBindings.findChildViewById(rootView, id);
      if (communityDetail == null) {
        break missingId;
      }

      id = R.id.community_join;
      TextView communityJoin = ViewBindings.findChildViewById(rootView, id);
      if (communityJoin == null) {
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

      id = R.id.community_section;
      ConstraintLayout communitySection = ViewBindings.findChildViewById(rootView, id);
      if (communitySection == null) {
        break missingId;
      }

      id = R.id.community_section_title;
      TextView communitySectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (communitySectionTitle == null) {
        break missingId;
      }

      id = R.id.community_type;
      TextView communityType = ViewBindings.findChildViewById(rootView, id);
      if (communityType == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as communityArea.
      return new LayoutCommunityJoinListItemBinding((ConstraintLayout) rootView, communityArea,
          communityDetail, communityJoin, communityMembers, communityName, communityProfileImage,
          communityProfileLetterIcon, communitySection, communitySectionTitle, communityType);
    }
    // id still holds the last id tried, the one not found, and is resolved to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
