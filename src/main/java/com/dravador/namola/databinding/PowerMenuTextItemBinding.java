/*
 * Binds a layout whose root element is itself a TextView, so bind needs no child lookup and
 * rootView and title always refer to the same view.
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

public final class PowerMenuTextItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView title;

  public PowerMenuTextItemBinding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PowerMenuTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerMenuTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.power_menu_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerMenuTextItemBinding bind(@NonNull View rootView) {
    // A null root is rejected explicitly, since the casts below would otherwise pass null through
    // into both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // title is the root cast to TextView, not a child found by ID, and a root of another type
    // throws ClassCastException here.
    TextView title = (TextView) rootView;

    return new PowerMenuTextItemBinding((TextView) rootView, title);
  }
}
