/*
 * Binds the views of the upsell layout into typed final fields, so callers reach each one without
 * repeated lookups. An instance comes from one of two routes: inflate creates
 * R.layout.layout_upsell, optionally attaches it to a parent and hands the new root to bind, or a
 * caller passes an already inflated view straight to bind. bind looks up every required child by
 * id in a fixed order and throws on the first one that is absent; when all are present it passes
 * them to the constructor, which only stores them. The root scroll view fills both getRoot() and
 * upsellRoot.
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
 * Instances hold references only and add no listeners or state of their own, so the binding lives
 * as long as whoever keeps it and keeps the whole view tree reachable while held.
 */
public final class LayoutUpsellBinding implements ViewBinding {
  /**
   * When built through bind this is the very object passed to bind, cast to NestedScrollView, and
   * it is the same reference as upsellRoot; getRoot returns it.
   */
  public final NestedScrollView rootView;

  /**
   * When the object is built through bind, every field from here down holds a view that bind has
   * already found non-null, so readers of these fields need no null checks; the annotations
   * themselves enforce nothing if the constructor is called directly.
   */
  @NonNull
  public final TextView namolaUPolicyLink;

  @NonNull
  public final TextView namolaUTermsLink;

  @NonNull
  public final FontIconView upsellAffordableIcon;

  @NonNull
  public final TextView upsellAffordableText;

  @NonNull
  public final TextView upsellAffordableTitle;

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
  public final TextView upsellAnywhereCoverage;

  @NonNull
  public final FontIconView upsellAnywhereIcon;

  @NonNull
  public final TextView upsellAnywhereText;

  @NonNull
  public final TextView upsellAnywhereTitle;

  @NonNull
  public final FrameLayout upsellBenefits;

  @NonNull
  public final SegmentedControl upsellBillingFrequency;

  @NonNull
  public final TextView upsellDismiss;

  @NonNull
  public final TextView upsellDstvAnd;

  @NonNull
  public final FontIconView upsellExistingChoiceIcon;

  @NonNull
  public final TextView upsellExistingChoiceText;

  @NonNull
  public final TextView upsellExistingChoiceTitle;

  /**
   * Both this container and upsellNewCustomerBenefits are always bound together; the binding never
   * decides which of them is shown, that is left to the code using the fields.
   */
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
  public final LinearLayout upsellFrequencySegment;

  @NonNull
  public final AppCompatImageView upsellNamolaPlusLogo;

  @NonNull
  public final ConstraintLayout upsellNewCustomerBenefits;

  @NonNull
  public final AppCompatImageView upsellPlusImage;

  @NonNull
  public final TextView upsellRestore;

  /**
   * Not found by an id lookup: bind casts the root view itself into this field, so upsellRoot ==
   * rootView holds for every binding made by bind.
   */
  @NonNull
  public final NestedScrollView upsellRoot;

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

