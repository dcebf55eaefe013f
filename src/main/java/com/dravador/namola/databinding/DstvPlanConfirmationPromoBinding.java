/*
 * Inflates or wraps a layout whose root is a LinearLayout and holds typed references to its six
 * required child views: two buttons, a checkbox, an inner LinearLayout, an edit field and a text
 * view. Both inflate overloads funnel into bind, which looks up every child by id and stops at the
 * first absent one. An instance obtained through inflate or bind therefore has every field set.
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

public final class DstvPlanConfirmationPromoBinding implements ViewBinding {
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

  @NonNull
  public final EditText referralCodeInput;

  @NonNull
  public final TextView textView4;

  /**
   * Stores each view exactly as given and checks none of them; only bind guarantees that they are
   * non-null.
   */
  public DstvPlanConfirmationPromoBinding(@NonNull LinearLayout rootView,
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
  public static DstvPlanConfirmationPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attaches nothing, so the caller must add getRoot() to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DstvPlanConfirmationPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. With attachToRoot
    // false, the inflater returns the new root rather than the parent, which is the view bind
    // needs. The addView below does the attaching.
    View root = inflater.inflate(R.layout.dstv_plan_confirmation_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DstvPlanConfirmationPromoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this labeled block leaves id naming the view
    // that was not found. Lookups run top to bottom, so if both buttons are missing, the error
    // names btnPlanAccept.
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

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new DstvPlanConfirmationPromoBinding((LinearLayout) rootView, btnPlanAccept,
          btnPlanCancel, checkReferral, layoutReferalCodeSection, referralCodeInput, textView4);
    }
    // Turns the numeric id into a readable "package:id/name" string, for example
    // "com.dravador.namola:id/textView4" when the text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
