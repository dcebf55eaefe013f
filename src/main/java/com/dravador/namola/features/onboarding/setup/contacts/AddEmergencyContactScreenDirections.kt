/*
 * Gives this screen a Directions class whose companion functions each return the matching global
 * action from OnboardingNavGraphDirections. It holds no state, so callers can reach any onboarding
 * destination through it without referring to the graph-level class.
 */
package com.dravador.namola.features.onboarding.setup.contacts

import androidx.navigation.NavDirections
import com.dravador.namola.OnboardingNavGraphDirections

class AddEmergencyContactScreenDirections {
  companion object {
    public fun actionGlobalToAccountsScreen(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalToAccountsScreen()

    public fun actionGlobalToAddEmergencyContactScreen(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalToAddEmergencyContactScreen()

    public fun actionGlobalToDstvLoginScreen(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalToDstvLoginScreen()

    public fun actionGlobalToDstvSignupScreen(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalToDstvSignupScreen()

    public fun actionGlobalToLocationPermissionsScreen(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalToLocationPermissionsScreen()

    public fun actionGlobalToNormalLoginScreen(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalToNormalLoginScreen()

    public fun actionGlobalToNormalSignupScreen(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalToNormalSignupScreen()

    public fun actionGlobalToPaywallScreen(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalToPaywallScreen()

    /**
     * Only the mobile number is required; the login and registration ids default to null and the
     * subscriber flag to false, and all four pass through in the same order.
     */
    public fun actionGlobalToVerifyOtpScreen(
      mobileNumber: String,
      loginId: String? = null,
      registrationId: String? = null,
      isDSTVSubscriber: Boolean = false
    ): NavDirections = OnboardingNavGraphDirections.actionGlobalToVerifyOtpScreen(
        mobileNumber,
        loginId,
        registrationId,
        isDSTVSubscriber
    )

    public fun actionGlobalToWelcomeScreen(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalToWelcomeScreen()
  }
}
