/*
 * Defines the typed view holder for the screen_signup_normal layout. It keeps final references to
 * the sign-up button, an ImageView named actionGotoDstvSignup, four text fields (email, first
 * name, last name, mobile) with the input layout around each, three text views, and the divider,
 * left and right views, along with the NormalSignupViewModel variable. Every static inflate and
 * bind method passes R.layout.screen_signup_normal to the ViewDataBinding helpers. When no binding
 * component is given, they use DataBindingUtil's default component. setViewModel is abstract, so a
 * concrete subclass decides how the model's values reach the views.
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
import com.dravador.namola.features.onboarding.signup.normal.NormalSignupViewModel;

public abstract class ScreenSignupNormalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionGotoDstvSignup;

  @NonNull
  public final MaterialButton actionSignup;

  @NonNull
  public final TextView continueWithText;

  @NonNull
  public final ConstraintLayout divider;

  @NonNull
  public final TextInputEditText emailAddress;

  @NonNull
  public final TextInputLayout emailAddressInput;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final TextInputLayout firstNameInput;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final TextInputLayout lastNameInput;

  /**
   * Typed only as View, so callers get no widget-specific methods; the same holds for right.
   */
  @NonNull
  public final View left;

  @NonNull
  public final TextView loginDescription;

  @NonNull
  public final TextInputEditText mobileNumber;

  @NonNull
  public final TextInputLayout mobileNumberInput;

  @NonNull
  public final TextView privacyAndTermsDeclaration;

  @NonNull
  public final View right;

  /**
   * Only stored here so getViewModel can return it. The concrete setViewModel is the place that
   * writes it and schedules a rebind.
   */
  @Bindable
  protected NormalSignupViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed slots to reserve for the model's
   * observable values. The sixteen view arguments are assigned to the fields unchanged, so their
   * order must match the parameter list exactly.
   */
  public ScreenSignupNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionGotoDstvSignup, MaterialButton actionSignup, TextView continueWithText,
      ConstraintLayout divider, TextInputEditText emailAddress, TextInputLayout emailAddressInput,
      TextInputEditText firstName, TextInputLayout firstNameInput, TextInputEditText lastName,
      TextInputLayout lastNameInput, View left, TextView loginDescription,
      TextInputEditText mobileNumber, TextInputLayout mobileNumberInput,
      TextView privacyAndTermsDeclaration, View right) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionGotoDstvSignup = actionGotoDstvSignup;
    this.actionSignup = actionSignup;
    this.continueWithText = continueWithText;
    this.divider = divider;
    this.emailAddress = emailAddress;
    this.emailAddressInput = emailAddressInput;
    this.firstName = firstName;
    this.firstNameInput = firstNameInput;
    this.lastName = lastName;
    this.lastNameInput = lastNameInput;
    this.left = left;
    this.loginDescription = loginDescription;
    this.mobileNumber = mobileNumber;
    this.mobileNumberInput = mobileNumberInput;
    this.privacyAndTermsDeclaration = privacyAndTermsDeclaration;
    this.right = right;
  }

  /**
   * Abstract so that the concrete binding controls which views are marked for refresh when a new
   * model arrives; getViewModel returns null until one is set.
   */
  public abstract void setViewModel(@Nullable NormalSignupViewModel viewModel);

  @Nullable
  public NormalSignupViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component set through DataBindingUtil and delegates to the four-argument form
   * that performs the inflation.
   */
  @NonNull
  public static ScreenSignupNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument form that passes a
   * null root and attachToRoot false.
   */
  @NonNull
  public static ScreenSignupNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * One of the two places where inflation actually happens: inflateInternal receives
   * R.layout.screen_signup_normal together with the caller's root and attach choice.
   */
  @Deprecated
  @NonNull
  public static ScreenSignupNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenSignupNormalBinding>inflateInternal(inflater, R.layout.screen_signup_normal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScreenSignupNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScreenSignupNormalBinding>inflateInternal(inflater, R.layout.screen_signup_normal, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ScreenSignupNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenSignupNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which layout the view came from; the result is cast to
    // this layout's binding type.
    return (ScreenSignupNormalBinding)bind(component, view, R.layout.screen_signup_normal);
  }
}
