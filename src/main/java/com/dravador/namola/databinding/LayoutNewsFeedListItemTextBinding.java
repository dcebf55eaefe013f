/*
 * Binds the news feed text list item layout, a ConstraintLayout root with one TextView, so callers
 * get the text view as a field. inflate creates the views from the layout resource. bind then
 * checks for the single child and builds the binding, throwing if the child is absent.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;

public final class LayoutNewsFeedListItemTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView newsItemText;

  public LayoutNewsFeedListItemTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView newsItemText) {
    this.rootView = rootView;
    this.newsItemText = newsItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsFeedListItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsFeedListItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so the returned root
    // is the layout's own view rather than the parent.
    View root = inflater.inflate(R.layout.layout_news_feed_list_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsFeedListItemTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.news_item_text;
      TextView newsItemText = ViewBindings.findChildViewById(rootView, id);
      if (newsItemText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new LayoutNewsFeedListItemTextBinding((ConstraintLayout) rootView, newsItemText);
    }
    // Only news_item_text can be missing here, so the message always names that id, in the form
    // package:id/news_item_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
