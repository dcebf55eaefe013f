/*
 * Gives typed access to a footer layout rooted in a LinearLayout, with one LinearLayout child and
 * one ConstraintLayout child. bind finds both children by id, in that order, and throws naming the
 * first one absent. The inflate overloads create the layout and pass its root to bind.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;

public final class LayoutCommunitySettingsFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout communityCreate;

  @NonNull
  public final ConstraintLayout suggestedCommunitiesLayout;

  public LayoutCommunitySettingsFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout communityCreate,
      @NonNull ConstraintLayout suggestedCommunitiesLayout) {
    this.rootView = rootView;
    this.communityCreate = communityCreate;
    this.suggestedCommunitiesLayout = suggestedCommunitiesLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommunitySettingsFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If community_create is missing, the suggested_communities_layout lookup never runs, so a
    // layout lacking both reports only community_create.
    missingId: {
      id = R.id.community_create;
      LinearLayout communityCreate = ViewBindings.findChildViewById(rootView, id);
      if (communityCreate == null) {
        break missingId;
      }

      id = R.id.suggested_communities_layout;
      ConstraintLayout suggestedCommunitiesLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestedCommunitiesLayout == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type throws ClassCastException
      // after both lookups succeed.
      return new LayoutCommunitySettingsFooterBinding((LinearLayout) rootView, communityCreate,
          suggestedCommunitiesLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutCommunitySettingsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommunitySettingsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the footer root rather than parent, while parent
    // still supplies layout params. Attaching happens below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_community_settings_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
