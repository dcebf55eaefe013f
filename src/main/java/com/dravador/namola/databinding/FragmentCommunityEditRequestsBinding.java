/*
 * Gives typed access to the views of the fragment_community_edit_requests layout. inflate builds
 * the view tree from that layout, attaches it to a parent when asked, and hands it to bind. bind
 * finds all thirteen child views by id and passes them, with the root, to the constructor. Every
 * field is final and set only there, so one instance stays tied to one inflated tree. When any id
 * is absent no instance is made, and bind throws a NullPointerException naming the first missing
 * id.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;

public final class FragmentCommunityEditRequestsBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts its argument to ConstraintLayout before it lands here,
   * and getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout communityEditEmpty;

  @NonNull
  public final AppCompatImageButton communityEditRequestsBackImage;

  @NonNull
  public final RecyclerView communityEditRequestsList;

  @NonNull
  public final Button communityEditRequestsPopupButtonCancel;

  @NonNull
  public final Button communityEditRequestsPopupButtonSave;

  @NonNull
  public final ConstraintLayout communityEditRequestsPopupContainer;

  @NonNull
  public final ConstraintLayout communityEditRequestsPopupHeader;

  @NonNull
  public final AppCompatImageView communityEditRequestsPopupShadow;

  @NonNull
  public final AppCompatImageView communityEditRequestsPopupShadowInner;

  @NonNull
  public final TextView communityEditRequestsPopupTitle;

  @NonNull
  public final AppCompatImageView findContactNoEventsImage;

  @NonNull
  public final TextView findContactNoEventsSubtitle;

  @NonNull
  public final TextView findContactNoEventsTitle;

  public FragmentCommunityEditRequestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout communityEditEmpty,
      @NonNull AppCompatImageButton communityEditRequestsBackImage,
      @NonNull RecyclerView communityEditRequestsList,
      @NonNull Button communityEditRequestsPopupButtonCancel,
      @NonNull Button communityEditRequestsPopupButtonSave,
      @NonNull ConstraintLayout communityEditRequestsPopupContainer,
      @NonNull ConstraintLayout communityEditRequestsPopupHeader,
      @NonNull AppCompatImageView communityEditRequestsPopupShadow,
      @NonNull AppCompatImageView communityEditRequestsPopupShadowInner,
      @NonNull TextView communityEditRequestsPopupTitle,
      @NonNull AppCompatImageView findContactNoEventsImage,
      @NonNull TextView findContactNoEventsSubtitle, @NonNull TextView findContactNoEventsTitle) {
    this.rootView = rootView;
    this.communityEditEmpty = communityEditEmpty;
    this.communityEditRequestsBackImage = communityEditRequestsBackImage;
    this.communityEditRequestsList = communityEditRequestsList;
    this.communityEditRequestsPopupButtonCancel = communityEditRequestsPopupButtonCancel;
    this.communityEditRequestsPopupButtonSave = communityEditRequestsPopupButtonSave;
    this.communityEditRequestsPopupContainer = communityEditRequestsPopupContainer;
    this.communityEditRequestsPopupHeader = communityEditRequestsPopupHeader;
    this.communityEditRequestsPopupShadow = communityEditRequestsPopupShadow;
    this.communityEditRequestsPopupShadowInner = communityEditRequestsPopupShadowInner;
    this.communityEditRequestsPopupTitle = communityEditRequestsPopupTitle;
    this.findContactNoEventsImage = findContactNoEventsImage;
    this.findContactNoEventsSubtitle = findContactNoEventsSubtitle;
    this.findContactNoEventsTitle = findContactNoEventsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityEditRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches by hand afterwards. The inflater still uses
   * parent to build the root's layout params, and it returns the layout's own top view rather than
   * parent, which is the view bind needs. With attachToParent true, parent must be non-null
   * because addView is called on it.
   */
  @NonNull
  public static FragmentCommunityEditRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_community_edit_requests, parent, false);
    // Attaching comes before bind, so if a lookup then fails, the root has already been added to
    // parent when the exception leaves this method.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityEditRequestsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out of this labelled block skips the return and lands on the error path below, with
    // id still holding the id of the lookup that failed. Reaching the return means all thirteen
    // views were found.
    missingId: {
      id = R.id.community_edit_empty;
      // The generic result is cast to the declared type at this assignment. A view that has the id
      // but is of another class therefore throws ClassCastException instead of yielding null; only
      // a missing id leads to the break.
      ConstraintLayout communityEditEmpty = ViewBindings.findChildViewById(rootView, id);
      if (communityEditEmpty == null) {
        break missingId;
      }

      id = R.id.community_edit_requests_back_image;
      AppCompatImageButton communityEditRequestsBackImage = ViewBindings.findChildViewById(rootView, id);
      if (communityEditRequestsBackImage == null) {
        break missingId;
      }

      id = R.id.community_edit_requests_list;
      RecyclerView communityEditRequestsList = ViewBindings.findChildViewById(rootView, id);
      if (communityEditRequestsList == null) {
        break missingId;
      }

      id = R.id.community_edit_requests_popup_button_cancel;
      Button communityEditRequestsPopupButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (communityEditRequestsPopupButtonCancel == null) {
        break missingId;
      }

      id = R.id.community_edit_requests_popup_button_save;
      Button communityEditRequestsPopupButtonSave = ViewBindings.findChildViewById(rootView, id);
      if (communityEditRequestsPopupButtonSave == null) {
        break missingId;
      }

      id = R.id.community_edit_requests_popup_container;
      ConstraintLayout communityEditRequestsPopupContainer = ViewBindings.findChildViewById(rootView, id);
      if (communityEditRequestsPopupContainer == null) {
        break missingId;
      }

      id = R.id.community_edit_requests_popup_header;
      ConstraintLayout communityEditRequestsPopupHeader = ViewBindings.findChildViewById(rootView, id);
      if (communityEditRequestsPopupHeader == null) {
        break missingId;
      }

      id = R.id.community_edit_requests_popup_shadow;
      AppCompatImageView communityEditRequestsPopupShadow = ViewBindings.findChildViewById(rootView, id);
      if (communityEditRequestsPopupShadow == null) {
        break missingId;
      }

      id = R.id.community_edit_requests_popup_shadow_inner;
      AppCompatImageView communityEditRequestsPopupShadowInner = ViewBindings.findChildViewById(rootView, id);
      if (communityEditRequestsPopupShadowInner == null) {
        break missingId;
      }

      id = R.id.community_edit_requests_popup_title;
      TextView communityEditRequestsPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (communityEditRequestsPopupTitle == null) {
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

      id = R.id.find_contact_no_events_title;
      TextView findContactNoEventsTitle = ViewBindings.findChildViewById(rootView, id);
      if (findContactNoEventsTitle == null) {
        break missingId;
      }

      // The cast expects the layout's top view to be a ConstraintLayout. Any other root type fails
      // here with ClassCastException, even after every lookup has succeeded.
      return new FragmentCommunityEditRequestsBinding((ConstraintLayout) rootView, communityEditEmpty,
          communityEditRequestsBackImage, communityEditRequestsList,
          communityEditRequestsPopupButtonCancel, communityEditRequestsPopupButtonSave,
          communityEditRequestsPopupContainer, communityEditRequestsPopupHeader,
          communityEditRequestsPopupShadow, communityEditRequestsPopupShadowInner,
          communityEditRequestsPopupTitle, findContactNoEventsImage, findContactNoEventsSubtitle,
          findContactNoEventsTitle);
    }
    // When the first lookup fails, this yields a name such as
    // "com.dravador.namola:id/community_edit_empty".
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name, so the crash text names
    // the one view the tree lacks. Ids later in the order are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
