/*
 * Wraps the layout_personal_info_addresses layout in typed references to its views. inflate builds
 * the view tree and passes its root to bind, which looks up the eight required child views by id,
 * casts the root to ScrollView and hands everything to the constructor. Each reference is final
 * and set once, so an instance holds one fixed inflated tree, and getRoot returns the ScrollView
 * that contains them. If any child is absent, bind throws a NullPointerException naming the first
 * absent id, so no instance is built from a partial tree.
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

import com.dravador.namola.R;

public final class LayoutPersonalInfoAddressesBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts whatever view it receives to ScrollView, so a different
   * root type fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * These fields can be relied on as non-null when the instance comes from bind, because bind
   * throws before the constructor runs if any lookup returns null.
   */
  @NonNull
  public final ConstraintLayout loadPersonalInfoAddressesHomeLayout;

  @NonNull
  public final ConstraintLayout loadPersonalInfoAddressesWorkLayout;

  @NonNull
  public final AppCompatEditText personalInfoAddressesHomeDetail;

  @NonNull
  public final ConstraintLayout personalInfoAddressesHomeSection;

  @NonNull
  public final TextView personalInfoAddressesHomeSectionTitle;

  @NonNull
  public final AppCompatEditText personalInfoAddressesWorkDetail;

  @NonNull
  public final ConstraintLayout personalInfoAddressesWorkSection;

  @NonNull
  public final TextView personalInfoAddressesWorkSectionTitle;

  /**
   * Stores each reference as given, with no null check and no check that the views belong to one
   * tree; the non-null guarantee comes from bind, not from here.
   */
  public LayoutPersonalInfoAddressesBinding(
      @NonNull ScrollView rootView,
      @NonNull ConstraintLayout loadPersonalInfoAddressesHomeLayout,
      @NonNull ConstraintLayout loadPersonalInfoAddressesWorkLayout,
      @NonNull AppCompatEditText personalInfoAddressesHomeDetail,
      @NonNull ConstraintLayout personalInfoAddressesHomeSection,
      @NonNull TextView personalInfoAddressesHomeSectionTitle,
      @NonNull AppCompatEditText personalInfoAddressesWorkDetail,
      @NonNull ConstraintLayout personalInfoAddressesWorkSection,
      @NonNull TextView personalInfoAddressesWorkSectionTitle) {
    this.rootView = rootView;
    this.loadPersonalInfoAddressesHomeLayout = loadPersonalInfoAddressesHomeLayout;
    this.loadPersonalInfoAddressesWorkLayout = loadPersonalInfoAddressesWorkLayout;
    this.personalInfoAddressesHomeDetail = personalInfoAddressesHomeDetail;
    this.personalInfoAddressesHomeSection = personalInfoAddressesHomeSection;
    this.personalInfoAddressesHomeSectionTitle = personalInfoAddressesHomeSectionTitle;
    this.personalInfoAddressesWorkDetail = personalInfoAddressesWorkDetail;
    this.personalInfoAddressesWorkSection = personalInfoAddressesWorkSection;
    this.personalInfoAddressesWorkSectionTitle = personalInfoAddressesWorkSectionTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static LayoutPersonalInfoAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater, so a given parent is used only to build the root's layout
   * params, then adds the root with addView only when asked. A null parent is therefore allowed
   * only when attachToParent is false; otherwise parent.addView throws.
   */
  @NonNull
  public static LayoutPersonalInfoAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_personal_info_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in declaration order and reports only the first failure. For example, if both
   * load_personal_info_addresses_work_layout and personal_info_addresses_work_detail are missing,
   * only the first of these is named, because it is looked up second.
   */
  @NonNull
  public static LayoutPersonalInfoAddressesBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.load_personal_info_addresses_home_layout;
      ConstraintLayout loadPersonalInfoAddressesHomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadPersonalInfoAddressesHomeLayout == null) {
        break missingId;
      }

      id = R.id.load_personal_info_addresses_work_layout;
      ConstraintLayout loadPersonalInfoAddressesWorkLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadPersonalInfoAddressesWorkLayout == null) {
        break missingId;
      }

      id = R.id.personal_info_addresses_home_detail;
      AppCompatEditText personalInfoAddressesHomeDetail = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoAddressesHomeDetail == null) {
        break missingId;
      }

      id = R.id.personal_info_addresses_home_section;
      ConstraintLayout personalInfoAddressesHomeSection = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoAddressesHomeSection == null) {
        break missingId;
      }

      id = R.id.personal_info_addresses_home_section_title;
      TextView personalInfoAddressesHomeSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoAddressesHomeSectionTitle == null) {
        break missingId;
      }

      id = R.id.personal_info_addresses_work_detail;
      AppCompatEditText personalInfoAddressesWorkDetail = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoAddressesWorkDetail == null) {
        break missingId;
      }

      id = R.id.personal_info_addresses_work_section;
      ConstraintLayout personalInfoAddressesWorkSection = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoAddressesWorkSection == null) {
        break missingId;
      }

      id = R.id.personal_info_addresses_work_section_title;
      TextView personalInfoAddressesWorkSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoAddressesWorkSectionTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new LayoutPersonalInfoAddressesBinding((ScrollView) rootView,
          loadPersonalInfoAddressesHomeLayout, loadPersonalInfoAddressesWorkLayout,
          personalInfoAddressesHomeDetail, personalInfoAddressesHomeSection,
          personalInfoAddressesHomeSectionTitle, personalInfoAddressesWorkDetail,
          personalInfoAddressesWorkSection, personalInfoAddressesWorkSectionTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name, such as
    // com.dravador.namola:id/personal_info_addresses_home_detail, so the message names the layout
    // entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
