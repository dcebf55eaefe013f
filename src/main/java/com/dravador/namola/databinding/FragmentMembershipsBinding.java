/*
 * Gives typed access to the fragment_memberships layout: a ConstraintLayout root with an
 * empty-list LinearLayout, a RecyclerView list and a WebView. Inflation funnels into bind, which
 * finds these three ids in order. bind returns a binding only when all three are found, and
 * otherwise throws for the first missing one.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;

public final class FragmentMembershipsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The empty-list view, the list and the web view are all held at once; this class does not
   * switch which of them is visible.
   */
  @NonNull
  public final LinearLayout membershipEmptyList;

  @NonNull
  public final RecyclerView membershipList;

  @NonNull
  public final WebView membershipWebView;

  /**
   * Assigns the three children and the root without validating them; bind is what guarantees they
   * are non-null.
   */
  public FragmentMembershipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout membershipEmptyList, @NonNull RecyclerView membershipList,
      @NonNull WebView membershipWebView) {
    this.rootView = rootView;
    this.membershipEmptyList = membershipEmptyList;
    this.membershipList = membershipList;
    this.membershipWebView = membershipWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMembershipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMembershipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the inflated root; the optional attach
    // follows through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_memberships, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembershipsBinding bind(@NonNull View rootView) {
    // Search order is empty list, list, web view. If, say, membership_list is missing, the empty
    // list has already been found, the web view is never searched, and id still holds
    // membership_list when the block is left.
    int id;
    missingId: {
      id = R.id.membership_empty_list;
      LinearLayout membershipEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (membershipEmptyList == null) {
        break missingId;
      }

      id = R.id.membership_list;
      RecyclerView membershipList = ViewBindings.findChildViewById(rootView, id);
      if (membershipList == null) {
        break missingId;
      }

      id = R.id.membership_web_view;
      WebView membershipWebView = ViewBindings.findChildViewById(rootView, id);
      if (membershipWebView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after all three children are found.
      return new FragmentMembershipsBinding((ConstraintLayout) rootView, membershipEmptyList,
          membershipList, membershipWebView);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
