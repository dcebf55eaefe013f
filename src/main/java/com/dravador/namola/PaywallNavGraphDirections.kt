/*
 * Gives the paywall navigation graph the same global actions as the onboarding graph. Each
 * companion function forwards its arguments unchanged to the function of the same name on
 * OnboardingNavGraphDirections and returns the NavDirections that function builds. Both graphs
 * therefore share one set of destinations and argument rules.
 */
package com.dravador.namola

import androidx.navigation.NavDirections

/**
 * The private constructor leaves the companion functions as the only entry points, so the class
 * itself is never instantiated.
 */
class PaywallNavGraphDirections private constructor() {
  public companion object {
    public fun actionGlobalToWelcomeScreen(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalToWelcomeScreen()

    public fun actionGlobalToNormalLoginScreen(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalToNormalLoginScreen()

    public fun actionGlobalToDstvLoginScreen(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalToDstvLoginScreen()

    /**
     * The null and false defaults are passed on as given, so a caller that supplies only
     * mobileNumber gets those values in the directions.
     */
    public fun actionGlobalToVerifyOtpScreen(
      mobileNumber: String,
      loginId: String? = null,
      registrationId: String? = null,
      isDSTVSubscriber: Boolean = false
    ): NavDirections = OnboardingNavGraphDirections.actionGlobalToVerifyOtpScreen(mobileNumber,
        loginId, registrationId, isDSTVSubscriber)

    public fun actionGlobalToNormalSignupScreen(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalToNormalSignupScreen()

    public fun actionGlobalToDstvSignupScreen(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalToDstvSignupScreen()

    public fun actionGlobalToPaywallScreen(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalToPaywallScreen()

    public fun actionGlobalToAddEmergencyContactScreen(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalToAddEmergencyContactScreen()

    public fun actionGlobalToLocationPermissionsScreen(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalToLocationPermissionsScreen()

    public fun actionGlobalToAccountsScreen(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalToAccountsScreen()
  }
}
