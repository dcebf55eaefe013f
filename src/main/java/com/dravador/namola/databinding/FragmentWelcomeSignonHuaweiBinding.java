/*
 * View binding for a sign-on layout variant with separate login and signup controls, both
 * LinearLayout children of a LinearLayout root. bind looks the two up in a fixed order, login
 * first, and returns a holder only when both exist; the inflate overloads create the layout and
 * defer to bind.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;

public final class FragmentWelcomeSignonHuaweiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout huaweiLoginButton;

  @NonNull
  public final LinearLayout huaweiSignupButton;

  public FragmentWelcomeSignonHuaweiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout huaweiLoginButton, @NonNull LinearLayout huaweiSignupButton) {
    this.rootView = rootView;
    this.huaweiLoginButton = huaweiLoginButton;
    this.huaweiSignupButton = huaweiSignupButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeSignonHuaweiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeSignonHuaweiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_welcome_signon_huawei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeSignonHuaweiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.huawei_login_button;
      LinearLayout huaweiLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (huaweiLoginButton == null) {
        break missingId;
      }

      // Reassigning id before each lookup keeps the error message pointing at the first missing
      // view: if both are absent, only the login button is reported.
      id = R.id.huawei_signup_button;
      LinearLayout huaweiSignupButton = ViewBindings.findChildViewById(rootView, id);
      if (huaweiSignupButton == null) {
        break missingId;
      }

      return new FragmentWelcomeSignonHuaweiBinding((LinearLayout) rootView, huaweiLoginButton,
          huaweiSignupButton);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
