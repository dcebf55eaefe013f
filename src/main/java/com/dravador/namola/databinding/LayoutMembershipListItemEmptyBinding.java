/*
 * Binds a membership list item layout that, unlike the full membership item binding, carries only
 * the section title and help views, with no name, description or images. inflate builds the tree
 * and calls bind, which takes the root as membershipArea and looks up four children by id in a
 * fixed order. It throws on the first child that is absent. All fields are final and set once in
 * the constructor.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;

public final class LayoutMembershipListItemEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set from the root view in bind, so it refers to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout membershipArea;

  @NonNull
  public final ConstraintLayout membershipHelp;

  @NonNull
  public final TextView membershipHelpText;

  @NonNull
  public final ConstraintLayout membershipSection;

  @NonNull
  public final TextView membershipSectionTitle;

  public LayoutMembershipListItemEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout membershipArea, @NonNull ConstraintLayout membershipHelp,
      @NonNull TextView membershipHelpText, @NonNull ConstraintLayout membershipSection,
      @NonNull TextView membershipSectionTitle) {
    this.rootView = rootView;
    this.membershipArea = membershipArea;
    this.membershipHelp = membershipHelp;
    this.membershipHelpText = membershipHelpText;
    this.membershipSection = membershipSection;
    this.membershipSectionTitle = membershipSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMembershipListItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMembershipListItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides only layout params at inflation. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.layout_membership_list_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMembershipListItemEmptyBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // The cast runs before id is first set, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view exception. id is read after the block only
      // by way of a break, and every break follows an assignment to id, which satisfies definite
      // assignment.
      ConstraintLayout membershipArea = (ConstraintLayout) rootView;

      id = R.id.membership_help;
      ConstraintLayout membershipHelp = ViewBindings.findChildViewById(rootView, id);
      if (membershipHelp == null) {
        break missingId;
      }

      id = R.id.membership_help_text;
      TextView membershipHelpText = ViewBindings.findChildViewById(rootView, id);
      if (membershipHelpText == null) {
        break missingId;
      }

      id = R.id.membership_section;
      ConstraintLayout membershipSection = ViewBindings.findChildViewById(rootView, id);
      if (membershipSection == null) {
        break missingId;
      }

      // Example: if help, help text and section are found but membership_section_title is absent,
      // id stays R.id.membership_section_title and the exception names it.
      id = R.id.membership_section_title;
      TextView membershipSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (membershipSectionTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. rootView fills both the root slot and the
      // membershipArea slot.
      return new LayoutMembershipListItemEmptyBinding((ConstraintLayout) rootView, membershipArea,
          membershipHelp, membershipHelpText, membershipSection, membershipSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
