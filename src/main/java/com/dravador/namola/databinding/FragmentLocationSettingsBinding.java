/*
 * Gives typed access to the views of the fragment_location_settings layout: a root
 * ConstraintLayout and four option rows (balanced, battery, high, off), each with a FontIconView
 * check and two TextViews. Both inflate overloads end in bind, and callers with an already
 * inflated view can call bind directly. bind looks up the sixteen child ids in a fixed order and
 * builds the binding only if every one is found. The first id that is not found stops the lookups
 * and is reported in a NullPointerException. All fields are final and set once by the constructor.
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
import com.dravador.namola.view.FontIconView;

public final class FragmentLocationSettingsBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to ConstraintLayout, and the value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Row container for the balanced option. It and its check, text and title views are each
   * searched from the root by id, not from one another, so a row's parts only need to lie
   * somewhere under the root.
   */
  @NonNull
  public final ConstraintLayout locationSettingBalanced;

  @NonNull
  public final FontIconView locationSettingBalancedCheck;

  @NonNull
  public final TextView locationSettingBalancedText;

  @NonNull
  public final TextView locationSettingBalancedTitle;

  @NonNull
  public final ConstraintLayout locationSettingBattery;

  @NonNull
  public final FontIconView locationSettingBatteryCheck;

  @NonNull
  public final TextView locationSettingBatteryText;

  @NonNull
  public final TextView locationSettingBatteryTitle;

  @NonNull
  public final ConstraintLayout locationSettingHigh;

  @NonNull
  public final FontIconView locationSettingHighCheck;

  @NonNull
  public final TextView locationSettingHighText;

  @NonNull
  public final TextView locationSettingHighTitle;

  @NonNull
  public final ConstraintLayout locationSettingOff;

  @NonNull
  public final FontIconView locationSettingOffCheck;

  @NonNull
  public final TextView locationSettingOffText;

  @NonNull
  public final TextView locationSettingOffTitle;

  /**
   * Stores each reference as given, with no null checks of its own; bind is the path that makes
   * sure all seventeen views exist before calling this.
   */
  public FragmentLocationSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout locationSettingBalanced,
      @NonNull FontIconView locationSettingBalancedCheck,
      @NonNull TextView locationSettingBalancedText, @NonNull TextView locationSettingBalancedTitle,
      @NonNull ConstraintLayout locationSettingBattery,
      @NonNull FontIconView locationSettingBatteryCheck,
      @NonNull TextView locationSettingBatteryText, @NonNull TextView locationSettingBatteryTitle,
      @NonNull ConstraintLayout locationSettingHigh,
      @NonNull FontIconView locationSettingHighCheck, @NonNull TextView locationSettingHighText,
      @NonNull TextView locationSettingHighTitle, @NonNull ConstraintLayout locationSettingOff,
      @NonNull FontIconView locationSettingOffCheck, @NonNull TextView locationSettingOffText,
      @NonNull TextView locationSettingOffTitle) {
    this.rootView = rootView;
    this.locationSettingBalanced = locationSettingBalanced;
    this.locationSettingBalancedCheck = locationSettingBalancedCheck;
    this.locationSettingBalancedText = locationSettingBalancedText;
    this.locationSettingBalancedTitle = locationSettingBalancedTitle;
    this.locationSettingBattery = locationSettingBattery;
    this.locationSettingBatteryCheck = locationSettingBatteryCheck;
    this.locationSettingBatteryText = locationSettingBatteryText;
    this.locationSettingBatteryTitle = locationSettingBatteryTitle;
    this.locationSettingHigh = locationSettingHigh;
    this.locationSettingHighCheck = locationSettingHighCheck;
    this.locationSettingHighText = locationSettingHighText;
    this.locationSettingHighTitle = locationSettingHighTitle;
    this.locationSettingOff = locationSettingOff;
    this.locationSettingOffCheck = locationSettingOffCheck;
    this.locationSettingOffText = locationSettingOffText;
    this.locationSettingOffTitle = locationSettingOffTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller has to add getRoot() to a hierarchy.
   */
  @NonNull
  public static FragmentLocationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so that the root's layout params are built for it.
   * Attaching is always left to addView, so the value handed to bind is the inflated root and not
   * the parent.
   */
  @NonNull
  public static FragmentLocationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_location_settings, parent, false);
    // With attachToParent true, parent has to be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its resource id in id before searching, so a break out of the labeled block
   * leaves id holding the id that was not found.
   */
  @NonNull
  public static FragmentLocationSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.location_setting_balanced;
      ConstraintLayout locationSettingBalanced = ViewBindings.findChildViewById(rootView, id);
      if (locationSettingBalanced == null) {
        break missingId;
      }

      id = R.id.location_setting_balanced_check;
      FontIconView locationSettingBalancedCheck = ViewBindings.findChildViewById(rootView, id);
      if (locationSettingBalancedCheck == null) {
        break missingId;
      }

      id = R.id.location_setting_balanced_text;
      // For example, if the balanced row and its check are found but
      // location_setting_balanced_text is not, the lookups stop at this third id, the remaining
      // thirteen are never searched, and the exception names this id.
      TextView locationSettingBalancedText = ViewBindings.findChildViewById(rootView, id);
      if (locationSettingBalancedText == null) {
        break missingId;
      }

      id = R.id.location_setting_balanced_title;
      TextView locationSettingBalancedTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationSettingBalancedTitle == null) {
        break missingId;
      }

      id = R.id.location_setting_battery;
      ConstraintLayout locationSettingBattery = ViewBindings.findChildViewById(rootView, id);
      if (locationSettingBattery == null) {
        break missingId;
      }

      id = R.id.location_setting_battery_check;
      FontIconView locationSettingBatteryCheck = ViewBindings.findChildViewById(rootView, id);
      if (locationSettingBatteryCheck == null) {
        break missingId;
      }

      id = R.id.location_setting_battery_text;
      TextView locationSettingBatteryText = ViewBindings.findChildViewById(rootView, id);
      if (locationSettingBatteryText == null) {
        break missingId;
      }

      id = R.id.location_setting_battery_title;
      TextView locationSettingBatteryTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationSettingBatteryTitle == null) {
        break missingId;
      }

      id = R.id.location_setting_high;
      ConstraintLayout locationSettingHigh = ViewBindings.findChildViewById(rootView, id);
      if (locationSettingHigh == null) {
        break missingId;
      }

      id = R.id.location_setting_high_check;
      FontIconView locationSettingHighCheck = ViewBindings.findChildViewById(rootView, id);
      if (locationSettingHighCheck == null) {
        break missingId;
      }

      id = R.id.location_setting_high_text;
      TextView locationSettingHighText = ViewBindings.findChildViewById(rootView, id);
      if (locationSettingHighText == null) {
        break missingId;
      }

      id = R.id.location_setting_high_title;
      TextView locationSettingHighTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationSettingHighTitle == null) {
        break missingId;
      }

      id = R.id.location_setting_off;
      ConstraintLayout locationSettingOff = ViewBindings.findChildViewById(rootView, id);
      if (locationSettingOff == null) {
        break missingId;
      }

      id = R.id.location_setting_off_check;
      FontIconView locationSettingOffCheck = ViewBindings.findChildViewById(rootView, id);
      if (locationSettingOffCheck == null) {
        break missingId;
      }

      id = R.id.location_setting_off_text;
      TextView locationSettingOffText = ViewBindings.findChildViewById(rootView, id);
      if (locationSettingOffText == null) {
        break missingId;
      }

      id = R.id.location_setting_off_title;
      TextView locationSettingOffTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationSettingOffTitle == null) {
        break missingId;
      }

      // The cast of the root happens only after all sixteen lookups succeed, so a root that is not
      // a ConstraintLayout throws ClassCastException instead of the missing-view error.
      return new FragmentLocationSettingsBinding((ConstraintLayout) rootView,
          locationSettingBalanced, locationSettingBalancedCheck, locationSettingBalancedText,
          locationSettingBalancedTitle, locationSettingBattery, locationSettingBatteryCheck,
          locationSettingBatteryText, locationSettingBatteryTitle, locationSettingHigh,
          locationSettingHighCheck, locationSettingHighText, locationSettingHighTitle,
          locationSettingOff, locationSettingOffCheck, locationSettingOffText,
          locationSettingOffTitle);
    }
    // Only reached through a break; getResourceName turns the stored int id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
