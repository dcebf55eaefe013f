/*
 * Binds the fragment_community_edit_members layout to typed fields for its root and thirteen child
 * views, including two RecyclerViews and one AppCompatEditText. Callers get a binding from an
 * inflate overload, which inflates the layout and passes it on, or by calling bind on an existing
 * tree. bind looks up each child id in a fixed order and builds the binding only after all
 * thirteen are found; otherwise it throws a NullPointerException naming the first id that was
 * missing.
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
 * Each binding keeps one final reference per view, fixed for its lifetime once the constructor has
 * run.
 */
public final class FragmentCommunityEditMembersBinding implements ViewBinding {
  /**
   * Filled by casting the view handed to bind, not by an id lookup, so the layout's top-level
   * element must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageButton communityEditMembersBackImage;

  /**
   * This field and communityEditMembersSearchList are both RecyclerView and are told apart only by
   * their ids.
   */
  @NonNull
  public final RecyclerView communityEditMembersList;

  @NonNull
  public final Button communityEditMembersPopupButtonCancel;

  @NonNull
  public final Button communityEditMembersPopupButtonSave;

  @NonNull
  public final ConstraintLayout communityEditMembersPopupContainer;

  @NonNull
  public final ConstraintLayout communityEditMembersPopupHeader;

  @NonNull
  public final AppCompatImageView communityEditMembersPopupShadow;

  @NonNull
  public final TextView communityEditMembersPopupTitle;

  @NonNull
  public final LinearLayout communityEditMembersSearch;

  @NonNull
  public final Button communityEditMembersSearchCancel;

  @NonNull
  public final ConstraintLayout communityEditMembersSearchContainer;

  @NonNull
  public final RecyclerView communityEditMembersSearchList;

