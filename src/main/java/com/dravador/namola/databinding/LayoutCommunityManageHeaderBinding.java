/*
 * Gives typed access to the views of an inflated header layout: the root ConstraintLayout, a child
 * ConstraintLayout and an AppCompatImageView. Both inflate overloads create the layout and pass
 * its root to bind. bind finds each child by id and either builds the binding or throws, naming
 * the first child it could not find.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;

public final class LayoutCommunityManageHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout communityManageBlockList;

  @NonNull
  public final AppCompatImageView imageView14;

  public LayoutCommunityManageHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout communityManageBlockList,
      @NonNull AppCompatImageView imageView14) {
    this.rootView = rootView;
    this.communityManageBlockList = communityManageBlockList;
    this.imageView14 = imageView14;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommunityManageHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order. If the block list is found but imageView14 is not, id still
    // holds R.id.imageView14 when control leaves the block, so the message names that view.
    missingId: {
      id = R.id.community_manage_block_list;
      ConstraintLayout communityManageBlockList = ViewBindings.findChildViewById(rootView, id);
      if (communityManageBlockList == null) {
        break missingId;
      }

      id = R.id.imageView14;
      AppCompatImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      return new LayoutCommunityManageHeaderBinding((ConstraintLayout) rootView,
          communityManageBlockList, imageView14);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutCommunityManageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommunityManageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params but returns the layout's
    // own root, which bind needs. Attaching is then done by hand, so attachToParent true requires
    // a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_community_manage_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
