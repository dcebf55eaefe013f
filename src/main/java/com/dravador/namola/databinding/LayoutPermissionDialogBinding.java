/*
 * Holds typed references to the views of the permission dialog layout, built either by inflating
 * R.layout.layout_permission_dialog or by binding a view that is already inflated. Both inflate
 * overloads end in bind, which looks up seven required children by id, in alphabetical order of
 * their id names, and throws on the first one it cannot find. The root ConstraintLayout is stored
 * twice, as rootView and as upsellRoot, so both fields refer to the same object.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;

public final class LayoutPermissionDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton permissionAllow;

  @NonNull
  public final AppCompatButton permissionCancel;

  @NonNull
  public final TextView permissionDescriptionText;

  @NonNull
  public final AppCompatImageView permissionIcon;

  @NonNull
  public final TextView permissionMainText;

  @NonNull
  public final TextView permissionSectionText;

  @NonNull
  public final TextView permissionSubText;

  /**
   * Not a child lookup: bind fills this with the root view itself, so it is always the same object
   * as rootView.
   */
  @NonNull
  public final ConstraintLayout upsellRoot;

  public LayoutPermissionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton permissionAllow, @NonNull AppCompatButton permissionCancel,
      @NonNull TextView permissionDescriptionText, @NonNull AppCompatImageView permissionIcon,
      @NonNull TextView permissionMainText, @NonNull TextView permissionSectionText,
      @NonNull TextView permissionSubText, @NonNull ConstraintLayout upsellRoot) {
    this.rootView = rootView;
    this.permissionAllow = permissionAllow;
    this.permissionCancel = permissionCancel;
    this.permissionDescriptionText = permissionDescriptionText;
    this.permissionIcon = permissionIcon;
    this.permissionMainText = permissionMainText;
    this.permissionSectionText = permissionSectionText;
    this.permissionSubText = permissionSubText;
    this.upsellRoot = upsellRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that callers attach or show; it is the same object as upsellRoot.
    return rootView;
  }

  @NonNull
  public static LayoutPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams for the root, so the
    // root's layout_ attributes do not take effect and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams for the parent
    // type while the attach is done just below; parent must be non-null whenever attachToParent is
    // true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPermissionDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if permission_allow is found but permission_cancel is not, id still holds
    // R.id.permission_cancel at the break, and the views after it are never searched.
    missingId: {
      id = R.id.permission_allow;
      // If a view with this id exists but is not an AppCompatButton, the implicit cast of the
      // generic result throws ClassCastException here instead of reaching the message below.
      AppCompatButton permissionAllow = ViewBindings.findChildViewById(rootView, id);
      if (permissionAllow == null) {
        break missingId;
      }

      id = R.id.permission_cancel;
      AppCompatButton permissionCancel = ViewBindings.findChildViewById(rootView, id);
      if (permissionCancel == null) {
        break missingId;
      }

      id = R.id.permission_description_text;
      TextView permissionDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (permissionDescriptionText == null) {
        break missingId;
      }

      id = R.id.permission_icon;
      AppCompatImageView permissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (permissionIcon == null) {
        break missingId;
      }

      id = R.id.permission_main_text;
      TextView permissionMainText = ViewBindings.findChildViewById(rootView, id);
      if (permissionMainText == null) {
        break missingId;
      }

      id = R.id.permission_section_text;
      TextView permissionSectionText = ViewBindings.findChildViewById(rootView, id);
      if (permissionSectionText == null) {
        break missingId;
      }

      id = R.id.permission_sub_text;
      TextView permissionSubText = ViewBindings.findChildViewById(rootView, id);
      if (permissionSubText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; this cast runs only after
      // all seven children have been found.
      ConstraintLayout upsellRoot = (ConstraintLayout) rootView;

      return new LayoutPermissionDialogBinding((ConstraintLayout) rootView, permissionAllow,
          permissionCancel, permissionDescriptionText, permissionIcon, permissionMainText,
          permissionSectionText, permissionSubText, upsellRoot);
    }
    // getResourceName returns the package:type/entry form, so a missing cancel button gives
    // com.dravador.namola:id/permission_cancel in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
