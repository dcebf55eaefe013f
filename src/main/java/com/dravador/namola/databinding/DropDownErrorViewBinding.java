/*
 * View binding for the drop-down error layout, which has a LinearLayout root holding a button, an
 * error text and a title text. The inflate methods create the tree without attaching it,
 * optionally add it to a parent, and pass the root to bind. bind looks up each child in a fixed
 * order and throws on the first one it cannot find.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dravador.namola.R;

public final class DropDownErrorViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton errorButton;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView errorTextTitle;

  public DropDownErrorViewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton errorButton, @NonNull TextView errorText,
      @NonNull TextView errorTextTitle) {
    this.rootView = rootView;
    this.errorButton = errorButton;
    this.errorText = errorText;
    this.errorTextTitle = errorTextTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropDownErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropDownErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives this layout's root; inflating with attach
    // true would return the parent instead.
    View root = inflater.inflate(R.layout.drop_down_error_view, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropDownErrorViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order button, text, title. The first null breaks out, and id then holds
    // that view's resource id.
    missingId: {
      id = R.id.error_button;
      MaterialButton errorButton = ViewBindings.findChildViewById(rootView, id);
      if (errorButton == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.error_text_title;
      TextView errorTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTextTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast assumes the root is a LinearLayout.
      return new DropDownErrorViewBinding((LinearLayout) rootView, errorButton, errorText,
          errorTextTitle);
    }
    // For example, if only error_text is absent, id is R.id.error_text here, and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
