/*
 * Binds the views of the layout_upsell_dstv layout to typed final fields, so callers reach each
 * view without their own id lookups. Either inflate overload inflates the layout and hands its
 * root to bind. bind looks up every required child by id, stops at the first one that is absent,
 * and throws a NullPointerException naming that id; otherwise it passes all views to the
 * constructor. The root NestedScrollView is cast rather than looked up, and it is stored twice, as
 * rootView and as upsellRootDstv. The binding only holds references: none of the shown code sets
 * text, listeners or visibility.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;
import com.dravador.namola.view.FontIconView;

import segmented_control.widget.custom.android.com.segmentedcontrol.SegmentedControl;

/**
 * Every field is final and is assigned once in the constructor; when the binding is built by bind,
 * every field refers to a view inside the same inflated tree.
 */
public final class LayoutUpsellDstvBinding implements ViewBinding {
  /**
   * getRoot returns this field; when built by bind it is the same object as upsellRootDstv,
   * because bind passes the cast root for both parameters.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView upsellAnimationBadToon;

  @NonNull
  public final HorizontalScrollView upsellAnimationCharacters;

  @NonNull
  public final HorizontalScrollView upsellAnimationCity;

  @NonNull
  public final HorizontalScrollView upsellAnimationClouds;

  @NonNull
  public final FrameLayout upsellAnimationContainer;

  @NonNull
  public final AppCompatImageView upsellAnimationGoodToon;

  @NonNull
  public final FrameLayout upsellBenefits;

  @NonNull
  public final SegmentedControl upsellBillingFrequencyDstv;

  @NonNull
  public final TextView upsellDismissDstv;

  @NonNull
  public final FontIconView upsellExistingChoiceIcon;

  @NonNull
  public final TextView upsellExistingChoiceText;

  @NonNull
  public final TextView upsellExistingChoiceTitle;

  @NonNull
  public final ConstraintLayout upsellExistingCustomerBenefits;

  @NonNull
  public final FontIconView upsellExistingExtraIcon;

  @NonNull
  public final TextView upsellExistingExtraText;

  @NonNull
  public final TextView upsellExistingExtraTitle;

  @NonNull
  public final FontIconView upsellExistingSimplerIcon;

  @NonNull
  public final TextView upsellExistingSimplerText;

  @NonNull
  public final TextView upsellExistingSimplerTitle;

  @NonNull
  public final TextView upsellExistingTitle;

  @NonNull
  public final FontIconView upsellFastIcon;

  @NonNull
  public final TextView upsellFastText;

  @NonNull
  public final TextView upsellFastTitle;

  @NonNull
  public final LinearLayout upsellFrequencySegmentDstv;

  @NonNull
  public final AppCompatImageView upsellNamolaPlusLogo;

  @NonNull
  public final ConstraintLayout upsellNewCustomerBenefits;

  @NonNull
  public final AppCompatImageView upsellPlusImage;

  /**
   * This is not filled by a child lookup: bind casts the root view itself into this field, so it
   * aliases rootView.
   */
  @NonNull
  public final NestedScrollView upsellRootDstv;

  @NonNull
  public final LinearLayout upsellScrollContainer;

  @NonNull
  public final LinearLayout upsellSubscribeContainer;

  @NonNull
  public final TextView upsellSubscribeSubtitle;

  @NonNull
  public final TextView upsellSubscribeTitle;

  @NonNull
  public final TextView upsellTitle;

  @NonNull
  public final TextView dstvUDstvTermsLink;

  @NonNull
  public final TextView dstvUPrivacyLink;

  @NonNull
  public final TextView dstvUTermsLink;

  @NonNull
  public final TextView upsellDstvAnd;

  @NonNull
  public final FontIconView upsellAffordableIcon;

  @NonNull
  public final TextView upsellAffordableText;

  @NonNull
  public final TextView upsellAffordableTitle;

