/*
 * View-model component that exposes one provider per view-model class, keyed by the class's fully
 * qualified name, so a view model can be found by its class name. The constructor creates one
 * ViewModelSwitchingProvider per class, each holding the singleton component and an id from 0 to
 * 10. getHiltViewModelMap then pairs each provider with its name, and no assisted view models are
 * registered.
 */
package com.dravador.namola;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import unnamed.ViewModelSwitchingProvider;

public final class ViewModelComponentImpl extends NamolaApplication_HiltComponents.ViewModelC {
  /**
   * These providers are not wrapped in DoubleCheck, so this component does not cache what they
   * return.
   */
  public final ViewModelSwitchingProvider accountsViewModelProvider;

  public final ViewModelSwitchingProvider addEmergencyContactViewModelProvider;

  public final ViewModelSwitchingProvider dstvLoginViewModelProvider;

  public final ViewModelSwitchingProvider dstvSignUpViewModelProvider;

  public final ViewModelSwitchingProvider emergencyContactsViewModelProvider;

  public final ViewModelSwitchingProvider normalLoginViewModelProvider;

  public final ViewModelSwitchingProvider normalSignupViewModelProvider;

  public final ViewModelSwitchingProvider onboardingViewModelProvider;

  public final ViewModelSwitchingProvider paywallViewModelProvider;

  public final ViewModelSwitchingProvider placesViewModelProvider;

  public final ViewModelSwitchingProvider verifyOtpViewModelProvider;

  public ViewModelComponentImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    // Ids follow the alphabetical order of the view-model class names, from 0 for
    // AccountsViewModel to 10 for VerifyOtpViewModel. Only the singleton component is passed to
    // the providers; the activity-retained argument is not used here.
    this.accountsViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, 0);
    this.addEmergencyContactViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, 1);
    this.dstvLoginViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, 2);
    this.dstvSignUpViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, 3);
    this.emergencyContactsViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, 4);
    this.normalLoginViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, 5);
    this.normalSignupViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, 6);
    this.onboardingViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, 7);
    this.paywallViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, 8);
    this.placesViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, 9);
    this.verifyOtpViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, 10);
  }

  @Override
  public Map getHiltViewModelMap() {
    // Builds a new map on each call; 11 is the exact entry count, and ImmutableMap's build()
    // throws IllegalArgumentException if two puts share a key. Each key must exactly match the
    // class's full name, for example com.dravador.namola.features.paywall.PaywallViewModel,
    // because a lookup with any other string returns null.
    return ImmutableMap.builderWithExpectedSize(11)
        .put("com.dravador.namola.features.onboarding.accounts.AccountsViewModel", accountsViewModelProvider)
        .put("com.dravador.namola.features.onboarding.setup.contacts.AddEmergencyContactViewModel", addEmergencyContactViewModelProvider)
        .put("com.dravador.namola.features.onboarding.login.dstv.DstvLoginViewModel", dstvLoginViewModelProvider)
        .put("com.dravador.namola.features.onboarding.signup.dstv.DstvSignUpViewModel", dstvSignUpViewModelProvider)
        .put("com.dravador.namola.features.contacts.EmergencyContactsViewModel", emergencyContactsViewModelProvider)
        .put("com.dravador.namola.features.onboarding.login.normal.NormalLoginViewModel", normalLoginViewModelProvider)
        .put("com.dravador.namola.features.onboarding.signup.normal.NormalSignupViewModel", normalSignupViewModelProvider)
        .put("com.dravador.namola.features.onboarding.OnboardingViewModel", onboardingViewModelProvider)
        .put("com.dravador.namola.features.paywall.PaywallViewModel", paywallViewModelProvider)
        .put("com.dravador.namola.features.places.PlacesViewModel", placesViewModelProvider)
        .put("com.dravador.namola.features.onboarding.otp.VerifyOtpViewModel", verifyOtpViewModelProvider)
        .build();
  }

  @Override
  public Map getHiltViewModelAssistedMap() {
    // Always an empty map, so this component registers no view model that is created with assisted
    // arguments.
    return ImmutableMap.of();
  }
}
