/*
 * Exposes the onboarding graph's global navigation actions under the DSTV login screen's name.
 * Each function only forwards to the matching OnboardingNavGraphDirections call and returns the
 * NavDirections it produces. Because the constructor is private, the class is never instantiated,
 * and callers use the companion functions alone.
 */
package com.dravador.namola.features.onboarding.login.dstv

import androidx.navigation.NavDirections
import com.dravador.namola.OnboardingNavGraphDirections

class DstvLoginScreenDirections private constructor() {
  companion object {
    fun actionGlobalToAccountsScreen(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalToAccountsScreen()

    fun actionGlobalToAddEmergencyContactScreen(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalToAddEmergencyContactScreen()

    fun actionGlobalToDstvLoginScreen(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalToDstvLoginScreen()

    fun actionGlobalToDstvSignupScreen(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalToDstvSignupScreen()

    fun actionGlobalToLocationPermissionsScreen(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalToLocationPermissionsScreen()

    fun actionGlobalToNormalLoginScreen(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalToNormalLoginScreen()

    fun actionGlobalToNormalSignupScreen(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalToNormalSignupScreen()

    fun actionGlobalToPaywallScreen(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalToPaywallScreen()

    /**
     * This is the only action here that takes arguments. The defaults let a caller pass just the
     * mobile number, leaving both ids null and the subscriber flag false. Every value is forwarded
     * in the same order to the graph-level action.
     */
    fun actionGlobalToVerifyOtpScreen(
      mobileNumber: String,
      loginId: String? = null,
      registrationId: String? = null,
      isDSTVSubscriber: Boolean = false,
    ): NavDirections = OnboardingNavGraphDirections.actionGlobalToVerifyOtpScreen(
        mobileNumber,
        loginId,
        registrationId,
        isDSTVSubscriber
    )

    fun actionGlobalToWelcomeScreen(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalToWelcomeScreen()
  }
}
