/*
 * Binds the empty-contacts screen: a ConstraintLayout root that holds a nested ConstraintLayout,
 * two buttons, an image and two text views, each found by id. Callers either inflate through the
 * overloads, which create the view tree and forward it to bind, or call bind directly on an
 * existing view. bind looks up the six children in a fixed order and builds the binding only when
 * every one is found. Otherwise it throws a NullPointerException naming the first id that was
 * missing.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;

public final class LayoutEmptyContactsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Button contactAddButton;

  @NonNull
  public final Button contactSafetyDevicesButton;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  public LayoutEmptyContactsBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout constraintLayout, @NonNull Button contactAddButton,
      @NonNull Button contactSafetyDevicesButton, @NonNull ImageView imageView2,
      @NonNull TextView textView3, @NonNull TextView textView5) {
    this.root = root;
    this.constraintLayout = constraintLayout;
    this.contactAddButton = contactAddButton;
    this.contactSafetyDevicesButton = contactSafetyDevicesButton;
    this.imageView2 = imageView2;
    this.textView3 = textView3;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutEmptyContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and never attaches, so the root gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_contacts, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, so the same root goes on to bind either way; a
      // null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyContactsBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the message names the
      // earliest one; for example, a layout lacking both buttons reports contact_add_button.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.contact_add_button;
      Button contactAddButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (contactAddButton == null) {
        break missingId;
      }

      id = R.id.contact_safety_devices_button;
      Button contactSafetyDevicesButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (contactSafetyDevicesButton == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view error.
      return new LayoutEmptyContactsBinding((ConstraintLayout) rootView, constraintLayout,
          contactAddButton, contactSafetyDevicesButton, imageView2, textView3, textView5);
    }
    // Reached only by a break, with id still holding the lookup that failed; getResourceName turns
    // that number into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