  /**
   * findChildViewById is generic, so a view under this id that is not an AppCompatEditText fails
   * in bind with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final AppCompatEditText communityEditMembersSearchText;

  /**
   * Copies the arguments into the fields without checks; bind only reaches this after every lookup
   * has returned a non-null view.
   */
  public FragmentCommunityEditMembersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton communityEditMembersBackImage,
      @NonNull RecyclerView communityEditMembersList,
      @NonNull Button communityEditMembersPopupButtonCancel,
      @NonNull Button communityEditMembersPopupButtonSave,
      @NonNull ConstraintLayout communityEditMembersPopupContainer,
      @NonNull ConstraintLayout communityEditMembersPopupHeader,
      @NonNull AppCompatImageView communityEditMembersPopupShadow,
      @NonNull TextView communityEditMembersPopupTitle,
      @NonNull LinearLayout communityEditMembersSearch,
      @NonNull Button communityEditMembersSearchCancel,
      @NonNull ConstraintLayout communityEditMembersSearchContainer,
      @NonNull RecyclerView communityEditMembersSearchList,
      @NonNull AppCompatEditText communityEditMembersSearchText) {
    this.root = rootView;
    this.communityEditMembersBackImage = communityEditMembersBackImage;
    this.communityEditMembersList = communityEditMembersList;
    this.communityEditMembersPopupButtonCancel = communityEditMembersPopupButtonCancel;
    this.communityEditMembersPopupButtonSave = communityEditMembersPopupButtonSave;
    this.communityEditMembersPopupContainer = communityEditMembersPopupContainer;
    this.communityEditMembersPopupHeader = communityEditMembersPopupHeader;
    this.communityEditMembersPopupShadow = communityEditMembersPopupShadow;
    this.communityEditMembersPopupTitle = communityEditMembersPopupTitle;
    this.communityEditMembersSearch = communityEditMembersSearch;
    this.communityEditMembersSearchCancel = communityEditMembersSearchCancel;
    this.communityEditMembersSearchContainer = communityEditMembersSearchContainer;
    this.communityEditMembersSearchList = communityEditMembersSearchList;
    this.communityEditMembersSearchText = communityEditMembersSearchText;
  }

  /**
   * Returns the root stored at construction, typed as ConstraintLayout to satisfy ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentCommunityEditMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because it is dereferenced by addView
   * when attachToParent is true.
   */
  @NonNull
  public static FragmentCommunityEditMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a non-null parent only supplies the root's layout params
    // here, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.fragment_community_edit_members, parent, false);
    // The root is added to parent before bind runs, so a missing view still leaves it attached
    // when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks thirteen ids in declaration order; the cast of rootView to ConstraintLayout happens
   * only after every lookup succeeds.
   */
  @NonNull
  public static FragmentCommunityEditMembersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, skipping the return at its end and landing on
    // the error path.
    missingId: {
      id = R.id.community_edit_members_back_image;
      AppCompatImageButton communityEditMembersBackImage = ViewBindings.findChildViewById(rootView, id);
      if (communityEditMembersBackImage == null) {
        // The first missing view ends the search, so only that id is reported even if later ones
        // are also absent.
        break missingId;
      }

      id = R.id.community_edit_members_list;
      RecyclerView communityEditMembersList = ViewBindings.findChildViewById(rootView, id);
      if (communityEditMembersList == null) {
        break missingId;
      }

      id = R.id.community_edit_members_popup_button_cancel;
      Button communityEditMembersPopupButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (communityEditMembersPopupButtonCancel == null) {
        break missingId;
      }

      id = R.id.community_edit_members_popup_button_save;
      Button communityEditMembersPopupButtonSave = ViewBindings.findChildViewById(rootView, id);
      if (communityEditMembersPopupButtonSave == null) {
        break missingId;
      }

      id = R.id.community_edit_members_popup_container;
      ConstraintLayout communityEditMembersPopupContainer = ViewBindings.findChildViewById(rootView, id);
      if (communityEditMembersPopupContainer == null) {
        break missingId;
      }

      id = R.id.community_edit_members_popup_header;
      ConstraintLayout communityEditMembersPopupHeader = ViewBindings.findChildViewById(rootView, id);
      if (communityEditMembersPopupHeader == null) {
        break missingId;
      }

      id = R.id.community_edit_members_popup_shadow;
      AppCompatImageView communityEditMembersPopupShadow = ViewBindings.findChildViewById(rootView, id);
      if (communityEditMembersPopupShadow == null) {
        break missingId;
      }

      id = R.id.community_edit_members_popup_title;
      TextView communityEditMembersPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (communityEditMembersPopupTitle == null) {
        break missingId;
      }

      id = R.id.community_edit_members_search;
      LinearLayout communityEditMembersSearch = ViewBindings.findChildViewById(rootView, id);
      if (communityEditMembersSearch == null) {
        break missingId;
      }

      id = R.id.community_edit_members_search_cancel;
      Button communityEditMembersSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (communityEditMembersSearchCancel == null) {
        break missingId;
      }

      id = R.id.community_edit_members_search_container;
      ConstraintLayout communityEditMembersSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (communityEditMembersSearchContainer == null) {
        break missingId;
      }

      id = R.id.community_edit_members_search_list;
      RecyclerView communityEditMembersSearchList = ViewBindings.findChildViewById(rootView, id);
      if (communityEditMembersSearchList == null) {
        break missingId;
      }

      // Last lookup; for example, if only this edit text is missing, id holds
      // R.id.community_edit_members_search_text when the error is built.
      id = R.id.community_edit_members_search_text;
      AppCompatEditText communityEditMembersSearchText = ViewBindings.findChildViewById(rootView, id);
      if (communityEditMembersSearchText == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters, so adding a view means editing the
      // fields, the constructor and this call together.
      return new FragmentCommunityEditMembersBinding((ConstraintLayout) rootView,
          communityEditMembersBackImage, communityEditMembersList,
          communityEditMembersPopupButtonCancel, communityEditMembersPopupButtonSave,
          communityEditMembersPopupContainer, communityEditMembersPopupHeader,
          communityEditMembersPopupShadow, communityEditMembersPopupTitle,
          communityEditMembersSearch, communityEditMembersSearchCancel,
          communityEditMembersSearchContainer, communityEditMembersSearchList,
          communityEditMembersSearchText);
    }
    // Converts the id left by the failed lookup into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
