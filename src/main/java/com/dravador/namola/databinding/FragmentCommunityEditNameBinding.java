/*
 * Binds the fragment_community_edit_name layout to typed fields for its root and eight child
 * views, among them one AppCompatEditText. The inflate overloads inflate the layout and pass it to
 * bind. bind looks up the ids in order and either builds the binding or throws a
 * NullPointerException naming the first missing one.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;

/**
 * All view references are final and are assigned once, in the constructor.
 */
public final class FragmentCommunityEditNameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageButton communityEditNameBackImage;

  @NonNull
  public final Button communityEditNamePopupButtonCancel;

  @NonNull
  public final Button communityEditNamePopupButtonSave;

  @NonNull
  public final ConstraintLayout communityEditNamePopupContainer;

  @NonNull
  public final ConstraintLayout communityEditNamePopupHeader;

  @NonNull
  public final AppCompatImageView communityEditNamePopupShadow;

  @NonNull
  public final TextView communityEditNamePopupTitle;

  /**
   * Must be an AppCompatEditText in the layout; since findChildViewById is generic, a view of
   * another class under this id fails in bind with a ClassCastException.
   */
  @NonNull
  public final AppCompatEditText communityEditNameText;

  /**
   * Stores the arguments unchecked; the non-null guarantee comes from bind, which calls this only
   * after all eight lookups succeed.
   */
  public FragmentCommunityEditNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton communityEditNameBackImage,
      @NonNull Button communityEditNamePopupButtonCancel,
      @NonNull Button communityEditNamePopupButtonSave,
      @NonNull ConstraintLayout communityEditNamePopupContainer,
      @NonNull ConstraintLayout communityEditNamePopupHeader,
      @NonNull AppCompatImageView communityEditNamePopupShadow,
      @NonNull TextView communityEditNamePopupTitle, @NonNull AppCompatEditText communityEditNameText) {
    this.root = rootView;
    this.communityEditNameBackImage = communityEditNameBackImage;
    this.communityEditNamePopupButtonCancel = communityEditNamePopupButtonCancel;
    this.communityEditNamePopupButtonSave = communityEditNamePopupButtonSave;
    this.communityEditNamePopupContainer = communityEditNamePopupContainer;
    this.communityEditNamePopupHeader = communityEditNamePopupHeader;
    this.communityEditNamePopupShadow = communityEditNamePopupShadow;
    this.communityEditNamePopupTitle = communityEditNamePopupTitle;
    this.communityEditNameText = communityEditNameText;
  }

  /**
   * Returns the root captured at construction, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place the root in a hierarchy.
   */
  @NonNull
  public static FragmentCommunityEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static FragmentCommunityEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that attaching happens only through the explicit addView call
    // and only when asked.
    View root = inflater.inflate(R.layout.fragment_community_edit_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast in the return throws ClassCastException once
   * the lookups have passed.
   */
  @NonNull
  public static FragmentCommunityEditNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block sends control to the error path; the block itself always
    // ends in a return.
    missingId: {
      id = R.id.community_edit_name_back_image;
      AppCompatImageButton communityEditNameBackImage = ViewBindings.findChildViewById(rootView, id);
      if (communityEditNameBackImage == null) {
        // Only the first missing id is reported, because the remaining lookups are skipped.
        break missingId;
      }

      id = R.id.community_edit_name_popup_button_cancel;
      Button communityEditNamePopupButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (communityEditNamePopupButtonCancel == null) {
        break missingId;
      }

      id = R.id.community_edit_name_popup_button_save;
      Button communityEditNamePopupButtonSave = ViewBindings.findChildViewById(rootView, id);
      if (communityEditNamePopupButtonSave == null) {
        break missingId;
      }

      id = R.id.community_edit_name_popup_container;
      ConstraintLayout communityEditNamePopupContainer = ViewBindings.findChildViewById(rootView, id);
      if (communityEditNamePopupContainer == null) {
        break missingId;
      }

      id = R.id.community_edit_name_popup_header;
      ConstraintLayout communityEditNamePopupHeader = ViewBindings.findChildViewById(rootView, id);
      if (communityEditNamePopupHeader == null) {
        break missingId;
      }

      id = R.id.community_edit_name_popup_shadow;
      AppCompatImageView communityEditNamePopupShadow = ViewBindings.findChildViewById(rootView, id);
      if (communityEditNamePopupShadow == null) {
        break missingId;
      }

      id = R.id.community_edit_name_popup_title;
      TextView communityEditNamePopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (communityEditNamePopupTitle == null) {
        break missingId;
      }

      // If only this view is absent, id holds R.id.community_edit_name_text at the break, and the
      // message names that resource.
      id = R.id.community_edit_name_text;
      AppCompatEditText communityEditNameText = ViewBindings.findChildViewById(rootView, id);
      if (communityEditNameText == null) {
        break missingId;
      }

      // Constructor arguments follow field order; a new view needs changes here as well as in the
      // fields and the constructor.
      return new FragmentCommunityEditNameBinding((ConstraintLayout) rootView,
          communityEditNameBackImage, communityEditNamePopupButtonCancel,
          communityEditNamePopupButtonSave, communityEditNamePopupContainer,
          communityEditNamePopupHeader, communityEditNamePopupShadow, communityEditNamePopupTitle,
          communityEditNameText);
    }
    // Resolves the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
