/*
 * Holds typed references to the views of screen_onboarding_verify_otp and to the
 * VerifyOtpViewModel bound to that layout. The views are four TextInputEditText code boxes, each
 * with its TextInputLayout, plus four TextViews and a ConstraintLayout. Static inflate and bind
 * overloads create or attach a binding for the layout, and the component-free ones supply
 * DataBindingUtil.getDefaultComponent() and forward. The view fields are final and fixed at
 * construction. mViewModel changes only through the abstract setViewModel and is read back by
 * getViewModel.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dravador.namola.R;
import com.dravador.namola.features.onboarding.otp.VerifyOtpViewModel;

public abstract class ScreenOnboardingVerifyOtpBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionRequestCallBack;

  @NonNull
  public final TextView alreadyExistActionLogin;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final TextInputEditText firstCode;

  @NonNull
  public final TextInputLayout firstCodeInput;

  @NonNull
  public final TextInputEditText fourthCode;

  @NonNull
  public final TextInputLayout fourthCodeInput;

  @NonNull
  public final TextInputEditText secondCode;

  @NonNull
  public final TextInputLayout secondCodeInput;

  @NonNull
  public final TextInputEditText thirdCode;

  @NonNull
  public final TextInputLayout thirdCodeInput;

  @NonNull
  public final TextView verificationErrorText;

  @NonNull
  public final TextView verificationText;

  @Bindable
  protected VerifyOtpViewModel mViewModel;

  /**
   * The parameters follow the alphabetical order of their names, so the code boxes arrive as
   * first, fourth, second, third. Every edit text shares one type, so a caller that swaps
   * positions still compiles but wires the wrong box.
   */
  public ScreenOnboardingVerifyOtpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionRequestCallBack, TextView alreadyExistActionLogin,
      ConstraintLayout constraintLayout3, TextInputEditText firstCode,
      TextInputLayout firstCodeInput, TextInputEditText fourthCode,
      TextInputLayout fourthCodeInput, TextInputEditText secondCode,
      TextInputLayout secondCodeInput, TextInputEditText thirdCode,
      TextInputLayout thirdCodeInput, TextView verificationErrorText, TextView verificationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionRequestCallBack = actionRequestCallBack;
    this.alreadyExistActionLogin = alreadyExistActionLogin;
    this.constraintLayout3 = constraintLayout3;
    this.firstCode = firstCode;
    this.firstCodeInput = firstCodeInput;
    this.fourthCode = fourthCode;
    this.fourthCodeInput = fourthCodeInput;
    this.secondCode = secondCode;
    this.secondCodeInput = secondCodeInput;
    this.thirdCode = thirdCode;
    this.thirdCodeInput = thirdCodeInput;
    this.verificationErrorText = verificationErrorText;
    this.verificationText = verificationText;
  }

  /**
   * getViewModel returns only what sits in mViewModel, so an implementation must write that field
   * for the getter to see the new model.
   */
  public abstract void setViewModel(@Nullable VerifyOtpViewModel viewModel);

  @Nullable
  public VerifyOtpViewModel getViewModel() {
    // May be null before setViewModel runs, or after it is given null.
    return mViewModel;
  }

  @NonNull
  public static ScreenOnboardingVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenOnboardingVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are used as in LayoutInflater.inflate, and a null root yields a
    // detached tree.
    return ViewDataBinding.<ScreenOnboardingVerifyOtpBinding>inflateInternal(inflater, R.layout.screen_onboarding_verify_otp, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenOnboardingVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenOnboardingVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller is responsible for attaching the returned root
    // view.
    return ViewDataBinding.<ScreenOnboardingVerifyOtpBinding>inflateInternal(inflater, R.layout.screen_onboarding_verify_otp, null, false, component);
  }

  public static ScreenOnboardingVerifyOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenOnboardingVerifyOtpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view whose tree was inflated from screen_onboarding_verify_otp.
    return (ScreenOnboardingVerifyOtpBinding)bind(component, view, R.layout.screen_onboarding_verify_otp);
  }
}
