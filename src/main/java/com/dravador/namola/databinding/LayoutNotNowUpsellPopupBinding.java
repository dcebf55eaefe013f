/*
 * Binds the not-now upsell popup layout to fifteen child view fields, five images and ten texts;
 * unlike the other bindings here, its root is a LinearLayout. inflate creates the view tree from
 * the layout resource. bind looks up every child by id in declaration order. It builds the binding
 * only when all fifteen are present, and otherwise throws with the id of the first one missing.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;

public final class LayoutNotNowUpsellPopupBinding implements ViewBinding {
  /**
   * Typed LinearLayout, matching getRoot's return type; bind casts the inflated root to it, so
   * changing the layout's root element needs this type changed too.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView arrowRightImage;

  @NonNull
  public final ImageView arrowToPhone;

  @NonNull
  public final ImageView exclamationMarkImage;

  @NonNull
  public final ImageView sosBtn1;

  @NonNull
  public final ImageView sosBtn2;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView6;

  /**
   * Stores the fifteen views unchecked; bind is what guarantees each one was found under rootView
   * before this runs.
   */
  public LayoutNotNowUpsellPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowRightImage, @NonNull ImageView arrowToPhone,
      @NonNull ImageView exclamationMarkImage, @NonNull ImageView sosBtn1,
      @NonNull ImageView sosBtn2, @NonNull TextView textView22, @NonNull TextView textView24,
      @NonNull TextView textView25, @NonNull TextView textView27, @NonNull TextView textView29,
      @NonNull TextView textView30, @NonNull TextView textView31, @NonNull TextView textView32,
      @NonNull TextView textView33, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.arrowRightImage = arrowRightImage;
    this.arrowToPhone = arrowToPhone;
    this.exclamationMarkImage = exclamationMarkImage;
    this.sosBtn1 = sosBtn1;
    this.sosBtn2 = sosBtn2;
    this.textView22 = textView22;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView27 = textView27;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotNowUpsellPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container; the caller sets them when it
    // adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotNowUpsellPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to create layout params; attaching is done by the addView below, so the
    // returned root is the LinearLayout from the layout, not the parent.
    View root = inflater.inflate(R.layout.layout_not_now_upsell_popup, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotNowUpsellPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Fifteen lookups follow, each setting id first; the first null ends the block, and later
      // ids are not searched.
      id = R.id.arrowRightImage;
      ImageView arrowRightImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightImage == null) {
        break missingId;
      }

      id = R.id.arrowToPhone;
      ImageView arrowToPhone = ViewBindings.findChildViewById(rootView, id);
      if (arrowToPhone == null) {
        break missingId;
      }

      id = R.id.exclamationMarkImage;
      ImageView exclamationMarkImage = ViewBindings.findChildViewById(rootView, id);
      if (exclamationMarkImage == null) {
        break missingId;
      }

      id = R.id.sosBtn1;
      ImageView sosBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (sosBtn1 == null) {
        break missingId;
      }

      id = R.id.sosBtn2;
      ImageView sosBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (sosBtn2 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      // textView6 is looked up last, after textView33, so it is reported only when every other
      // view is present.
      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order; the cast requires a
      // LinearLayout root, or ClassCastException is thrown.
      return new LayoutNotNowUpsellPopupBinding((LinearLayout) rootView, arrowRightImage,
          arrowToPhone, exclamationMarkImage, sosBtn1, sosBtn2, textView22, textView24, textView25,
          textView27, textView29, textView30, textView31, textView32, textView33, textView6);
    }
    // Example: with arrowToPhone missing, id holds R.id.arrowToPhone and getResourceName yields a
    // name of the form package:id/arrowToPhone. The NullPointerException message is then "Missing
    // required view with ID: " plus that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
