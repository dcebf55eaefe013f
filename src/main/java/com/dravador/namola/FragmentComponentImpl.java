/*
 * Fragment-level Dagger Hilt component that injects the app's fragments and screens using objects
 * held by the singleton and activity components it is built with. Most inject bodies are empty.
 * The four paywall screens that do receive members pull a BillingClient from the singleton
 * component's cached providers, and the two plans screens also get a LicenseChecker. View-model
 * factory requests go to the activity component, and view components tied to a fragment come from
 * a fresh builder.
 */
package com.dravador.namola;

import com.android.billingclient.api.BillingClient;
import com.google.android.vending.licensing.LicenseChecker;
import com.dravador.namola.features.contacts.EmergencyContactAlertPlacesScreen;
import com.dravador.namola.features.contacts.EmergencyContactSettingsScreen;
import com.dravador.namola.features.contacts.EmergencyContactsScreen;
import com.dravador.namola.features.coverage.CoverageScreen;
import com.dravador.namola.features.onboarding.OnboardingScreen;
import com.dravador.namola.features.onboarding.WelcomeScreen;
import com.dravador.namola.features.onboarding.accounts.AccountsScreen;
import com.dravador.namola.features.onboarding.login.dstv.DstvLoginScreen;
import com.dravador.namola.features.onboarding.login.normal.NormalLoginScreen;
import com.dravador.namola.features.onboarding.otp.VerifyOtpScreen;
import com.dravador.namola.features.onboarding.setup.contacts.AddEmergencyContactScreen;
import com.dravador.namola.features.onboarding.setup.location.LocationPermissionsScreen;
import com.dravador.namola.features.onboarding.signup.dstv.DstvSignupScreen;
import com.dravador.namola.features.onboarding.signup.normal.NormalSignupScreen;
import com.dravador.namola.features.paywall.PaywallDstvOptinHomeScreen;
import com.dravador.namola.features.paywall.PaywallDstvOptinScreen;
import com.dravador.namola.features.paywall.PaywallHomeScreen;
import com.dravador.namola.features.paywall.PaywallHomeScreen_MembersInjector;
import com.dravador.namola.features.paywall.PaywallPlansHomeScreen;
import com.dravador.namola.features.paywall.PaywallPlansHomeScreen_MembersInjector;
import com.dravador.namola.features.paywall.PaywallPlansScreen;
import com.dravador.namola.features.paywall.PaywallPlansScreen_MembersInjector;
import com.dravador.namola.features.paywall.PaywallScreen;
import com.dravador.namola.features.paywall.PaywallScreen_MembersInjector;
import com.dravador.namola.features.places.PlacesBottomSheet;
import com.dravador.namola.fragment.SettingsFragment;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class FragmentComponentImpl extends NamolaApplication_HiltComponents.FragmentC {
  /**
   * Holds the app-wide billingClient and licenseChecker providers that the paywall inject methods
   * read directly.
   */
  public final SingletonComponentImpl singletonComponent;

  /**
   * Parent activity component; view-model factory requests are forwarded to it instead of being
   * answered here.
   */
  public final ActivityComponentImpl activityComponent;

  /**
   * Only the singleton and activity components are kept as fields; the activity-retained argument
   * is not stored.
   */
  public FragmentComponentImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
    this.singletonComponent = singletonComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Delegates to the activity component, so a fragment uses the same factory source as its host
    // activity.
    return activityComponent.getHiltInternalFactoryFactory();
  }

  @Override
  public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
    // Returns a new builder on each call; it gets no reference to this component, so a view
    // component built from it receives nothing from the fragment scope.
    return new ViewWithFragmentComponentBuilderImpl();
  }

  /**
   * Empty body, as in 18 of the 22 inject methods here: this component supplies no members to
   * these targets, but the override still has to exist because the parent component class declares
   * it.
   */
  @Override
  public void injectPlacesBottomSheet(PlacesBottomSheet placesBottomSheet) {
  }

  @Override
  public void injectSettingsFragment(SettingsFragment settingsFragment) {
  }

  @Override
  public void injectAccountsScreen(AccountsScreen accountsScreen) {
  }

  @Override
  public void injectAddEmergencyContactScreen(AddEmergencyContactScreen addEmergencyContactScreen) {
  }

  @Override
  public void injectDstvLoginScreen(DstvLoginScreen dstvLoginScreen) {
  }

  @Override
  public void injectDstvSignupScreen(DstvSignupScreen dstvSignupScreen) {
  }

  @Override
  public void injectEmergencyContactAlertPlacesScreen(
      EmergencyContactAlertPlacesScreen emergencyContactAlertPlacesScreen) {
  }

  @Override
  public void injectEmergencyContactSettingsScreen(
      EmergencyContactSettingsScreen emergencyContactSettingsScreen) {
  }

  @Override
  public void injectEmergencyContactsScreen(EmergencyContactsScreen emergencyContactsScreen) {
  }

  @Override
  public void injectLocationPermissionsScreen(LocationPermissionsScreen locationPermissionsScreen) {
  }

  @Override
  public void injectNormalLoginScreen(NormalLoginScreen normalLoginScreen) {
  }

  @Override
  public void injectNormalSignupScreen(NormalSignupScreen normalSignupScreen) {
  }

  @Override
  public void injectOnboardingScreen(OnboardingScreen onboardingScreen) {
  }

  @Override
  public void injectPaywallHomeScreen(PaywallHomeScreen paywallHomeScreen) {
    // billingClient is a raw Provider, so get() returns Object and the cast is required; a binding
    // of any other type would throw ClassCastException here. Because that provider is wrapped in
    // DoubleCheck, every paywall screen receives the same BillingClient instance.
    PaywallHomeScreen_MembersInjector.injectBillingClient(paywallHomeScreen,
        (BillingClient) singletonComponent.billingClient.get());
  }

  @Override
  public void injectVerifyOtpScreen(VerifyOtpScreen verifyOtpScreen) {
  }

  @Override
  public void injectWelcomeScreen(WelcomeScreen welcomeScreen) {
  }

  @Override
  public void injectPaywallDstvOptinScreen(PaywallDstvOptinScreen paywallDstvOptinScreen) {
  }

  @Override
  public void injectPaywallScreen(PaywallScreen paywallScreen) {
    // Gets the same shared BillingClient as the paywall home screen; only the target class
    // differs.
    PaywallScreen_MembersInjector.injectBillingClient(paywallScreen,
        (BillingClient) singletonComponent.billingClient.get());
  }

  @Override
  public void injectCoverageScreen(CoverageScreen coverageScreen) {
  }

  @Override
  public void injectPaywallDstvOptinHomeScreen(PaywallDstvOptinHomeScreen paywallDstvOptinHomeScreen) {
  }

  @Override
  public void injectPaywallPlansScreen(PaywallPlansScreen paywallPlansScreen) {
    // The license checker is injected before the billing client, so if its get() throws, the
    // billing client is never set. Its provider uses switching id 2 in the singleton component and
    // is cached in the same way.
    PaywallPlansScreen_MembersInjector.injectLicenseChecker(paywallPlansScreen,
        (LicenseChecker) singletonComponent.licenseChecker.get());
    PaywallPlansScreen_MembersInjector.injectBillingClient(paywallPlansScreen,
        (BillingClient) singletonComponent.billingClient.get());
  }

  @Override
  public void injectPaywallPlansHomeScreen(PaywallPlansHomeScreen paywallPlansHomeScreen) {
    // Mirrors injectPaywallPlansScreen with the same two singletons in the same order, so both
    // plans screens share one LicenseChecker and one BillingClient.
    PaywallPlansHomeScreen_MembersInjector.injectLicenseChecker(paywallPlansHomeScreen,
        (LicenseChecker) singletonComponent.licenseChecker.get());
    PaywallPlansHomeScreen_MembersInjector.injectBillingClient(paywallPlansHomeScreen,
        (BillingClient) singletonComponent.billingClient.get());
  }
}
