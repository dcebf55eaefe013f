/*
 * Wraps the layout_personal_info_home layout in typed references to its views, which fall into an
 * alarm group and an insurance group of sections, titles, selectors and text inputs. inflate
 * builds the view tree and passes its root to bind, which looks up nineteen required child views
 * by id in a fixed order, casts the root to ScrollView and hands all twenty views to the
 * constructor. The fields are final and set once, so an instance always describes one inflated
 * tree, and getRoot returns its ScrollView. A missing child makes bind throw a
 * NullPointerException naming the first absent id, so no instance is built from a partial tree.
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

public final class LayoutPersonalInfoHomeBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to ScrollView, so a different root
   * type fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * Like every child field, these can be relied on as non-null when the instance comes from bind,
   * since bind throws before construction if any lookup returns null.
   */
  @NonNull
  public final ConstraintLayout loadPersonalInfoHomeAlarmLayout;

  @NonNull
  public final ConstraintLayout loadPersonalInfoHomeInsuranceLayout;

  /**
   * Alarm group: an editable company field together with its container and title, the alarm info
   * container, and the section with its title and selector.
   */
  @NonNull
  public final AppCompatEditText personalInfoHomeAlarmInfoCompany;

  @NonNull
  public final ConstraintLayout personalInfoHomeAlarmInfoCompanyLayout;

  @NonNull
  public final TextView personalInfoHomeAlarmInfoCompanyTitle;

  @NonNull
  public final ConstraintLayout personalInfoHomeAlarmInfoLayout;

  @NonNull
  public final ConstraintLayout personalInfoHomeAlarmSection;

  @NonNull
  public final TextView personalInfoHomeAlarmSectionTitle;

  /**
   * Declared as ToggleButtonLayout from an external library. findChildViewById is generic, so the
   * view found under this id is cast on assignment and must be that class, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ToggleButtonLayout personalInfoHomeAlarmSelector;

  /**
   * Insurance group: editable company and policy-number fields, each with a container and a title,
   * plus the insurance container, the section and its selector.
   */
  @NonNull
  public final AppCompatEditText personalInfoHomeInsuranceCompany;

  @NonNull
  public final ConstraintLayout personalInfoHomeInsuranceCompanyLayout;

  @NonNull
  public final TextView personalInfoHomeInsuranceCompanyTitle;

  @NonNull
  public final ConstraintLayout personalInfoHomeInsuranceLayout;

  @NonNull
  public final AppCompatEditText personalInfoHomeInsurancePolicyNumber;

  @NonNull
  public final ConstraintLayout personalInfoHomeInsurancePolicyNumberLayout;

  @NonNull
  public final TextView personalInfoHomeInsurancePolicyNumberTitle;

  @NonNull
  public final ConstraintLayout personalInfoHomeInsuranceSection;

  @NonNull
  public final ToggleButtonLayout personalInfoHomeInsuranceSelector;

  /**
   * Bound to personal_info_insurance_section_title; unlike the other fields in this group, that id
   * has no home segment, so a rename in the layout must match this exact id.
   */
  @NonNull
  public final TextView personalInfoInsuranceSectionTitle;

  /**
   * Takes twenty views by position, several of the same type. Swapping two ConstraintLayout or
   * TextView arguments still compiles but binds the wrong views, so calls must follow the field
   * order. Nothing here checks for null; that guarantee comes from bind.
   */
  public LayoutPersonalInfoHomeBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout loadPersonalInfoHomeAlarmLayout,
      @NonNull ConstraintLayout loadPersonalInfoHomeInsuranceLayout,
      @NonNull AppCompatEditText personalInfoHomeAlarmInfoCompany,
      @NonNull ConstraintLayout personalInfoHomeAlarmInfoCompanyLayout,
      @NonNull TextView personalInfoHomeAlarmInfoCompanyTitle,
      @NonNull ConstraintLayout personalInfoHomeAlarmInfoLayout,
      @NonNull ConstraintLayout personalInfoHomeAlarmSection,
      @NonNull TextView personalInfoHomeAlarmSectionTitle,
      @NonNull ToggleButtonLayout personalInfoHomeAlarmSelector,
      @NonNull AppCompatEditText personalInfoHomeInsuranceCompany,
      @NonNull ConstraintLayout personalInfoHomeInsuranceCompanyLayout,
      @NonNull TextView personalInfoHomeInsuranceCompanyTitle,
      @NonNull ConstraintLayout personalInfoHomeInsuranceLayout,
      @NonNull AppCompatEditText personalInfoHomeInsurancePolicyNumber,
      @NonNull ConstraintLayout personalInfoHomeInsurancePolicyNumberLayout,
      @NonNull TextView personalInfoHomeInsurancePolicyNumberTitle,
      @NonNull ConstraintLayout personalInfoHomeInsuranceSection,
      @NonNull ToggleButtonLayout personalInfoHomeInsuranceSelector,
      @NonNull TextView personalInfoInsuranceSectionTitle) {
    this.rootView = rootView;
    this.loadPersonalInfoHomeAlarmLayout = loadPersonalInfoHomeAlarmLayout;
    this.loadPersonalInfoHomeInsuranceLayout = loadPersonalInfoHomeInsuranceLayout;
    this.personalInfoHomeAlarmInfoCompany = personalInfoHomeAlarmInfoCompany;
    this.personalInfoHomeAlarmInfoCompanyLayout = personalInfoHomeAlarmInfoCompanyLayout;
    this.personalInfoHomeAlarmInfoCompanyTitle = personalInfoHomeAlarmInfoCompanyTitle;
    this.personalInfoHomeAlarmInfoLayout = personalInfoHomeAlarmInfoLayout;
    this.personalInfoHomeAlarmSection = personalInfoHomeAlarmSection;
    this.personalInfoHomeAlarmSectionTitle = personalInfoHomeAlarmSectionTitle;
    this.personalInfoHomeAlarmSelector = personalInfoHomeAlarmSelector;
    this.personalInfoHomeInsuranceCompany = personalInfoHomeInsuranceCompany;
    this.personalInfoHomeInsuranceCompanyLayout = personalInfoHomeInsuranceCompanyLayout;
    this.personalInfoHomeInsuranceCompanyTitle = personalInfoHomeInsuranceCompanyTitle;
    this.personalInfoHomeInsuranceLayout = personalInfoHomeInsuranceLayout;
    this.personalInfoHomeInsurancePolicyNumber = personalInfoHomeInsurancePolicyNumber;
    this.personalInfoHomeInsurancePolicyNumberLayout = personalInfoHomeInsurancePolicyNumberLayout;
    this.personalInfoHomeInsurancePolicyNumberTitle = personalInfoHomeInsurancePolicyNumberTitle;
    this.personalInfoHomeInsuranceSection = personalInfoHomeInsuranceSection;
    this.personalInfoHomeInsuranceSelector = personalInfoHomeInsuranceSelector;
    this.personalInfoInsuranceSectionTitle = personalInfoInsuranceSectionTitle;
  }

  /**
   * Returns the ScrollView stored by bind; after the one-argument inflate, this is the view the
   * caller must attach.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static LayoutPersonalInfoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater, so a given parent only shapes the root's layout params,
   * then adds the root with addView only when attachToParent is true. A null parent is allowed
   * only when attachToParent is false; otherwise parent.addView throws.
   */
  @NonNull
  public static LayoutPersonalInfoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_personal_info_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView for each id through ViewBindings.findChildViewById, stopping at the
   * first lookup that returns null.
   */
  @NonNull
  public static LayoutPersonalInfoHomeBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error below.
    int id;
    missingId: {
      // Lookup order decides which id the error names. For example, if both
      // personal_info_home_alarm_selector and personal_info_home_insurance_selector are missing,
      // only the alarm selector is reported, because it is checked ninth and the insurance
      // selector eighteenth.
      id = R.id.load_personal_info_home_alarm_layout;
      ConstraintLayout loadPersonalInfoHomeAlarmLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadPersonalInfoHomeAlarmLayout == null) {
        break missingId;
      }

      id = R.id.load_personal_info_home_insurance_layout;
      ConstraintLayout loadPersonalInfoHomeInsuranceLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadPersonalInfoHomeInsuranceLayout == null) {
        break missingId;
      }

      id = R.id.personal_info_home_alarm_info_company;
      AppCompatEditText personalInfoHomeAlarmInfoCompany = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoHomeAlarmInfoCompany == null) {
        break missingId;
      }

      id = R.id.personal_info_home_alarm_info_company_layout;
      ConstraintLayout personalInfoHomeAlarmInfoCompanyLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoHomeAlarmInfoCompanyLayout == null) {
        break missingId;
      }

      id = R.id.personal_info_home_alarm_info_company_title;
      TextView personalInfoHomeAlarmInfoCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoHomeAlarmInfoCompanyTitle == null) {
        break missingId;
      }

      id = R.id.personal_info_home_alarm_info_layout;
      ConstraintLayout personalInfoHomeAlarmInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoHomeAlarmInfoLayout == null) {
        break missingId;
      }

      id = R.id.personal_info_home_alarm_section;
      ConstraintLayout personalInfoHomeAlarmSection = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoHomeAlarmSection == null) {
        break missingId;
      }

      id = R.id.personal_info_home_alarm_section_title;
      TextView personalInfoHomeAlarmSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoHomeAlarmSectionTitle == null) {
        break missingId;
      }

      id = R.id.personal_info_home_alarm_selector;
      // The generic lookup is cast to ToggleButtonLayout here, so a view of another class under
      // this id throws ClassCastException at this assignment.
      ToggleButtonLayout personalInfoHomeAlarmSelector = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoHomeAlarmSelector == null) {
        break missingId;
      }

      id = R.id.personal_info_home_insurance_company;
      AppCompatEditText personalInfoHomeInsuranceCompany = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoHomeInsuranceCompany == null) {
        break missingId;
      }

      id = R.id.personal_info_home_insurance_company_layout;
      ConstraintLayout personalInfoHomeInsuranceCompanyLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoHomeInsuranceCompanyLayout == null) {
        break missingId;
      }

      id = R.id.personal_info_home_insurance_company_title;
      TextView personalInfoHomeInsuranceCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoHomeInsuranceCompanyTitle == null) {
        break missingId;
      }

      id = R.id.personal_info_home_insurance_layout;
      ConstraintLayout personalInfoHomeInsuranceLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoHomeInsuranceLayout == null) {
        break missingId;
      }

      id = R.id.personal_info_home_insurance_policy_number;
      AppCompatEditText personalInfoHomeInsurancePolicyNumber = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoHomeInsurancePolicyNumber == null) {
        break missingId;
      }

      id = R.id.personal_info_home_insurance_policy_number_layout;
      ConstraintLayout personalInfoHomeInsurancePolicyNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoHomeInsurancePolicyNumberLayout == null) {
        break missingId;
      }

      id = R.id.personal_info_home_insurance_policy_number_title;
      TextView personalInfoHomeInsurancePolicyNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoHomeInsurancePolicyNumberTitle == null) {
        break missingId;
      }

      id = R.id.personal_info_home_insurance_section;
      ConstraintLayout personalInfoHomeInsuranceSection = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoHomeInsuranceSection == null) {
        break missingId;
      }

      id = R.id.personal_info_home_insurance_selector;
      ToggleButtonLayout personalInfoHomeInsuranceSelector = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoHomeInsuranceSelector == null) {
        break missingId;
      }

      // Last of the nineteen checks; passing it means every required view was found.
      id = R.id.personal_info_insurance_section_title;
      TextView personalInfoInsuranceSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoInsuranceSectionTitle == null) {
        break missingId;
      }

      // The argument order matches the constructor's parameter order exactly; the root cast is the
      // only conversion done here.
      return new LayoutPersonalInfoHomeBinding((ScrollView) rootView,
          loadPersonalInfoHomeAlarmLayout, loadPersonalInfoHomeInsuranceLayout,
          personalInfoHomeAlarmInfoCompany, personalInfoHomeAlarmInfoCompanyLayout,
          personalInfoHomeAlarmInfoCompanyTitle, personalInfoHomeAlarmInfoLayout,
          personalInfoHomeAlarmSection, personalInfoHomeAlarmSectionTitle,
          personalInfoHomeAlarmSelector, personalInfoHomeInsuranceCompany,
          personalInfoHomeInsuranceCompanyLayout, personalInfoHomeInsuranceCompanyTitle,
          personalInfoHomeInsuranceLayout, personalInfoHomeInsurancePolicyNumber,
          personalInfoHomeInsurancePolicyNumberLayout, personalInfoHomeInsurancePolicyNumberTitle,
          personalInfoHomeInsuranceSection, personalInfoHomeInsuranceSelector,
          personalInfoInsuranceSectionTitle);
    }
    // getResourceName gives the full package:type/entry name of the failed id, such as
    // com.dravador.namola:id/personal_info_home_alarm_selector, so the message names the layout
    // entry that is absent rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
