/*
 * Gives the welcome screen its own set of navigation actions as static factories. Each one
 * forwards its arguments unchanged to the global action of the same name in
 * OnboardingNavGraphDirections. Callers get a NavDirections to pass to a NavController without
 * using the graph-level class directly.
 */
package com.dravador.namola.features.onboarding

import androidx.navigation.NavDirections
import com.dravador.namola.OnboardingNavGraphDirections

/**
 * The private constructor stops instances from being made, so only the companion functions are
 * used.
 */
class WelcomeScreenDirections private constructor() {
  companion object {
    /**
     * Only mobileNumber is required. loginId and registrationId default to null and
     * isDSTVSubscriber defaults to false, and all four pass through in the same order.
     */
    fun actionGlobalToVerifyOtpScreen(
      mobileNumber: String,
      loginId: String? = null,
      registrationId: String? = null,
      isDSTVSubscriber: Boolean = false,
    ): NavDirections = OnboardingNavGraphDirections.actionGlobalToVerifyOtpScreen(mobileNumber, loginId, registrationId, isDSTVSubscriber)

    fun actionGlobalToAccountsScreen(): NavDirections = OnboardingNavGraphDirections.actionGlobalToAccountsScreen()

    fun actionGlobalToAddEmergencyContactScreen(): NavDirections = OnboardingNavGraphDirections.actionGlobalToAddEmergencyContactScreen()

    fun actionGlobalToDstvLoginScreen(): NavDirections = OnboardingNavGraphDirections.actionGlobalToDstvLoginScreen()

    fun actionGlobalToDstvSignupScreen(): NavDirections = OnboardingNavGraphDirections.actionGlobalToDstvSignupScreen()

    fun actionGlobalToLocationPermissionsScreen(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalToLocationPermissionsScreen()

    fun actionGlobalToNormalLoginScreen(): NavDirections = OnboardingNavGraphDirections.actionGlobalToNormalLoginScreen()

    fun actionGlobalToNormalSignupScreen(): NavDirections = OnboardingNavGraphDirections.actionGlobalToNormalSignupScreen()

    fun actionGlobalToPaywallScreen(): NavDirections = OnboardingNavGraphDirections.actionGlobalToPaywallScreen()

    /**
     * Returns the global action that leads back to this welcome screen.
     */
    fun actionGlobalToWelcomeScreen(): NavDirections = OnboardingNavGraphDirections.actionGlobalToWelcomeScreen()
  }
}
