/*
 * Wraps layout_iap, whose only named view is its LinearLayout root, so bind does no child lookups.
 * The same view object fills both rootView and iapRoot, making the two fields interchangeable.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravador.namola.R;

public final class LayoutIapBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout iapRoot;

  public LayoutIapBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout iapRoot) {
    this.rootView = rootView;
    this.iapRoot = iapRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the view is added with addView on the
    // next lines.
    View root = inflater.inflate(R.layout.layout_iap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIapBinding bind(@NonNull View rootView) {
    // A null view is rejected with a NullPointerException whose message is "rootView"; a view that
    // is not a LinearLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout iapRoot = (LinearLayout) rootView;
    return new LayoutIapBinding((LinearLayout) rootView, iapRoot);
  }
}
