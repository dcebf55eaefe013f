/*
 * Gives typed access to the nine child views of the fragment_community_sos_share layout and its
 * root. inflate turns the layout into a tree, adds it to a parent only when asked, then calls
 * bind. bind finds each view by id in field order. It either constructs the instance or, at the
 * first id not found, throws a NullPointerException carrying that id's resource name. Fields are
 * final and set only by the constructor.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dravador.namola.R;

public final class FragmentCommunitySosShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as MaterialButton while the next button is a plain Button. The view under this id
   * must therefore be a MaterialButton, or bind fails with ClassCastException at its lookup.
   */
  @NonNull
  public final MaterialButton communitySosSharePopupButtonCancel;

  @NonNull
  public final Button communitySosSharePopupButtonNext;

  @NonNull
  public final ConstraintLayout communitySosSharePopupContainer;

  @NonNull
  public final ConstraintLayout communitySosSharePopupHeader;

  @NonNull
  public final AppCompatImageView communitySosSharePopupShadow;

  @NonNull
  public final TextView communitySosSharePopupTitle;

  @NonNull
  public final SwitchCompat communitySosShareSwitch;

  @NonNull
  public final TextView communitySosShareText;

  @NonNull
  public final TextView communitySosShareTitle;

  /**
   * Every argument is stored unchanged. The cancel and next buttons differ in type, so swapping
   * them is caught at compile time; a swap among the three TextView parameters is not.
   */
  public FragmentCommunitySosShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton communitySosSharePopupButtonCancel,
      @NonNull Button communitySosSharePopupButtonNext,
      @NonNull ConstraintLayout communitySosSharePopupContainer,
      @NonNull ConstraintLayout communitySosSharePopupHeader,
      @NonNull AppCompatImageView communitySosSharePopupShadow,
      @NonNull TextView communitySosSharePopupTitle, @NonNull SwitchCompat communitySosShareSwitch,
      @NonNull TextView communitySosShareText, @NonNull TextView communitySosShareTitle) {
    this.rootView = rootView;
    this.communitySosSharePopupButtonCancel = communitySosSharePopupButtonCancel;
    this.communitySosSharePopupButtonNext = communitySosSharePopupButtonNext;
    this.communitySosSharePopupContainer = communitySosSharePopupContainer;
    this.communitySosSharePopupHeader = communitySosSharePopupHeader;
    this.communitySosSharePopupShadow = communitySosSharePopupShadow;
    this.communitySosSharePopupTitle = communitySosSharePopupTitle;
    this.communitySosShareSwitch = communitySosShareSwitch;
    this.communitySosShareText = communitySosShareText;
    this.communitySosShareTitle = communitySosShareTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunitySosShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are left to whoever adds it to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunitySosShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_community_sos_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on root, never on parent, so the lookups search only the newly inflated tree even
    // when it has been added to a parent that holds other views.
    return bind(root);
  }

  @NonNull
  public static FragmentCommunitySosShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every lookup that returns null breaks out of this block and skips construction. id then
    // holds the first id that failed, since each check runs right after its own assignment.
    missingId: {
      id = R.id.community_sos_share_popup_button_cancel;
      MaterialButton communitySosSharePopupButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (communitySosSharePopupButtonCancel == null) {
        break missingId;
      }

      id = R.id.community_sos_share_popup_button_next;
      Button communitySosSharePopupButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (communitySosSharePopupButtonNext == null) {
        break missingId;
      }

      id = R.id.community_sos_share_popup_container;
      ConstraintLayout communitySosSharePopupContainer = ViewBindings.findChildViewById(rootView, id);
      if (communitySosSharePopupContainer == null) {
        break missingId;
      }

      id = R.id.community_sos_share_popup_header;
      ConstraintLayout communitySosSharePopupHeader = ViewBindings.findChildViewById(rootView, id);
      if (communitySosSharePopupHeader == null) {
        break missingId;
      }

      id = R.id.community_sos_share_popup_shadow;
      AppCompatImageView communitySosSharePopupShadow = ViewBindings.findChildViewById(rootView, id);
      if (communitySosSharePopupShadow == null) {
        break missingId;
      }

      id = R.id.community_sos_share_popup_title;
      TextView communitySosSharePopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (communitySosSharePopupTitle == null) {
        break missingId;
      }

      id = R.id.community_sos_share_switch;
      // A plain Switch or any other view class under this id would still be found by
      // findChildViewById, but it would fail the SwitchCompat cast at this assignment.
      SwitchCompat communitySosShareSwitch = ViewBindings.findChildViewById(rootView, id);
      if (communitySosShareSwitch == null) {
        break missingId;
      }

      id = R.id.community_sos_share_text;
      TextView communitySosShareText = ViewBindings.findChildViewById(rootView, id);
      if (communitySosShareText == null) {
        break missingId;
      }

      id = R.id.community_sos_share_title;
      TextView communitySosShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (communitySosShareTitle == null) {
        break missingId;
      }

      // Only reached with all nine views non-null. The remaining risk is the root cast, which
      // needs the layout's top view to be a ConstraintLayout.
      return new FragmentCommunitySosShareBinding((ConstraintLayout) rootView,
          communitySosSharePopupButtonCancel, communitySosSharePopupButtonNext,
          communitySosSharePopupContainer, communitySosSharePopupHeader,
          communitySosSharePopupShadow, communitySosSharePopupTitle, communitySosShareSwitch,
          communitySosShareText, communitySosShareTitle);
    }
    // For example, "com.dravador.namola:id/community_sos_share_switch" when the switch is the
    // first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so bind declares no exception, and inflate passes it on unchanged to its caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
