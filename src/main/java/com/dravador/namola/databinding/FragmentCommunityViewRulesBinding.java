/*
 * Gives typed access to seven descendant views of the fragment_community_view_rules layout plus
 * its ConstraintLayout root. The inflate methods create the layout and pass its root to bind, and
 * bind can also be called on a root inflated elsewhere. bind checks the seven ids in constructor
 * order and builds the object only if all are found; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dravador.namola.R;

public final class FragmentCommunityViewRulesBinding implements ViewBinding {
  /**
   * Layout root as cast by bind; getRoot returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton communityViewRulesPopupButtonCancel;

  @NonNull
  public final Button communityViewRulesPopupButtonSave;

  @NonNull
  public final ConstraintLayout communityViewRulesPopupContainer;

  @NonNull
  public final ConstraintLayout communityViewRulesPopupHeader;

  @NonNull
  public final AppCompatImageView communityViewRulesPopupShadow;

  @NonNull
  public final TextView communityViewRulesPopupTitle;

  @NonNull
  public final TextView communityViewRulesText;

  /**
   * Stores references without checks; bind is what guarantees they are non-null.
   */
  public FragmentCommunityViewRulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton communityViewRulesPopupButtonCancel,
      @NonNull Button communityViewRulesPopupButtonSave,
      @NonNull ConstraintLayout communityViewRulesPopupContainer,
      @NonNull ConstraintLayout communityViewRulesPopupHeader,
      @NonNull AppCompatImageView communityViewRulesPopupShadow,
      @NonNull TextView communityViewRulesPopupTitle, @NonNull TextView communityViewRulesText) {
    this.rootView = rootView;
    this.communityViewRulesPopupButtonCancel = communityViewRulesPopupButtonCancel;
    this.communityViewRulesPopupButtonSave = communityViewRulesPopupButtonSave;
    this.communityViewRulesPopupContainer = communityViewRulesPopupContainer;
    this.communityViewRulesPopupHeader = communityViewRulesPopupHeader;
    this.communityViewRulesPopupShadow = communityViewRulesPopupShadow;
    this.communityViewRulesPopupTitle = communityViewRulesPopupTitle;
    this.communityViewRulesText = communityViewRulesText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityViewRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout params are not applied to the returned, unattached
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityViewRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false even when a parent is given, so inflate returns the layout root
    // for bind; the parent still lets the inflater create matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_community_view_rules, parent, false);
    // Passing true with a null parent fails at addView, so a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityViewRulesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // Any null lookup jumps past the return to the throw below, carrying the failing id in id.
    missingId: {
      id = R.id.community_view_rules_popup_button_cancel;
      // The typed local casts what findChildViewById returns; a view of another class with this id
      // throws ClassCastException rather than being reported as missing.
      MaterialButton communityViewRulesPopupButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (communityViewRulesPopupButtonCancel == null) {
        break missingId;
      }

      id = R.id.community_view_rules_popup_button_save;
      Button communityViewRulesPopupButtonSave = ViewBindings.findChildViewById(rootView, id);
      if (communityViewRulesPopupButtonSave == null) {
        break missingId;
      }

      id = R.id.community_view_rules_popup_container;
      ConstraintLayout communityViewRulesPopupContainer = ViewBindings.findChildViewById(rootView, id);
      if (communityViewRulesPopupContainer == null) {
        break missingId;
      }

      id = R.id.community_view_rules_popup_header;
      ConstraintLayout communityViewRulesPopupHeader = ViewBindings.findChildViewById(rootView, id);
      if (communityViewRulesPopupHeader == null) {
        break missingId;
      }

      id = R.id.community_view_rules_popup_shadow;
      AppCompatImageView communityViewRulesPopupShadow = ViewBindings.findChildViewById(rootView, id);
      if (communityViewRulesPopupShadow == null) {
        break missingId;
      }

      id = R.id.community_view_rules_popup_title;
      TextView communityViewRulesPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (communityViewRulesPopupTitle == null) {
        break missingId;
      }

      // Checked last: if only the rules text were absent, six lookups succeed, id equals
      // R.id.community_view_rules_text at the break, and the message ends in
      // id/community_view_rules_text.
      id = R.id.community_view_rules_text;
      TextView communityViewRulesText = ViewBindings.findChildViewById(rootView, id);
      if (communityViewRulesText == null) {
        break missingId;
      }

      // Root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentCommunityViewRulesBinding((ConstraintLayout) rootView,
          communityViewRulesPopupButtonCancel, communityViewRulesPopupButtonSave,
          communityViewRulesPopupContainer, communityViewRulesPopupHeader,
          communityViewRulesPopupShadow, communityViewRulesPopupTitle, communityViewRulesText);
    }
    // Turns the numeric id into its package:type/entry name for the message; an id unknown to the
    // resources would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
