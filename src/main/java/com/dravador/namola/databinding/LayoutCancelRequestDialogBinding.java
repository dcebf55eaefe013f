/*
 * Holds direct references to the views of the cancel-request dialog layout: a FrameLayout root, an
 * image, a title, a body text, and yes and no buttons. inflate builds the layout and hands its
 * root to bind. bind looks up each child by id and throws on the first one that is missing, so
 * every field of a binding that bind returns is non-null.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;

public final class LayoutCancelRequestDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView cancelIncidentImage;

  @NonNull
  public final TextView cancelIncidentText;

  @NonNull
  public final TextView cancelIncidentTitle;

  @NonNull
  public final Button messageCancelRequestDialogNoButton;

  @NonNull
  public final Button messageCancelRequestDialogYesButton;

  public LayoutCancelRequestDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView cancelIncidentImage, @NonNull TextView cancelIncidentText,
      @NonNull TextView cancelIncidentTitle, @NonNull Button messageCancelRequestDialogNoButton,
      @NonNull Button messageCancelRequestDialogYesButton) {
    this.rootView = rootView;
    this.cancelIncidentImage = cancelIncidentImage;
    this.cancelIncidentText = cancelIncidentText;
    this.cancelIncidentTitle = cancelIncidentTitle;
    this.messageCancelRequestDialogNoButton = messageCancelRequestDialogNoButton;
    this.messageCancelRequestDialogYesButton = messageCancelRequestDialogYesButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCancelRequestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCancelRequestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent; the root
    // is then added by hand below. With attachToParent true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.layout_cancel_request_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCancelRequestDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // Ids are checked in field order, and the first missing one ends the search, so later views
      // are not looked up.
      id = R.id.cancel_incident_image;
      ImageView cancelIncidentImage = ViewBindings.findChildViewById(rootView, id);
      if (cancelIncidentImage == null) {
        break missingId;
      }

      id = R.id.cancel_incident_text;
      TextView cancelIncidentText = ViewBindings.findChildViewById(rootView, id);
      if (cancelIncidentText == null) {
        break missingId;
      }

      id = R.id.cancel_incident_title;
      TextView cancelIncidentTitle = ViewBindings.findChildViewById(rootView, id);
      if (cancelIncidentTitle == null) {
        break missingId;
      }

      id = R.id.message_cancel_request_dialog_no_button;
      Button messageCancelRequestDialogNoButton = ViewBindings.findChildViewById(rootView, id);
      if (messageCancelRequestDialogNoButton == null) {
        break missingId;
      }

      id = R.id.message_cancel_request_dialog_yes_button;
      Button messageCancelRequestDialogYesButton = ViewBindings.findChildViewById(rootView, id);
      if (messageCancelRequestDialogYesButton == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of any other type throws ClassCastException
      // here even after every child is found.
      return new LayoutCancelRequestDialogBinding((FrameLayout) rootView, cancelIncidentImage,
          cancelIncidentText, cancelIncidentTitle, messageCancelRequestDialogNoButton,
          messageCancelRequestDialogYesButton);
    }
    // Turns the numeric id into its resource name for the message; for example, a missing yes
    // button gives a name ending in message_cancel_request_dialog_yes_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
