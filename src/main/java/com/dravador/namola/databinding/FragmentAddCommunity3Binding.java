/*
 * Holds direct references to the views of the fragment_add_community_3 layout in final fields.
 * inflate builds the tree from that layout and passes its root to bind, which finds fifteen views
 * by id beneath it in a fixed order before calling the constructor. The first missing view stops
 * the remaining lookups and raises a NullPointerException naming its id. Otherwise the root is
 * cast to ConstraintLayout and stored with the fifteen views.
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

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dravador.namola.R;
import com.dravador.namola.view.FontIconView;

public final class FragmentAddCommunity3Binding implements ViewBinding {
  /**
   * Top-level view of the layout, set from the rootView that bind casts to ConstraintLayout once
   * all lookups succeed.
   */
  public final ConstraintLayout root;

  /**
   * Each field from here down is assigned once in the constructor, from the view found under the
   * matching add_community_3_ id.
   */
  @NonNull
  public final ConstraintLayout addCommunity3Container;

  @NonNull
  public final FontIconView addCommunity3CopyButton;

  @NonNull
  public final RoundedImageView addCommunity3Image;

  /**
   * bind requires both this letter icon and the rounded image to exist in the layout. Neither is
   * optional, whichever one a caller later shows.
   */
  @NonNull
  public final MaterialLetterIcon addCommunity3LetterIcon;

  @NonNull
  public final TextView addCommunity3Name;

  /**
   * Both popup buttons are typed as plain Button, so the lookups accept any Button subclass under
   * their ids.
   */
  @NonNull
  public final Button addCommunity3PopupButtonCancel;

  @NonNull
  public final Button addCommunity3PopupButtonDone;

  @NonNull
  public final ConstraintLayout addCommunity3PopupContainer;

  @NonNull
  public final ConstraintLayout addCommunity3PopupHeader;

  @NonNull
  public final AppCompatImageView addCommunity3PopupShadow;

  @NonNull
  public final TextView addCommunity3PopupTitle;

  @NonNull
  public final FontIconView addCommunity3QrCodeButton;

  @NonNull
  public final FontIconView addCommunity3RefreshButton;

  @NonNull
  public final FontIconView addCommunity3ShareButton;

  @NonNull
  public final TextView addCommunity3Type;

  /**
   * Stores the arguments without checks. bind is what guarantees they are non-null and were found
   * under rootView.
   */
  public FragmentAddCommunity3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addCommunity3Container,
      @NonNull FontIconView addCommunity3CopyButton,
      @NonNull RoundedImageView addCommunity3Image,
      @NonNull MaterialLetterIcon addCommunity3LetterIcon, @NonNull TextView addCommunity3Name,
      @NonNull Button addCommunity3PopupButtonCancel, @NonNull Button addCommunity3PopupButtonDone,
      @NonNull ConstraintLayout addCommunity3PopupContainer,
      @NonNull ConstraintLayout addCommunity3PopupHeader,
      @NonNull AppCompatImageView addCommunity3PopupShadow,
      @NonNull TextView addCommunity3PopupTitle, @NonNull FontIconView addCommunity3QrCodeButton,
      @NonNull FontIconView addCommunity3RefreshButton,
      @NonNull FontIconView addCommunity3ShareButton, @NonNull TextView addCommunity3Type) {
    this.root = rootView;
    this.addCommunity3Container = addCommunity3Container;
    this.addCommunity3CopyButton = addCommunity3CopyButton;
    this.addCommunity3Image = addCommunity3Image;
    this.addCommunity3LetterIcon = addCommunity3LetterIcon;
    this.addCommunity3Name = addCommunity3Name;
    this.addCommunity3PopupButtonCancel = addCommunity3PopupButtonCancel;
    this.addCommunity3PopupButtonDone = addCommunity3PopupButtonDone;
    this.addCommunity3PopupContainer = addCommunity3PopupContainer;
    this.addCommunity3PopupHeader = addCommunity3PopupHeader;
    this.addCommunity3PopupShadow = addCommunity3PopupShadow;
    this.addCommunity3PopupTitle = addCommunity3PopupTitle;
    this.addCommunity3QrCodeButton = addCommunity3QrCodeButton;
    this.addCommunity3RefreshButton = addCommunity3RefreshButton;
    this.addCommunity3ShareButton = addCommunity3ShareButton;
    this.addCommunity3Type = addCommunity3Type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored at construction, the same object on every call.
    return root;
  }

  @NonNull
  public static FragmentAddCommunity3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets the inflater's default layout parameters and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCommunity3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a false flag lets the inflater build layout parameters from the
    // container while still returning the layout's own root. That root is the view bind expects to
    // search and cast.
    View root = inflater.inflate(R.layout.fragment_add_community_3, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows attaching, so a missing-view failure leaves the root already inside parent
    // when attaching was requested.
    return bind(root);
  }

  /**
   * Each step assigns id before its lookup, so a break leaves id naming the failed view. For
   * example, if the container is found but add_community_3_copy_button is not, the block exits
   * with id holding the copy button's id, and the thirteen later lookups are skipped.
   */
  @NonNull
  public static FragmentAddCommunity3Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.add_community_3_container;
      ConstraintLayout addCommunity3Container = ViewBindings.findChildViewById(rootView, id);
      if (addCommunity3Container == null) {
        break missingId;
      }

      id = R.id.add_community_3_copy_button;
      FontIconView addCommunity3CopyButton = ViewBindings.findChildViewById(rootView, id);
      if (addCommunity3CopyButton == null) {
        break missingId;
      }

      id = R.id.add_community_3_image;
      RoundedImageView addCommunity3Image = ViewBindings.findChildViewById(rootView, id);
      if (addCommunity3Image == null) {
        break missingId;
      }

      id = R.id.add_community_3_letter_icon;
      // The lookup result is cast to MaterialLetterIcon on assignment. A view of another class
      // under this id throws a ClassCastException here rather than taking the break.
      MaterialLetterIcon addCommunity3LetterIcon = ViewBindings.findChildViewById(rootView, id);
      if (addCommunity3LetterIcon == null) {
        break missingId;
      }

      id = R.id.add_community_3_name;
      TextView addCommunity3Name = ViewBindings.findChildViewById(rootView, id);
      if (addCommunity3Name == null) {
        break missingId;
      }

      id = R.id.add_community_3_popup_button_cancel;
      Button addCommunity3PopupButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (addCommunity3PopupButtonCancel == null) {
        break missingId;
      }

      id = R.id.add_community_3_popup_button_done;
      Button addCommunity3PopupButtonDone = ViewBindings.findChildViewById(rootView, id);
      if (addCommunity3PopupButtonDone == null) {
        break missingId;
      }

      id = R.id.add_community_3_popup_container;
      ConstraintLayout addCommunity3PopupContainer = ViewBindings.findChildViewById(rootView, id);
      if (addCommunity3PopupContainer == null) {
        break missingId;
      }

      id = R.id.add_community_3_popup_header;
      ConstraintLayout addCommunity3PopupHeader = ViewBindings.findChildViewById(rootView, id);
      if (addCommunity3PopupHeader == null) {
        break missingId;
      }

      id = R.id.add_community_3_popup_shadow;
      AppCompatImageView addCommunity3PopupShadow = ViewBindings.findChildViewById(rootView, id);
      if (addCommunity3PopupShadow == null) {
        break missingId;
      }

      id = R.id.add_community_3_popup_title;
      TextView addCommunity3PopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (addCommunity3PopupTitle == null) {
        break missingId;
      }

      id = R.id.add_community_3_qr_code_button;
      FontIconView addCommunity3QrCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (addCommunity3QrCodeButton == null) {
        break missingId;
      }

      id = R.id.add_community_3_refresh_button;
      FontIconView addCommunity3RefreshButton = ViewBindings.findChildViewById(rootView, id);
      if (addCommunity3RefreshButton == null) {
        break missingId;
      }

      id = R.id.add_community_3_share_button;
      FontIconView addCommunity3ShareButton = ViewBindings.findChildViewById(rootView, id);
      if (addCommunity3ShareButton == null) {
        break missingId;
      }

      id = R.id.add_community_3_type;
      TextView addCommunity3Type = ViewBindings.findChildViewById(rootView, id);
      if (addCommunity3Type == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return views. The cast of rootView to
      // ConstraintLayout happens only here.
      return new FragmentAddCommunity3Binding((ConstraintLayout) rootView, addCommunity3Container,
          addCommunity3CopyButton, addCommunity3Image, addCommunity3LetterIcon, addCommunity3Name,
          addCommunity3PopupButtonCancel, addCommunity3PopupButtonDone, addCommunity3PopupContainer,
          addCommunity3PopupHeader, addCommunity3PopupShadow, addCommunity3PopupTitle,
          addCommunity3QrCodeButton, addCommunity3RefreshButton, addCommunity3ShareButton,
          addCommunity3Type);
    }
    // getResourceName converts the numeric id into its package:id/entry name for the message. An
    // id unknown to these resources makes that call throw Resources.NotFoundException instead of
    // the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
