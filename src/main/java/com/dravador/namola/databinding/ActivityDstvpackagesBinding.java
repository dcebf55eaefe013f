/*
 * Gives typed access to the views of the packages layout: two sections, two images, a text label
 * and four buttons. inflate creates the layout from R.layout.activity_dstvpackages and passes it
 * to bind, and bind can also be called on a root inflated elsewhere. bind resolves nine children
 * by id in declaration order and only then constructs the binding, whose constructor stores them
 * unchanged. The first child that cannot be found aborts binding with an exception naming its id.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;

public final class ActivityDstvpackagesBinding implements ViewBinding {
  /**
   * Root view of the inflated layout. bind requires it to be a ConstraintLayout and casts it when
   * constructing.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView availbePlansText;

  @NonNull
  public final Button cancelCurrentPlan;

  @NonNull
  public final Button cancelPackageSelection;

  @NonNull
  public final Button changePackage;

  @NonNull
  public final AppCompatImageView city;

  @NonNull
  public final Button disconnectNamola;

  @NonNull
  public final LinearLayout middleSection;

  @NonNull
  public final AppCompatImageView namolaPlusLogo;

  @NonNull
  public final LinearLayout topSection;

  public ActivityDstvpackagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView availbePlansText, @NonNull Button cancelCurrentPlan,
      @NonNull Button cancelPackageSelection, @NonNull Button changePackage,
      @NonNull AppCompatImageView city, @NonNull Button disconnectNamola,
      @NonNull LinearLayout middleSection, @NonNull AppCompatImageView namolaPlusLogo,
      @NonNull LinearLayout topSection) {
    this.rootView = rootView;
    this.availbePlansText = availbePlansText;
    this.cancelCurrentPlan = cancelCurrentPlan;
    this.cancelPackageSelection = cancelPackageSelection;
    this.changePackage = changePackage;
    this.city = city;
    this.disconnectNamola = disconnectNamola;
    this.middleSection = middleSection;
    this.namolaPlusLogo = namolaPlusLogo;
    this.topSection = topSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDstvpackagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root: with no parent, the result is not added to any view and gets
    // no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDstvpackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because inflating with true would return the parent
    // instead of the layout root. Attaching happens through addView only when requested, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_dstvpackages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDstvpackagesBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id first, and a null lookup jumps past this block with id still
    // holding that view's id. For example, if both city and topSection are absent, only city is
    // reported, since it is searched first.
    missingId: {
      id = R.id.availbePlansText;
      TextView availbePlansText = ViewBindings.findChildViewById(rootView, id);
      if (availbePlansText == null) {
        break missingId;
      }

      id = R.id.cancelCurrentPlan;
      Button cancelCurrentPlan = ViewBindings.findChildViewById(rootView, id);
      if (cancelCurrentPlan == null) {
        break missingId;
      }

      id = R.id.cancelPackageSelection;
      Button cancelPackageSelection = ViewBindings.findChildViewById(rootView, id);
      if (cancelPackageSelection == null) {
        break missingId;
      }

      id = R.id.changePackage;
      Button changePackage = ViewBindings.findChildViewById(rootView, id);
      if (changePackage == null) {
        break missingId;
      }

      id = R.id.city;
      AppCompatImageView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.disconnectNamola;
      Button disconnectNamola = ViewBindings.findChildViewById(rootView, id);
      if (disconnectNamola == null) {
        break missingId;
      }

      id = R.id.middleSection;
      LinearLayout middleSection = ViewBindings.findChildViewById(rootView, id);
      if (middleSection == null) {
        break missingId;
      }

      id = R.id.namolaPlusLogo;
      AppCompatImageView namolaPlusLogo = ViewBindings.findChildViewById(rootView, id);
      if (namolaPlusLogo == null) {
        break missingId;
      }

      id = R.id.topSection;
      LinearLayout topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityDstvpackagesBinding((ConstraintLayout) rootView, availbePlansText,
          cancelCurrentPlan, cancelPackageSelection, changePackage, city, disconnectNamola,
          middleSection, namolaPlusLogo, topSection);
    }
    // Converts the failing id to its resource name. Any missing view ends here in an exception, so
    // no partially filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
