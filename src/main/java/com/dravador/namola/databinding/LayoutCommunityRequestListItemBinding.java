/*
 * Gives typed access to the views of one request list item layout: LinearLayouts named accept,
 * block, decline and message container, three TextViews, a line ImageView, a RoundedImageView, a
 * MaterialLetterIcon and the root ConstraintLayout, held twice. bind resolves the children by id
 * in field order and throws on the first one absent. Both inflate overloads route a newly inflated
 * root through bind.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dravador.namola.R;

public final class LayoutCommunityRequestListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout communityRequestAccept;

  /**
   * Same object as rootView, because bind takes it from the root and not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout communityRequestArea;

  @NonNull
  public final LinearLayout communityRequestBlock;

  @NonNull
  public final LinearLayout communityRequestDecline;

  @NonNull
  public final ImageView communityRequestLine;

  @NonNull
  public final TextView communityRequestMessage;

  @NonNull
  public final LinearLayout communityRequestMessageContainer;

  @NonNull
  public final TextView communityRequestMsisdn;

  @NonNull
  public final TextView communityRequestName;

  @NonNull
  public final RoundedImageView communityRequestProfileImage;

  @NonNull
  public final MaterialLetterIcon communityRequestProfileLetterIcon;

  /**
   * Takes twelve views in field order. The argument order matters, since neighbours share types
   * (four LinearLayouts, three TextViews) and a swapped pair would still compile.
   */
  public LayoutCommunityRequestListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout communityRequestAccept,
      @NonNull ConstraintLayout communityRequestArea,
      @NonNull LinearLayout communityRequestBlock,
      @NonNull LinearLayout communityRequestDecline,
      @NonNull ImageView communityRequestLine,
      @NonNull TextView communityRequestMessage,
      @NonNull LinearLayout communityRequestMessageContainer,
      @NonNull TextView communityRequestMsisdn,
      @NonNull TextView communityRequestName,
      @NonNull RoundedImageView communityRequestProfileImage,
      @NonNull MaterialLetterIcon communityRequestProfileLetterIcon) {
    this.rootView = rootView;
    this.communityRequestAccept = communityRequestAccept;
    this.communityRequestArea = communityRequestArea;
    this.communityRequestBlock = communityRequestBlock;
    this.communityRequestDecline = communityRequestDecline;
    this.communityRequestLine = communityRequestLine;
    this.communityRequestMessage = communityRequestMessage;
    this.communityRequestMessageContainer = communityRequestMessageContainer;
    this.communityRequestMsisdn = communityRequestMsisdn;
    this.communityRequestName = communityRequestName;
    this.communityRequestProfileImage = communityRequestProfileImage;
    this.communityRequestProfileLetterIcon = communityRequestProfileLetterIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommunityRequestListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // There are ten lookups in all. If accept is present but block is missing, id holds
    // R.id.community_request_block at the break and the message names it.
    missingId: {
      id = R.id.community_request_accept;
      LinearLayout communityRequestAccept = ViewBindings.findChildViewById(rootView, id);
      if (communityRequestAccept == null) {
        break missingId;
      }

      // The cast comes before the remaining lookups, so a root of another type fails with
      // ClassCastException even when later children are absent.
      ConstraintLayout communityRequestArea = (ConstraintLayout) rootView;

      id = R.id.community_request_block;
      LinearLayout communityRequestBlock = ViewBindings.findChildViewById(rootView, id);
      if (communityRequestBlock == null) {
        break missingId;
      }

      id = R.id.community_request_decline;
      LinearLayout communityRequestDecline = ViewBindings.findChildViewById(rootView, id);
      if (communityRequestDecline == null) {
        break missingId;
      }

      id = R.id.community_request_line;
      ImageView communityRequestLine = ViewBindings.findChildViewById(rootView, id);
      if (communityRequestLine == null) {
        break missingId;
      }

      id = R.id.community_request_message;
      TextView communityRequestMessage = ViewBindings.findChildViewById(rootView, id);
      if (communityRequestMessage == null) {
        break missingId;
      }

      id = R.id.community_request_message_container;
      LinearLayout communityRequestMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (communityRequestMessageContainer == null) {
        break missingId;
      }

      id = R.id.community_request_msisdn;
      TextView communityRequestMsisdn = ViewBindings.findChildViewById(rootView, id);
      if (communityRequestMsisdn == null) {
        break missingId;
      }

      id = R.id.community_request_name;
      TextView communityRequestName = ViewBindings.findChildViewById(rootView, id);
      if (communityRequestName == null) {
        break missingId;
      }

      id = R.id.community_request_profile_image;
      RoundedImageView communityRequestProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (communityRequestProfileImage == null) {
        break missingId;
      }

      id = R.id.community_request_profile_letter_icon;
      MaterialLetterIcon communityRequestProfileLetterIcon = ViewBindings.findChildViewById(rootView, id);
      if (communityRequestProfileLetterIcon == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so rootView and communityRequestArea
      // end up as one object.
      return new LayoutCommunityRequestListItemBinding((ConstraintLayout) rootView,
          communityRequestAccept, communityRequestArea, communityRequestBlock,
          communityRequestDecline, communityRequestLine, communityRequestMessage,
          communityRequestMessageContainer, communityRequestMsisdn, communityRequestName,
          communityRequestProfileImage, communityRequestProfileLetterIcon);
    }
    // getResourceName gives the full package:type/entry form of the id, not just the entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutCommunityRequestListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommunityRequestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the item root itself, which bind expects. With attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_community_request_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any id missing from the layout resource surfaces here as the NullPointerException thrown by
    // bind.
    return bind(root);
  }
}
