/*
 * Wraps the inflated news-feed detail layout and exposes its root and list as typed fields. Both
 * inflate overloads inflate the layout and hand its root to bind. bind looks up the list by ID and
 * builds the holder, or throws when the list is absent; nothing else is stored.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;

public final class FragmentNewsFeedDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView feedList;

  @NonNull
  public final ConstraintLayout slidingLayout;

  public FragmentNewsFeedDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView feedList, @NonNull ConstraintLayout slidingLayout) {
    this.rootView = rootView;
    this.feedList = feedList;
    this.slidingLayout = slidingLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsFeedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the view only joins the parent through the explicit addView
    // below; passing attachToParent as true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_news_feed_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsFeedDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feed_list;
      RecyclerView feedList = ViewBindings.findChildViewById(rootView, id);
      if (feedList == null) {
        break missingId;
      }

      // slidingLayout is the root itself, cast, so it and rootView refer to the same object; a
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout slidingLayout = (ConstraintLayout) rootView;

      return new FragmentNewsFeedDetailBinding((ConstraintLayout) rootView, feedList,
          slidingLayout);
    }
    // Reached only through the break, with id still holding feed_list's ID, which is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
