/*
 * Binds a contact dialog layout made of text views for name, address, distance and
 * location-modified time, a navigate image, and three FrameLayout buttons. inflate creates the
 * tree and calls bind, which looks up each child in a fixed order and stops at the first one that
 * is absent. The constructor only keeps the references. All fields are final and set once, so a
 * binding stays tied to the view tree it was built from.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;

public final class LayoutMapContactDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView contactAddress;

  @NonNull
  public final TextView contactDistance;

  @NonNull
  public final TextView contactLocationModified;

  @NonNull
  public final FrameLayout contactManageButton;

  @NonNull
  public final TextView contactName;

  /**
   * Typed as AppCompatImageView, so a plain ImageView under contact_navigate would fail the
   * implicit cast in bind.
   */
  @NonNull
  public final AppCompatImageView contactNavigate;

  @NonNull
  public final FrameLayout contactNotifyButton;

  @NonNull
  public final FrameLayout contactNotifyRemoveButton;

  public LayoutMapContactDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView contactAddress, @NonNull TextView contactDistance,
      @NonNull TextView contactLocationModified, @NonNull FrameLayout contactManageButton,
      @NonNull TextView contactName, @NonNull AppCompatImageView contactNavigate,
      @NonNull FrameLayout contactNotifyButton, @NonNull FrameLayout contactNotifyRemoveButton) {
    this.rootView = rootView;
    this.contactAddress = contactAddress;
    this.contactDistance = contactDistance;
    this.contactLocationModified = contactLocationModified;
    this.contactManageButton = contactManageButton;
    this.contactName = contactName;
    this.contactNavigate = contactNavigate;
    this.contactNotifyButton = contactNotifyButton;
    this.contactNotifyRemoveButton = contactNotifyRemoveButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapContactDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapContactDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params at inflation. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_map_contact_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapContactDialogBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.contact_address;
      // Lookups run in alphabetical id order, not screen order. That order decides which id is
      // reported when several views are absent.
      TextView contactAddress = ViewBindings.findChildViewById(rootView, id);
      if (contactAddress == null) {
        break missingId;
      }

      id = R.id.contact_distance;
      TextView contactDistance = ViewBindings.findChildViewById(rootView, id);
      if (contactDistance == null) {
        break missingId;
      }

      id = R.id.contact_location_modified;
      TextView contactLocationModified = ViewBindings.findChildViewById(rootView, id);
      if (contactLocationModified == null) {
        break missingId;
      }

      id = R.id.contact_manage_button;
      FrameLayout contactManageButton = ViewBindings.findChildViewById(rootView, id);
      if (contactManageButton == null) {
        break missingId;
      }

      // Example: if contact_name is absent, id is left at R.id.contact_name and the block exits.
      // contact_navigate and both notify buttons are then never looked up, and the exception names
      // contact_name.
      id = R.id.contact_name;
      TextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contact_navigate;
      AppCompatImageView contactNavigate = ViewBindings.findChildViewById(rootView, id);
      if (contactNavigate == null) {
        break missingId;
      }

      id = R.id.contact_notify_button;
      FrameLayout contactNotifyButton = ViewBindings.findChildViewById(rootView, id);
      if (contactNotifyButton == null) {
        break missingId;
      }

      id = R.id.contact_notify_remove_button;
      FrameLayout contactNotifyRemoveButton = ViewBindings.findChildViewById(rootView, id);
      if (contactNotifyRemoveButton == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The root must also be a FrameLayout
      // for the cast to succeed.
      return new LayoutMapContactDialogBinding((FrameLayout) rootView, contactAddress,
          contactDistance, contactLocationModified, contactManageButton, contactName,
          contactNavigate, contactNotifyButton, contactNotifyRemoveButton);
    }
    // getResourceName turns the numeric id left by the failed step back into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
