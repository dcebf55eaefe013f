/*
 * Gives typed, final references to the root and the nineteen required child views of the
 * fragment_join_community layout, so callers reach them without repeated lookups. Either inflate
 * overload inflates that layout and hands its root to bind. bind looks up each child by id in a
 * fixed order and builds the instance only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;

/**
 * Implements ViewBinding so code that handles any binding can call getRoot; every field is final,
 * so the views an instance refers to cannot change after construction.
 */
public final class FragmentJoinCommunityBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout there; getRoot returns it, and every other
   * field was found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field and each one below are set from a view that bind found under rootView, so an
   * instance built through bind holds no null here.
   */
  @NonNull
  public final AppCompatButton joinCommunityButton;

  @NonNull
  public final ConstraintLayout joinCommunityContainer;

  @NonNull
  public final AppCompatImageView joinCommunityImage;

  @NonNull
  public final FrameLayout joinCommunityImageContainer;

  @NonNull
  public final TextView joinCommunityLetterIcon;

  @NonNull
  public final TextView joinCommunityName;

  @NonNull
  public final Button joinCommunityPopupButtonCancel;

  @NonNull
  public final Button joinCommunityPopupButtonDone;

  @NonNull
  public final ConstraintLayout joinCommunityPopupContainer;

  @NonNull
  public final ConstraintLayout joinCommunityPopupHeader;

  @NonNull
  public final AppCompatImageView joinCommunityPopupShadow;

  @NonNull
  public final TextView joinCommunityPopupTitle;

  @NonNull
  public final ConstraintLayout joinCommunityRules;

  @NonNull
  public final ConstraintLayout joinCommunityRulesContainer;

  @NonNull
  public final TextView joinCommunityRulesText;

  @NonNull
  public final TextView joinCommunityRulesTitle;

  @NonNull
  public final NestedScrollView joinCommunityScroll;

  @NonNull
  public final LinearLayout joinCommunityScrollInner;

  @NonNull
  public final TextView joinCommunityType;

  public FragmentJoinCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton joinCommunityButton,
      @NonNull ConstraintLayout joinCommunityContainer,
      @NonNull AppCompatImageView joinCommunityImage,
      @NonNull FrameLayout joinCommunityImageContainer,
      @NonNull TextView joinCommunityLetterIcon, @NonNull TextView joinCommunityName,
      @NonNull Button joinCommunityPopupButtonCancel, @NonNull Button joinCommunityPopupButtonDone,
      @NonNull ConstraintLayout joinCommunityPopupContainer,
      @NonNull ConstraintLayout joinCommunityPopupHeader,
      @NonNull AppCompatImageView joinCommunityPopupShadow,
      @NonNull TextView joinCommunityPopupTitle, @NonNull ConstraintLayout joinCommunityRules,
      @NonNull ConstraintLayout joinCommunityRulesContainer,
      @NonNull TextView joinCommunityRulesText, @NonNull TextView joinCommunityRulesTitle,
      @NonNull NestedScrollView joinCommunityScroll,
      @NonNull LinearLayout joinCommunityScrollInner, @NonNull TextView joinCommunityType) {
    this.rootView = rootView;
    this.joinCommunityButton = joinCommunityButton;
    this.joinCommunityContainer = joinCommunityContainer;
    this.joinCommunityImage = joinCommunityImage;
    this.joinCommunityImageContainer = joinCommunityImageContainer;
    this.joinCommunityLetterIcon = joinCommunityLetterIcon;
    this.joinCommunityName = joinCommunityName;
    this.joinCommunityPopupButtonCancel = joinCommunityPopupButtonCancel;
    this.joinCommunityPopupButtonDone = joinCommunityPopupButtonDone;
    this.joinCommunityPopupContainer = joinCommunityPopupContainer;
    this.joinCommunityPopupHeader = joinCommunityPopupHeader;
    this.joinCommunityPopupShadow = joinCommunityPopupShadow;
    this.joinCommunityPopupTitle = joinCommunityPopupTitle;
    this.joinCommunityRules = joinCommunityRules;
    this.joinCommunityRulesContainer = joinCommunityRulesContainer;
    this.joinCommunityRulesText = joinCommunityRulesText;
    this.joinCommunityRulesTitle = joinCommunityRulesTitle;
    this.joinCommunityScroll = joinCommunityScroll;
    this.joinCommunityScrollInner = joinCommunityScrollInner;
    this.joinCommunityType = joinCommunityType;
  }

  /**
   * Returns ConstraintLayout rather than View, so callers get the narrower type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no container to build
   * LayoutParams from, and nothing is attached.
   */
  @NonNull
  public static FragmentJoinCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent but attach false, so the parent's LayoutParams type is used for
   * the root without attaching it; attaching is done by addView afterwards. With attachToParent
   * true and a null parent, parent.addView throws NullPointerException, so a parent is required
   * when attaching.
   */
  @NonNull
  public static FragmentJoinCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_join_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view is reported after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Lookups stop at the first miss: if join_community_image is absent, the button and container
   * are found, id still holds R.id.join_community_image when the block is left, and the later
   * views are never searched.
   */
  @NonNull
  public static FragmentJoinCommunityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.join_community_button;
      // findChildViewById searches below rootView rather than rootView itself and returns null
      // when no view has the id; its generic result is cast to AppCompatButton here, so a view of
      // another type with this id throws ClassCastException.
      AppCompatButton joinCommunityButton = ViewBindings.findChildViewById(rootView, id);
      if (joinCommunityButton == null) {
        break missingId;
      }

      id = R.id.join_community_container;
      ConstraintLayout joinCommunityContainer = ViewBindings.findChildViewById(rootView, id);
      if (joinCommunityContainer == null) {
        break missingId;
      }

      id = R.id.join_community_image;
      AppCompatImageView joinCommunityImage = ViewBindings.findChildViewById(rootView, id);
      if (joinCommunityImage == null) {
        break missingId;
      }

      id = R.id.join_community_image_container;
      FrameLayout joinCommunityImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (joinCommunityImageContainer == null) {
        break missingId;
      }

      id = R.id.join_community_letter_icon;
      TextView joinCommunityLetterIcon = ViewBindings.findChildViewById(rootView, id);
      if (joinCommunityLetterIcon == null) {
        break missingId;
      }

      id = R.id.join_community_name;
      TextView joinCommunityName = ViewBindings.findChildViewById(rootView, id);
      if (joinCommunityName == null) {
        break missingId;
      }

      id = R.id.join_community_popup_button_cancel;
      Button joinCommunityPopupButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (joinCommunityPopupButtonCancel == null) {
        break missingId;
      }

      id = R.id.join_community_popup_button_done;
      Button joinCommunityPopupButtonDone = ViewBindings.findChildViewById(rootView, id);
      if (joinCommunityPopupButtonDone == null) {
        break missingId;
      }

      id = R.id.join_community_popup_container;
      ConstraintLayout joinCommunityPopupContainer = ViewBindings.findChildViewById(rootView, id);
      if (joinCommunityPopupContainer == null) {
        break missingId;
      }

      id = R.id.join_community_popup_header;
      ConstraintLayout joinCommunityPopupHeader = ViewBindings.findChildViewById(rootView, id);
      if (joinCommunityPopupHeader == null) {
        break missingId;
      }

      id = R.id.join_community_popup_shadow;
      AppCompatImageView joinCommunityPopupShadow = ViewBindings.findChildViewById(rootView, id);
      if (joinCommunityPopupShadow == null) {
        break missingId;
      }

      id = R.id.join_community_popup_title;
      TextView joinCommunityPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (joinCommunityPopupTitle == null) {
        break missingId;
      }

      id = R.id.join_community_rules;
      ConstraintLayout joinCommunityRules = ViewBindings.findChildViewById(rootView, id);
      if (joinCommunityRules == null) {
        break missingId;
      }

      id = R.id.join_community_rules_container;
      ConstraintLayout joinCommunityRulesContainer = ViewBindings.findChildViewById(rootView, id);
      if (joinCommunityRulesContainer == null) {
        break missingId;
      }

      id = R.id.join_community_rules_text;
      TextView joinCommunityRulesText = ViewBindings.findChildViewById(rootView, id);
      if (joinCommunityRulesText == null) {
        break missingId;
      }

      id = R.id.join_community_rules_title;
      TextView joinCommunityRulesTitle = ViewBindings.findChildViewById(rootView, id);
      if (joinCommunityRulesTitle == null) {
        break missingId;
      }

      id = R.id.join_community_scroll;
      NestedScrollView joinCommunityScroll = ViewBindings.findChildViewById(rootView, id);
      if (joinCommunityScroll == null) {
        break missingId;
      }

      id = R.id.join_community_scroll_inner;
      LinearLayout joinCommunityScrollInner = ViewBindings.findChildViewById(rootView, id);
      if (joinCommunityScrollInner == null) {
        break missingId;
      }

      id = R.id.join_community_type;
      TextView joinCommunityType = ViewBindings.findChildViewById(rootView, id);
      if (joinCommunityType == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all child lookups have passed.
      return new FragmentJoinCommunityBinding((ConstraintLayout) rootView, joinCommunityButton,
          joinCommunityContainer, joinCommunityImage, joinCommunityImageContainer,
          joinCommunityLetterIcon, joinCommunityName, joinCommunityPopupButtonCancel,
          joinCommunityPopupButtonDone, joinCommunityPopupContainer, joinCommunityPopupHeader,
          joinCommunityPopupShadow, joinCommunityPopupTitle, joinCommunityRules,
          joinCommunityRulesContainer, joinCommunityRulesText, joinCommunityRulesTitle,
          joinCommunityScroll, joinCommunityScrollInner, joinCommunityType);
    }
    // id holds the value assigned last before the break, which is the id whose lookup returned
    // null; getResourceName turns it into the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
