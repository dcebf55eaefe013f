/*
 * Holds typed references to the views of the contact error layout, so callers reach its buttons,
 * image and texts without repeated lookups. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up each required child by id and throws if one is absent; the
 * constructor only stores what bind found. The upsellRoot and rootView fields end up holding the
 * same root ConstraintLayout.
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

public final class LayoutContactErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton contactErrorContinue;

  @NonNull
  public final AppCompatImageView contactErrorImage;

  @NonNull
  public final AppCompatButton contactErrorNegative;

  @NonNull
  public final AppCompatButton contactErrorPositive;

  @NonNull
  public final TextView contactErrorText;

  @NonNull
  public final TextView contactErrorTitle;

  /**
   * Filled from the same cast of the root view as rootView, so both fields refer to one object.
   */
  @NonNull
  public final ConstraintLayout upsellRoot;

  public LayoutContactErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton contactErrorContinue, @NonNull AppCompatImageView contactErrorImage,
      @NonNull AppCompatButton contactErrorNegative, @NonNull AppCompatButton contactErrorPositive,
      @NonNull TextView contactErrorText, @NonNull TextView contactErrorTitle,
      @NonNull ConstraintLayout upsellRoot) {
    this.rootView = rootView;
    this.contactErrorContinue = contactErrorContinue;
    this.contactErrorImage = contactErrorImage;
    this.contactErrorNegative = contactErrorNegative;
    this.contactErrorPositive = contactErrorPositive;
    this.contactErrorText = contactErrorText;
    this.contactErrorTitle = contactErrorTitle;
    this.upsellRoot = upsellRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params, and
    // the returned view is then the layout root rather than the parent. Attaching is done by hand
    // below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_contact_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactErrorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. If both the continue button and the
      // title are absent, only the button is named in the error.
      id = R.id.contact_error_continue;
      AppCompatButton contactErrorContinue = ViewBindings.findChildViewById(rootView, id);
      if (contactErrorContinue == null) {
        break missingId;
      }

      id = R.id.contact_error_image;
      AppCompatImageView contactErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (contactErrorImage == null) {
        break missingId;
      }

      id = R.id.contact_error_negative;
      AppCompatButton contactErrorNegative = ViewBindings.findChildViewById(rootView, id);
      if (contactErrorNegative == null) {
        break missingId;
      }

      id = R.id.contact_error_positive;
      AppCompatButton contactErrorPositive = ViewBindings.findChildViewById(rootView, id);
      if (contactErrorPositive == null) {
        break missingId;
      }

      id = R.id.contact_error_text;
      TextView contactErrorText = ViewBindings.findChildViewById(rootView, id);
      if (contactErrorText == null) {
        break missingId;
      }

      id = R.id.contact_error_title;
      TextView contactErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactErrorTitle == null) {
        break missingId;
      }

      // The root itself serves as upsellRoot with no child lookup, and a root that is not a
      // ConstraintLayout fails with a class cast here.
      ConstraintLayout upsellRoot = (ConstraintLayout) rootView;

      return new LayoutContactErrorBinding((ConstraintLayout) rootView, contactErrorContinue,
          contactErrorImage, contactErrorNegative, contactErrorPositive, contactErrorText,
          contactErrorTitle, upsellRoot);
    }
    // Reached only by a break, with id still holding the id of the view that was not found. That
    // id is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
