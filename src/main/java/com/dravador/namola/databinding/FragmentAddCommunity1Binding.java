/*
 * Inflates or wraps a layout rooted at a ConstraintLayout and exposes typed references to 22
 * required child views. They are a popup block (shadow, header, container, title, and cancel and
 * done buttons), a screen title, and three parallel rows named company, public and watch, each
 * made of a container, arrow image, FontIconView icon, text and title. inflate builds the view
 * tree and hands it to bind. bind resolves every child by id in one fixed order and throws at the
 * first missing one, so an instance obtained through inflate or bind holds no null view. Callers
 * read the public fields directly, and the class keeps no other state.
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

import com.dravador.namola.R;
import com.dravador.namola.view.FontIconView;

public final class FragmentAddCommunity1Binding implements ViewBinding {
  /**
   * Holds the same object bind received, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind requires all six popup views and the screen title below, even if a caller uses only some
   * of them. Removing any of them from the layout makes bind throw.
   */
  @NonNull
  public final Button addCommunity1PopupButtonCancel;

  @NonNull
  public final Button addCommunity1PopupButtonDone;

  @NonNull
  public final ConstraintLayout addCommunity1PopupContainer;

  @NonNull
  public final ConstraintLayout addCommunity1PopupHeader;

  @NonNull
  public final AppCompatImageView addCommunity1PopupShadow;

  @NonNull
  public final TextView addCommunity1PopupTitle;

  @NonNull
  public final TextView addCommunity1Title;

  /**
   * The company, public and watch rows share the same five-view shape: container, arrow, icon,
   * text, title. bind looks up each row's views in that order.
   */
  @NonNull
  public final ConstraintLayout addCommunityCompany;

  @NonNull
  public final AppCompatImageView addCommunityCompanyArrow;

  /**
   * Declared as FontIconView, so the view at this id must be of that class, or the typed
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FontIconView addCommunityCompanyImage;

  @NonNull
  public final TextView addCommunityCompanyText;

  @NonNull
  public final TextView addCommunityCompanyTitle;

  @NonNull
  public final ConstraintLayout addCommunityPublic;

  @NonNull
  public final AppCompatImageView addCommunityPublicArrow;

  @NonNull
  public final FontIconView addCommunityPublicImage;

  @NonNull
  public final TextView addCommunityPublicText;

  @NonNull
  public final TextView addCommunityPublicTitle;

  @NonNull
  public final ConstraintLayout addCommunityWatch;

  @NonNull
  public final AppCompatImageView addCommunityWatchArrow;

  @NonNull
  public final FontIconView addCommunityWatchImage;

  @NonNull
  public final TextView addCommunityWatchText;

  @NonNull
  public final TextView addCommunityWatchTitle;

  public FragmentAddCommunity1Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button addCommunity1PopupButtonCancel, @NonNull Button addCommunity1PopupButtonDone,
      @NonNull ConstraintLayout addCommunity1PopupContainer,
      @NonNull ConstraintLayout addCommunity1PopupHeader,
      @NonNull AppCompatImageView addCommunity1PopupShadow,
      @NonNull TextView addCommunity1PopupTitle, @NonNull TextView addCommunity1Title,
      @NonNull ConstraintLayout addCommunityCompany,
      @NonNull AppCompatImageView addCommunityCompanyArrow,
      @NonNull FontIconView addCommunityCompanyImage, @NonNull TextView addCommunityCompanyText,
      @NonNull TextView addCommunityCompanyTitle, @NonNull ConstraintLayout addCommunityPublic,
      @NonNull AppCompatImageView addCommunityPublicArrow,
      @NonNull FontIconView addCommunityPublicImage, @NonNull TextView addCommunityPublicText,
      @NonNull TextView addCommunityPublicTitle, @NonNull ConstraintLayout addCommunityWatch,
      @NonNull AppCompatImageView addCommunityWatchArrow,
      @NonNull FontIconView addCommunityWatchImage, @NonNull TextView addCommunityWatchText,
      @NonNull TextView addCommunityWatchTitle) {
    this.rootView = rootView;
    this.addCommunity1PopupButtonCancel = addCommunity1PopupButtonCancel;
    this.addCommunity1PopupButtonDone = addCommunity1PopupButtonDone;
    this.addCommunity1PopupContainer = addCommunity1PopupContainer;
    this.addCommunity1PopupHeader = addCommunity1PopupHeader;
    this.addCommunity1PopupShadow = addCommunity1PopupShadow;
    this.addCommunity1PopupTitle = addCommunity1PopupTitle;
    this.addCommunity1Title = addCommunity1Title;
    this.addCommunityCompany = addCommunityCompany;
    this.addCommunityCompanyArrow = addCommunityCompanyArrow;
    this.addCommunityCompanyImage = addCommunityCompanyImage;
    this.addCommunityCompanyText = addCommunityCompanyText;
    this.addCommunityCompanyTitle = addCommunityCompanyTitle;
    this.addCommunityPublic = addCommunityPublic;
    this.addCommunityPublicArrow = addCommunityPublicArrow;
    this.addCommunityPublicImage = addCommunityPublicImage;
    this.addCommunityPublicText = addCommunityPublicText;
    this.addCommunityPublicTitle = addCommunityPublicTitle;
    this.addCommunityWatch = addCommunityWatch;
    this.addCommunityWatchArrow = addCommunityWatchArrow;
    this.addCommunityWatchImage = addCommunityWatchImage;
    this.addCommunityWatchText = addCommunityWatchText;
    this.addCommunityWatchTitle = addCommunityWatchTitle;
  }

  /**
   * Returns the root typed as ConstraintLayout, narrowing the plain View return type that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCommunity1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached. The
    // caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCommunity1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params for the root. attachToRoot is false so that the
    // inflater returns the new root instead of parent, which is the view bind needs. The manual
    // addView below performs the attaching.
    View root = inflater.inflate(R.layout.fragment_add_community_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCommunity1Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup. When a null check breaks out of this labeled block, id
    // still holds the id of the view that was not found, so the code after the block can report
    // it.
    missingId: {
      // Lookups run through the popup views first, then the screen title, then the company, public
      // and watch rows. If both the done button and the watch title are missing, the error names
      // only the done button.
      id = R.id.add_community_1_popup_button_cancel;
      Button addCommunity1PopupButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (addCommunity1PopupButtonCancel == null) {
        break missingId;
      }

      id = R.id.add_community_1_popup_button_done;
      Button addCommunity1PopupButtonDone = ViewBindings.findChildViewById(rootView, id);
      if (addCommunity1PopupButtonDone == null) {
        break missingId;
      }

      id = R.id.add_community_1_popup_container;
      ConstraintLayout addCommunity1PopupContainer = ViewBindings.findChildViewById(rootView, id);
      if (addCommunity1PopupContainer == null) {
        break missingId;
      }

      id = R.id.add_community_1_popup_header;
      ConstraintLayout addCommunity1PopupHeader = ViewBindings.findChildViewById(rootView, id);
      if (addCommunity1PopupHeader == null) {
        break missingId;
      }

      id = R.id.add_community_1_popup_shadow;
      AppCompatImageView addCommunity1PopupShadow = ViewBindings.findChildViewById(rootView, id);
      if (addCommunity1PopupShadow == null) {
        break missingId;
      }

      id = R.id.add_community_1_popup_title;
      TextView addCommunity1PopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (addCommunity1PopupTitle == null) {
        break missingId;
      }

      id = R.id.add_community_1_title;
      TextView addCommunity1Title = ViewBindings.findChildViewById(rootView, id);
      if (addCommunity1Title == null) {
        break missingId;
      }

      // Company row, in the order container, arrow, icon, text, title.
      id = R.id.add_community_company;
      ConstraintLayout addCommunityCompany = ViewBindings.findChildViewById(rootView, id);
      if (addCommunityCompany == null) {
        break missingId;
      }

      id = R.id.add_community_company_arrow;
      AppCompatImageView addCommunityCompanyArrow = ViewBindings.findChildViewById(rootView, id);
      if (addCommunityCompanyArrow == null) {
        break missingId;
      }

      id = R.id.add_community_company_image;
      FontIconView addCommunityCompanyImage = ViewBindings.findChildViewById(rootView, id);
      if (addCommunityCompanyImage == null) {
        break missingId;
      }

      id = R.id.add_community_company_text;
      TextView addCommunityCompanyText = ViewBindings.findChildViewById(rootView, id);
      if (addCommunityCompanyText == null) {
        break missingId;
      }

      id = R.id.add_community_company_title;
      TextView addCommunityCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (addCommunityCompanyTitle == null) {
        break missingId;
      }

      // Public row, in the same five-step order as the company row.
      id = R.id.add_community_public;
      ConstraintLayout addCommunityPublic = ViewBindings.findChildViewById(rootView, id);
      if (addCommunityPublic == null) {
        break missingId;
      }

      id = R.id.add_community_public_arrow;
      AppCompatImageView addCommunityPublicArrow = ViewBindings.findChildViewById(rootView, id);
      if (addCommunityPublicArrow == null) {
        break missingId;
      }

      id = R.id.add_community_public_image;
      FontIconView addCommunityPublicImage = ViewBindings.findChildViewById(rootView, id);
      if (addCommunityPublicImage == null) {
        break missingId;
      }

      id = R.id.add_community_public_text;
      TextView addCommunityPublicText = ViewBindings.findChildViewById(rootView, id);
      if (addCommunityPublicText == null) {
        break missingId;
      }

      id = R.id.add_community_public_title;
      TextView addCommunityPublicTitle = ViewBindings.findChildViewById(rootView, id);
      if (addCommunityPublicTitle == null) {
        break missingId;
      }

      // Watch row, in the same five-step order.
      id = R.id.add_community_watch;
      ConstraintLayout addCommunityWatch = ViewBindings.findChildViewById(rootView, id);
      if (addCommunityWatch == null) {
        break missingId;
      }

      id = R.id.add_community_watch_arrow;
      AppCompatImageView addCommunityWatchArrow = ViewBindings.findChildViewById(rootView, id);
      if (addCommunityWatchArrow == null) {
        break missingId;
      }

      id = R.id.add_community_watch_image;
      FontIconView addCommunityWatchImage = ViewBindings.findChildViewById(rootView, id);
      if (addCommunityWatchImage == null) {
        break missingId;
      }

      id = R.id.add_community_watch_text;
      TextView addCommunityWatchText = ViewBindings.findChildViewById(rootView, id);
      if (addCommunityWatchText == null) {
        break missingId;
      }

      // This is the last required view; getting past this check means all 22 lookups succeeded.
      id = R.id.add_community_watch_title;
      TextView addCommunityWatchTitle = ViewBindings.findChildViewById(rootView, id);
      if (addCommunityWatchTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a view whose root is not a
      // ConstraintLayout, such as the root of a different layout that happens to contain these
      // ids.
      return new FragmentAddCommunity1Binding((ConstraintLayout) rootView,
          addCommunity1PopupButtonCancel, addCommunity1PopupButtonDone,
          addCommunity1PopupContainer, addCommunity1PopupHeader, addCommunity1PopupShadow,
          addCommunity1PopupTitle, addCommunity1Title, addCommunityCompany, addCommunityCompanyArrow,
          addCommunityCompanyImage, addCommunityCompanyText, addCommunityCompanyTitle,
          addCommunityPublic, addCommunityPublicArrow, addCommunityPublicImage,
          addCommunityPublicText, addCommunityPublicTitle, addCommunityWatch,
          addCommunityWatchArrow, addCommunityWatchImage, addCommunityWatchText,
          addCommunityWatchTitle);
    }
    // Resolves the failing numeric id to its "package:id/entry" name, for example
    // "com.dravador.namola:id/add_community_watch_title", so the NullPointerException message
    // names the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
