/*
 * Binds a history entry layout whose root is a ScrollView. It holds text views for date, time,
 * location and type, an image for the type, and a FrameLayout used to show messages. inflate
 * creates the layout and passes the root to bind. bind finds the six children by id in a fixed
 * order and returns the binding only if all exist. Otherwise it throws a NullPointerException
 * naming the first missing one.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;

/**
 * The root type is ScrollView, so getRoot and the root field return that type, not a
 * ConstraintLayout as in the other feed and list rows.
 */
public final class LayoutHistoryAssistItemBinding implements ViewBinding {
  @NonNull
  public final ScrollView root;

  @NonNull
  public final TextView historyItemDate;

  @NonNull
  public final TextView historyItemLocation;

  @NonNull
  public final FrameLayout historyItemShowMessages;

  @NonNull
  public final TextView historyItemTime;

  @NonNull
  public final TextView historyItemType;

  @NonNull
  public final ImageView historyItemTypeImage;

  public LayoutHistoryAssistItemBinding(@NonNull ScrollView root,
      @NonNull TextView historyItemDate, @NonNull TextView historyItemLocation,
      @NonNull FrameLayout historyItemShowMessages, @NonNull TextView historyItemTime,
      @NonNull TextView historyItemType, @NonNull ImageView historyItemTypeImage) {
    this.root = root;
    this.historyItemDate = historyItemDate;
    this.historyItemLocation = historyItemLocation;
    this.historyItemShowMessages = historyItemShowMessages;
    this.historyItemTime = historyItemTime;
    this.historyItemType = historyItemType;
    this.historyItemTypeImage = historyItemTypeImage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static LayoutHistoryAssistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoryAssistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; it is attached below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_history_assist_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoryAssistItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.history_item_date;
      // Lookups go in this order, so a layout missing both history_item_date and history_item_type
      // reports history_item_date.
      TextView historyItemDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyItemDate == null) {
        break missingId;
      }

      id = R.id.history_item_location;
      TextView historyItemLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyItemLocation == null) {
        break missingId;
      }

      id = R.id.history_item_show_messages;
      // The messages area must be a FrameLayout; a different container under this id fails the
      // cast rather than producing the missing-view message.
      FrameLayout historyItemShowMessages = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (historyItemShowMessages == null) {
        break missingId;
      }

      id = R.id.history_item_time;
      TextView historyItemTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyItemTime == null) {
        break missingId;
      }

      id = R.id.history_item_type;
      TextView historyItemType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyItemType == null) {
        break missingId;
      }

      id = R.id.history_item_type_image;
      // The last lookup; if it succeeds, every required child is present.
      ImageView historyItemTypeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (historyItemTypeImage == null) {
        break missingId;
      }

      // The ScrollView cast of the root is the one check not covered by the missing-id path;
      // another root type throws ClassCastException.
      return new LayoutHistoryAssistItemBinding((ScrollView) rootView, historyItemDate,
          historyItemLocation, historyItemShowMessages, historyItemTime, historyItemType,
          historyItemTypeImage);
    }
    // id still holds the failed lookup, which getResourceName turns into the readable name used in
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
