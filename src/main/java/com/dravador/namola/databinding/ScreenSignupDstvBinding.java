/*
 * Defines the typed view holder for the screen_signup_dstv layout. It keeps final references to
 * the sign-up button, five text fields, the input layout around each field and a description text,
 * along with the DstvSignUpViewModel variable that feeds them. Every static inflate and bind
 * method passes R.layout.screen_signup_dstv to the ViewDataBinding helpers. When no binding
 * component is given, they use DataBindingUtil's default component. setViewModel is abstract, so
 * the work of pushing model values into these views is done by a concrete subclass such as
 * ScreenSignupDstvBindingImpl.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dravador.namola.R;
import com.dravador.namola.features.onboarding.signup.dstv.DstvSignUpViewModel;

public abstract class ScreenSignupDstvBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionSignup;

  @NonNull
  public final TextInputEditText emailAddress;

  @NonNull
  public final TextInputLayout emailAddressInput;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final TextInputLayout firstNameInput;

  @NonNull
  public final TextInputEditText identityNumber;

  @NonNull
  public final TextInputLayout identityNumberInput;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final TextInputLayout lastNameInput;

  @NonNull
  public final TextInputEditText mobileNumber;

  @NonNull
  public final TextInputLayout mobileNumberInput;

  @NonNull
  public final TextView signupDescription;

  /**
   * Only stored here so getViewModel can return it. The concrete setViewModel writes it and also
   * schedules the rebind that applies it to the views.
   */
  @Bindable
  protected DstvSignUpViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed slots to reserve; the concrete DSTV
   * binding passes 10, one per LiveData it watches. The view arguments are assigned to the fields
   * unchanged.
   */
  public ScreenSignupDstvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionSignup, TextInputEditText emailAddress,
      TextInputLayout emailAddressInput, TextInputEditText firstName,
      TextInputLayout firstNameInput, TextInputEditText identityNumber,
      TextInputLayout identityNumberInput, TextInputEditText lastName,
      TextInputLayout lastNameInput, TextInputEditText mobileNumber,
      TextInputLayout mobileNumberInput, TextView signupDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionSignup = actionSignup;
    this.emailAddress = emailAddress;
    this.emailAddressInput = emailAddressInput;
    this.firstName = firstName;
    this.firstNameInput = firstNameInput;
    this.identityNumber = identityNumber;
    this.identityNumberInput = identityNumberInput;
    this.lastName = lastName;
    this.lastNameInput = lastNameInput;
    this.mobileNumber = mobileNumber;
    this.mobileNumberInput = mobileNumberInput;
    this.signupDescription = signupDescription;
  }

  /**
   * Abstract so that only the concrete binding decides which dirty bits a new model sets and when
   * the views are refreshed.
   */
  public abstract void setViewModel(@Nullable DstvSignUpViewModel viewModel);

  @Nullable
  public DstvSignUpViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component set through DataBindingUtil and delegates to the four-argument
   * form, which does the actual inflation.
   */
  @NonNull
  public static ScreenSignupDstvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument form that passes a
   * null root and attachToRoot false.
   */
  @NonNull
  public static ScreenSignupDstvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenSignupDstvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenSignupDstvBinding>inflateInternal(inflater, R.layout.screen_signup_dstv, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScreenSignupDstvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScreenSignupDstvBinding>inflateInternal(inflater, R.layout.screen_signup_dstv, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ScreenSignupDstvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenSignupDstvBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which layout the view came from; the result is cast to
    // this layout's binding type.
    return (ScreenSignupDstvBinding)bind(component, view, R.layout.screen_signup_dstv);
  }
}
