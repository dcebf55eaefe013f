/*
 * Binds the fragment_terms layout, whose root is a LinearLayout holding a WebView with id
 * terms_webview; inflate builds the tree and bind checks for that one child. The root is exposed
 * twice, as rootView and as termsFragment, which point to the same object.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;

public final class FragmentTermsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout termsFragment;

  @NonNull
  public final WebView termsWebview;

  public FragmentTermsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout termsFragment, @NonNull WebView termsWebview) {
    this.rootView = rootView;
    this.termsFragment = termsFragment;
    this.termsWebview = termsWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the root itself, so bind receives the layout's
    // own root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsBinding bind(@NonNull View rootView) {
    // The root itself is the termsFragment view, so it is cast directly instead of searched for; a
    // root that is not a LinearLayout throws ClassCastException here, before the WebView lookup.
    LinearLayout termsFragment = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.terms_webview;
      WebView termsWebview = ViewBindings.findChildViewById(rootView, id);
      if (termsWebview == null) {
        break missingId;
      }

      return new FragmentTermsBinding((LinearLayout) rootView, termsFragment, termsWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
