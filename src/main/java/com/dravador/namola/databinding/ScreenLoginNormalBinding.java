/*
 * Declares the bound views and view-model holder for the screen_login_normal layout, plus the
 * static entry points that create a binding for it. inflate builds the view tree and its binding
 * together, while bind wraps a view already inflated from that layout. The three non-deprecated
 * overloads all use DataBindingUtil's default component. A subclass fills the view fields through
 * the constructor and supplies setViewModel.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dravador.namola.R;
import com.dravador.namola.features.onboarding.login.normal.NormalLoginViewModel;

public abstract class ScreenLoginNormalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionGotoDstvSignup;

  @NonNull
  public final TextView actionGotoSignUp;

  @NonNull
  public final MaterialButton actionLogin;

  @NonNull
  public final TextView alreadyExistActionLogin;

  @NonNull
  public final ConstraintLayout divider;

  @NonNull
  public final TextInputEditText emailAddress;

  @NonNull
  public final TextInputLayout emailAddressInput;

  @NonNull
  public final View left;

  @NonNull
  public final TextView loginDescription;

  @NonNull
  public final TextInputEditText mobileNumber;

  @NonNull
  public final TextInputLayout mobileNumberInput;

  @NonNull
  public final View right;

  @NonNull
  public final TextView textView10;

  /**
   * Null until setViewModel is called. ScreenLoginNormalBindingImpl writes it there and reads it
   * at the start of each executeBindings pass.
   */
  @Bindable
  protected NormalLoginViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. Each view is
   * assigned once here, since the fields are final.
   */
  public ScreenLoginNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionGotoDstvSignup, TextView actionGotoSignUp, MaterialButton actionLogin,
      TextView alreadyExistActionLogin, ConstraintLayout divider,
      TextInputEditText emailAddress, TextInputLayout emailAddressInput, View left,
      TextView loginDescription, TextInputEditText mobileNumber,
      TextInputLayout mobileNumberInput, View right, TextView textView10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionGotoDstvSignup = actionGotoDstvSignup;
    this.actionGotoSignUp = actionGotoSignUp;
    this.actionLogin = actionLogin;
    this.alreadyExistActionLogin = alreadyExistActionLogin;
    this.divider = divider;
    this.emailAddress = emailAddress;
    this.emailAddressInput = emailAddressInput;
    this.left = left;
    this.loginDescription = loginDescription;
    this.mobileNumber = mobileNumber;
    this.mobileNumberInput = mobileNumberInput;
    this.right = right;
    this.textView10 = textView10;
  }

  /**
   * ScreenLoginNormalBindingImpl stores the model, marks it dirty and requests a rebind. null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable NormalLoginViewModel viewModel);

  @Nullable
  public NormalLoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static ScreenLoginNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenLoginNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed on untyped. inflateInternal creates the view tree and binding for
    // R.layout.screen_login_normal.
    return ViewDataBinding.<ScreenLoginNormalBinding>inflateInternal(inflater, R.layout.screen_login_normal, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenLoginNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, since the two-argument overload passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenLoginNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScreenLoginNormalBinding>inflateInternal(inflater, R.layout.screen_login_normal, null, false, component);
  }

  /**
   * view must be the root of a screen_login_normal layout. The result of the base bind is cast to
   * this type.
   */
  public static ScreenLoginNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenLoginNormalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScreenLoginNormalBinding)bind(component, view, R.layout.screen_login_normal);
  }
}
