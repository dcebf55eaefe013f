/*
 * Binds a list-item layout whose root is a single TextView, so there are no child lookups: bind
 * casts the root once and stores it as both rootView and drawerListItemText.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravador.namola.R;

public final class LayoutDrawerListItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Same object as rootView, so setting text through either field changes the one view.
   */
  @NonNull
  public final TextView drawerListItemText;

  public LayoutDrawerListItemBinding(@NonNull TextView rootView,
      @NonNull TextView drawerListItemText) {
    this.rootView = rootView;
    this.drawerListItemText = drawerListItemText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_drawer_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawerListItemBinding bind(@NonNull View rootView) {
    // Unlike the other bind methods, this one checks the root explicitly, so a null view fails
    // with a NullPointerException whose message is rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView drawerListItemText = (TextView) rootView;

    return new LayoutDrawerListItemBinding((TextView) rootView, drawerListItemText);
  }
}
