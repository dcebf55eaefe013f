/*
 * Gives typed access to the seven child views of the fragment_community_settings layout, plus its
 * root. Both inflate overloads end in bind, which searches the tree for each id in field order.
 * bind stops at the first id not found and throws a NullPointerException with that id's resource
 * name; otherwise it passes every view to the constructor. No state is shared between instances or
 * calls, and each bind builds a fresh object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;

public final class FragmentCommunitySettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The first lookup in bind, so a tree that lacks this view fails before any other id is
   * searched.
   */
  @NonNull
  public final RecyclerView communitySettingsList;

  @NonNull
  public final Button communitySettingsPopupButtonCancel;

  @NonNull
  public final Button communitySettingsPopupButtonDone;

  @NonNull
  public final ConstraintLayout communitySettingsPopupContainer;

  @NonNull
  public final ConstraintLayout communitySettingsPopupHeader;

  @NonNull
  public final AppCompatImageView communitySettingsPopupShadow;

  @NonNull
  public final TextView communitySettingsPopupTitle;

  /**
   * Assigns fields one to one from its arguments. The argument order must match the order bind
   * passes them, since several neighbouring parameters share a type and a swap would still
   * compile.
   */
  public FragmentCommunitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView communitySettingsList,
      @NonNull Button communitySettingsPopupButtonCancel,
      @NonNull Button communitySettingsPopupButtonDone,
      @NonNull ConstraintLayout communitySettingsPopupContainer,
      @NonNull ConstraintLayout communitySettingsPopupHeader,
      @NonNull AppCompatImageView communitySettingsPopupShadow,
      @NonNull TextView communitySettingsPopupTitle) {
    this.rootView = rootView;
    this.communitySettingsList = communitySettingsList;
    this.communitySettingsPopupButtonCancel = communitySettingsPopupButtonCancel;
    this.communitySettingsPopupButtonDone = communitySettingsPopupButtonDone;
    this.communitySettingsPopupContainer = communitySettingsPopupContainer;
    this.communitySettingsPopupHeader = communitySettingsPopupHeader;
    this.communitySettingsPopupShadow = communitySettingsPopupShadow;
    this.communitySettingsPopupTitle = communitySettingsPopupTitle;
  }

  /**
   * Overrides the View-typed getRoot of ViewBinding with a ConstraintLayout return, so callers can
   * use layout methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated tree is returned as root, not parent, because attachToRoot is false. When
    // parent is non-null it only supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_community_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunitySettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.community_settings_list;
      // findChildViewById looks below rootView for the id and returns null when nothing matches.
      // That null is what sends control to the break, rather than an exception at this point.
      RecyclerView communitySettingsList = ViewBindings.findChildViewById(rootView, id);
      if (communitySettingsList == null) {
        break missingId;
      }

      id = R.id.community_settings_popup_button_cancel;
      Button communitySettingsPopupButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (communitySettingsPopupButtonCancel == null) {
        break missingId;
      }

      id = R.id.community_settings_popup_button_done;
      Button communitySettingsPopupButtonDone = ViewBindings.findChildViewById(rootView, id);
      if (communitySettingsPopupButtonDone == null) {
        break missingId;
      }

      id = R.id.community_settings_popup_container;
      ConstraintLayout communitySettingsPopupContainer = ViewBindings.findChildViewById(rootView, id);
      if (communitySettingsPopupContainer == null) {
        break missingId;
      }

      id = R.id.community_settings_popup_header;
      ConstraintLayout communitySettingsPopupHeader = ViewBindings.findChildViewById(rootView, id);
      if (communitySettingsPopupHeader == null) {
        break missingId;
      }

      id = R.id.community_settings_popup_shadow;
      AppCompatImageView communitySettingsPopupShadow = ViewBindings.findChildViewById(rootView, id);
      if (communitySettingsPopupShadow == null) {
        break missingId;
      }

      id = R.id.community_settings_popup_title;
      TextView communitySettingsPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (communitySettingsPopupTitle == null) {
        break missingId;
      }

      // The order of arguments mirrors the constructor. The root cast fails with
      // ClassCastException if this layout's top view is not a ConstraintLayout.
      return new FragmentCommunitySettingsBinding((ConstraintLayout) rootView, communitySettingsList,
          communitySettingsPopupButtonCancel, communitySettingsPopupButtonDone,
          communitySettingsPopupContainer, communitySettingsPopupHeader,
          communitySettingsPopupShadow, communitySettingsPopupTitle);
    }
    // With the list missing, this reads "com.dravador.namola:id/community_settings_list".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so bind declares no exception, and callers get no
    // compile-time prompt to handle a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
