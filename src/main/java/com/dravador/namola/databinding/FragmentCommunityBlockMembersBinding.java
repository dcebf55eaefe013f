/*
 * Gives typed access to the views of the fragment_community_block_members layout. inflate builds
 * the tree from that layout and passes its root to bind, which looks up eighteen child ids one
 * after another. When all of them are present, bind casts the root to ConstraintLayout and stores
 * the views through the constructor. The first missing id instead ends in a NullPointerException
 * naming it. The class holds no other state, and its fields never change after construction.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;

/**
 * As a ViewBinding, the class exposes its root through getRoot like any other binding.
 */
public final class FragmentCommunityBlockMembersBinding implements ViewBinding {
  /**
   * Root passed to bind, held as ConstraintLayout because bind casts it; the cast fails with
   * ClassCastException if the layout's top element is another type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton communityBlockMembersBackImage;

  /**
   * Two RecyclerView fields exist, this one and communityBlockMembersSearchList; they share a
   * type, so only argument position in the constructor call keeps each bound to its own id.
   */
  @NonNull
  public final RecyclerView communityBlockMembersList;

  @NonNull
  public final Button communityBlockMembersPopupButtonCancel;

  @NonNull
  public final Button communityBlockMembersPopupButtonSave;

  @NonNull
  public final ConstraintLayout communityBlockMembersPopupContainer;

  @NonNull
  public final ConstraintLayout communityBlockMembersPopupHeader;

  @NonNull
  public final AppCompatImageView communityBlockMembersPopupShadow;

  @NonNull
  public final TextView communityBlockMembersPopupTitle;

  @NonNull
  public final LinearLayout communityBlockMembersSearch;

  @NonNull
  public final Button communityBlockMembersSearchCancel;

  @NonNull
  public final ConstraintLayout communityBlockMembersSearchContainer;

  @NonNull
  public final RecyclerView communityBlockMembersSearchList;

  @NonNull
  public final AppCompatEditText communityBlockMembersSearchText;

  @NonNull
  public final ConstraintLayout communityBlockedEmpty;

  /**
   * Bound under its id's camel-case name even though its prefix differs from the other fields;
   * like the find_contact_no_events views below, it is required, and its absence makes bind throw.
   */
  @NonNull
  public final AppCompatImageView communityEditRequestsPopupShadowInner;

  @NonNull
  public final AppCompatImageView findContactNoEventsImage;

  @NonNull
  public final TextView findContactNoEventsSubtitle;

  @NonNull
  public final TextView findContactNoEventsTitle;

  public FragmentCommunityBlockMembersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton communityBlockMembersBackImage,
      @NonNull RecyclerView communityBlockMembersList,
      @NonNull Button communityBlockMembersPopupButtonCancel,
      @NonNull Button communityBlockMembersPopupButtonSave,
      @NonNull ConstraintLayout communityBlockMembersPopupContainer,
      @NonNull ConstraintLayout communityBlockMembersPopupHeader,
      @NonNull AppCompatImageView communityBlockMembersPopupShadow,
      @NonNull TextView communityBlockMembersPopupTitle,
      @NonNull LinearLayout communityBlockMembersSearch,
      @NonNull Button communityBlockMembersSearchCancel,
      @NonNull ConstraintLayout communityBlockMembersSearchContainer,
      @NonNull RecyclerView communityBlockMembersSearchList,
      @NonNull AppCompatEditText communityBlockMembersSearchText,
      @NonNull ConstraintLayout communityBlockedEmpty,
      @NonNull AppCompatImageView communityEditRequestsPopupShadowInner,
      @NonNull AppCompatImageView findContactNoEventsImage,
      @NonNull TextView findContactNoEventsSubtitle, @NonNull TextView findContactNoEventsTitle) {
    this.rootView = rootView;
    this.communityBlockMembersBackImage = communityBlockMembersBackImage;
    this.communityBlockMembersList = communityBlockMembersList;
    this.communityBlockMembersPopupButtonCancel = communityBlockMembersPopupButtonCancel;
    this.communityBlockMembersPopupButtonSave = communityBlockMembersPopupButtonSave;
    this.communityBlockMembersPopupContainer = communityBlockMembersPopupContainer;
    this.communityBlockMembersPopupHeader = communityBlockMembersPopupHeader;
    this.communityBlockMembersPopupShadow = communityBlockMembersPopupShadow;
    this.communityBlockMembersPopupTitle = communityBlockMembersPopupTitle;
    this.communityBlockMembersSearch = communityBlockMembersSearch;
    this.communityBlockMembersSearchCancel = communityBlockMembersSearchCancel;
    this.communityBlockMembersSearchContainer = communityBlockMembersSearchContainer;
    this.communityBlockMembersSearchList = communityBlockMembersSearchList;
    this.communityBlockMembersSearchText = communityBlockMembersSearchText;
    this.communityBlockedEmpty = communityBlockedEmpty;
    this.communityEditRequestsPopupShadowInner = communityEditRequestsPopupShadowInner;
    this.findContactNoEventsImage = findContactNoEventsImage;
    this.findContactNoEventsSubtitle = findContactNoEventsSubtitle;
    this.findContactNoEventsTitle = findContactNoEventsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root itself, the same object bind received.
    return rootView;
  }

  @NonNull
  public static FragmentCommunityBlockMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and its
    // parent-dependent layout attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityBlockMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater build layout parameters for the root, while attachToRoot
    // false keeps the return value as the layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_community_block_members, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws only after the root is already in
    // the parent's hierarchy.
    return bind(root);
  }

  /**
   * Checks ids in declaration order and stops at the first null. For example, if
   * community_blocked_empty is absent, the thirteen earlier lookups succeed and id ends at that
   * id. The four later views are never looked at.
   */
  @NonNull
  public static FragmentCommunityBlockMembersBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the code after this block, the only route there, so
    // reaching the throw always means a lookup failed.
    missingId: {
      id = R.id.community_block_members_back_image;
      // The generic result is cast to the declared type when assigned, so a view that has this id
      // but is not an AppCompatImageButton raises ClassCastException rather than the missing-view
      // error.
      AppCompatImageButton communityBlockMembersBackImage = ViewBindings.findChildViewById(rootView, id);
      if (communityBlockMembersBackImage == null) {
        break missingId;
      }

      id = R.id.community_block_members_list;
      RecyclerView communityBlockMembersList = ViewBindings.findChildViewById(rootView, id);
      if (communityBlockMembersList == null) {
        break missingId;
      }

      id = R.id.community_block_members_popup_button_cancel;
      Button communityBlockMembersPopupButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (communityBlockMembersPopupButtonCancel == null) {
        break missingId;
      }

      id = R.id.community_block_members_popup_button_save;
      Button communityBlockMembersPopupButtonSave = ViewBindings.findChildViewById(rootView, id);
      if (communityBlockMembersPopupButtonSave == null) {
        break missingId;
      }

      id = R.id.community_block_members_popup_container;
      ConstraintLayout communityBlockMembersPopupContainer = ViewBindings.findChildViewById(rootView, id);
      if (communityBlockMembersPopupContainer == null) {
        break missingId;
      }

      id = R.id.community_block_members_popup_header;
      ConstraintLayout communityBlockMembersPopupHeader = ViewBindings.findChildViewById(rootView, id);
      if (communityBlockMembersPopupHeader == null) {
        break missingId;
      }

      id = R.id.community_block_members_popup_shadow;
      AppCompatImageView communityBlockMembersPopupShadow = ViewBindings.findChildViewById(rootView, id);
      if (communityBlockMembersPopupShadow == null) {
        break missingId;
      }

      id = R.id.community_block_members_popup_title;
      TextView communityBlockMembersPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (communityBlockMembersPopupTitle == null) {
        break missingId;
      }

      // Declared as LinearLayout, so the view with this id in the layout must be a LinearLayout or
      // a subclass of it.
      id = R.id.community_block_members_search;
      LinearLayout communityBlockMembersSearch = ViewBindings.findChildViewById(rootView, id);
      if (communityBlockMembersSearch == null) {
        break missingId;
      }

      id = R.id.community_block_members_search_cancel;
      Button communityBlockMembersSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (communityBlockMembersSearchCancel == null) {
        break missingId;
      }

      id = R.id.community_block_members_search_container;
      ConstraintLayout communityBlockMembersSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (communityBlockMembersSearchContainer == null) {
        break missingId;
      }

      id = R.id.community_block_members_search_list;
      RecyclerView communityBlockMembersSearchList = ViewBindings.findChildViewById(rootView, id);
      if (communityBlockMembersSearchList == null) {
        break missingId;
      }

      id = R.id.community_block_members_search_text;
      AppCompatEditText communityBlockMembersSearchText = ViewBindings.findChildViewById(rootView, id);
      if (communityBlockMembersSearchText == null) {
        break missingId;
      }

      id = R.id.community_blocked_empty;
      ConstraintLayout communityBlockedEmpty = ViewBindings.findChildViewById(rootView, id);
      if (communityBlockedEmpty == null) {
        break missingId;
      }

      id = R.id.community_edit_requests_popup_shadow_inner;
      AppCompatImageView communityEditRequestsPopupShadowInner = ViewBindings.findChildViewById(rootView, id);
      if (communityEditRequestsPopupShadowInner == null) {
        break missingId;
      }

      id = R.id.find_contact_no_events_image;
      AppCompatImageView findContactNoEventsImage = ViewBindings.findChildViewById(rootView, id);
      if (findContactNoEventsImage == null) {
        break missingId;
      }

      id = R.id.find_contact_no_events_subtitle;
      TextView findContactNoEventsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (findContactNoEventsSubtitle == null) {
        break missingId;
      }

      // Final lookup; passing it means all eighteen ids resolved.
      id = R.id.find_contact_no_events_title;
      TextView findContactNoEventsTitle = ViewBindings.findChildViewById(rootView, id);
      if (findContactNoEventsTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many neighbours share a type,
      // such as the three Buttons or the four looked-up ConstraintLayouts, so a swap would compile
      // and bind views to the wrong fields.
      return new FragmentCommunityBlockMembersBinding((ConstraintLayout) rootView,
          communityBlockMembersBackImage, communityBlockMembersList,
          communityBlockMembersPopupButtonCancel, communityBlockMembersPopupButtonSave,
          communityBlockMembersPopupContainer, communityBlockMembersPopupHeader,
          communityBlockMembersPopupShadow, communityBlockMembersPopupTitle,
          communityBlockMembersSearch, communityBlockMembersSearchCancel,
          communityBlockMembersSearchContainer, communityBlockMembersSearchList,
          communityBlockMembersSearchText, communityBlockedEmpty,
          communityEditRequestsPopupShadowInner, findContactNoEventsImage,
          findContactNoEventsSubtitle, findContactNoEventsTitle);
    }
    // getResourceName yields the full entry name, for example
    // "com.dravador.namola:id/community_blocked_empty" when that container is absent, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the first missing view's id because the lookup stopped there, so the message
    // names exactly one view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
