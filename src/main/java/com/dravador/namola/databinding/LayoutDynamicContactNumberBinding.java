/*
 * Wraps the layout for one alternative contact number row: a ConstraintLayout root holding an edit
 * field for the number and a TextView under the personal_info_remove_alternative_contact ID.
 * inflate builds the row and passes its root to bind. bind looks up both children and throws if
 * either is absent, so a constructed binding always has both.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;

public final class LayoutDynamicContactNumberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText personalInfoAlternativeContactNumber;

  @NonNull
  public final TextView personalInfoRemoveAlternativeContact;

  public LayoutDynamicContactNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText personalInfoAlternativeContactNumber,
      @NonNull TextView personalInfoRemoveAlternativeContact) {
    this.rootView = rootView;
    this.personalInfoAlternativeContactNumber = personalInfoAlternativeContactNumber;
    this.personalInfoRemoveAlternativeContact = personalInfoRemoveAlternativeContact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDynamicContactNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the row is neither attached nor given parent-derived layout params; a
    // caller that needs it inside a container must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDynamicContactNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept off here and done below, so the returned view is the row root that bind
    // expects.
    View root = inflater.inflate(R.layout.layout_dynamic_contact_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDynamicContactNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.personal_info_alternative_contact_number;
      AppCompatEditText personalInfoAlternativeContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoAlternativeContactNumber == null) {
        break missingId;
      }

      id = R.id.personal_info_remove_alternative_contact;
      TextView personalInfoRemoveAlternativeContact = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoRemoveAlternativeContact == null) {
        break missingId;
      }

      return new LayoutDynamicContactNumberBinding((ConstraintLayout) rootView,
          personalInfoAlternativeContactNumber, personalInfoRemoveAlternativeContact);
    }
    // For example, a layout missing the edit field breaks at the first check, so the message names
    // personal_info_alternative_contact_number and the remove view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