  /**
   * Parameters are grouped by view type rather than following field order, so any caller must
   * match them by position; several dozen are TextView, and two of those swapped would still
   * compile but bind each field to the wrong view.
   */
  public LayoutUpsellBinding(@NonNull FrameLayout upsellAnimationContainer,
      @NonNull FrameLayout upsellBenefits,
      @NonNull HorizontalScrollView upsellAnimationCharacters,
      @NonNull HorizontalScrollView upsellAnimationCity,
      @NonNull HorizontalScrollView upsellAnimationClouds,
      @NonNull LinearLayout upsellFrequencySegment, @NonNull LinearLayout upsellScrollContainer,
      @NonNull LinearLayout upsellSubscribeContainer, @NonNull TextView namolaUPolicyLink,
      @NonNull TextView namolaUTermsLink, @NonNull TextView upsellAffordableText,
      @NonNull TextView upsellAffordableTitle, @NonNull TextView upsellAnywhereCoverage,
      @NonNull TextView upsellAnywhereText, @NonNull TextView upsellAnywhereTitle,
      @NonNull TextView upsellDismiss, @NonNull TextView upsellDstvAnd,
      @NonNull TextView upsellExistingChoiceText, @NonNull TextView upsellExistingChoiceTitle,
      @NonNull TextView upsellExistingExtraText, @NonNull TextView upsellExistingExtraTitle,
      @NonNull TextView upsellExistingSimplerText, @NonNull TextView upsellExistingSimplerTitle,
      @NonNull TextView upsellExistingTitle, @NonNull TextView upsellFastText,
      @NonNull TextView upsellFastTitle, @NonNull TextView upsellRestore,
      @NonNull TextView upsellSubscribeSubtitle, @NonNull TextView upsellSubscribeTitle,
      @NonNull TextView upsellTitle, @NonNull AppCompatImageView upsellAnimationBadToon,
      @NonNull AppCompatImageView upsellAnimationGoodToon,
      @NonNull AppCompatImageView upsellNamolaPlusLogo,
      @NonNull AppCompatImageView upsellPlusImage,
      @NonNull ConstraintLayout upsellExistingCustomerBenefits,
      @NonNull ConstraintLayout upsellNewCustomerBenefits, @NonNull NestedScrollView rootView,
      @NonNull NestedScrollView upsellRoot, @NonNull FontIconView upsellAffordableIcon,
      @NonNull FontIconView upsellAnywhereIcon, @NonNull FontIconView upsellExistingChoiceIcon,
      @NonNull FontIconView upsellExistingExtraIcon,
      @NonNull FontIconView upsellExistingSimplerIcon, @NonNull FontIconView upsellFastIcon,
      @NonNull SegmentedControl upsellBillingFrequency) {
    // Plain stores with no checks or side effects, so their order does not matter; a null passed
    // here would be kept and only fail later where the field is used.
    this.rootView = rootView;
    this.namolaUPolicyLink = namolaUPolicyLink;
    this.namolaUTermsLink = namolaUTermsLink;
    this.upsellAffordableIcon = upsellAffordableIcon;
    this.upsellAffordableText = upsellAffordableText;
    this.upsellAffordableTitle = upsellAffordableTitle;
    this.upsellAnimationBadToon = upsellAnimationBadToon;
    this.upsellAnimationCharacters = upsellAnimationCharacters;
    this.upsellAnimationCity = upsellAnimationCity;
    this.upsellAnimationClouds = upsellAnimationClouds;
    this.upsellAnimationContainer = upsellAnimationContainer;
    this.upsellAnimationGoodToon = upsellAnimationGoodToon;
    this.upsellAnywhereCoverage = upsellAnywhereCoverage;
    this.upsellAnywhereIcon = upsellAnywhereIcon;
    this.upsellAnywhereText = upsellAnywhereText;
    this.upsellAnywhereTitle = upsellAnywhereTitle;
    this.upsellBenefits = upsellBenefits;
    this.upsellBillingFrequency = upsellBillingFrequency;
    this.upsellDismiss = upsellDismiss;
    this.upsellDstvAnd = upsellDstvAnd;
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
    this.upsellFrequencySegment = upsellFrequencySegment;
    this.upsellNamolaPlusLogo = upsellNamolaPlusLogo;
    this.upsellNewCustomerBenefits = upsellNewCustomerBenefits;
    this.upsellPlusImage = upsellPlusImage;
    this.upsellRestore = upsellRestore;
    this.upsellRoot = upsellRoot;
    this.upsellScrollContainer = upsellScrollContainer;
    this.upsellSubscribeContainer = upsellSubscribeContainer;
    this.upsellSubscribeSubtitle = upsellSubscribeSubtitle;
    this.upsellSubscribeTitle = upsellSubscribeTitle;
    this.upsellTitle = upsellTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the stored field without lookup; for a binding made by inflate this is the freshly
    // inflated layout root, not the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static LayoutUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the layout is inflated without parent
    // layout params and returned detached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when the caller asked to attach, because
    // LayoutInflater returns the parent rather than the inflated root when it attaches, and bind
    // must receive the layout's own root; parent is still used to build layout params when it is
    // non-null.
    View root = inflater.inflate(R.layout.layout_upsell, parent, false);
    // attachToParent true requires a non-null parent, since addView on a null parent throws
    // NullPointerException before bind is reached.
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws for a missing view, the
      // half-built layout stays attached to the parent.
      parent.addView(root);
    }
    // Any exception from bind, the missing-view NullPointerException or a ClassCastException from
    // a mismatched type, propagates unchanged out of inflate.
    return bind(root);
  }

  /**
   * Expects rootView to be a NestedScrollView containing every id looked up below; it either
   * returns a binding with all fields set or throws, never a partly filled binding.
   */
  @NonNull
  public static LayoutUpsellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break from this labeled block skips the final return and lands on the code after the
    // block, so the message-building lines run only when a lookup has failed.
    missingId: {
      // Lookups run in the order written here, which decides which id the exception names; for
      // example, if both upsell_dismiss and upsell_title are missing, upsell_dismiss is checked
      // first and is the one reported, and upsell_title is never looked up.
      id = R.id.namolaU_policy_link;
      // The result type is inferred from the declared variable, so a view that has this id but is
      // of another class throws ClassCastException at the assignment instead of giving null and
      // the missing-view message.
      TextView namolaUPolicyLink = ViewBindings.findChildViewById(rootView, id);
      // findChildViewById returns null when no view with this id exists under rootView, which is
      // the one case this check turns into the missing-view exception.
      if (namolaUPolicyLink == null) {
        break missingId;
      }

      id = R.id.namolaU_terms_link;
      TextView namolaUTermsLink = ViewBindings.findChildViewById(rootView, id);
      if (namolaUTermsLink == null) {
        break missingId;
      }

      id = R.id.upsell_affordable_icon;
      // FontIconView is checked like the platform widgets; a plain TextView or other widget
      // carrying this id in the layout would fail the assignment's type check rather than the null
      // check.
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

      id = R.id.upsell_billing_frequency;
      // The segmented billing control is only located and stored here; its segments and selection
      // are set up by whatever code uses the field.
      SegmentedControl upsellBillingFrequency = ViewBindings.findChildViewById(rootView, id);
      if (upsellBillingFrequency == null) {
        break missingId;
      }

      id = R.id.upsell_dismiss;
      TextView upsellDismiss = ViewBindings.findChildViewById(rootView, id);
      if (upsellDismiss == null) {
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

      id = R.id.upsell_existing_customer_benefits;
      // ConstraintLayout must come from the androidx library used in the imports; a platform view
      // with this id would not satisfy the assignment.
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

      id = R.id.upsell_frequency_segment;
      LinearLayout upsellFrequencySegment = ViewBindings.findChildViewById(rootView, id);
      if (upsellFrequencySegment == null) {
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

      id = R.id.upsell_restore;
      TextView upsellRestore = ViewBindings.findChildViewById(rootView, id);
      if (upsellRestore == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is cast, so a root that is not a
      // NestedScrollView throws ClassCastException here, but only after every lookup above has
      // passed, so a missing view earlier in the list is reported first.
      NestedScrollView upsellRoot = (NestedScrollView) rootView;

      // Lookups resume after the cast and follow the same find, check and break pattern, so
      // missing views here are still reported by id.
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

      id = R.id.upsell_title;
      TextView upsellTitle = ViewBindings.findChildViewById(rootView, id);
      if (upsellTitle == null) {
        break missingId;
      }

      // Arguments are in the constructor's type-grouped order, not the lookup order; upsellRoot
      // appears twice because the same cast root fills both the rootView and upsellRoot
      // parameters.
      return new LayoutUpsellBinding(upsellAnimationContainer, upsellBenefits,
          upsellAnimationCharacters, upsellAnimationCity, upsellAnimationClouds,
          upsellFrequencySegment, upsellScrollContainer, upsellSubscribeContainer,
          namolaUPolicyLink, namolaUTermsLink, upsellAffordableText, upsellAffordableTitle,
          upsellAnywhereCoverage, upsellAnywhereText, upsellAnywhereTitle, upsellDismiss,
          upsellDstvAnd, upsellExistingChoiceText, upsellExistingChoiceTitle,
          upsellExistingExtraText, upsellExistingExtraTitle, upsellExistingSimplerText,
          upsellExistingSimplerTitle, upsellExistingTitle, upsellFastText, upsellFastTitle,
          upsellRestore, upsellSubscribeSubtitle, upsellSubscribeTitle, upsellTitle,
          upsellAnimationBadToon, upsellAnimationGoodToon, upsellNamolaPlusLogo, upsellPlusImage,
          upsellExistingCustomerBenefits, upsellNewCustomerBenefits, upsellRoot, upsellRoot,
          upsellAffordableIcon, upsellAnywhereIcon, upsellExistingChoiceIcon,
          upsellExistingExtraIcon, upsellExistingSimplerIcon, upsellFastIcon,
          upsellBillingFrequency);
    }
    // id is always set before any break, so it names the lookup that failed. getResourceName gives
    // the package:type/entry form, for example "com.dravador.namola:id/upsell_title".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is a layout lacking a
    // required view; the message ends with the resource name built above, such as "Missing
    // required view with ID: com.dravador.namola:id/upsell_title".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
