/*
 * Gives typed access to the views of the fragment_community_suggestions layout. Callers either use
 * one of the two inflate methods, which hand the new root to bind, or call bind on a root they
 * inflated themselves. bind looks up twelve descendant views by id in a fixed order and builds the
 * object only after every lookup found a view. The first missing id stops the search and is
 * reported by name in a NullPointerException. After construction the public final fields and
 * getRoot return the references bind found, unchanged.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dravador.namola.R;

public final class FragmentCommunitySuggestionsBinding implements ViewBinding {
  /**
   * Top-level view of the layout, obtained by casting the view passed to bind; getRoot returns
   * this same reference.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button2;

  @NonNull
  public final AppCompatImageView communityEditRequestsPopupShadowInner;

  @NonNull
  public final ConstraintLayout communitySuggestEmpty;

  @NonNull
  public final ListView communitySuggestListView;

  @NonNull
  public final MaterialButton communitySuggestPopupButtonCancel;

  @NonNull
  public final ConstraintLayout communitySuggestPopupContainer;

  @NonNull
  public final ConstraintLayout communitySuggestPopupHeader;

  @NonNull
  public final AppCompatImageView communitySuggestPopupShadow;

  @NonNull
  public final TextView communitySuggestPopupTitle;

  @NonNull
  public final AppCompatImageView findContactNoEventsImage;

  @NonNull
  public final TextView findContactNoEventsSubtitle;

  @NonNull
  public final TextView findContactNoEventsTitle;

  /**
   * Only stores references and checks nothing itself; the non-null promise on the fields holds
   * because bind calls it only after all twelve lookups returned a view.
   */
  public FragmentCommunitySuggestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button2, @NonNull AppCompatImageView communityEditRequestsPopupShadowInner,
      @NonNull ConstraintLayout communitySuggestEmpty, @NonNull ListView communitySuggestListView,
      @NonNull MaterialButton communitySuggestPopupButtonCancel,
      @NonNull ConstraintLayout communitySuggestPopupContainer,
      @NonNull ConstraintLayout communitySuggestPopupHeader,
      @NonNull AppCompatImageView communitySuggestPopupShadow,
      @NonNull TextView communitySuggestPopupTitle,
      @NonNull AppCompatImageView findContactNoEventsImage,
      @NonNull TextView findContactNoEventsSubtitle, @NonNull TextView findContactNoEventsTitle) {
    this.rootView = rootView;
    this.button2 = button2;
    this.communityEditRequestsPopupShadowInner = communityEditRequestsPopupShadowInner;
    this.communitySuggestEmpty = communitySuggestEmpty;
    this.communitySuggestListView = communitySuggestListView;
    this.communitySuggestPopupButtonCancel = communitySuggestPopupButtonCancel;
    this.communitySuggestPopupContainer = communitySuggestPopupContainer;
    this.communitySuggestPopupHeader = communitySuggestPopupHeader;
    this.communitySuggestPopupShadow = communitySuggestPopupShadow;
    this.communitySuggestPopupTitle = communitySuggestPopupTitle;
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
  public static FragmentCommunitySuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout_width and layout_height into
    // LayoutParams, so the XML values of those attributes are not kept on the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunitySuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root, while
    // attachToRoot stays false; with true, inflate would return the parent instead of the layout
    // root, and bind would then cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_community_suggestions, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunitySuggestionsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out to the throw below with id still holding the
    // failing id, while the success path returns from inside the block and never reaches the
    // throw.
    missingId: {
      id = R.id.button2;
      // findChildViewById searches rootView's descendants, not rootView itself, and returns null
      // when no view has the id; the typed local casts the result, so a view of another class
      // under this id throws ClassCastException instead of breaking out.
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.community_edit_requests_popup_shadow_inner;
      AppCompatImageView communityEditRequestsPopupShadowInner = ViewBindings.findChildViewById(rootView, id);
      if (communityEditRequestsPopupShadowInner == null) {
        break missingId;
      }

      id = R.id.community_suggest_empty;
      ConstraintLayout communitySuggestEmpty = ViewBindings.findChildViewById(rootView, id);
      if (communitySuggestEmpty == null) {
        break missingId;
      }

      // Lookups follow constructor order, which fixes which id gets reported: if both the list
      // view and the title were absent, three lookups pass, the break happens here, and the
      // message ends in id/community_suggest_list_view.
      id = R.id.community_suggest_list_view;
      ListView communitySuggestListView = ViewBindings.findChildViewById(rootView, id);
      if (communitySuggestListView == null) {
        break missingId;
      }

      id = R.id.community_suggest_popup_button_cancel;
      MaterialButton communitySuggestPopupButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (communitySuggestPopupButtonCancel == null) {
        break missingId;
      }

      id = R.id.community_suggest_popup_container;
      ConstraintLayout communitySuggestPopupContainer = ViewBindings.findChildViewById(rootView, id);
      if (communitySuggestPopupContainer == null) {
        break missingId;
      }

      id = R.id.community_suggest_popup_header;
      ConstraintLayout communitySuggestPopupHeader = ViewBindings.findChildViewById(rootView, id);
      if (communitySuggestPopupHeader == null) {
        break missingId;
      }

      id = R.id.community_suggest_popup_shadow;
      AppCompatImageView communitySuggestPopupShadow = ViewBindings.findChildViewById(rootView, id);
      if (communitySuggestPopupShadow == null) {
        break missingId;
      }

      id = R.id.community_suggest_popup_title;
      TextView communitySuggestPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (communitySuggestPopupTitle == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout; a different root type fails
      // here with ClassCastException even after all twelve lookups passed.
      return new FragmentCommunitySuggestionsBinding((ConstraintLayout) rootView, button2,
          communityEditRequestsPopupShadowInner, communitySuggestEmpty, communitySuggestListView,
          communitySuggestPopupButtonCancel, communitySuggestPopupContainer,
          communitySuggestPopupHeader, communitySuggestPopupShadow, communitySuggestPopupTitle,
          findContactNoEventsImage, findContactNoEventsSubtitle, findContactNoEventsTitle);
    }
    // getResourceName gives the package:type/entry form, so the message names the exact id, such
    // as one ending in id/button2 when the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
