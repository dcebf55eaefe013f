/*
 * Binds the contact list footer layout: inflate builds the tree and passes its root to bind, which
 * requires three children by ID, checked in constructor order, and throws a NullPointerException
 * naming the first one missing. Unlike the emergency and header bindings, no field here aliases
 * the root; every child is found by search.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;

public final class LayoutContactListItemFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView contactSafetyDevicesIcon;

  @NonNull
  public final AppCompatImageView imageView13;

  @NonNull
  public final ConstraintLayout safetyDevicesLayout;

  public LayoutContactListItemFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView contactSafetyDevicesIcon,
      @NonNull AppCompatImageView imageView13,
      @NonNull ConstraintLayout safetyDevicesLayout) {
    this.rootView = rootView;
    this.contactSafetyDevicesIcon = contactSafetyDevicesIcon;
    this.imageView13 = imageView13;
    this.safetyDevicesLayout = safetyDevicesLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactListItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactListItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is held back here and applied below with addView, so parent only shapes the
    // layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_contact_list_item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactListItemFooterBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so on a break it names the child that was not found.
    missingId: {
      id = R.id.contact_safety_devices_icon;
      AppCompatImageView contactSafetyDevicesIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactSafetyDevicesIcon == null) {
        break missingId;
      }

      id = R.id.imageView13;
      AppCompatImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.safety_devices_layout;
      ConstraintLayout safetyDevicesLayout = ViewBindings.findChildViewById(rootView, id);
      if (safetyDevicesLayout == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new LayoutContactListItemFooterBinding((ConstraintLayout) rootView,
          contactSafetyDevicesIcon, imageView13, safetyDevicesLayout);
    }
    // A missing contact_safety_devices_icon stops the search at once, so the later IDs are not
    // checked and the message names only that first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
