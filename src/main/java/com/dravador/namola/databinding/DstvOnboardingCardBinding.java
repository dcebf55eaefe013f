/*
 * View binding for the onboarding card layout, which exposes only its LinearLayout root. inflate
 * creates the tree, attaches it to the parent only on request, and passes the root to bind, which
 * wraps it.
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

public final class DstvOnboardingCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DstvOnboardingCardBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DstvOnboardingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DstvOnboardingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below so that the returned view, and therefore the binding's
    // root, is the card itself.
    View root = inflater.inflate(R.layout.dstv_onboarding_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DstvOnboardingCardBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null at run time; this check throws with the parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the card's root to be a LinearLayout.
    return new DstvOnboardingCardBinding((LinearLayout) rootView);
  }
}
