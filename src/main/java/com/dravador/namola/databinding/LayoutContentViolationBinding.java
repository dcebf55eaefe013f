/*
 * Wraps the violation-report layout so callers get its views through final fields instead of
 * repeated lookups. The root is a LinearLayout holding a count TextView, a reason edit field and a
 * type Spinner. Both inflate overloads end in bind, which finds every child by ID before the
 * constructor stores them. bind can also be called on a view that was inflated elsewhere.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;

public final class LayoutContentViolationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView reportViolationCount;

  @NonNull
  public final AppCompatEditText reportViolationReason;

  @NonNull
  public final Spinner reportViolationType;

  public LayoutContentViolationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView reportViolationCount, @NonNull AppCompatEditText reportViolationReason,
      @NonNull Spinner reportViolationType) {
    this.rootView = rootView;
    this.reportViolationCount = reportViolationCount;
    this.reportViolationReason = reportViolationReason;
    this.reportViolationType = reportViolationType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentViolationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no layout params from a parent and stays detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentViolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent. The parent is still passed so the root gets layout params suited to it, and
    // attaching happens on the next line.
    View root = inflater.inflate(R.layout.layout_content_violation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentViolationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path. id holds
    // the ID of the lookup that failed, so if both the reason and type views are absent, the
    // reason field is the one reported because it is checked first.
    missingId: {
      id = R.id.report_violation_count;
      TextView reportViolationCount = ViewBindings.findChildViewById(rootView, id);
      if (reportViolationCount == null) {
        break missingId;
      }

      id = R.id.report_violation_reason;
      AppCompatEditText reportViolationReason = ViewBindings.findChildViewById(rootView, id);
      if (reportViolationReason == null) {
        break missingId;
      }

      id = R.id.report_violation_type;
      Spinner reportViolationType = ViewBindings.findChildViewById(rootView, id);
      if (reportViolationType == null) {
        break missingId;
      }

      return new LayoutContentViolationBinding((LinearLayout) rootView, reportViolationCount,
          reportViolationReason, reportViolationType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
