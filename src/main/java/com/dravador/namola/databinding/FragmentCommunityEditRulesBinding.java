/*
 * Gives typed access to the views of the fragment_community_edit_rules layout. inflate builds the
 * tree, optionally attaches it to a parent, and calls bind. bind looks up eight child views in a
 * fixed order. It then either builds the instance from them and the root, or throws a
 * NullPointerException naming the first id it could not find. The instance holds only final
 * references, set once in the constructor.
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
 * Each instance belongs to one root view; binding a second inflated tree gives a second,
 * independent instance.
 */
public final class FragmentCommunityEditRulesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton communityEditRulesBackImage;

  @NonNull
  public final Button communityEditRulesPopupButtonCancel;

  @NonNull
  public final Button communityEditRulesPopupButtonSave;

  @NonNull
  public final ConstraintLayout communityEditRulesPopupContainer;

  @NonNull
  public final ConstraintLayout communityEditRulesPopupHeader;

  @NonNull
  public final AppCompatImageView communityEditRulesPopupShadow;

  @NonNull
  public final TextView communityEditRulesPopupTitle;

  /**
   * The only AppCompatEditText in this binding. Like the other fields it is found by id under the
   * root, and it is never null once bind returns.
   */
  @NonNull
  public final AppCompatEditText communityEditRulesText;

  public FragmentCommunityEditRulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton communityEditRulesBackImage,
      @NonNull Button communityEditRulesPopupButtonCancel,
      @NonNull Button communityEditRulesPopupButtonSave,
      @NonNull ConstraintLayout communityEditRulesPopupContainer,
      @NonNull ConstraintLayout communityEditRulesPopupHeader,
      @NonNull AppCompatImageView communityEditRulesPopupShadow,
      @NonNull TextView communityEditRulesPopupTitle,
      @NonNull AppCompatEditText communityEditRulesText) {
    this.rootView = rootView;
    this.communityEditRulesBackImage = communityEditRulesBackImage;
    this.communityEditRulesPopupButtonCancel = communityEditRulesPopupButtonCancel;
    this.communityEditRulesPopupButtonSave = communityEditRulesPopupButtonSave;
    this.communityEditRulesPopupContainer = communityEditRulesPopupContainer;
    this.communityEditRulesPopupHeader = communityEditRulesPopupHeader;
    this.communityEditRulesPopupShadow = communityEditRulesPopupShadow;
    this.communityEditRulesPopupTitle = communityEditRulesPopupTitle;
    this.communityEditRulesText = communityEditRulesText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). With no parent, the root gets no layout params
   * from one and is returned unattached, for a caller to add itself.
   */
  @NonNull
  public static FragmentCommunityEditRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityEditRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the returned root is the layout's own top view. Had
    // it been true, the inflater would return parent, and bind would receive parent instead.
    View root = inflater.inflate(R.layout.fragment_community_edit_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, not only one made by inflate, so a tree
   * inflated elsewhere can be bound afterwards.
   */
  @NonNull
  public static FragmentCommunityEditRulesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.community_edit_rules_back_image;
      AppCompatImageButton communityEditRulesBackImage = ViewBindings.findChildViewById(rootView, id);
      if (communityEditRulesBackImage == null) {
        break missingId;
      }

      id = R.id.community_edit_rules_popup_button_cancel;
      Button communityEditRulesPopupButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (communityEditRulesPopupButtonCancel == null) {
        break missingId;
      }

      id = R.id.community_edit_rules_popup_button_save;
      Button communityEditRulesPopupButtonSave = ViewBindings.findChildViewById(rootView, id);
      if (communityEditRulesPopupButtonSave == null) {
        break missingId;
      }

      id = R.id.community_edit_rules_popup_container;
      ConstraintLayout communityEditRulesPopupContainer = ViewBindings.findChildViewById(rootView, id);
      if (communityEditRulesPopupContainer == null) {
        break missingId;
      }

      id = R.id.community_edit_rules_popup_header;
      ConstraintLayout communityEditRulesPopupHeader = ViewBindings.findChildViewById(rootView, id);
      if (communityEditRulesPopupHeader == null) {
        break missingId;
      }

      id = R.id.community_edit_rules_popup_shadow;
      AppCompatImageView communityEditRulesPopupShadow = ViewBindings.findChildViewById(rootView, id);
      if (communityEditRulesPopupShadow == null) {
        break missingId;
      }

      id = R.id.community_edit_rules_popup_title;
      TextView communityEditRulesPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (communityEditRulesPopupTitle == null) {
        break missingId;
      }

      id = R.id.community_edit_rules_text;
      // Being last, this view is only searched after the seven before it were found; an earlier
      // failure leaves it unchecked.
      AppCompatEditText communityEditRulesText = ViewBindings.findChildViewById(rootView, id);
      if (communityEditRulesText == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The root is cast here, so a root
      // that is not a ConstraintLayout fails with ClassCastException.
      return new FragmentCommunityEditRulesBinding((ConstraintLayout) rootView,
          communityEditRulesBackImage, communityEditRulesPopupButtonCancel,
          communityEditRulesPopupButtonSave, communityEditRulesPopupContainer,
          communityEditRulesPopupHeader, communityEditRulesPopupShadow, communityEditRulesPopupTitle,
          communityEditRulesText);
    }
    // Gives the full resource name, e.g. "com.dravador.namola:id/community_edit_rules_text" when
    // the text field is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
