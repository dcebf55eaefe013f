/*
 * Binds the device list-item layout. Beyond rootView it exposes thirteen references: twelve found
 * by ID (arrow, battery and status icons; delete, detail and section containers; name,
 * description, section-title and test-prompt text; full and half bottom-line images), plus
 * deviceArea, which is the root itself. inflate creates the layout and passes its root to bind.
 * bind resolves each child in field order and hands them all to the constructor, which stores them
 * without checks.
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

public final class LayoutDeviceListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  /**
   * Alias of rootView, assigned from the root cast in bind.
   */
  @NonNull
  public final ConstraintLayout deviceArea;

  @NonNull
  public final AppCompatImageView deviceBattery;

  @NonNull
  public final ConstraintLayout deviceDelete;

  @NonNull
  public final TextView deviceDescription;

  @NonNull
  public final ConstraintLayout deviceDetail;

  @NonNull
  public final ImageView deviceFullBottomLine;

  @NonNull
  public final ImageView deviceHalfBottomLine;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final ConstraintLayout deviceSection;

  @NonNull
  public final TextView deviceSectionTitle;

  @NonNull
  public final ImageView deviceStatusIndicator;

  @NonNull
  public final TextView deviceTestPrompt;

  /**
   * Parameter order must match the positional call in bind. Many parameters share a type (five
   * ConstraintLayouts, four TextViews, three ImageViews, two AppCompatImageViews), so swapping two
   * of them would still compile but bind views to the wrong fields.
   */
  public LayoutDeviceListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull ConstraintLayout deviceArea,
      @NonNull AppCompatImageView deviceBattery, @NonNull ConstraintLayout deviceDelete,
      @NonNull TextView deviceDescription, @NonNull ConstraintLayout deviceDetail,
      @NonNull ImageView deviceFullBottomLine, @NonNull ImageView deviceHalfBottomLine,
      @NonNull TextView deviceName, @NonNull ConstraintLayout deviceSection,
      @NonNull TextView deviceSectionTitle, @NonNull ImageView deviceStatusIndicator,
      @NonNull TextView deviceTestPrompt) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.deviceArea = deviceArea;
    this.deviceBattery = deviceBattery;
    this.deviceDelete = deviceDelete;
    this.deviceDescription = deviceDescription;
    this.deviceDetail = deviceDetail;
    this.deviceFullBottomLine = deviceFullBottomLine;
    this.deviceHalfBottomLine = deviceHalfBottomLine;
    this.deviceName = deviceName;
    this.deviceSection = deviceSection;
    this.deviceSectionTitle = deviceSectionTitle;
    this.deviceStatusIndicator = deviceStatusIndicator;
    this.deviceTestPrompt = deviceTestPrompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params here; the inflated view, not
    // the parent, is what bind must receive.
    View root = inflater.inflate(R.layout.layout_device_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceListItemBinding bind(@NonNull View rootView) {
    int id;
    // The block exits either through the return at its end or through a break to the error path.
    // No code after a break can use the partly resolved locals.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // Taken between the arrow and battery lookups to follow field order. It cannot fail as a
      // lookup, only as a cast if the root is not a ConstraintLayout.
      ConstraintLayout deviceArea = (ConstraintLayout) rootView;

      id = R.id.device_battery;
      AppCompatImageView deviceBattery = ViewBindings.findChildViewById(rootView, id);
      if (deviceBattery == null) {
        break missingId;
      }

      id = R.id.device_delete;
      ConstraintLayout deviceDelete = ViewBindings.findChildViewById(rootView, id);
      if (deviceDelete == null) {
        break missingId;
      }

      id = R.id.device_description;
      TextView deviceDescription = ViewBindings.findChildViewById(rootView, id);
      if (deviceDescription == null) {
        break missingId;
      }

      id = R.id.device_detail;
      ConstraintLayout deviceDetail = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetail == null) {
        break missingId;
      }

      id = R.id.device_full_bottom_line;
      ImageView deviceFullBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (deviceFullBottomLine == null) {
        break missingId;
      }

      // If the layout had the full line but not the half line, the break here leaves id set to
      // R.id.device_half_bottom_line, and the exception names device_half_bottom_line.
      id = R.id.device_half_bottom_line;
      ImageView deviceHalfBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (deviceHalfBottomLine == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_section;
      ConstraintLayout deviceSection = ViewBindings.findChildViewById(rootView, id);
      if (deviceSection == null) {
        break missingId;
      }

      id = R.id.device_section_title;
      TextView deviceSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceSectionTitle == null) {
        break missingId;
      }

      id = R.id.device_status_indicator;
      ImageView deviceStatusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatusIndicator == null) {
        break missingId;
      }

      id = R.id.device_test_prompt;
      TextView deviceTestPrompt = ViewBindings.findChildViewById(rootView, id);
      if (deviceTestPrompt == null) {
        break missingId;
      }

      // All twelve lookups returned non-null, so every @NonNull field is satisfied. The arguments
      // follow the constructor's parameter order exactly.
      return new LayoutDeviceListItemBinding((ConstraintLayout) rootView, arrow, deviceArea,
          deviceBattery, deviceDelete, deviceDescription, deviceDetail, deviceFullBottomLine,
          deviceHalfBottomLine, deviceName, deviceSection, deviceSectionTitle, deviceStatusIndicator,
          deviceTestPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
