/*
 * Holds typed references to the views of a personal information form inflated from
 * R.layout.layout_personal_info_about, whose root is a ScrollView. Both inflate overloads end in
 * bind, which looks up 34 required children by id, in alphabetical order of their id names, and
 * throws as soon as one is not found. The order runs from the load-prefixed next-of-kin and
 * alternative contact containers through the date of birth, gender, hearing, id, language, race
 * and responder fields. Every field is final and set once by the constructor, so a binding object
 * always refers to one view tree.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;

import fr.ganfra.materialspinner.MaterialSpinner;

public final class LayoutPersonalInfoAboutBinding implements ViewBinding {
  /**
   * bind casts the passed view to ScrollView for this field, so binding a root of any other type
   * throws ClassCastException once all children have been found.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * The six views whose ids start with load_personal_info are looked up first, because their ids
   * sort ahead of every personal_info id.
   */
  @NonNull
  public final ConstraintLayout loadPersonalInfoAlternativeContactAddLayout;

  @NonNull
  public final ConstraintLayout loadPersonalInfoAlternativeContactListLayout;

  @NonNull
  public final ConstraintLayout loadPersonalInfoNextOfKinContactNumberLayout;

  @NonNull
  public final TextView loadPersonalInfoNextOfKinContactNumberTitle;

  @NonNull
  public final ConstraintLayout loadPersonalInfoNextOfKinNameLayout;

  @NonNull
  public final TextView loadPersonalInfoNextOfKinNameTitle;

  /**
   * A TextView and not an edit field, unlike the id number, next-of-kin and responder views, which
   * are AppCompatEditText.
   */
  @NonNull
  public final TextView personalInfoAboutDob;

  @NonNull
  public final TextView personalInfoAboutDobTitle;

  @NonNull
  public final TextView personalInfoAboutGenderTitle;

  /**
   * The platform android.widget.Switch, not an AppCompat variant; it is the only two-state control
   * among the bound views.
   */
  @NonNull
  public final Switch personalInfoAboutHearingSwitch;

  @NonNull
  public final TextView personalInfoAboutHearingTitle;

  @NonNull
  public final AppCompatEditText personalInfoAboutIdNumber;

  @NonNull
  public final TextView personalInfoAboutIdTitle;

  @NonNull
  public final TextView personalInfoAboutLanguageTitle;

  @NonNull
  public final TextView personalInfoAboutRaceTitle;

  @NonNull
  public final TextView personalInfoAddAlternativeContact;

  /**
   * The only LinearLayout among the bound views; the alternative contact section and its title are
   * ConstraintLayout and TextView.
   */
  @NonNull
  public final LinearLayout personalInfoAlternativeContactNumberContainer;

  @NonNull
  public final ConstraintLayout personalInfoAlternativeContactSection;

  @NonNull
  public final TextView personalInfoAlternativeContactSectionTitle;

  @NonNull
  public final ConstraintLayout personalInfoDobLayout;

  /**
   * Gender, language and race are the three MaterialSpinner fields from the
   * fr.ganfra.materialspinner library, and each has a matching ConstraintLayout field ending in
   * Layout.
   */
  @NonNull
  public final MaterialSpinner personalInfoGender;

  @NonNull
  public final ConstraintLayout personalInfoGenderLayout;

  @NonNull
  public final ConstraintLayout personalInfoHearingLayout;

  @NonNull
  public final ConstraintLayout personalInfoIdLayout;

  @NonNull
  public final MaterialSpinner personalInfoLanguage;

  @NonNull
  public final ConstraintLayout personalInfoLanguageLayout;

  @NonNull
  public final AppCompatEditText personalInfoNextOfKinContactNumber;

  @NonNull
  public final AppCompatEditText personalInfoNextOfKinName;

  @NonNull
  public final ConstraintLayout personalInfoNextOfKinSection;

  @NonNull
  public final TextView personalInfoNextOfKinSectionTitle;

  @NonNull
  public final MaterialSpinner personalInfoRace;

  @NonNull
  public final ConstraintLayout personalInfoRaceLayout;

  @NonNull
  public final AppCompatEditText personalInfoResponderInfo;

  @NonNull
  public final ConstraintLayout personalInfoResponderInfoLayout;

  public LayoutPersonalInfoAboutBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout loadPersonalInfoAlternativeContactAddLayout,
      @NonNull ConstraintLayout loadPersonalInfoAlternativeContactListLayout,
      @NonNull ConstraintLayout loadPersonalInfoNextOfKinContactNumberLayout,
      @NonNull TextView loadPersonalInfoNextOfKinContactNumberTitle,
      @NonNull ConstraintLayout loadPersonalInfoNextOfKinNameLayout,
      @NonNull TextView loadPersonalInfoNextOfKinNameTitle,
      @NonNull TextView personalInfoAboutDob, @NonNull TextView personalInfoAboutDobTitle,
      @NonNull TextView personalInfoAboutGenderTitle,
      @NonNull Switch personalInfoAboutHearingSwitch,
      @NonNull TextView personalInfoAboutHearingTitle,
      @NonNull AppCompatEditText personalInfoAboutIdNumber,
      @NonNull TextView personalInfoAboutIdTitle, @NonNull TextView personalInfoAboutLanguageTitle,
      @NonNull TextView personalInfoAboutRaceTitle,
      @NonNull TextView personalInfoAddAlternativeContact,
      @NonNull LinearLayout personalInfoAlternativeContactNumberContainer,
      @NonNull ConstraintLayout personalInfoAlternativeContactSection,
      @NonNull TextView personalInfoAlternativeContactSectionTitle,
      @NonNull ConstraintLayout personalInfoDobLayout, @NonNull MaterialSpinner personalInfoGender,
      @NonNull ConstraintLayout personalInfoGenderLayout,
      @NonNull ConstraintLayout personalInfoHearingLayout,
      @NonNull ConstraintLayout personalInfoIdLayout,
      @NonNull MaterialSpinner personalInfoLanguage,
      @NonNull ConstraintLayout personalInfoLanguageLayout,
      @NonNull AppCompatEditText personalInfoNextOfKinContactNumber,
      @NonNull AppCompatEditText personalInfoNextOfKinName,
      @NonNull ConstraintLayout personalInfoNextOfKinSection,
      @NonNull TextView personalInfoNextOfKinSectionTitle, @NonNull MaterialSpinner personalInfoRace,
      @NonNull ConstraintLayout personalInfoRaceLayout,
      @NonNull AppCompatEditText personalInfoResponderInfo,
      @NonNull ConstraintLayout personalInfoResponderInfoLayout) {
    this.rootView = rootView;
    this.loadPersonalInfoAlternativeContactAddLayout = loadPersonalInfoAlternativeContactAddLayout;
    this.loadPersonalInfoAlternativeContactListLayout = loadPersonalInfoAlternativeContactListLayout;
    this.loadPersonalInfoNextOfKinContactNumberLayout = loadPersonalInfoNextOfKinContactNumberLayout;
    this.loadPersonalInfoNextOfKinContactNumberTitle = loadPersonalInfoNextOfKinContactNumberTitle;
    this.loadPersonalInfoNextOfKinNameLayout = loadPersonalInfoNextOfKinNameLayout;
    this.loadPersonalInfoNextOfKinNameTitle = loadPersonalInfoNextOfKinNameTitle;
    this.personalInfoAboutDob = personalInfoAboutDob;
    this.personalInfoAboutDobTitle = personalInfoAboutDobTitle;
    this.personalInfoAboutGenderTitle = personalInfoAboutGenderTitle;
    this.personalInfoAboutHearingSwitch = personalInfoAboutHearingSwitch;
    this.personalInfoAboutHearingTitle = personalInfoAboutHearingTitle;
    this.personalInfoAboutIdNumber = personalInfoAboutIdNumber;
    this.personalInfoAboutIdTitle = personalInfoAboutIdTitle;
    this.personalInfoAboutLanguageTitle = personalInfoAboutLanguageTitle;
    this.personalInfoAboutRaceTitle = personalInfoAboutRaceTitle;
    this.personalInfoAddAlternativeContact = personalInfoAddAlternativeContact;
    this.personalInfoAlternativeContactNumberContainer = personalInfoAlternativeContactNumberContainer;
    this.personalInfoAlternativeContactSection = personalInfoAlternativeContactSection;
    this.personalInfoAlternativeContactSectionTitle = personalInfoAlternativeContactSectionTitle;
    this.personalInfoDobLayout = personalInfoDobLayout;
    this.personalInfoGender = personalInfoGender;
    this.personalInfoGenderLayout = personalInfoGenderLayout;
    this.personalInfoHearingLayout = personalInfoHearingLayout;
    this.personalInfoIdLayout = personalInfoIdLayout;
    this.personalInfoLanguage = personalInfoLanguage;
    this.personalInfoLanguageLayout = personalInfoLanguageLayout;
    this.personalInfoNextOfKinContactNumber = personalInfoNextOfKinContactNumber;
    this.personalInfoNextOfKinName = personalInfoNextOfKinName;
    this.personalInfoNextOfKinSection = personalInfoNextOfKinSection;
    this.personalInfoNextOfKinSectionTitle = personalInfoNextOfKinSectionTitle;
    this.personalInfoRace = personalInfoRace;
    this.personalInfoRaceLayout = personalInfoRaceLayout;
    this.personalInfoResponderInfo = personalInfoResponderInfo;
    this.personalInfoResponderInfoLayout = personalInfoResponderInfoLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView that wraps the whole form; it is the view callers attach or show, not
    // any inner section.
    return rootView;
  }

  @NonNull
  public static LayoutPersonalInfoAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams for the root, so the
    // ScrollView's layout_ attributes do not take effect and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonalInfoAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams for the parent
    // type while the attach is done just below; parent must be non-null whenever attachToParent is
    // true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_personal_info_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the exception comes after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutPersonalInfoAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if all six load-prefixed views and personal_info_about_dob exist but
    // personal_info_about_dob_title does not, the break leaves id at
    // R.id.personal_info_about_dob_title and the 26 later ids are never searched.
    missingId: {
      id = R.id.load_personal_info_alternative_contact_add_layout;
      // ViewBindings.findChildViewById searches the children of rootView and returns null when
      // nothing matches; a view with the right id but another class throws ClassCastException at
      // this assignment instead of taking the break.
      ConstraintLayout loadPersonalInfoAlternativeContactAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadPersonalInfoAlternativeContactAddLayout == null) {
        break missingId;
      }

      id = R.id.load_personal_info_alternative_contact_list_layout;
      ConstraintLayout loadPersonalInfoAlternativeContactListLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadPersonalInfoAlternativeContactListLayout == null) {
        break missingId;
      }

      id = R.id.load_personal_info_next_of_kin_contact_number_layout;
      ConstraintLayout loadPersonalInfoNextOfKinContactNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadPersonalInfoNextOfKinContactNumberLayout == null) {
        break missingId;
      }

      // A title found with this id must be a TextView; any other class fails at this assignment
      // and never reaches the named missing-id message.
      id = R.id.load_personal_info_next_of_kin_contact_number_title;
      TextView loadPersonalInfoNextOfKinContactNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (loadPersonalInfoNextOfKinContactNumberTitle == null) {
        break missingId;
      }

      id = R.id.load_personal_info_next_of_kin_name_layout;
      ConstraintLayout loadPersonalInfoNextOfKinNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadPersonalInfoNextOfKinNameLayout == null) {
        break missingId;
      }

      id = R.id.load_personal_info_next_of_kin_name_title;
      TextView loadPersonalInfoNextOfKinNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (loadPersonalInfoNextOfKinNameTitle == null) {
        break missingId;
      }

      // The date of birth view is bound as a TextView, so an EditText or any other TextView
      // subclass in the layout also fits this assignment.
      id = R.id.personal_info_about_dob;
      TextView personalInfoAboutDob = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoAboutDob == null) {
        break missingId;
      }

      id = R.id.personal_info_about_dob_title;
      TextView personalInfoAboutDobTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoAboutDobTitle == null) {
        break missingId;
      }

      id = R.id.personal_info_about_gender_title;
      TextView personalInfoAboutGenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoAboutGenderTitle == null) {
        break missingId;
      }

      // Only an android.widget.Switch or a subclass fits here; a SwitchCompat or a plain CheckBox
      // with this id throws ClassCastException.
      id = R.id.personal_info_about_hearing_switch;
      Switch personalInfoAboutHearingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoAboutHearingSwitch == null) {
        break missingId;
      }

      id = R.id.personal_info_about_hearing_title;
      TextView personalInfoAboutHearingTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoAboutHearingTitle == null) {
        break missingId;
      }

      // Needs an AppCompatEditText or a subclass; a plain android.widget.EditText with this id
      // fails the implicit cast.
      id = R.id.personal_info_about_id_number;
      AppCompatEditText personalInfoAboutIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoAboutIdNumber == null) {
        break missingId;
      }

      id = R.id.personal_info_about_id_title;
      TextView personalInfoAboutIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoAboutIdTitle == null) {
        break missingId;
      }

      id = R.id.personal_info_about_language_title;
      TextView personalInfoAboutLanguageTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoAboutLanguageTitle == null) {
        break missingId;
      }

      id = R.id.personal_info_about_race_title;
      TextView personalInfoAboutRaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoAboutRaceTitle == null) {
        break missingId;
      }

      id = R.id.personal_info_add_alternative_contact;
      TextView personalInfoAddAlternativeContact = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoAddAlternativeContact == null) {
        break missingId;
      }

      // The container is searched like every other view; having children of its own has no effect
      // on the check, which only needs the id to resolve.
      id = R.id.personal_info_alternative_contact_number_container;
      LinearLayout personalInfoAlternativeContactNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoAlternativeContactNumberContainer == null) {
        break missingId;
      }

      id = R.id.personal_info_alternative_contact_section;
      ConstraintLayout personalInfoAlternativeContactSection = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoAlternativeContactSection == null) {
        break missingId;
      }

      id = R.id.personal_info_alternative_contact_section_title;
      TextView personalInfoAlternativeContactSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoAlternativeContactSectionTitle == null) {
        break missingId;
      }

      id = R.id.personal_info_dob_layout;
      ConstraintLayout personalInfoDobLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoDobLayout == null) {
        break missingId;
      }

      // First of the three MaterialSpinner lookups; each one needs the view with its id to be a
      // MaterialSpinner or a subclass, and a null result takes the break like any other.
      id = R.id.personal_info_gender;
      MaterialSpinner personalInfoGender = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoGender == null) {
        break missingId;
      }

      id = R.id.personal_info_gender_layout;
      ConstraintLayout personalInfoGenderLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoGenderLayout == null) {
        break missingId;
      }

      id = R.id.personal_info_hearing_layout;
      ConstraintLayout personalInfoHearingLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoHearingLayout == null) {
        break missingId;
      }

      id = R.id.personal_info_id_layout;
      ConstraintLayout personalInfoIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoIdLayout == null) {
        break missingId;
      }

      id = R.id.personal_info_language;
      MaterialSpinner personalInfoLanguage = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoLanguage == null) {
        break missingId;
      }

      id = R.id.personal_info_language_layout;
      ConstraintLayout personalInfoLanguageLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoLanguageLayout == null) {
        break missingId;
      }

      // The next-of-kin fields come after personal_info_language_layout only because of id order;
      // nothing in bind ties them to their section views.
      id = R.id.personal_info_next_of_kin_contact_number;
      AppCompatEditText personalInfoNextOfKinContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoNextOfKinContactNumber == null) {
        break missingId;
      }

      id = R.id.personal_info_next_of_kin_name;
      AppCompatEditText personalInfoNextOfKinName = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoNextOfKinName == null) {
        break missingId;
      }

      id = R.id.personal_info_next_of_kin_section;
      ConstraintLayout personalInfoNextOfKinSection = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoNextOfKinSection == null) {
        break missingId;
      }

      id = R.id.personal_info_next_of_kin_section_title;
      TextView personalInfoNextOfKinSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoNextOfKinSectionTitle == null) {
        break missingId;
      }

      // Race is the last spinner looked up, so if only the race spinner and its layout are
      // missing, the message names personal_info_race.
      id = R.id.personal_info_race;
      MaterialSpinner personalInfoRace = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoRace == null) {
        break missingId;
      }

      id = R.id.personal_info_race_layout;
      ConstraintLayout personalInfoRaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoRaceLayout == null) {
        break missingId;
      }

      id = R.id.personal_info_responder_info;
      AppCompatEditText personalInfoResponderInfo = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoResponderInfo == null) {
        break missingId;
      }

      // Last lookup; getting past this check means all 34 ids resolved to views of the expected
      // types.
      id = R.id.personal_info_responder_info_layout;
      ConstraintLayout personalInfoResponderInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoResponderInfoLayout == null) {
        break missingId;
      }

      // The root cast to ScrollView runs only after every child is found, so a wrong root type
      // together with a missing child reports the missing child first.
      return new LayoutPersonalInfoAboutBinding((ScrollView) rootView,
          loadPersonalInfoAlternativeContactAddLayout,
          loadPersonalInfoAlternativeContactListLayout,
          loadPersonalInfoNextOfKinContactNumberLayout,
          loadPersonalInfoNextOfKinContactNumberTitle, loadPersonalInfoNextOfKinNameLayout,
          loadPersonalInfoNextOfKinNameTitle, personalInfoAboutDob, personalInfoAboutDobTitle,
          personalInfoAboutGenderTitle, personalInfoAboutHearingSwitch,
          personalInfoAboutHearingTitle, personalInfoAboutIdNumber, personalInfoAboutIdTitle,
          personalInfoAboutLanguageTitle, personalInfoAboutRaceTitle,
          personalInfoAddAlternativeContact, personalInfoAlternativeContactNumberContainer,
          personalInfoAlternativeContactSection, personalInfoAlternativeContactSectionTitle,
          personalInfoDobLayout, personalInfoGender, personalInfoGenderLayout,
          personalInfoHearingLayout, personalInfoIdLayout, personalInfoLanguage,
          personalInfoLanguageLayout, personalInfoNextOfKinContactNumber, personalInfoNextOfKinName,
          personalInfoNextOfKinSection, personalInfoNextOfKinSectionTitle, personalInfoRace,
          personalInfoRaceLayout, personalInfoResponderInfo, personalInfoResponderInfoLayout);
    }
    // getResourceName returns the package:type/entry form, so a missing gender spinner gives
    // com.dravador.namola:id/personal_info_gender.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException and not an inflation error, so a caller that catches only
    // InflateException around inflate does not catch this failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