  @NonNull
  public final TextView upsellAnywhereCoverage;

  @NonNull
  public final FontIconView upsellAnywhereIcon;

  @NonNull
  public final TextView upsellAnywhereText;

  @NonNull
  public final TextView upsellAnywhereTitle;

  /**
   * Parameters are grouped by view type and sorted by name within each group, which differs from
   * field order. The call in bind must match this order exactly, and because many parameters share
   * the TextView type, swapping two of them would still compile and would bind fields to the wrong
   * views.
   */
  public LayoutUpsellDstvBinding(@NonNull FrameLayout upsellAnimationContainer,
      @NonNull FrameLayout upsellBenefits,
      @NonNull HorizontalScrollView upsellAnimationCharacters,
      @NonNull HorizontalScrollView upsellAnimationCity,
      @NonNull HorizontalScrollView upsellAnimationClouds,
      @NonNull LinearLayout upsellFrequencySegmentDstv,
      @NonNull LinearLayout upsellScrollContainer,
      @NonNull LinearLayout upsellSubscribeContainer, @NonNull TextView dstvUDstvTermsLink,
      @NonNull TextView dstvUPrivacyLink, @NonNull TextView dstvUTermsLink,
      @NonNull TextView upsellAffordableText, @NonNull TextView upsellAffordableTitle,
      @NonNull TextView upsellAnywhereCoverage, @NonNull TextView upsellAnywhereText,
      @NonNull TextView upsellAnywhereTitle, @NonNull TextView upsellDismissDstv,
      @NonNull TextView upsellDstvAnd, @NonNull TextView upsellExistingChoiceText,
      @NonNull TextView upsellExistingChoiceTitle, @NonNull TextView upsellExistingExtraText,
      @NonNull TextView upsellExistingExtraTitle, @NonNull TextView upsellExistingSimplerText,
      @NonNull TextView upsellExistingSimplerTitle, @NonNull TextView upsellExistingTitle,
      @NonNull TextView upsellFastText, @NonNull TextView upsellFastTitle,
      @NonNull TextView upsellSubscribeSubtitle, @NonNull TextView upsellSubscribeTitle,
      @NonNull TextView upsellTitle, @NonNull AppCompatImageView upsellAnimationBadToon,
      @NonNull AppCompatImageView upsellAnimationGoodToon,
      @NonNull AppCompatImageView upsellNamolaPlusLogo,
      @NonNull AppCompatImageView upsellPlusImage,
      @NonNull ConstraintLayout upsellExistingCustomerBenefits,
      @NonNull ConstraintLayout upsellNewCustomerBenefits, @NonNull NestedScrollView rootView,
      @NonNull NestedScrollView upsellRootDstv, @NonNull FontIconView upsellAffordableIcon,
      @NonNull FontIconView upsellAnywhereIcon, @NonNull FontIconView upsellExistingChoiceIcon,
      @NonNull FontIconView upsellExistingExtraIcon,
      @NonNull FontIconView upsellExistingSimplerIcon, @NonNull FontIconView upsellFastIcon,
      @NonNull SegmentedControl upsellBillingFrequencyDstv) {
    // Assignments follow field order, not parameter order; each parameter goes to the field of the
    // same name.
    this.rootView = rootView;
    this.upsellAnimationBadToon = upsellAnimationBadToon;
    this.upsellAnimationCharacters = upsellAnimationCharacters;
    this.upsellAnimationCity = upsellAnimationCity;
    this.upsellAnimationClouds = upsellAnimationClouds;
    this.upsellAnimationContainer = upsellAnimationContainer;
    this.upsellAnimationGoodToon = upsellAnimationGoodToon;
    this.upsellBenefits = upsellBenefits;
    this.upsellBillingFrequencyDstv = upsellBillingFrequencyDstv;
    this.upsellDismissDstv = upsellDismissDstv;
    this.upsellExistingChoiceIcon = upsellExistingChoiceIcon;
    this.upsellExistingChoiceText = upsellExistingChoiceText;
    this.upsellExistingChoiceTitle = upsellExistingChoiceTitle;
    this.upsellExistingCustomerBenefits = upsellExistingCustomerBenefits;
    this.upsellExistingExtraIcon = upsellExistingExtraIcon;
    this.upsellExistingExtraText = upsellExistingExtraText;
    this.upsellExistingExtraTitle = upsellExistingExtraTitle;
    this.upsellExistingSimplerIcon = upsellExistingSimplerIcon;
    this.upsellExistingSimplerText = upsellExistingSimplerText;
    this.upsellExistingSimplerTitle = upsellExistingSimplerTitle;
    this.upsellExistingTitle = upsellExistingTitle;
    this.upsellFastIcon = upsellFastIcon;
    this.upsellFastText = upsellFastText;
    this.upsellFastTitle = upsellFastTitle;
    this.upsellFrequencySegmentDstv = upsellFrequencySegmentDstv;
    this.upsellNamolaPlusLogo = upsellNamolaPlusLogo;
    this.upsellNewCustomerBenefits = upsellNewCustomerBenefits;
    this.upsellPlusImage = upsellPlusImage;
    this.upsellRootDstv = upsellRootDstv;
    this.upsellScrollContainer = upsellScrollContainer;
    this.upsellSubscribeContainer = upsellSubscribeContainer;
    this.upsellSubscribeSubtitle = upsellSubscribeSubtitle;
    this.upsellSubscribeTitle = upsellSubscribeTitle;
    this.upsellTitle = upsellTitle;
    this.dstvUDstvTermsLink = dstvUDstvTermsLink;
    this.dstvUPrivacyLink = dstvUPrivacyLink;
    this.dstvUTermsLink = dstvUTermsLink;
    this.upsellDstvAnd = upsellDstvAnd;
    this.upsellAffordableIcon = upsellAffordableIcon;
    this.upsellAffordableText = upsellAffordableText;
    this.upsellAffordableTitle = upsellAffordableTitle;
    this.upsellAnywhereCoverage = upsellAnywhereCoverage;
    this.upsellAnywhereIcon = upsellAnywhereIcon;
    this.upsellAnywhereText = upsellAnywhereText;
    this.upsellAnywhereTitle = upsellAnywhereTitle;
  }

