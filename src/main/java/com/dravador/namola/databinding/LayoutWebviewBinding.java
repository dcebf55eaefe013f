/*
 * Gives typed access to the web-view layout: a required AppCompatImageView, LinearLayout, WebView
 * and TextView under a ConstraintLayout root. The root is exposed twice, as rootView and as
 * termsFragment. Both inflate overloads build the view tree and then call bind, which looks the
 * children up in a fixed order, stops at the first one it cannot find, and throws with that view's
 * resource name. The constructor only stores the references.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;

public final class LayoutWebviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Must be an AppCompatImageView or a subclass; a plain ImageView at this ID makes the lookup's
   * assignment throw ClassCastException.
   */
  @NonNull
  public final AppCompatImageView contactEditPopupShadow;

  @NonNull
  public final ConstraintLayout termsFragment;

  @NonNull
  public final LinearLayout webViewHeader;

  @NonNull
  public final WebView webview;

  @NonNull
  public final TextView webviewTitle;

  public LayoutWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView contactEditPopupShadow,
      @NonNull ConstraintLayout termsFragment, @NonNull LinearLayout webViewHeader,
      @NonNull WebView webview, @NonNull TextView webviewTitle) {
    this.rootView = rootView;
    this.contactEditPopupShadow = contactEditPopupShadow;
    this.termsFragment = termsFragment;
    this.webViewHeader = webViewHeader;
    this.webview = webview;
    this.webviewTitle = webviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachment happens through addView only when requested,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWebviewBinding bind(@NonNull View rootView) {
    int id;
    // A break exits this block with id still holding the ID of the missing child, which is then
    // reported.
    missingId: {
      id = R.id.contact_edit_popup_shadow;
      AppCompatImageView contactEditPopupShadow = ViewBindings.findChildViewById(rootView, id);
      if (contactEditPopupShadow == null) {
        break missingId;
      }

      // termsFragment is the root itself, cast without a lookup, so id is not changed and no
      // missing-ID case exists for it. A root of the wrong type throws ClassCastException before
      // webview and the title are searched.
      ConstraintLayout termsFragment = (ConstraintLayout) rootView;

      id = R.id.web_view_header;
      LinearLayout webViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (webViewHeader == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.webview_title;
      TextView webviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (webviewTitle == null) {
        break missingId;
      }

      // termsFragment and rootView are the same object, passed as two arguments.
      return new LayoutWebviewBinding((ConstraintLayout) rootView, contactEditPopupShadow,
          termsFragment, webViewHeader, webview, webviewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
