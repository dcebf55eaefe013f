/*
 * Binds the number list-item layout, whose ConstraintLayout root contains an inner detail
 * container, description and title text, a middle-line image and a phone icon. inflate builds the
 * layout and hands the root to bind, which resolves the children and constructs the binding. The
 * root itself is exposed twice, as rootView and as covidContactArea.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;

public final class LayoutCovidNumberListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind takes it from a cast of the root rather than from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout covidContactArea;

  @NonNull
  public final ConstraintLayout covidContactDetail;

  @NonNull
  public final TextView covidNumberDescription;

  @NonNull
  public final ImageView covidNumberMiddleLine;

  @NonNull
  public final TextView covidNumberTitle;

  @NonNull
  public final AppCompatImageView covidPhoneIcon;

  public LayoutCovidNumberListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout covidContactArea, @NonNull ConstraintLayout covidContactDetail,
      @NonNull TextView covidNumberDescription, @NonNull ImageView covidNumberMiddleLine,
      @NonNull TextView covidNumberTitle, @NonNull AppCompatImageView covidPhoneIcon) {
    this.rootView = rootView;
    this.covidContactArea = covidContactArea;
    this.covidContactDetail = covidContactDetail;
    this.covidNumberDescription = covidNumberDescription;
    this.covidNumberMiddleLine = covidNumberMiddleLine;
    this.covidNumberTitle = covidNumberTitle;
    this.covidPhoneIcon = covidPhoneIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCovidNumberListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCovidNumberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root. If the inflater attached the view
    // instead, it would return the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.layout_covid_number_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCovidNumberListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The area view is the root itself, so it is cast, not searched.
      // ViewBindings.findChildViewById skips the view it is called on and would not match the
      // root's own ID.
      ConstraintLayout covidContactArea = (ConstraintLayout) rootView;

      id = R.id.covid_contact_detail;
      ConstraintLayout covidContactDetail = ViewBindings.findChildViewById(rootView, id);
      if (covidContactDetail == null) {
        break missingId;
      }

      id = R.id.covid_number_description;
      TextView covidNumberDescription = ViewBindings.findChildViewById(rootView, id);
      if (covidNumberDescription == null) {
        break missingId;
      }

      id = R.id.covid_number_middle_line;
      ImageView covidNumberMiddleLine = ViewBindings.findChildViewById(rootView, id);
      if (covidNumberMiddleLine == null) {
        break missingId;
      }

      id = R.id.covid_number_title;
      TextView covidNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (covidNumberTitle == null) {
        break missingId;
      }

      // This is the last required child; reaching the return means all five lookups succeeded.
      id = R.id.covid_phone_icon;
      AppCompatImageView covidPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (covidPhoneIcon == null) {
        break missingId;
      }

      return new LayoutCovidNumberListItemBinding((ConstraintLayout) rootView, covidContactArea,
          covidContactDetail, covidNumberDescription, covidNumberMiddleLine, covidNumberTitle,
          covidPhoneIcon);
    }
    // Turns the failing integer ID back into its resource name in package:id/entry form, for
    // example com.dravador.namola:id/covid_phone_icon when the icon was the view not found, so the
    // NullPointerException names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
