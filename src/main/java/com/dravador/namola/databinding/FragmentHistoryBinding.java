/*
 * Binds the history fragment layout, which has a ListView plus three included sub-layouts, each
 * wrapped in its own binding type rather than exposed as a plain View. inflate creates
 * R.layout.fragment_history and delegates to bind. bind looks up each child by id in a fixed order
 * and stops at the first missing one with a NullPointerException naming it. Otherwise it passes
 * the found views and nested bindings to the constructor, which stores them unchanged.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;

public final class FragmentHistoryBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final ListView historyList;

  /**
   * Included layouts are held as their own binding objects, so their inner views are reached
   * through these fields, not through this class.
   */
  @NonNull
  public final LayoutHistoryAssistItemBinding layoutHistoryAssistItem;

  @NonNull
  public final LayoutMessageHistoryBinding layoutMessageHistory;

  @NonNull
  public final LayoutHistoryEmptyBinding noHistoryLayout;

  public FragmentHistoryBinding(@NonNull RelativeLayout rootView, @NonNull ListView historyList,
      @NonNull LayoutHistoryAssistItemBinding layoutHistoryAssistItem,
      @NonNull LayoutMessageHistoryBinding layoutMessageHistory,
      @NonNull LayoutHistoryEmptyBinding noHistoryLayout) {
    this.rootView = rootView;
    this.historyList = historyList;
    this.layoutHistoryAssistItem = layoutHistoryAssistItem;
    this.layoutMessageHistory = layoutMessageHistory;
    this.noHistoryLayout = noHistoryLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so the inflated root, not the parent, reaches
    // bind; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.history_list;
      ListView historyList = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.layout_history_assist_item;
      // The include's root is fetched without a cast and, after its null check, passed to the
      // nested binding's bind, so a missing include is reported here under its own id.
      View layoutHistoryAssistItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistoryAssistItem == null) {
        break missingId;
      }
      // The nested binding is created immediately, before the next lookup, so a failure inside it
      // surfaces before later views are checked.
      LayoutHistoryAssistItemBinding binding_layoutHistoryAssistItem = LayoutHistoryAssistItemBinding.bind(layoutHistoryAssistItem);

      id = R.id.layout_message_history;
      View layoutMessageHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessageHistory == null) {
        break missingId;
      }
      LayoutMessageHistoryBinding binding_layoutMessageHistory = LayoutMessageHistoryBinding.bind(layoutMessageHistory);

      id = R.id.no_history_layout;
      View noHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (noHistoryLayout == null) {
        break missingId;
      }
      LayoutHistoryEmptyBinding binding_noHistoryLayout = LayoutHistoryEmptyBinding.bind(noHistoryLayout);

      // Casting rootView throws ClassCastException unless the layout's top element is a
      // RelativeLayout.
      return new FragmentHistoryBinding((RelativeLayout) rootView, historyList,
          binding_layoutHistoryAssistItem, binding_layoutMessageHistory, binding_noHistoryLayout);
    }
    // This is reached only through break, so id is the first view in lookup order that was absent;
    // later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
