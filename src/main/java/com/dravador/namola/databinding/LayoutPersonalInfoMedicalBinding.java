/*
 * Holds direct references to every view of a medical personal-info form: a ScrollView root
 * containing a blood-type spinner, a medical-aid toggle selector, scheme, plan and
 * membership-number text fields, a conditions field, and their title labels and wrapping
 * ConstraintLayouts. Either inflate overload builds R.layout.layout_personal_info_medical,
 * optionally adds it to a parent, and hands the new root to bind. bind can also be called directly
 * on a tree that was inflated elsewhere. bind resolves 21 child ids in a fixed order and throws on
 * the first one that is absent, so any instance it returns has every field set. All fields are
 * final, and the instance keeps no state beyond these references.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.savvyapps.togglebuttonlayout.ToggleButtonLayout;
import com.dravador.namola.R;

import fr.ganfra.materialspinner.MaterialSpinner;

public final class LayoutPersonalInfoMedicalBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it is given, so that view must be a
   * ScrollView.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ConstraintLayout loadPersonalInfoMedicalAidLayout;

  @NonNull
  public final ConstraintLayout loadPersonalInfoMedicalOtherLayout;

  /**
   * The value comes from a generic lookup whose result is cast at assignment, so if the view with
   * this id is not a MaterialSpinner, bind fails with ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final MaterialSpinner personalInfoBloodType;

  @NonNull
  public final ConstraintLayout personalInfoBloodTypeLayout;

  @NonNull
  public final ConstraintLayout personalInfoMedicalAidInfoLayout;

  @NonNull
  public final AppCompatEditText personalInfoMedicalAidInfoMembershipNumber;

  @NonNull
  public final ConstraintLayout personalInfoMedicalAidInfoMembershipNumberLayout;

  @NonNull
  public final TextView personalInfoMedicalAidInfoMembershipNumberTitle;

  @NonNull
  public final AppCompatEditText personalInfoMedicalAidInfoPlan;

  @NonNull
  public final ConstraintLayout personalInfoMedicalAidInfoPlanLayout;

  @NonNull
  public final TextView personalInfoMedicalAidInfoPlanTitle;

  @NonNull
  public final AppCompatEditText personalInfoMedicalAidInfoScheme;

  @NonNull
  public final ConstraintLayout personalInfoMedicalAidInfoSchemeLayout;

  @NonNull
  public final TextView personalInfoMedicalAidInfoSchemeTitle;

  @NonNull
  public final ConstraintLayout personalInfoMedicalAidSection;

  @NonNull
  public final TextView personalInfoMedicalAidSectionTitle;

  /**
   * The same typing rule applies here: the view found for this id must be a ToggleButtonLayout, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final ToggleButtonLayout personalInfoMedicalAidSelector;

  @NonNull
  public final TextView personalInfoMedicalBloodTypeTitle;

  /**
   * Like the other AppCompatEditText fields, this is found only by id, so the layout must declare
   * an AppCompatEditText or a subclass of it here.
   */
  @NonNull
  public final AppCompatEditText personalInfoMedicalConditions;

  @NonNull
  public final ConstraintLayout personalInfoMedicalOtherSection;

  @NonNull
  public final TextView personalInfoMedicalOtherSectionTitle;

  public LayoutPersonalInfoMedicalBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout loadPersonalInfoMedicalAidLayout,
      @NonNull ConstraintLayout loadPersonalInfoMedicalOtherLayout,
      @NonNull MaterialSpinner personalInfoBloodType,
      @NonNull ConstraintLayout personalInfoBloodTypeLayout,
      @NonNull ConstraintLayout personalInfoMedicalAidInfoLayout,
      @NonNull AppCompatEditText personalInfoMedicalAidInfoMembershipNumber,
      @NonNull ConstraintLayout personalInfoMedicalAidInfoMembershipNumberLayout,
      @NonNull TextView personalInfoMedicalAidInfoMembershipNumberTitle,
      @NonNull AppCompatEditText personalInfoMedicalAidInfoPlan,
      @NonNull ConstraintLayout personalInfoMedicalAidInfoPlanLayout,
      @NonNull TextView personalInfoMedicalAidInfoPlanTitle,
      @NonNull AppCompatEditText personalInfoMedicalAidInfoScheme,
      @NonNull ConstraintLayout personalInfoMedicalAidInfoSchemeLayout,
      @NonNull TextView personalInfoMedicalAidInfoSchemeTitle,
      @NonNull ConstraintLayout personalInfoMedicalAidSection,
      @NonNull TextView personalInfoMedicalAidSectionTitle,
      @NonNull ToggleButtonLayout personalInfoMedicalAidSelector,
      @NonNull TextView personalInfoMedicalBloodTypeTitle,
      @NonNull AppCompatEditText personalInfoMedicalConditions,
      @NonNull ConstraintLayout personalInfoMedicalOtherSection,
      @NonNull TextView personalInfoMedicalOtherSectionTitle) {
    this.rootView = rootView;
    this.loadPersonalInfoMedicalAidLayout = loadPersonalInfoMedicalAidLayout;
    this.loadPersonalInfoMedicalOtherLayout = loadPersonalInfoMedicalOtherLayout;
    this.personalInfoBloodType = personalInfoBloodType;
    this.personalInfoBloodTypeLayout = personalInfoBloodTypeLayout;
    this.personalInfoMedicalAidInfoLayout = personalInfoMedicalAidInfoLayout;
    this.personalInfoMedicalAidInfoMembershipNumber = personalInfoMedicalAidInfoMembershipNumber;
    this.personalInfoMedicalAidInfoMembershipNumberLayout = personalInfoMedicalAidInfoMembershipNumberLayout;
    this.personalInfoMedicalAidInfoMembershipNumberTitle = personalInfoMedicalAidInfoMembershipNumberTitle;
    this.personalInfoMedicalAidInfoPlan = personalInfoMedicalAidInfoPlan;
    this.personalInfoMedicalAidInfoPlanLayout = personalInfoMedicalAidInfoPlanLayout;
    this.personalInfoMedicalAidInfoPlanTitle = personalInfoMedicalAidInfoPlanTitle;
    this.personalInfoMedicalAidInfoScheme = personalInfoMedicalAidInfoScheme;
    this.personalInfoMedicalAidInfoSchemeLayout = personalInfoMedicalAidInfoSchemeLayout;
    this.personalInfoMedicalAidInfoSchemeTitle = personalInfoMedicalAidInfoSchemeTitle;
    this.personalInfoMedicalAidSection = personalInfoMedicalAidSection;
    this.personalInfoMedicalAidSectionTitle = personalInfoMedicalAidSectionTitle;
    this.personalInfoMedicalAidSelector = personalInfoMedicalAidSelector;
    this.personalInfoMedicalBloodTypeTitle = personalInfoMedicalBloodTypeTitle;
    this.personalInfoMedicalConditions = personalInfoMedicalConditions;
    this.personalInfoMedicalOtherSection = personalInfoMedicalOtherSection;
    this.personalInfoMedicalOtherSectionTitle = personalInfoMedicalOtherSectionTitle;
  }

  /**
   * Overrides the View return type of ViewBinding with ScrollView, so callers can use scrolling
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params cannot be resolved against a container, and the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutPersonalInfoMedicalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonalInfoMedicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. Inflating with true would return the parent rather than
    // the new root, and bind needs the new root. Passing parent still lets the inflater build
    // layout params that suit it.
    View root = inflater.inflate(R.layout.layout_personal_info_medical, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup searches below rootView, so all 21 required ids must sit inside the view passed
   * in. Call this from the main thread, because it reads live views.
   */
  @NonNull
  public static LayoutPersonalInfoMedicalBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view; its id is reported below.
    int id;
    missingId: {
      // id is reassigned before each lookup. After a break, it still holds the id that just
      // failed, which is what the message after the block reports.
      id = R.id.load_personal_info_medical_aid_layout;
      ConstraintLayout loadPersonalInfoMedicalAidLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadPersonalInfoMedicalAidLayout == null) {
        break missingId;
      }

      // Ids are checked in this order. If several views are missing, only the first in the order
      // is named, and the views found so far are discarded.
      id = R.id.load_personal_info_medical_other_layout;
      ConstraintLayout loadPersonalInfoMedicalOtherLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadPersonalInfoMedicalOtherLayout == null) {
        break missingId;
      }

      id = R.id.personal_info_blood_type;
      MaterialSpinner personalInfoBloodType = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoBloodType == null) {
        break missingId;
      }

      id = R.id.personal_info_blood_type_layout;
      ConstraintLayout personalInfoBloodTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoBloodTypeLayout == null) {
        break missingId;
      }

      id = R.id.personal_info_medical_aid_info_layout;
      ConstraintLayout personalInfoMedicalAidInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoMedicalAidInfoLayout == null) {
        break missingId;
      }

      id = R.id.personal_info_medical_aid_info_membership_number;
      AppCompatEditText personalInfoMedicalAidInfoMembershipNumber = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoMedicalAidInfoMembershipNumber == null) {
        break missingId;
      }

      id = R.id.personal_info_medical_aid_info_membership_number_layout;
      ConstraintLayout personalInfoMedicalAidInfoMembershipNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoMedicalAidInfoMembershipNumberLayout == null) {
        break missingId;
      }

      id = R.id.personal_info_medical_aid_info_membership_number_title;
      TextView personalInfoMedicalAidInfoMembershipNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoMedicalAidInfoMembershipNumberTitle == null) {
        break missingId;
      }

      id = R.id.personal_info_medical_aid_info_plan;
      AppCompatEditText personalInfoMedicalAidInfoPlan = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoMedicalAidInfoPlan == null) {
        break missingId;
      }

      id = R.id.personal_info_medical_aid_info_plan_layout;
      ConstraintLayout personalInfoMedicalAidInfoPlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoMedicalAidInfoPlanLayout == null) {
        break missingId;
      }

      id = R.id.personal_info_medical_aid_info_plan_title;
      TextView personalInfoMedicalAidInfoPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoMedicalAidInfoPlanTitle == null) {
        break missingId;
      }

      id = R.id.personal_info_medical_aid_info_scheme;
      AppCompatEditText personalInfoMedicalAidInfoScheme = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoMedicalAidInfoScheme == null) {
        break missingId;
      }

      id = R.id.personal_info_medical_aid_info_scheme_layout;
      ConstraintLayout personalInfoMedicalAidInfoSchemeLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoMedicalAidInfoSchemeLayout == null) {
        break missingId;
      }

      id = R.id.personal_info_medical_aid_info_scheme_title;
      TextView personalInfoMedicalAidInfoSchemeTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoMedicalAidInfoSchemeTitle == null) {
        break missingId;
      }

      id = R.id.personal_info_medical_aid_section;
      ConstraintLayout personalInfoMedicalAidSection = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoMedicalAidSection == null) {
        break missingId;
      }

      id = R.id.personal_info_medical_aid_section_title;
      TextView personalInfoMedicalAidSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoMedicalAidSectionTitle == null) {
        break missingId;
      }

      // This lookup follows the same pattern: assign id, search, then break on null. Adding a new
      // required view means adding one more step of this form and a matching constructor argument.
      id = R.id.personal_info_medical_aid_selector;
      ToggleButtonLayout personalInfoMedicalAidSelector = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoMedicalAidSelector == null) {
        break missingId;
      }

      id = R.id.personal_info_medical_blood_type_title;
      TextView personalInfoMedicalBloodTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoMedicalBloodTypeTitle == null) {
        break missingId;
      }

      id = R.id.personal_info_medical_conditions;
      AppCompatEditText personalInfoMedicalConditions = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoMedicalConditions == null) {
        break missingId;
      }

      id = R.id.personal_info_medical_other_section;
      ConstraintLayout personalInfoMedicalOtherSection = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoMedicalOtherSection == null) {
        break missingId;
      }

      id = R.id.personal_info_medical_other_section_title;
      TextView personalInfoMedicalOtherSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoMedicalOtherSectionTitle == null) {
        break missingId;
      }

      // This cast runs only after all 21 lookups succeed. A root that is not a ScrollView
      // therefore shows up as ClassCastException here, never as a missing-id error.
      return new LayoutPersonalInfoMedicalBinding((ScrollView) rootView,
          loadPersonalInfoMedicalAidLayout, loadPersonalInfoMedicalOtherLayout,
          personalInfoBloodType, personalInfoBloodTypeLayout, personalInfoMedicalAidInfoLayout,
          personalInfoMedicalAidInfoMembershipNumber,
          personalInfoMedicalAidInfoMembershipNumberLayout,
          personalInfoMedicalAidInfoMembershipNumberTitle, personalInfoMedicalAidInfoPlan,
          personalInfoMedicalAidInfoPlanLayout, personalInfoMedicalAidInfoPlanTitle,
          personalInfoMedicalAidInfoScheme, personalInfoMedicalAidInfoSchemeLayout,
          personalInfoMedicalAidInfoSchemeTitle, personalInfoMedicalAidSection,
          personalInfoMedicalAidSectionTitle, personalInfoMedicalAidSelector,
          personalInfoMedicalBloodTypeTitle, personalInfoMedicalConditions,
          personalInfoMedicalOtherSection, personalInfoMedicalOtherSectionTitle);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // full name; for example, a missing blood-type spinner gives a message ending in
    // id/personal_info_blood_type.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