  /**
   * Satisfies ViewBinding with the narrower NestedScrollView return type, so callers get the
   * scroll view without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater has no parent to resolve the root's layout_* attributes
   * against; the caller must attach the returned root itself.
   */
  @NonNull
  public static LayoutUpsellDstvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpsellDstvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies LayoutParams for the root,
    // and attaching is done separately below, so the inflated root is what gets bound rather than
    // the parent, which inflate would return if it attached.
    View root = inflater.inflate(R.layout.layout_upsell_dstv, parent, false);
    // attachToParent true requires a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child is missing, the exception is thrown after the
    // root has already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view but expects the root of layout_upsell_dstv: it casts that root to
   * NestedScrollView, which throws ClassCastException for any other type, and it requires every id
   * looked up below.
   */
  @NonNull
  public static LayoutUpsellDstvBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block works as a forward jump: any null lookup breaks out to the throw after
    // the block, and only a run with no breaks reaches the return. Java keeps labels and variables
    // in separate namespaces, so this label and the later String of the same name do not clash.
    missingId: {
      // Lookups run in alphabetical order of id name, so when several views are missing, the
      // message names the first one in this order. For example, with both upsell_fast_icon and
      // upsell_title absent, bind reports upsell_fast_icon.
      id = R.id.dstvU_dstv_terms_link;
      // findChildViewById searches the root's descendants but not the root itself, and returns
      // null rather than throwing when no view has the id.
      TextView dstvUDstvTermsLink = ViewBindings.findChildViewById(rootView, id);
      if (dstvUDstvTermsLink == null) {
        break missingId;
      }

      id = R.id.dstvU_privacy_link;
      TextView dstvUPrivacyLink = ViewBindings.findChildViewById(rootView, id);
      if (dstvUPrivacyLink == null) {
        break missingId;
      }

      id = R.id.dstvU_terms_link;
      TextView dstvUTermsLink = ViewBindings.findChildViewById(rootView, id);
      if (dstvUTermsLink == null) {
        break missingId;
      }

      id = R.id.upsell_affordable_icon;
      // The result type comes from the declaration: if the view with this id is not a
      // FontIconView, the assignment throws ClassCastException, which bind does not catch, instead
      // of breaking to the missing-view message.
      FontIconView upsellAffordableIcon = ViewBindings.findChildViewById(rootView, id);
      if (upsellAffordableIcon == null) {
        break missingId;
      }

      id = R.id.upsell_affordable_text;
      TextView upsellAffordableText = ViewBindings.findChildViewById(rootView, id);
      if (upsellAffordableText == null) {
        break missingId;
      }

      id = R.id.upsell_affordable_title;
      TextView upsellAffordableTitle = ViewBindings.findChildViewById(rootView, id);
      if (upsellAffordableTitle == null) {
        break missingId;
      }

      id = R.id.upsell_animation_bad_toon;
      AppCompatImageView upsellAnimationBadToon = ViewBindings.findChildViewById(rootView, id);
      if (upsellAnimationBadToon == null) {
        break missingId;
      }

      id = R.id.upsell_animation_characters;
      HorizontalScrollView upsellAnimationCharacters = ViewBindings.findChildViewById(rootView, id);
      if (upsellAnimationCharacters == null) {
        break missingId;
      }

      id = R.id.upsell_animation_city;
      HorizontalScrollView upsellAnimationCity = ViewBindings.findChildViewById(rootView, id);
      if (upsellAnimationCity == null) {
        break missingId;
      }

      id = R.id.upsell_animation_clouds;
      HorizontalScrollView upsellAnimationClouds = ViewBindings.findChildViewById(rootView, id);
      if (upsellAnimationClouds == null) {
        break missingId;
      }

      id = R.id.upsell_animation_container;
      FrameLayout upsellAnimationContainer = ViewBindings.findChildViewById(rootView, id);
      if (upsellAnimationContainer == null) {
        break missingId;
      }

      id = R.id.upsell_animation_good_toon;
      AppCompatImageView upsellAnimationGoodToon = ViewBindings.findChildViewById(rootView, id);
      if (upsellAnimationGoodToon == null) {
        break missingId;
      }

      id = R.id.upsell_anywhere_coverage;
      TextView upsellAnywhereCoverage = ViewBindings.findChildViewById(rootView, id);
      if (upsellAnywhereCoverage == null) {
        break missingId;
      }

      id = R.id.upsell_anywhere_icon;
      FontIconView upsellAnywhereIcon = ViewBindings.findChildViewById(rootView, id);
      if (upsellAnywhereIcon == null) {
        break missingId;
      }

      id = R.id.upsell_anywhere_text;
      TextView upsellAnywhereText = ViewBindings.findChildViewById(rootView, id);
      if (upsellAnywhereText == null) {
        break missingId;
      }

      id = R.id.upsell_anywhere_title;
      TextView upsellAnywhereTitle = ViewBindings.findChildViewById(rootView, id);
      if (upsellAnywhereTitle == null) {
        break missingId;
      }

      id = R.id.upsell_benefits;
      FrameLayout upsellBenefits = ViewBindings.findChildViewById(rootView, id);
      if (upsellBenefits == null) {
        break missingId;
      }

      // The same unchecked cast applies to SegmentedControl: a layout that uses another widget
      // class for this id fails with ClassCastException, not with the missing-view exception.
      id = R.id.upsell_billing_frequency_dstv;
      SegmentedControl upsellBillingFrequencyDstv = ViewBindings.findChildViewById(rootView, id);
      if (upsellBillingFrequencyDstv == null) {
        break missingId;
      }

      id = R.id.upsell_dismiss_dstv;
      TextView upsellDismissDstv = ViewBindings.findChildViewById(rootView, id);
      if (upsellDismissDstv == null) {
        break missingId;
      }

      id = R.id.upsell_dstv_and;
      TextView upsellDstvAnd = ViewBindings.findChildViewById(rootView, id);
      if (upsellDstvAnd == null) {
        break missingId;
      }

      id = R.id.upsell_existing_choice_icon;
      FontIconView upsellExistingChoiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (upsellExistingChoiceIcon == null) {
        break missingId;
      }

      id = R.id.upsell_existing_choice_text;
      TextView upsellExistingChoiceText = ViewBindings.findChildViewById(rootView, id);
      if (upsellExistingChoiceText == null) {
        break missingId;
      }

      id = R.id.upsell_existing_choice_title;
      TextView upsellExistingChoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (upsellExistingChoiceTitle == null) {
        break missingId;
      }

      // Both upsell_existing_customer_benefits and, further down, upsell_new_customer_benefits are
      // required; a layout that drops either one makes bind throw rather than leave the field
      // null.
      id = R.id.upsell_existing_customer_benefits;
      ConstraintLayout upsellExistingCustomerBenefits = ViewBindings.findChildViewById(rootView, id);
      if (upsellExistingCustomerBenefits == null) {
        break missingId;
      }

      id = R.id.upsell_existing_extra_icon;
      FontIconView upsellExistingExtraIcon = ViewBindings.findChildViewById(rootView, id);
      if (upsellExistingExtraIcon == null) {
        break missingId;
      }

      id = R.id.upsell_existing_extra_text;
      TextView upsellExistingExtraText = ViewBindings.findChildViewById(rootView, id);
      if (upsellExistingExtraText == null) {
        break missingId;
      }

      id = R.id.upsell_existing_extra_title;
      TextView upsellExistingExtraTitle = ViewBindings.findChildViewById(rootView, id);
      if (upsellExistingExtraTitle == null) {
        break missingId;
      }

      id = R.id.upsell_existing_simpler_icon;
      FontIconView upsellExistingSimplerIcon = ViewBindings.findChildViewById(rootView, id);
      if (upsellExistingSimplerIcon == null) {
        break missingId;
      }

      id = R.id.upsell_existing_simpler_text;
      TextView upsellExistingSimplerText = ViewBindings.findChildViewById(rootView, id);
      if (upsellExistingSimplerText == null) {
        break missingId;
      }

      id = R.id.upsell_existing_simpler_title;
      TextView upsellExistingSimplerTitle = ViewBindings.findChildViewById(rootView, id);
      if (upsellExistingSimplerTitle == null) {
        break missingId;
      }

      id = R.id.upsell_existing_title;
      TextView upsellExistingTitle = ViewBindings.findChildViewById(rootView, id);
      if (upsellExistingTitle == null) {
        break missingId;
      }

      id = R.id.upsell_fast_icon;
      FontIconView upsellFastIcon = ViewBindings.findChildViewById(rootView, id);
      if (upsellFastIcon == null) {
        break missingId;
      }

      id = R.id.upsell_fast_text;
      TextView upsellFastText = ViewBindings.findChildViewById(rootView, id);
      if (upsellFastText == null) {
        break missingId;
      }

      id = R.id.upsell_fast_title;
      TextView upsellFastTitle = ViewBindings.findChildViewById(rootView, id);
      if (upsellFastTitle == null) {
        break missingId;
      }

      id = R.id.upsell_frequency_segment_dstv;
      LinearLayout upsellFrequencySegmentDstv = ViewBindings.findChildViewById(rootView, id);
      if (upsellFrequencySegmentDstv == null) {
        break missingId;
      }

      id = R.id.upsell_namola_plus_logo;
      AppCompatImageView upsellNamolaPlusLogo = ViewBindings.findChildViewById(rootView, id);
      if (upsellNamolaPlusLogo == null) {
        break missingId;
      }

      id = R.id.upsell_new_customer_benefits;
      ConstraintLayout upsellNewCustomerBenefits = ViewBindings.findChildViewById(rootView, id);
      if (upsellNewCustomerBenefits == null) {
        break missingId;
      }

      id = R.id.upsell_plus_image;
      AppCompatImageView upsellPlusImage = ViewBindings.findChildViewById(rootView, id);
      if (upsellPlusImage == null) {
        break missingId;
      }

      // The root is taken by cast instead of a lookup because findChildViewById never matches the
      // root itself. id is not updated here and no break follows, so a root of another type throws
      // ClassCastException, not the missing-view exception.
      NestedScrollView upsellRootDstv = (NestedScrollView) rootView;

      // Lookups resume after the cast in the same alphabetical order, so the ids below are checked
      // only once every earlier id has been found.
      id = R.id.upsell_scroll_container;
      LinearLayout upsellScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (upsellScrollContainer == null) {
        break missingId;
      }

      id = R.id.upsell_subscribe_container;
      LinearLayout upsellSubscribeContainer = ViewBindings.findChildViewById(rootView, id);
      if (upsellSubscribeContainer == null) {
        break missingId;
      }

      id = R.id.upsell_subscribe_subtitle;
      TextView upsellSubscribeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (upsellSubscribeSubtitle == null) {
        break missingId;
      }

      id = R.id.upsell_subscribe_title;
      TextView upsellSubscribeTitle = ViewBindings.findChildViewById(rootView, id);
      if (upsellSubscribeTitle == null) {
        break missingId;
      }

      // This is the last check; reaching the return means all 43 child lookups returned a view.
      id = R.id.upsell_title;
      TextView upsellTitle = ViewBindings.findChildViewById(rootView, id);
      if (upsellTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's type-grouped order. upsellRootDstv is passed twice,
      // once for rootView and once for upsellRootDstv, so both fields hold the same
      // NestedScrollView.
      return new LayoutUpsellDstvBinding(upsellAnimationContainer, upsellBenefits,
          upsellAnimationCharacters, upsellAnimationCity, upsellAnimationClouds,
          upsellFrequencySegmentDstv, upsellScrollContainer, upsellSubscribeContainer,
          dstvUDstvTermsLink, dstvUPrivacyLink, dstvUTermsLink, upsellAffordableText,
          upsellAffordableTitle, upsellAnywhereCoverage, upsellAnywhereText, upsellAnywhereTitle,
          upsellDismissDstv, upsellDstvAnd, upsellExistingChoiceText, upsellExistingChoiceTitle,
          upsellExistingExtraText, upsellExistingExtraTitle, upsellExistingSimplerText,
          upsellExistingSimplerTitle, upsellExistingTitle, upsellFastText, upsellFastTitle,
          upsellSubscribeSubtitle, upsellSubscribeTitle, upsellTitle, upsellAnimationBadToon,
          upsellAnimationGoodToon, upsellNamolaPlusLogo, upsellPlusImage,
          upsellExistingCustomerBenefits, upsellNewCustomerBenefits, upsellRootDstv,
          upsellRootDstv, upsellAffordableIcon, upsellAnywhereIcon, upsellExistingChoiceIcon,
          upsellExistingExtraIcon, upsellExistingSimplerIcon, upsellFastIcon,
          upsellBillingFrequencyDstv);
    }
    // Reached only through a break, and every break directly follows its own assignment to id, so
    // id holds the id whose lookup returned null. getResourceName turns it into the full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so bind declares nothing, and a layout that lacks a required
    // view fails here at bind time rather than leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
