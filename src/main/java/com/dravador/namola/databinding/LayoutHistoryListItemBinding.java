/*
 * Wraps one row of the history list: bind resolves a date TextView, a RoundedImageView and a title
 * TextView under a LinearLayout root and stores them in final fields for the caller to fill. The
 * inflate overloads inflate layout_history_list_item and pass its root to bind. bind checks the
 * children in the order date, image, title and throws a NullPointerException naming the first one
 * that is absent.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dravador.namola.R;

public final class LayoutHistoryListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView historyItemDate;

  @NonNull
  public final RoundedImageView historyItemImage;

  @NonNull
  public final TextView historyItemTitle;

  public LayoutHistoryListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView historyItemDate, @NonNull RoundedImageView historyItemImage,
      @NonNull TextView historyItemTitle) {
    this.rootView = rootView;
    this.historyItemDate = historyItemDate;
    this.historyItemImage = historyItemImage;
    this.historyItemTitle = historyItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; when attachToParent is true it is added to parent
    // here, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.layout_history_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoryListItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return, so reaching the lines after it means
    // id is the lookup that returned null.
    missingId: {
      id = R.id.history_item_date;
      TextView historyItemDate = ViewBindings.findChildViewById(rootView, id);
      if (historyItemDate == null) {
        break missingId;
      }

      id = R.id.history_item_image;
      RoundedImageView historyItemImage = ViewBindings.findChildViewById(rootView, id);
      if (historyItemImage == null) {
        break missingId;
      }

      id = R.id.history_item_title;
      TextView historyItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyItemTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a root of any other type throws
      // ClassCastException.
      return new LayoutHistoryListItemBinding((LinearLayout) rootView, historyItemDate,
          historyItemImage, historyItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
