/*
 * Holds typed references to the views of the fragment_add_community_qr_code layout, so callers
 * reach each one without repeated lookups. The two inflate methods build the view tree and hand
 * its root to bind. bind looks up nineteen child ids in a fixed order, then passes the found views
 * to the constructor together with the root cast to ConstraintLayout. The first id that is not
 * found stops the lookup and becomes a NullPointerException naming that id. Every field is final
 * and set only in the constructor, so an instance never changes once built.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dravador.namola.R;
import com.dravador.namola.view.FontIconView;
import com.dravador.namola.view.MaterialProgressBar;

/**
 * Implementing ViewBinding lets code that only knows the interface still reach the top-level view
 * through getRoot.
 */
public final class FragmentAddCommunityQrCodeBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to ConstraintLayout only after all child lookups
   * succeed, so a layout whose top element is another type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each field is named from its view id in camel case, for example
   * add_community_qr_code_back_image becomes addCommunityQrCodeBackImage, which keeps every field
   * traceable to its entry in the layout.
   */
  @NonNull
  public final AppCompatImageView addCommunityQrCode;

  @NonNull
  public final AppCompatImageButton addCommunityQrCodeBackImage;

  @NonNull
  public final FontIconView addCommunityQrCodeBrightness;

  @NonNull
  public final TextView addCommunityQrCodeBrightnessText;

  @NonNull
  public final ConstraintLayout addCommunityQrCodeContainer;

  @NonNull
  public final RoundedImageView addCommunityQrCodeImage;

  @NonNull
  public final ConstraintLayout addCommunityQrCodeImageContainer;

  @NonNull
  public final MaterialLetterIcon addCommunityQrCodeLetterIcon;

  @NonNull
  public final TextView addCommunityQrCodeName;

  @NonNull
  public final Button addCommunityQrCodePopupButtonCancel;

  @NonNull
  public final Button addCommunityQrCodePopupButtonDone;

  @NonNull
  public final ConstraintLayout addCommunityQrCodePopupContainer;

  @NonNull
  public final ConstraintLayout addCommunityQrCodePopupHeader;

  @NonNull
  public final AppCompatImageView addCommunityQrCodePopupShadow;

  @NonNull
  public final TextView addCommunityQrCodePopupTitle;

  @NonNull
  public final AppCompatButton addCommunityQrCodeResetButton;

  @NonNull
  public final TextView addCommunityQrCodeType;

  /**
   * Guideline is a View subclass from ConstraintLayout, so it is found, bound and required in the
   * same way as the visible views.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final MaterialProgressBar remoteImageSpinner;

  public FragmentAddCommunityQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addCommunityQrCode,
      @NonNull AppCompatImageButton addCommunityQrCodeBackImage,
      @NonNull FontIconView addCommunityQrCodeBrightness,
      @NonNull TextView addCommunityQrCodeBrightnessText,
      @NonNull ConstraintLayout addCommunityQrCodeContainer,
      @NonNull RoundedImageView addCommunityQrCodeImage,
      @NonNull ConstraintLayout addCommunityQrCodeImageContainer,
      @NonNull MaterialLetterIcon addCommunityQrCodeLetterIcon,
      @NonNull TextView addCommunityQrCodeName, @NonNull Button addCommunityQrCodePopupButtonCancel,
      @NonNull Button addCommunityQrCodePopupButtonDone,
      @NonNull ConstraintLayout addCommunityQrCodePopupContainer,
      @NonNull ConstraintLayout addCommunityQrCodePopupHeader,
      @NonNull AppCompatImageView addCommunityQrCodePopupShadow,
      @NonNull TextView addCommunityQrCodePopupTitle,
      @NonNull AppCompatButton addCommunityQrCodeResetButton, @NonNull TextView addCommunityQrCodeType,
      @NonNull Guideline guide, @NonNull MaterialProgressBar remoteImageSpinner) {
    this.rootView = rootView;
    this.addCommunityQrCode = addCommunityQrCode;
    this.addCommunityQrCodeBackImage = addCommunityQrCodeBackImage;
    this.addCommunityQrCodeBrightness = addCommunityQrCodeBrightness;
    this.addCommunityQrCodeBrightnessText = addCommunityQrCodeBrightnessText;
    this.addCommunityQrCodeContainer = addCommunityQrCodeContainer;
    this.addCommunityQrCodeImage = addCommunityQrCodeImage;
    this.addCommunityQrCodeImageContainer = addCommunityQrCodeImageContainer;
    this.addCommunityQrCodeLetterIcon = addCommunityQrCodeLetterIcon;
    this.addCommunityQrCodeName = addCommunityQrCodeName;
    this.addCommunityQrCodePopupButtonCancel = addCommunityQrCodePopupButtonCancel;
    this.addCommunityQrCodePopupButtonDone = addCommunityQrCodePopupButtonDone;
    this.addCommunityQrCodePopupContainer = addCommunityQrCodePopupContainer;
    this.addCommunityQrCodePopupHeader = addCommunityQrCodePopupHeader;
    this.addCommunityQrCodePopupShadow = addCommunityQrCodePopupShadow;
    this.addCommunityQrCodePopupTitle = addCommunityQrCodePopupTitle;
    this.addCommunityQrCodeResetButton = addCommunityQrCodeResetButton;
    this.addCommunityQrCodeType = addCommunityQrCodeType;
    this.guide = guide;
    this.remoteImageSpinner = remoteImageSpinner;
  }

  /**
   * Returns the stored root field itself, the same view that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCommunityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so the root's
    // parent-dependent layout attributes are not applied; use the three-argument form when a
    // container is known.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent requires a non-null parent: passing true with null makes the addView call throw
   * a NullPointerException.
   */
  @NonNull
  public static FragmentAddCommunityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout's
    // own root rather than the parent, while a given parent still supplies that root's layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_add_community_qr_code, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's root view, which bind
    // needs as its starting point.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order and stop at the first failure. For example, if
   * add_community_qr_code_name is absent, the eight earlier lookups succeed and id is left at that
   * name's id. The ten later views are never checked, so each call reports only one missing view.
   */
  @NonNull
  public static FragmentAddCommunityQrCodeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each break leaves this labeled block and skips the return, so the code after the block runs
    // only when a lookup came back null.
    missingId: {
      id = R.id.add_community_qr_code;
      // findChildViewById is generic and its result is cast to the declared type on assignment, so
      // a view with the right id but another class throws ClassCastException here instead of being
      // reported as missing.
      AppCompatImageView addCommunityQrCode = ViewBindings.findChildViewById(rootView, id);
      if (addCommunityQrCode == null) {
        break missingId;
      }

      id = R.id.add_community_qr_code_back_image;
      AppCompatImageButton addCommunityQrCodeBackImage = ViewBindings.findChildViewById(rootView, id);
      if (addCommunityQrCodeBackImage == null) {
        break missingId;
      }

      id = R.id.add_community_qr_code_brightness;
      FontIconView addCommunityQrCodeBrightness = ViewBindings.findChildViewById(rootView, id);
      if (addCommunityQrCodeBrightness == null) {
        break missingId;
      }

      id = R.id.add_community_qr_code_brightness_text;
      TextView addCommunityQrCodeBrightnessText = ViewBindings.findChildViewById(rootView, id);
      if (addCommunityQrCodeBrightnessText == null) {
        break missingId;
      }

      id = R.id.add_community_qr_code_container;
      ConstraintLayout addCommunityQrCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (addCommunityQrCodeContainer == null) {
        break missingId;
      }

      id = R.id.add_community_qr_code_image;
      RoundedImageView addCommunityQrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (addCommunityQrCodeImage == null) {
        break missingId;
      }

      id = R.id.add_community_qr_code_image_container;
      ConstraintLayout addCommunityQrCodeImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (addCommunityQrCodeImageContainer == null) {
        break missingId;
      }

      id = R.id.add_community_qr_code_letter_icon;
      MaterialLetterIcon addCommunityQrCodeLetterIcon = ViewBindings.findChildViewById(rootView, id);
      if (addCommunityQrCodeLetterIcon == null) {
        break missingId;
      }

      id = R.id.add_community_qr_code_name;
      TextView addCommunityQrCodeName = ViewBindings.findChildViewById(rootView, id);
      if (addCommunityQrCodeName == null) {
        break missingId;
      }

      id = R.id.add_community_qr_code_popup_button_cancel;
      Button addCommunityQrCodePopupButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (addCommunityQrCodePopupButtonCancel == null) {
        break missingId;
      }

      id = R.id.add_community_qr_code_popup_button_done;
      Button addCommunityQrCodePopupButtonDone = ViewBindings.findChildViewById(rootView, id);
      if (addCommunityQrCodePopupButtonDone == null) {
        break missingId;
      }

      id = R.id.add_community_qr_code_popup_container;
      ConstraintLayout addCommunityQrCodePopupContainer = ViewBindings.findChildViewById(rootView, id);
      if (addCommunityQrCodePopupContainer == null) {
        break missingId;
      }

      id = R.id.add_community_qr_code_popup_header;
      ConstraintLayout addCommunityQrCodePopupHeader = ViewBindings.findChildViewById(rootView, id);
      if (addCommunityQrCodePopupHeader == null) {
        break missingId;
      }

      id = R.id.add_community_qr_code_popup_shadow;
      AppCompatImageView addCommunityQrCodePopupShadow = ViewBindings.findChildViewById(rootView, id);
      if (addCommunityQrCodePopupShadow == null) {
        break missingId;
      }

      id = R.id.add_community_qr_code_popup_title;
      TextView addCommunityQrCodePopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (addCommunityQrCodePopupTitle == null) {
        break missingId;
      }

      id = R.id.add_community_qr_code_reset_button;
      AppCompatButton addCommunityQrCodeResetButton = ViewBindings.findChildViewById(rootView, id);
      if (addCommunityQrCodeResetButton == null) {
        break missingId;
      }

      id = R.id.add_community_qr_code_type;
      TextView addCommunityQrCodeType = ViewBindings.findChildViewById(rootView, id);
      if (addCommunityQrCodeType == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all nineteen views were found.
      id = R.id.remote_image_spinner;
      MaterialProgressBar remoteImageSpinner = ViewBindings.findChildViewById(rootView, id);
      if (remoteImageSpinner == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several neighbours share a type,
      // such as the TextView and ConstraintLayout entries, so a swap would still compile and bind
      // the wrong view to a field.
      return new FragmentAddCommunityQrCodeBinding((ConstraintLayout) rootView, addCommunityQrCode,
          addCommunityQrCodeBackImage, addCommunityQrCodeBrightness,
          addCommunityQrCodeBrightnessText, addCommunityQrCodeContainer, addCommunityQrCodeImage,
          addCommunityQrCodeImageContainer, addCommunityQrCodeLetterIcon, addCommunityQrCodeName,
          addCommunityQrCodePopupButtonCancel, addCommunityQrCodePopupButtonDone,
          addCommunityQrCodePopupContainer, addCommunityQrCodePopupHeader,
          addCommunityQrCodePopupShadow, addCommunityQrCodePopupTitle, addCommunityQrCodeResetButton,
          addCommunityQrCodeType, guide, remoteImageSpinner);
    }
    // getResourceName gives the full entry name, for example "com.dravador.namola:id/guide" when
    // the Guideline is absent, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id here is the id of the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
