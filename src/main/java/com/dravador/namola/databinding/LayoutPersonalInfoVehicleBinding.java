/*
 * Wraps an inflated vehicle details screen so callers reach each of its views through a typed
 * final field instead of repeated ID lookups. The inflate overloads turn the layout resource into
 * a view tree and hand the root to bind. bind looks up every required child by ID, in a fixed
 * order, and builds the binding only when all of them are present. A missing child stops the
 * lookup at once and ends in a NullPointerException that names the resource ID it could not find.
 * The constructor only stores references and never searches, so a binding built by hand holds
 * whatever views the caller passes in.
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

/**
 * Implements ViewBinding, so getRoot must return the view that heads the tree; all other fields
 * point at descendants of that root found by bind. Every field is final, so a binding never
 * switches to another view tree, and keeping a binding alive keeps the whole tree it refers to
 * alive as well.
 */
public final class LayoutPersonalInfoVehicleBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as ScrollView because bind casts the view it receives to that
   * class; getRoot returns this field, which is usually what a caller attaches or passes to
   * setContentView.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * The three fields whose names start with load are ConstraintLayouts bound from IDs starting
   * with load_personal_info_vehicle; bind checks them first, so any of them being absent is
   * reported before any other gap.
   */
  @NonNull
  public final ConstraintLayout loadPersonalInfoVehicleInsuranceLayout;

  @NonNull
  public final ConstraintLayout loadPersonalInfoVehicleLayout;

  @NonNull
  public final ConstraintLayout loadPersonalInfoVehicleTrackingLayout;

  /**
   * Bound from personal_info_scan_disc_layout; like every ConstraintLayout here it is only stored,
   * so showing, hiding or wiring it is up to the caller.
   */
  @NonNull
  public final ConstraintLayout personalInfoScanDiscLayout;

  /**
   * Bound from personal_info_tracking_section_title, an ID without the vehicle part that the other
   * section titles carry; renaming either the field or the ID means updating the lookup in bind to
   * match.
   */
  @NonNull
  public final TextView personalInfoTrackingSectionTitle;

  /**
   * Bound from personal_info_vehicle_complete_layout and checked right after the tracking section
   * title in bind.
   */
  @NonNull
  public final ConstraintLayout personalInfoVehicleCompleteLayout;

  /**
   * Each entry field comes as three views: an AppCompatEditText, a ConstraintLayout from the same
   * ID plus _layout, and a TextView from the same ID plus _title; colour, description, engine
   * number, licence number, make, model and VIN all follow this pattern.
   */
  @NonNull
  public final AppCompatEditText personalInfoVehicleInfoColour;

  @NonNull
  public final ConstraintLayout personalInfoVehicleInfoColourLayout;

  @NonNull
  public final TextView personalInfoVehicleInfoColourTitle;

  @NonNull
  public final AppCompatEditText personalInfoVehicleInfoDescription;

  @NonNull
  public final ConstraintLayout personalInfoVehicleInfoDescriptionLayout;

  @NonNull
  public final TextView personalInfoVehicleInfoDescriptionTitle;

  @NonNull
  public final AppCompatEditText personalInfoVehicleInfoEngineNumber;

  @NonNull
  public final ConstraintLayout personalInfoVehicleInfoEngineNumberLayout;

  @NonNull
  public final TextView personalInfoVehicleInfoEngineNumberTitle;

  /**
   * Bound from personal_info_vehicle_info_layout; bind checks it between the engine number title
   * and the licence number field because lookups run in alphabetical order of ID name.
   */
  @NonNull
  public final ConstraintLayout personalInfoVehicleInfoLayout;

  @NonNull
  public final AppCompatEditText personalInfoVehicleInfoLicenseNumber;

  @NonNull
  public final ConstraintLayout personalInfoVehicleInfoLicenseNumberLayout;

  @NonNull
  public final TextView personalInfoVehicleInfoLicenseNumberTitle;

  @NonNull
  public final AppCompatEditText personalInfoVehicleInfoMake;

  @NonNull
  public final ConstraintLayout personalInfoVehicleInfoMakeLayout;

  @NonNull
  public final TextView personalInfoVehicleInfoMakeTitle;

  @NonNull
  public final AppCompatEditText personalInfoVehicleInfoModel;

  @NonNull
  public final ConstraintLayout personalInfoVehicleInfoModelLayout;

  @NonNull
  public final TextView personalInfoVehicleInfoModelTitle;

  @NonNull
  public final AppCompatEditText personalInfoVehicleInfoVin;

  @NonNull
  public final ConstraintLayout personalInfoVehicleInfoVinLayout;

  @NonNull
  public final TextView personalInfoVehicleInfoVinTitle;

  /**
   * The insurance company and policy number entries follow the same edit text, layout and title
   * pattern as the vehicle info entries, under IDs that begin with
   * personal_info_vehicle_insurance.
   */
  @NonNull
  public final AppCompatEditText personalInfoVehicleInsuranceCompany;

  @NonNull
  public final ConstraintLayout personalInfoVehicleInsuranceCompanyLayout;

  @NonNull
  public final TextView personalInfoVehicleInsuranceCompanyTitle;

  @NonNull
  public final ConstraintLayout personalInfoVehicleInsuranceLayout;

  @NonNull
  public final AppCompatEditText personalInfoVehicleInsurancePolicyNumber;

  @NonNull
  public final ConstraintLayout personalInfoVehicleInsurancePolicyNumberLayout;

  @NonNull
  public final TextView personalInfoVehicleInsurancePolicyNumberTitle;

  @NonNull
  public final ConstraintLayout personalInfoVehicleInsuranceSection;

  @NonNull
  public final TextView personalInfoVehicleInsuranceSectionTitle;

  /**
   * A ToggleButtonLayout from the togglebuttonlayout library; how it is filled and read is up to
   * the caller, since this class only locates it.
   */
  @NonNull
  public final ToggleButtonLayout personalInfoVehicleInsuranceSelector;

  /**
   * Section container, section title and selector for the vehicle part come from IDs that begin
   * with personal_info_vehicle_section and personal_info_vehicle_selector.
   */
  @NonNull
  public final ConstraintLayout personalInfoVehicleSection;

  @NonNull
  public final TextView personalInfoVehicleSectionTitle;

  @NonNull
  public final ToggleButtonLayout personalInfoVehicleSelector;

  /**
   * Tracking company entry, again split into edit text, layout and title under IDs that begin with
   * personal_info_vehicle_tracking_company.
   */
  @NonNull
  public final AppCompatEditText personalInfoVehicleTrackingCompany;

  @NonNull
  public final ConstraintLayout personalInfoVehicleTrackingCompanyLayout;

  @NonNull
  public final TextView personalInfoVehicleTrackingCompanyTitle;

  @NonNull
  public final ConstraintLayout personalInfoVehicleTrackingLayout;

  @NonNull
  public final ConstraintLayout personalInfoVehicleTrackingSection;

  /**
   * The last field bind looks up, so its absence is reported only when every earlier view was
   * found.
   */
  @NonNull
  public final ToggleButtonLayout personalInfoVehicleTrackingSelector;

  public LayoutPersonalInfoVehicleBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout loadPersonalInfoVehicleInsuranceLayout,
      @NonNull ConstraintLayout loadPersonalInfoVehicleLayout,
      @NonNull ConstraintLayout loadPersonalInfoVehicleTrackingLayout,
      @NonNull ConstraintLayout personalInfoScanDiscLayout,
      @NonNull TextView personalInfoTrackingSectionTitle,
      @NonNull ConstraintLayout personalInfoVehicleCompleteLayout,
      @NonNull AppCompatEditText personalInfoVehicleInfoColour,
      @NonNull ConstraintLayout personalInfoVehicleInfoColourLayout,
      @NonNull TextView personalInfoVehicleInfoColourTitle,
      @NonNull AppCompatEditText personalInfoVehicleInfoDescription,
      @NonNull ConstraintLayout personalInfoVehicleInfoDescriptionLayout,
      @NonNull TextView personalInfoVehicleInfoDescriptionTitle,
      @NonNull AppCompatEditText personalInfoVehicleInfoEngineNumber,
      @NonNull ConstraintLayout personalInfoVehicleInfoEngineNumberLayout,
      @NonNull TextView personalInfoVehicleInfoEngineNumberTitle,
      @NonNull ConstraintLayout personalInfoVehicleInfoLayout,
      @NonNull AppCompatEditText personalInfoVehicleInfoLicenseNumber,
      @NonNull ConstraintLayout personalInfoVehicleInfoLicenseNumberLayout,
      @NonNull TextView personalInfoVehicleInfoLicenseNumberTitle,
      @NonNull AppCompatEditText personalInfoVehicleInfoMake,
      @NonNull ConstraintLayout personalInfoVehicleInfoMakeLayout,
      @NonNull TextView personalInfoVehicleInfoMakeTitle,
      @NonNull AppCompatEditText personalInfoVehicleInfoModel,
      @NonNull ConstraintLayout personalInfoVehicleInfoModelLayout,
      @NonNull TextView personalInfoVehicleInfoModelTitle,
      @NonNull AppCompatEditText personalInfoVehicleInfoVin,
      @NonNull ConstraintLayout personalInfoVehicleInfoVinLayout,
      @NonNull TextView personalInfoVehicleInfoVinTitle,
      @NonNull AppCompatEditText personalInfoVehicleInsuranceCompany,
      @NonNull ConstraintLayout personalInfoVehicleInsuranceCompanyLayout,
      @NonNull TextView personalInfoVehicleInsuranceCompanyTitle,
      @NonNull ConstraintLayout personalInfoVehicleInsuranceLayout,
      @NonNull AppCompatEditText personalInfoVehicleInsurancePolicyNumber,
      @NonNull ConstraintLayout personalInfoVehicleInsurancePolicyNumberLayout,
      @NonNull TextView personalInfoVehicleInsurancePolicyNumberTitle,
      @NonNull ConstraintLayout personalInfoVehicleInsuranceSection,
      @NonNull TextView personalInfoVehicleInsuranceSectionTitle,
      @NonNull ToggleButtonLayout personalInfoVehicleInsuranceSelector,
      @NonNull ConstraintLayout personalInfoVehicleSection,
      @NonNull TextView personalInfoVehicleSectionTitle,
      @NonNull ToggleButtonLayout personalInfoVehicleSelector,
      @NonNull AppCompatEditText personalInfoVehicleTrackingCompany,
      @NonNull ConstraintLayout personalInfoVehicleTrackingCompanyLayout,
      @NonNull TextView personalInfoVehicleTrackingCompanyTitle,
      @NonNull ConstraintLayout personalInfoVehicleTrackingLayout,
      @NonNull ConstraintLayout personalInfoVehicleTrackingSection,
      @NonNull ToggleButtonLayout personalInfoVehicleTrackingSelector) {
    // Plain assignments with no lookup or validation; the argument list and these lines must
    // change together whenever a view is added to or removed from the layout.
    this.rootView = rootView;
    this.loadPersonalInfoVehicleInsuranceLayout = loadPersonalInfoVehicleInsuranceLayout;
    this.loadPersonalInfoVehicleLayout = loadPersonalInfoVehicleLayout;
    this.loadPersonalInfoVehicleTrackingLayout = loadPersonalInfoVehicleTrackingLayout;
    this.personalInfoScanDiscLayout = personalInfoScanDiscLayout;
    this.personalInfoTrackingSectionTitle = personalInfoTrackingSectionTitle;
    this.personalInfoVehicleCompleteLayout = personalInfoVehicleCompleteLayout;
    this.personalInfoVehicleInfoColour = personalInfoVehicleInfoColour;
    this.personalInfoVehicleInfoColourLayout = personalInfoVehicleInfoColourLayout;
    this.personalInfoVehicleInfoColourTitle = personalInfoVehicleInfoColourTitle;
    this.personalInfoVehicleInfoDescription = personalInfoVehicleInfoDescription;
    this.personalInfoVehicleInfoDescriptionLayout = personalInfoVehicleInfoDescriptionLayout;
    this.personalInfoVehicleInfoDescriptionTitle = personalInfoVehicleInfoDescriptionTitle;
    this.personalInfoVehicleInfoEngineNumber = personalInfoVehicleInfoEngineNumber;
    this.personalInfoVehicleInfoEngineNumberLayout = personalInfoVehicleInfoEngineNumberLayout;
    this.personalInfoVehicleInfoEngineNumberTitle = personalInfoVehicleInfoEngineNumberTitle;
    this.personalInfoVehicleInfoLayout = personalInfoVehicleInfoLayout;
    this.personalInfoVehicleInfoLicenseNumber = personalInfoVehicleInfoLicenseNumber;
    this.personalInfoVehicleInfoLicenseNumberLayout = personalInfoVehicleInfoLicenseNumberLayout;
    this.personalInfoVehicleInfoLicenseNumberTitle = personalInfoVehicleInfoLicenseNumberTitle;
    this.personalInfoVehicleInfoMake = personalInfoVehicleInfoMake;
    this.personalInfoVehicleInfoMakeLayout = personalInfoVehicleInfoMakeLayout;
    this.personalInfoVehicleInfoMakeTitle = personalInfoVehicleInfoMakeTitle;
    this.personalInfoVehicleInfoModel = personalInfoVehicleInfoModel;
    this.personalInfoVehicleInfoModelLayout = personalInfoVehicleInfoModelLayout;
    this.personalInfoVehicleInfoModelTitle = personalInfoVehicleInfoModelTitle;
    this.personalInfoVehicleInfoVin = personalInfoVehicleInfoVin;
    this.personalInfoVehicleInfoVinLayout = personalInfoVehicleInfoVinLayout;
    this.personalInfoVehicleInfoVinTitle = personalInfoVehicleInfoVinTitle;
    this.personalInfoVehicleInsuranceCompany = personalInfoVehicleInsuranceCompany;
    this.personalInfoVehicleInsuranceCompanyLayout = personalInfoVehicleInsuranceCompanyLayout;
    this.personalInfoVehicleInsuranceCompanyTitle = personalInfoVehicleInsuranceCompanyTitle;
    this.personalInfoVehicleInsuranceLayout = personalInfoVehicleInsuranceLayout;
    this.personalInfoVehicleInsurancePolicyNumber = personalInfoVehicleInsurancePolicyNumber;
    this.personalInfoVehicleInsurancePolicyNumberLayout = personalInfoVehicleInsurancePolicyNumberLayout;
    this.personalInfoVehicleInsurancePolicyNumberTitle = personalInfoVehicleInsurancePolicyNumberTitle;
    this.personalInfoVehicleInsuranceSection = personalInfoVehicleInsuranceSection;
    this.personalInfoVehicleInsuranceSectionTitle = personalInfoVehicleInsuranceSectionTitle;
    this.personalInfoVehicleInsuranceSelector = personalInfoVehicleInsuranceSelector;
    this.personalInfoVehicleSection = personalInfoVehicleSection;
    this.personalInfoVehicleSectionTitle = personalInfoVehicleSectionTitle;
    this.personalInfoVehicleSelector = personalInfoVehicleSelector;
    this.personalInfoVehicleTrackingCompany = personalInfoVehicleTrackingCompany;
    this.personalInfoVehicleTrackingCompanyLayout = personalInfoVehicleTrackingCompanyLayout;
    this.personalInfoVehicleTrackingCompanyTitle = personalInfoVehicleTrackingCompanyTitle;
    this.personalInfoVehicleTrackingLayout = personalInfoVehicleTrackingLayout;
    this.personalInfoVehicleTrackingSection = personalInfoVehicleTrackingSection;
    this.personalInfoVehicleTrackingSelector = personalInfoVehicleTrackingSelector;
  }

  /**
   * Satisfies the ViewBinding contract with the narrower ScrollView return type, so callers get
   * the root without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same root object on every call rather than a new view.
    return rootView;
  }

  /**
   * Inflates a detached tree, the usual choice for an Activity's content view or when the caller
   * attaches the root later.
   */
  @NonNull
  public static LayoutPersonalInfoVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root gets no layout params
    // from any parent and is not added anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * Use this overload when inflating into a container, such as a fragment's onCreateView parent or
   * a list item parent.
   */
  @NonNull
  public static LayoutPersonalInfoVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when the caller asked to attach: with a non-null parent,
    // LayoutInflater still creates layout params suited to that parent, and the root is then
    // attached by hand below so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_personal_info_vehicle, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; a null parent here ends in a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads finish in bind, so inflated views go through the same required-view checks as
    // views bound directly.
    return bind(root);
  }

  /**
   * Expects the root of this layout, typed ScrollView, and returns a binding only when every
   * required child is found beneath it. It throws NullPointerException naming the first missing
   * ID, and a ClassCastException if a found view or the root has an unexpected class.
   */
  @NonNull
  public static LayoutPersonalInfoVehicleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID kept for the error message.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it; a
    // complete pass instead returns from inside the block, so the lines after it run only on
    // failure.
    missingId: {
      // Each step assigns id before the lookup so that, after a break, id still holds the ID that
      // failed, which is what the error message reports.
      id = R.id.load_personal_info_vehicle_insurance_layout;
      // ViewBindings.findChildViewById returns null when no view with that ID is found under
      // rootView, and each null check below relies on that.
      ConstraintLayout loadPersonalInfoVehicleInsuranceLayout = ViewBindings.findChildViewById(rootView, id);
      // One test per required view, each with the same break, so the first absent view in check
      // order decides the error. For example, if both the make and the VIN fields were missing,
      // the make ID is reported because its lookup comes first.
      if (loadPersonalInfoVehicleInsuranceLayout == null) {
        break missingId;
      }

      id = R.id.load_personal_info_vehicle_layout;
      ConstraintLayout loadPersonalInfoVehicleLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadPersonalInfoVehicleLayout == null) {
        break missingId;
      }

      id = R.id.load_personal_info_vehicle_tracking_layout;
      ConstraintLayout loadPersonalInfoVehicleTrackingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadPersonalInfoVehicleTrackingLayout == null) {
        break missingId;
      }

      id = R.id.personal_info_scan_disc_layout;
      ConstraintLayout personalInfoScanDiscLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoScanDiscLayout == null) {
        break missingId;
      }

      id = R.id.personal_info_tracking_section_title;
      TextView personalInfoTrackingSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoTrackingSectionTitle == null) {
        break missingId;
      }

      id = R.id.personal_info_vehicle_complete_layout;
      ConstraintLayout personalInfoVehicleCompleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoVehicleCompleteLayout == null) {
        break missingId;
      }

      // The result is assigned straight to the declared type, so if the view with this ID is not
      // an AppCompatEditText the assignment throws ClassCastException instead of taking the
      // missing-view path; the same holds for every typed lookup here.
      id = R.id.personal_info_vehicle_info_colour;
      AppCompatEditText personalInfoVehicleInfoColour = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoVehicleInfoColour == null) {
        break missingId;
      }

      id = R.id.personal_info_vehicle_info_colour_layout;
      ConstraintLayout personalInfoVehicleInfoColourLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoVehicleInfoColourLayout == null) {
        break missingId;
      }

      id = R.id.personal_info_vehicle_info_colour_title;
      TextView personalInfoVehicleInfoColourTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoVehicleInfoColourTitle == null) {
        break missingId;
      }

      id = R.id.personal_info_vehicle_info_description;
      AppCompatEditText personalInfoVehicleInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoVehicleInfoDescription == null) {
        break missingId;
      }

      id = R.id.personal_info_vehicle_info_description_layout;
      ConstraintLayout personalInfoVehicleInfoDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoVehicleInfoDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.personal_info_vehicle_info_description_title;
      TextView personalInfoVehicleInfoDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoVehicleInfoDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.personal_info_vehicle_info_engine_number;
      AppCompatEditText personalInfoVehicleInfoEngineNumber = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoVehicleInfoEngineNumber == null) {
        break missingId;
      }

      id = R.id.personal_info_vehicle_info_engine_number_layout;
      ConstraintLayout personalInfoVehicleInfoEngineNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoVehicleInfoEngineNumberLayout == null) {
        break missingId;
      }

      id = R.id.personal_info_vehicle_info_engine_number_title;
      TextView personalInfoVehicleInfoEngineNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoVehicleInfoEngineNumberTitle == null) {
        break missingId;
      }

      id = R.id.personal_info_vehicle_info_layout;
      ConstraintLayout personalInfoVehicleInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoVehicleInfoLayout == null) {
        break missingId;
      }

      id = R.id.personal_info_vehicle_info_license_number;
      AppCompatEditText personalInfoVehicleInfoLicenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoVehicleInfoLicenseNumber == null) {
        break missingId;
      }

      id = R.id.personal_info_vehicle_info_license_number_layout;
      ConstraintLayout personalInfoVehicleInfoLicenseNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoVehicleInfoLicenseNumberLayout == null) {
        break missingId;
      }

      id = R.id.personal_info_vehicle_info_license_number_title;
      TextView personalInfoVehicleInfoLicenseNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoVehicleInfoLicenseNumberTitle == null) {
        break missingId;
      }

      id = R.id.personal_info_vehicle_info_make;
      AppCompatEditText personalInfoVehicleInfoMake = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoVehicleInfoMake == null) {
        break missingId;
      }

      id = R.id.personal_info_vehicle_info_make_layout;
      ConstraintLayout personalInfoVehicleInfoMakeLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoVehicleInfoMakeLayout == null) {
        break missingId;
      }

      id = R.id.personal_info_vehicle_info_make_title;
      TextView personalInfoVehicleInfoMakeTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoVehicleInfoMakeTitle == null) {
        break missingId;
      }

      id = R.id.personal_info_vehicle_info_model;
      AppCompatEditText personalInfoVehicleInfoModel = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoVehicleInfoModel == null) {
        break missingId;
      }

      id = R.id.personal_info_vehicle_info_model_layout;
      ConstraintLayout personalInfoVehicleInfoModelLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoVehicleInfoModelLayout == null) {
        break missingId;
      }

      id = R.id.personal_info_vehicle_info_model_title;
      TextView personalInfoVehicleInfoModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoVehicleInfoModelTitle == null) {
        break missingId;
      }

      id = R.id.personal_info_vehicle_info_vin;
      AppCompatEditText personalInfoVehicleInfoVin = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoVehicleInfoVin == null) {
        break missingId;
      }

      id = R.id.personal_info_vehicle_info_vin_layout;
      ConstraintLayout personalInfoVehicleInfoVinLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoVehicleInfoVinLayout == null) {
        break missingId;
      }

      id = R.id.personal_info_vehicle_info_vin_title;
      TextView personalInfoVehicleInfoVinTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoVehicleInfoVinTitle == null) {
        break missingId;
      }

      id = R.id.personal_info_vehicle_insurance_company;
      AppCompatEditText personalInfoVehicleInsuranceCompany = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoVehicleInsuranceCompany == null) {
        break missingId;
      }

      id = R.id.personal_info_vehicle_insurance_company_layout;
      ConstraintLayout personalInfoVehicleInsuranceCompanyLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoVehicleInsuranceCompanyLayout == null) {
        break missingId;
      }

      id = R.id.personal_info_vehicle_insurance_company_title;
      TextView personalInfoVehicleInsuranceCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoVehicleInsuranceCompanyTitle == null) {
        break missingId;
      }

      id = R.id.personal_info_vehicle_insurance_layout;
      ConstraintLayout personalInfoVehicleInsuranceLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoVehicleInsuranceLayout == null) {
        break missingId;
      }

      id = R.id.personal_info_vehicle_insurance_policy_number;
      AppCompatEditText personalInfoVehicleInsurancePolicyNumber = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoVehicleInsurancePolicyNumber == null) {
        break missingId;
      }

      id = R.id.personal_info_vehicle_insurance_policy_number_layout;
      ConstraintLayout personalInfoVehicleInsurancePolicyNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoVehicleInsurancePolicyNumberLayout == null) {
        break missingId;
      }

      id = R.id.personal_info_vehicle_insurance_policy_number_title;
      TextView personalInfoVehicleInsurancePolicyNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoVehicleInsurancePolicyNumberTitle == null) {
        break missingId;
      }

      id = R.id.personal_info_vehicle_insurance_section;
      ConstraintLayout personalInfoVehicleInsuranceSection = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoVehicleInsuranceSection == null) {
        break missingId;
      }

      id = R.id.personal_info_vehicle_insurance_section_title;
      TextView personalInfoVehicleInsuranceSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoVehicleInsuranceSectionTitle == null) {
        break missingId;
      }

      // A ToggleButtonLayout lookup works like the others: the view with this ID must be that
      // class or a subclass, or the assignment fails with ClassCastException.
      id = R.id.personal_info_vehicle_insurance_selector;
      ToggleButtonLayout personalInfoVehicleInsuranceSelector = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoVehicleInsuranceSelector == null) {
        break missingId;
      }

      id = R.id.personal_info_vehicle_section;
      ConstraintLayout personalInfoVehicleSection = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoVehicleSection == null) {
        break missingId;
      }

      id = R.id.personal_info_vehicle_section_title;
      TextView personalInfoVehicleSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoVehicleSectionTitle == null) {
        break missingId;
      }

      id = R.id.personal_info_vehicle_selector;
      ToggleButtonLayout personalInfoVehicleSelector = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoVehicleSelector == null) {
        break missingId;
      }

      id = R.id.personal_info_vehicle_tracking_company;
      AppCompatEditText personalInfoVehicleTrackingCompany = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoVehicleTrackingCompany == null) {
        break missingId;
      }

      id = R.id.personal_info_vehicle_tracking_company_layout;
      ConstraintLayout personalInfoVehicleTrackingCompanyLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoVehicleTrackingCompanyLayout == null) {
        break missingId;
      }

      id = R.id.personal_info_vehicle_tracking_company_title;
      TextView personalInfoVehicleTrackingCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoVehicleTrackingCompanyTitle == null) {
        break missingId;
      }

      id = R.id.personal_info_vehicle_tracking_layout;
      ConstraintLayout personalInfoVehicleTrackingLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoVehicleTrackingLayout == null) {
        break missingId;
      }

      id = R.id.personal_info_vehicle_tracking_section;
      ConstraintLayout personalInfoVehicleTrackingSection = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoVehicleTrackingSection == null) {
        break missingId;
      }

      // The final check; getting past it means all required views exist, so every argument passed
      // to the constructor below is non-null.
      id = R.id.personal_info_vehicle_tracking_selector;
      ToggleButtonLayout personalInfoVehicleTrackingSelector = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoVehicleTrackingSelector == null) {
        break missingId;
      }

      // Casts the root to ScrollView, so binding a tree whose root is another kind of view fails
      // here with ClassCastException even after every child was found; the arguments must keep the
      // constructor's parameter order.
      return new LayoutPersonalInfoVehicleBinding((ScrollView) rootView,
          loadPersonalInfoVehicleInsuranceLayout, loadPersonalInfoVehicleLayout,
          loadPersonalInfoVehicleTrackingLayout, personalInfoScanDiscLayout,
          personalInfoTrackingSectionTitle, personalInfoVehicleCompleteLayout,
          personalInfoVehicleInfoColour, personalInfoVehicleInfoColourLayout,
          personalInfoVehicleInfoColourTitle, personalInfoVehicleInfoDescription,
          personalInfoVehicleInfoDescriptionLayout, personalInfoVehicleInfoDescriptionTitle,
          personalInfoVehicleInfoEngineNumber, personalInfoVehicleInfoEngineNumberLayout,
          personalInfoVehicleInfoEngineNumberTitle, personalInfoVehicleInfoLayout,
          personalInfoVehicleInfoLicenseNumber, personalInfoVehicleInfoLicenseNumberLayout,
          personalInfoVehicleInfoLicenseNumberTitle, personalInfoVehicleInfoMake,
          personalInfoVehicleInfoMakeLayout, personalInfoVehicleInfoMakeTitle,
          personalInfoVehicleInfoModel, personalInfoVehicleInfoModelLayout,
          personalInfoVehicleInfoModelTitle, personalInfoVehicleInfoVin,
          personalInfoVehicleInfoVinLayout, personalInfoVehicleInfoVinTitle,
          personalInfoVehicleInsuranceCompany, personalInfoVehicleInsuranceCompanyLayout,
          personalInfoVehicleInsuranceCompanyTitle, personalInfoVehicleInsuranceLayout,
          personalInfoVehicleInsurancePolicyNumber, personalInfoVehicleInsurancePolicyNumberLayout,
          personalInfoVehicleInsurancePolicyNumberTitle, personalInfoVehicleInsuranceSection,
          personalInfoVehicleInsuranceSectionTitle, personalInfoVehicleInsuranceSelector,
          personalInfoVehicleSection, personalInfoVehicleSectionTitle, personalInfoVehicleSelector,
          personalInfoVehicleTrackingCompany, personalInfoVehicleTrackingCompanyLayout,
          personalInfoVehicleTrackingCompanyTitle, personalInfoVehicleTrackingLayout,
          personalInfoVehicleTrackingSection, personalInfoVehicleTrackingSelector);
    }
    // Reached only through a break, so id is the ID that failed; getResourceName turns it into the
    // full resource name, which is easier to trace in a stack trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, so a layout that drops or
    // renames one of these IDs fails here at bind time instead of later when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
