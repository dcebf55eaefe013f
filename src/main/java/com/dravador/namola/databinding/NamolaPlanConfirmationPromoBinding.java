/*
 * Wraps the plan confirmation promo layout, whose LinearLayout root holds two Buttons, a CheckBox,
 * a nested LinearLayout, an EditText and a TextView, all required. Callers inflate the layout with
 * one of the inflate overloads, both of which finish in bind, or call bind on an existing root.
 * bind resolves the six children in the order they are declared, stops at the first one absent,
 * and throws naming it. Otherwise it builds the binding, whose fields are final, so each one
 * always refers to the view found at bind time.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;

public final class NamolaPlanConfirmationPromoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnPlanAccept;

  @NonNull
  public final Button btnPlanCancel;

  @NonNull
  public final CheckBox checkReferral;

  @NonNull
  public final LinearLayout layoutReferalCodeSection;

  /**
   * Typed as EditText, so the referralCodeInput ID must belong to an EditText or a subclass, or
   * the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final EditText referralCodeInput;

  @NonNull
  public final TextView textView4;

  public NamolaPlanConfirmationPromoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPlanAccept, @NonNull Button btnPlanCancel, @NonNull CheckBox checkReferral,
      @NonNull LinearLayout layoutReferalCodeSection, @NonNull EditText referralCodeInput,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.btnPlanAccept = btnPlanAccept;
    this.btnPlanCancel = btnPlanCancel;
    this.checkReferral = checkReferral;
    this.layoutReferalCodeSection = layoutReferalCodeSection;
    this.referralCodeInput = referralCodeInput;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NamolaPlanConfirmationPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is free-standing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NamolaPlanConfirmationPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params here; adding the root is left to addView so
    // the attach decision stays in one place.
    View root = inflater.inflate(R.layout.namola_plan_confirmation_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NamolaPlanConfirmationPromoBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first, so when a lookup returns null the break carries that ID out of the
    // block for the error message.
    missingId: {
      id = R.id.btnPlanAccept;
      Button btnPlanAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnPlanAccept == null) {
        break missingId;
      }

      id = R.id.btnPlanCancel;
      Button btnPlanCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnPlanCancel == null) {
        break missingId;
      }

      id = R.id.checkReferral;
      CheckBox checkReferral = ViewBindings.findChildViewById(rootView, id);
      if (checkReferral == null) {
        break missingId;
      }

      id = R.id.layout_referal_code_section;
      LinearLayout layoutReferalCodeSection = ViewBindings.findChildViewById(rootView, id);
      if (layoutReferalCodeSection == null) {
        break missingId;
      }

      id = R.id.referralCodeInput;
      EditText referralCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (referralCodeInput == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type throws ClassCastException even
      // though all six children were found.
      return new NamolaPlanConfirmationPromoBinding((LinearLayout) rootView, btnPlanAccept,
          btnPlanCancel, checkReferral, layoutReferalCodeSection, referralCodeInput, textView4);
    }
    // Turns the numeric ID into a readable resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
