/*
 * Binds the views of the fragment_community_edit layout to typed, final fields, so callers reach
 * each widget without their own findViewById calls. The inflate overloads create the view tree
 * from the layout and hand its root to bind. bind looks up every required child by its R.id
 * constant in a fixed order, then either builds the binding or throws an exception naming the
 * first id it could not find. Callers either inflate through this class or, when the view tree
 * already exists, call bind directly, and getRoot then gives the ConstraintLayout to place in the
 * hierarchy. An instance holds view references only and keeps no other state.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dravador.namola.R;
import com.dravador.namola.view.FontIconView;
import com.dravador.namola.wrapper.maps.MapViewWrapper;

/**
 * Every field is assigned once in the constructor and is final, so a binding keeps referring to
 * the same view objects for its whole lifetime. bind only reaches the constructor after each of
 * its lookups has returned a non-null view.
 */
public final class FragmentCommunityEditBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to this type, so the layout's top
   * element must be a ConstraintLayout or binding fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each field from here on is filled by bind from the R.id named after it, using the type bind
   * declares for that lookup, and is never reassigned.
   */
  @NonNull
  public final ConstraintLayout communityEditAddMembers;

  @NonNull
  public final LinearLayout communityEditAdminPanel;

  @NonNull
  public final FrameLayout communityEditAdminPanelContainer;

  @NonNull
  public final LinearLayout communityEditAutoFollow;

  /**
   * Typed as SwitchCompat so callers can read or change its checked state directly;
   * communityEditAutoFollow is bound as a separate LinearLayout field with its own id.
   */
  @NonNull
  public final SwitchCompat communityEditAutoFollowSwitch;

  @NonNull
  public final ConstraintLayout communityEditContainer;

  @NonNull
  public final AppCompatImageView communityEditImage;

  @NonNull
  public final FrameLayout communityEditImageContainer;

  /**
   * Typed as the app's own FontIconView, so the layout must use that class, or a subclass of it,
   * for this id.
   */
  @NonNull
  public final FontIconView communityEditImageSetImage;

  @NonNull
  public final AppCompatButton communityEditLeave;

  @NonNull
  public final TextView communityEditLetterIcon;

  /**
   * Bound as a plain View, so only View-level members are available through this field without a
   * further cast.
   */
  @NonNull
  public final View communityEditLocationGuide;

  @NonNull
  public final ImageView communityEditLocationLine;

  @NonNull
  public final ConstraintLayout communityEditManageMembers;

  /**
   * Typed as the app's MapViewWrapper from the wrapper.maps package. This class calls nothing on
   * it, so anything the map view needs beyond being found is left to the code holding the binding.
   */
  @NonNull
  public final MapViewWrapper communityEditMap;

  @NonNull
  public final AppCompatImageView communityEditMapCircle;

  @NonNull
  public final ConstraintLayout communityEditMapContainer;

  @NonNull
  public final AppCompatImageView communityEditMapMarker;

  @NonNull
  public final ConstraintLayout communityEditMapMarkerContainer;

  @NonNull
  public final TextView communityEditMapRadius;

  @NonNull
  public final TextView communityEditMapSection;

  @NonNull
  public final ConstraintLayout communityEditMembershipRequests;

  @NonNull
  public final AppCompatImageView communityEditMembershipRequestsArrow;

  @NonNull
  public final TextView communityEditMembershipRequestsBadge;

  @NonNull
  public final LinearLayout communityEditMembershipRequestsContainer;

  @NonNull
  public final ConstraintLayout communityEditModifyLocation;

  @NonNull
  public final LinearLayout communityEditModifyLocationContainer;

  @NonNull
  public final LinearLayout communityEditModifyRules;

  @NonNull
  public final LinearLayout communityEditModifyRulesContainer;

  @NonNull
  public final LinearLayout communityEditMute;

  @NonNull
  public final SwitchCompat communityEditMuteSwitch;

  @NonNull
  public final TextView communityEditNameAdmin;

  @NonNull
  public final LinearLayout communityEditNameAdminContainer;

  @NonNull
  public final LinearLayout communityEditNameListItem;

  @NonNull
  public final TextView communityEditNameNonAdmin;

  @NonNull
  public final LinearLayout communityEditNameNonAdminContainer;

  /**
   * The cancel button is typed MaterialButton while communityEditPopupButtonNext is a plain
   * Button. Changing either widget class in the layout needs the matching type here, in the
   * constructor and in bind.
   */
  @NonNull
  public final MaterialButton communityEditPopupButtonCancel;

  @NonNull
  public final Button communityEditPopupButtonNext;

  @NonNull
  public final ConstraintLayout communityEditPopupContainer;

  @NonNull
  public final ConstraintLayout communityEditPopupHeader;

  @NonNull
  public final AppCompatImageView communityEditPopupShadow;

  @NonNull
  public final TextView communityEditPopupTitle;

  @NonNull
  public final LinearLayout communityEditRulesContainer;

  @NonNull
  public final TextView communityEditRulesTitle;

  /**
   * The NestedScrollView and communityEditScrollInner are separate required ids, each checked on
   * its own in bind.
   */
  @NonNull
  public final NestedScrollView communityEditScroll;

  @NonNull
  public final LinearLayout communityEditScrollInner;

  @NonNull
  public final LinearLayout communityEditSettings;

  @NonNull
  public final ConstraintLayout communityEditShare;

  @NonNull
  public final LinearLayout communityEditShareNonAdmin;

  @NonNull
  public final TextView communityEditTypeAdmin;

  @NonNull
  public final LinearLayout communityEditTypeListItem;

  @NonNull
  public final TextView communityEditTypeNonAdmin;

  @NonNull
  public final LinearLayout communityEditViewRules;

  @NonNull
  public final ImageView communityRulesLine;

  /**
   * Bound from R.id.imageView14 and typed AppCompatImageView; imageView15 and imageView16 follow
   * the same pattern with their own ids.
   */
  @NonNull
  public final AppCompatImageView imageView14;

  @NonNull
  public final AppCompatImageView imageView15;

  @NonNull
  public final AppCompatImageView imageView16;

  public FragmentCommunityEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout communityEditAddMembers,
      @NonNull LinearLayout communityEditAdminPanel,
      @NonNull FrameLayout communityEditAdminPanelContainer,
      @NonNull LinearLayout communityEditAutoFollow,
      @NonNull SwitchCompat communityEditAutoFollowSwitch,
      @NonNull ConstraintLayout communityEditContainer,
      @NonNull AppCompatImageView communityEditImage,
      @NonNull FrameLayout communityEditImageContainer,
      @NonNull FontIconView communityEditImageSetImage,
      @NonNull AppCompatButton communityEditLeave,
      @NonNull TextView communityEditLetterIcon, @NonNull View communityEditLocationGuide,
      @NonNull ImageView communityEditLocationLine,
      @NonNull ConstraintLayout communityEditManageMembers, @NonNull MapViewWrapper communityEditMap,
      @NonNull AppCompatImageView communityEditMapCircle,
      @NonNull ConstraintLayout communityEditMapContainer,
      @NonNull AppCompatImageView communityEditMapMarker,
      @NonNull ConstraintLayout communityEditMapMarkerContainer,
      @NonNull TextView communityEditMapRadius, @NonNull TextView communityEditMapSection,
      @NonNull ConstraintLayout communityEditMembershipRequests,
      @NonNull AppCompatImageView communityEditMembershipRequestsArrow,
      @NonNull TextView communityEditMembershipRequestsBadge,
      @NonNull LinearLayout communityEditMembershipRequestsContainer,
      @NonNull ConstraintLayout communityEditModifyLocation,
      @NonNull LinearLayout communityEditModifyLocationContainer,
      @NonNull LinearLayout communityEditModifyRules,
      @NonNull LinearLayout communityEditModifyRulesContainer,
      @NonNull LinearLayout communityEditMute, @NonNull SwitchCompat communityEditMuteSwitch,
      @NonNull TextView communityEditNameAdmin,
      @NonNull LinearLayout communityEditNameAdminContainer,
      @NonNull LinearLayout communityEditNameListItem,
      @NonNull TextView communityEditNameNonAdmin,
      @NonNull LinearLayout communityEditNameNonAdminContainer,
      @NonNull MaterialButton communityEditPopupButtonCancel,
      @NonNull Button communityEditPopupButtonNext,
      @NonNull ConstraintLayout communityEditPopupContainer,
      @NonNull ConstraintLayout communityEditPopupHeader,
      @NonNull AppCompatImageView communityEditPopupShadow,
      @NonNull TextView communityEditPopupTitle,
      @NonNull LinearLayout communityEditRulesContainer,
      @NonNull TextView communityEditRulesTitle, @NonNull NestedScrollView communityEditScroll,
      @NonNull LinearLayout communityEditScrollInner,
      @NonNull LinearLayout communityEditSettings, @NonNull ConstraintLayout communityEditShare,
      @NonNull LinearLayout communityEditShareNonAdmin, @NonNull TextView communityEditTypeAdmin,
      @NonNull LinearLayout communityEditTypeListItem,
      @NonNull TextView communityEditTypeNonAdmin,
      @NonNull LinearLayout communityEditViewRules, @NonNull ImageView communityRulesLine,
      @NonNull AppCompatImageView imageView14, @NonNull AppCompatImageView imageView15,
      @NonNull AppCompatImageView imageView16) {
    this.rootView = rootView;
    this.communityEditAddMembers = communityEditAddMembers;
    this.communityEditAdminPanel = communityEditAdminPanel;
    this.communityEditAdminPanelContainer = communityEditAdminPanelContainer;
    this.communityEditAutoFollow = communityEditAutoFollow;
    this.communityEditAutoFollowSwitch = communityEditAutoFollowSwitch;
    this.communityEditContainer = communityEditContainer;
    this.communityEditImage = communityEditImage;
    this.communityEditImageContainer = communityEditImageContainer;
    this.communityEditImageSetImage = communityEditImageSetImage;
    this.communityEditLeave = communityEditLeave;
    this.communityEditLetterIcon = communityEditLetterIcon;
    this.communityEditLocationGuide = communityEditLocationGuide;
    this.communityEditLocationLine = communityEditLocationLine;
    this.communityEditManageMembers = communityEditManageMembers;
    this.communityEditMap = communityEditMap;
    this.communityEditMapCircle = communityEditMapCircle;
    this.communityEditMapContainer = communityEditMapContainer;
    this.communityEditMapMarker = communityEditMapMarker;
    this.communityEditMapMarkerContainer = communityEditMapMarkerContainer;
    this.communityEditMapRadius = communityEditMapRadius;
    this.communityEditMapSection = communityEditMapSection;
    this.communityEditMembershipRequests = communityEditMembershipRequests;
    this.communityEditMembershipRequestsArrow = communityEditMembershipRequestsArrow;
    this.communityEditMembershipRequestsBadge = communityEditMembershipRequestsBadge;
    this.communityEditMembershipRequestsContainer = communityEditMembershipRequestsContainer;
    this.communityEditModifyLocation = communityEditModifyLocation;
    this.communityEditModifyLocationContainer = communityEditModifyLocationContainer;
    this.communityEditModifyRules = communityEditModifyRules;
    this.communityEditModifyRulesContainer = communityEditModifyRulesContainer;
    this.communityEditMute = communityEditMute;
    this.communityEditMuteSwitch = communityEditMuteSwitch;
    this.communityEditNameAdmin = communityEditNameAdmin;
    this.communityEditNameAdminContainer = communityEditNameAdminContainer;
    this.communityEditNameListItem = communityEditNameListItem;
    this.communityEditNameNonAdmin = communityEditNameNonAdmin;
    this.communityEditNameNonAdminContainer = communityEditNameNonAdminContainer;
    this.communityEditPopupButtonCancel = communityEditPopupButtonCancel;
    this.communityEditPopupButtonNext = communityEditPopupButtonNext;
    this.communityEditPopupContainer = communityEditPopupContainer;
    this.communityEditPopupHeader = communityEditPopupHeader;
    this.communityEditPopupShadow = communityEditPopupShadow;
    this.communityEditPopupTitle = communityEditPopupTitle;
    this.communityEditRulesContainer = communityEditRulesContainer;
    this.communityEditRulesTitle = communityEditRulesTitle;
    this.communityEditScroll = communityEditScroll;
    this.communityEditScrollInner = communityEditScrollInner;
    this.communityEditSettings = communityEditSettings;
    this.communityEditShare = communityEditShare;
    this.communityEditShareNonAdmin = communityEditShareNonAdmin;
    this.communityEditTypeAdmin = communityEditTypeAdmin;
    this.communityEditTypeListItem = communityEditTypeListItem;
    this.communityEditTypeNonAdmin = communityEditTypeNonAdmin;
    this.communityEditViewRules = communityEditViewRules;
    this.communityRulesLine = communityRulesLine;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
  }

  /**
   * Covariant override of ViewBinding.getRoot. It returns the same ConstraintLayout given to the
   * constructor rather than a plain View, so callers can use it as a ConstraintLayout without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached. With no parent to build layout
   * parameters from, LayoutInflater drops the root element's own layout_ attributes, and whoever
   * adds the root later supplies its layout parameters.
   */
  @NonNull
  public static FragmentCommunityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds a binding for a fresh copy of the layout and optionally adds it to parent. Passing
   * attachToParent as true needs a non-null parent, because parent.addView is then called on it.
   */
  @NonNull
  public static FragmentCommunityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, even when attaching, because with true it would return
    // parent instead of the layout root, and bind needs the root. Passing parent still lets the
    // inflater set layout parameters suited to it, which addView below keeps.
    View root = inflater.inflate(R.layout.fragment_community_edit, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so the root is already inside parent when the lookups run.
      // The lookups only search below the root, so this order does not change which views are
      // found.
      parent.addView(root);
    }
    // May throw a NullPointerException naming a missing id. When attachToParent was true, the root
    // has already been added to parent by the time that happens.
    return bind(root);
  }

  /**
   * Wraps an existing view tree in a binding. ViewBindings.findChildViewById searches the children
   * of rootView and their descendants but not rootView itself, so each required id has to sit
   * below the root. The lookups run in a fixed order and stop at the first one that returns null;
   * when all succeed, rootView is cast to ConstraintLayout and passed on with the found views.
   */
  @NonNull
  public static FragmentCommunityEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // Labelled block whose return is reached only if no lookup broke out. Code after the block
    // therefore runs only for a missing view, with id still holding the id that failed. A new
    // required view needs its lookup and null check inside this block before the return, plus a
    // place in the constructor call.
    missingId: {
      // For example, if community_edit_add_members is absent, the first check breaks out with id
      // set to it. No later id is looked up, even if some of those are missing too.
      id = R.id.community_edit_add_members;
      ConstraintLayout communityEditAddMembers = ViewBindings.findChildViewById(rootView, id);
      if (communityEditAddMembers == null) {
        // Jumps past the return to the code that builds the error message; none of the views found
        // so far are kept.
        break missingId;
      }

      id = R.id.community_edit_admin_panel;
      LinearLayout communityEditAdminPanel = ViewBindings.findChildViewById(rootView, id);
      if (communityEditAdminPanel == null) {
        break missingId;
      }

      id = R.id.community_edit_admin_panel_container;
      FrameLayout communityEditAdminPanelContainer = ViewBindings.findChildViewById(rootView, id);
      if (communityEditAdminPanelContainer == null) {
        break missingId;
      }

      id = R.id.community_edit_auto_follow;
      LinearLayout communityEditAutoFollow = ViewBindings.findChildViewById(rootView, id);
      if (communityEditAutoFollow == null) {
        break missingId;
      }

      id = R.id.community_edit_auto_follow_switch;
      SwitchCompat communityEditAutoFollowSwitch = ViewBindings.findChildViewById(rootView, id);
      if (communityEditAutoFollowSwitch == null) {
        break missingId;
      }

      id = R.id.community_edit_container;
      ConstraintLayout communityEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (communityEditContainer == null) {
        break missingId;
      }

      id = R.id.community_edit_image;
      AppCompatImageView communityEditImage = ViewBindings.findChildViewById(rootView, id);
      if (communityEditImage == null) {
        break missingId;
      }

      id = R.id.community_edit_image_container;
      FrameLayout communityEditImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (communityEditImageContainer == null) {
        break missingId;
      }

      // The generic lookup result is cast to FontIconView on assignment. A view with this id but a
      // different class therefore ends bind with a ClassCastException instead of the missing-view
      // NullPointerException.
      id = R.id.community_edit_image_set_image;
      FontIconView communityEditImageSetImage = ViewBindings.findChildViewById(rootView, id);
      if (communityEditImageSetImage == null) {
        break missingId;
      }

      id = R.id.community_edit_leave;
      AppCompatButton communityEditLeave = ViewBindings.findChildViewById(rootView, id);
      if (communityEditLeave == null) {
        break missingId;
      }

      id = R.id.community_edit_letter_icon;
      TextView communityEditLetterIcon = ViewBindings.findChildViewById(rootView, id);
      if (communityEditLetterIcon == null) {
        break missingId;
      }

      // Looked up as View, so a widget of any class at this id satisfies the lookup.
      id = R.id.community_edit_location_guide;
      View communityEditLocationGuide = ViewBindings.findChildViewById(rootView, id);
      if (communityEditLocationGuide == null) {
        break missingId;
      }

      id = R.id.community_edit_location_line;
      ImageView communityEditLocationLine = ViewBindings.findChildViewById(rootView, id);
      if (communityEditLocationLine == null) {
        break missingId;
      }

      id = R.id.community_edit_manage_members;
      ConstraintLayout communityEditManageMembers = ViewBindings.findChildViewById(rootView, id);
      if (communityEditManageMembers == null) {
        break missingId;
      }

      id = R.id.community_edit_map;
      MapViewWrapper communityEditMap = ViewBindings.findChildViewById(rootView, id);
      if (communityEditMap == null) {
        break missingId;
      }

      id = R.id.community_edit_map_circle;
      AppCompatImageView communityEditMapCircle = ViewBindings.findChildViewById(rootView, id);
      if (communityEditMapCircle == null) {
        break missingId;
      }

      id = R.id.community_edit_map_container;
      ConstraintLayout communityEditMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (communityEditMapContainer == null) {
        break missingId;
      }

      id = R.id.community_edit_map_marker;
      AppCompatImageView communityEditMapMarker = ViewBindings.findChildViewById(rootView, id);
      if (communityEditMapMarker == null) {
        break missingId;
      }

      id = R.id.community_edit_map_marker_container;
      ConstraintLayout communityEditMapMarkerContainer = ViewBindings.findChildViewById(rootView, id);
      if (communityEditMapMarkerContainer == null) {
        break missingId;
      }

      id = R.id.community_edit_map_radius;
      TextView communityEditMapRadius = ViewBindings.findChildViewById(rootView, id);
      if (communityEditMapRadius == null) {
        break missingId;
      }

      id = R.id.community_edit_map_section;
      TextView communityEditMapSection = ViewBindings.findChildViewById(rootView, id);
      if (communityEditMapSection == null) {
        break missingId;
      }

      id = R.id.community_edit_membership_requests;
      ConstraintLayout communityEditMembershipRequests = ViewBindings.findChildViewById(rootView, id);
      if (communityEditMembershipRequests == null) {
        break missingId;
      }

      id = R.id.community_edit_membership_requests_arrow;
      AppCompatImageView communityEditMembershipRequestsArrow = ViewBindings.findChildViewById(rootView, id);
      if (communityEditMembershipRequestsArrow == null) {
        break missingId;
      }

      id = R.id.community_edit_membership_requests_badge;
      TextView communityEditMembershipRequestsBadge = ViewBindings.findChildViewById(rootView, id);
      if (communityEditMembershipRequestsBadge == null) {
        break missingId;
      }

      id = R.id.community_edit_membership_requests_container;
      LinearLayout communityEditMembershipRequestsContainer = ViewBindings.findChildViewById(rootView, id);
      if (communityEditMembershipRequestsContainer == null) {
        break missingId;
      }

      id = R.id.community_edit_modify_location;
      ConstraintLayout communityEditModifyLocation = ViewBindings.findChildViewById(rootView, id);
      if (communityEditModifyLocation == null) {
        break missingId;
      }

      id = R.id.community_edit_modify_location_container;
      LinearLayout communityEditModifyLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (communityEditModifyLocationContainer == null) {
        break missingId;
      }

      id = R.id.community_edit_modify_rules;
      LinearLayout communityEditModifyRules = ViewBindings.findChildViewById(rootView, id);
      if (communityEditModifyRules == null) {
        break missingId;
      }

      id = R.id.community_edit_modify_rules_container;
      LinearLayout communityEditModifyRulesContainer = ViewBindings.findChildViewById(rootView, id);
      if (communityEditModifyRulesContainer == null) {
        break missingId;
      }

      id = R.id.community_edit_mute;
      LinearLayout communityEditMute = ViewBindings.findChildViewById(rootView, id);
      if (communityEditMute == null) {
        break missingId;
      }

      id = R.id.community_edit_mute_switch;
      SwitchCompat communityEditMuteSwitch = ViewBindings.findChildViewById(rootView, id);
      if (communityEditMuteSwitch == null) {
        break missingId;
      }

      id = R.id.community_edit_name_admin;
      TextView communityEditNameAdmin = ViewBindings.findChildViewById(rootView, id);
      if (communityEditNameAdmin == null) {
        break missingId;
      }

      id = R.id.community_edit_name_admin_container;
      LinearLayout communityEditNameAdminContainer = ViewBindings.findChildViewById(rootView, id);
      if (communityEditNameAdminContainer == null) {
        break missingId;
      }

      id = R.id.community_edit_name_list_item;
      LinearLayout communityEditNameListItem = ViewBindings.findChildViewById(rootView, id);
      if (communityEditNameListItem == null) {
        break missingId;
      }

      id = R.id.community_edit_name_non_admin;
      TextView communityEditNameNonAdmin = ViewBindings.findChildViewById(rootView, id);
      if (communityEditNameNonAdmin == null) {
        break missingId;
      }

      id = R.id.community_edit_name_non_admin_container;
      LinearLayout communityEditNameNonAdminContainer = ViewBindings.findChildViewById(rootView, id);
      if (communityEditNameNonAdminContainer == null) {
        break missingId;
      }

      id = R.id.community_edit_popup_button_cancel;
      MaterialButton communityEditPopupButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (communityEditPopupButtonCancel == null) {
        break missingId;
      }

      // Looked up as Button, while the cancel lookup above asks for MaterialButton. Since
      // MaterialButton extends Button, a MaterialButton here would pass this lookup, but a plain
      // Button at the cancel id would not pass that one.
      id = R.id.community_edit_popup_button_next;
      Button communityEditPopupButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (communityEditPopupButtonNext == null) {
        break missingId;
      }

      id = R.id.community_edit_popup_container;
      ConstraintLayout communityEditPopupContainer = ViewBindings.findChildViewById(rootView, id);
      if (communityEditPopupContainer == null) {
        break missingId;
      }

      id = R.id.community_edit_popup_header;
      ConstraintLayout communityEditPopupHeader = ViewBindings.findChildViewById(rootView, id);
      if (communityEditPopupHeader == null) {
        break missingId;
      }

      id = R.id.community_edit_popup_shadow;
      AppCompatImageView communityEditPopupShadow = ViewBindings.findChildViewById(rootView, id);
      if (communityEditPopupShadow == null) {
        break missingId;
      }

      id = R.id.community_edit_popup_title;
      TextView communityEditPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (communityEditPopupTitle == null) {
        break missingId;
      }

      id = R.id.community_edit_rules_container;
      LinearLayout communityEditRulesContainer = ViewBindings.findChildViewById(rootView, id);
      if (communityEditRulesContainer == null) {
        break missingId;
      }

      id = R.id.community_edit_rules_title;
      TextView communityEditRulesTitle = ViewBindings.findChildViewById(rootView, id);
      if (communityEditRulesTitle == null) {
        break missingId;
      }

      id = R.id.community_edit_scroll;
      NestedScrollView communityEditScroll = ViewBindings.findChildViewById(rootView, id);
      if (communityEditScroll == null) {
        break missingId;
      }

      id = R.id.community_edit_scroll_inner;
      LinearLayout communityEditScrollInner = ViewBindings.findChildViewById(rootView, id);
      if (communityEditScrollInner == null) {
        break missingId;
      }

      id = R.id.community_edit_settings;
      LinearLayout communityEditSettings = ViewBindings.findChildViewById(rootView, id);
      if (communityEditSettings == null) {
        break missingId;
      }

      id = R.id.community_edit_share;
      ConstraintLayout communityEditShare = ViewBindings.findChildViewById(rootView, id);
      if (communityEditShare == null) {
        break missingId;
      }

      id = R.id.community_edit_share_non_admin;
      LinearLayout communityEditShareNonAdmin = ViewBindings.findChildViewById(rootView, id);
      if (communityEditShareNonAdmin == null) {
        break missingId;
      }

      id = R.id.community_edit_type_admin;
      TextView communityEditTypeAdmin = ViewBindings.findChildViewById(rootView, id);
      if (communityEditTypeAdmin == null) {
        break missingId;
      }

      id = R.id.community_edit_type_list_item;
      LinearLayout communityEditTypeListItem = ViewBindings.findChildViewById(rootView, id);
      if (communityEditTypeListItem == null) {
        break missingId;
      }

      id = R.id.community_edit_type_non_admin;
      TextView communityEditTypeNonAdmin = ViewBindings.findChildViewById(rootView, id);
      if (communityEditTypeNonAdmin == null) {
        break missingId;
      }

      id = R.id.community_edit_view_rules;
      LinearLayout communityEditViewRules = ViewBindings.findChildViewById(rootView, id);
      if (communityEditViewRules == null) {
        break missingId;
      }

      // This id does not share the community_edit_ prefix of its neighbours, so a search by that
      // prefix in the layout will not find it.
      id = R.id.community_rules_line;
      ImageView communityRulesLine = ViewBindings.findChildViewById(rootView, id);
      if (communityRulesLine == null) {
        break missingId;
      }

      // The three imageView ids are looked up last, so a layout missing any of them only fails
      // after every other lookup has succeeded.
      id = R.id.imageView14;
      AppCompatImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      AppCompatImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      // Last required lookup; passing this check is the only way to reach the return below.
      id = R.id.imageView16;
      AppCompatImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      // The cast is the only check on rootView's own class, and it runs after all child lookups. A
      // root of another type still has its children searched before the ClassCastException is
      // thrown. The arguments follow the constructor's parameter order exactly.
      return new FragmentCommunityEditBinding((ConstraintLayout) rootView,
          communityEditAddMembers, communityEditAdminPanel, communityEditAdminPanelContainer,
          communityEditAutoFollow, communityEditAutoFollowSwitch, communityEditContainer,
          communityEditImage, communityEditImageContainer, communityEditImageSetImage,
          communityEditLeave, communityEditLetterIcon, communityEditLocationGuide,
          communityEditLocationLine, communityEditManageMembers, communityEditMap,
          communityEditMapCircle, communityEditMapContainer, communityEditMapMarker,
          communityEditMapMarkerContainer, communityEditMapRadius, communityEditMapSection,
          communityEditMembershipRequests, communityEditMembershipRequestsArrow,
          communityEditMembershipRequestsBadge, communityEditMembershipRequestsContainer,
          communityEditModifyLocation, communityEditModifyLocationContainer, communityEditModifyRules,
          communityEditModifyRulesContainer, communityEditMute, communityEditMuteSwitch,
          communityEditNameAdmin, communityEditNameAdminContainer, communityEditNameListItem,
          communityEditNameNonAdmin, communityEditNameNonAdminContainer, communityEditPopupButtonCancel,
          communityEditPopupButtonNext, communityEditPopupContainer, communityEditPopupHeader,
          communityEditPopupShadow, communityEditPopupTitle, communityEditRulesContainer,
          communityEditRulesTitle, communityEditScroll, communityEditScrollInner,
          communityEditSettings, communityEditShare, communityEditShareNonAdmin,
          communityEditTypeAdmin, communityEditTypeListItem, communityEditTypeNonAdmin,
          communityEditViewRules, communityRulesLine, imageView14, imageView15, imageView16);
    }
    // getResourceName gives the full "package:type/entry" form. For example, a missing map view
    // produces "Missing required view with ID: com.dravador.namola:id/community_edit_map".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly bound object. The
    // message carries only the first missing id in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
