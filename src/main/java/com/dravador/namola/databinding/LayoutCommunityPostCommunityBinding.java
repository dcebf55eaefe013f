/*
 * Binds a FrameLayout-rooted layout that holds one TextView: bind finds that TextView by id and
 * wraps it with the root, and the inflate overloads create the layout and pass its root to bind.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;

public final class LayoutCommunityPostCommunityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView layoutCommunityPostCommunityName;

  public LayoutCommunityPostCommunityBinding(@NonNull FrameLayout rootView,
      @NonNull TextView layoutCommunityPostCommunityName) {
    this.rootView = rootView;
    this.layoutCommunityPostCommunityName = layoutCommunityPostCommunityName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommunityPostCommunityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_community_post_community_name;
      TextView layoutCommunityPostCommunityName = ViewBindings.findChildViewById(rootView, id);
      // With a single lookup, the only message this method can throw names
      // layout_community_post_community_name.
      if (layoutCommunityPostCommunityName == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException here.
      return new LayoutCommunityPostCommunityBinding((FrameLayout) rootView,
          layoutCommunityPostCommunityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutCommunityPostCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommunityPostCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value while parent still supplies layout
    // params. Attaching happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_community_post_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
