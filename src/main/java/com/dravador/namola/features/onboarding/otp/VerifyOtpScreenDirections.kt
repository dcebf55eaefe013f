/*
 * Gives the OTP screen access to the onboarding graph's global navigation actions. Each function
 * forwards straight to the OnboardingNavGraphDirections function of the same name and returns its
 * NavDirections unchanged, adding no logic of its own.
 */
package com.dravador.namola.features.onboarding.otp

import androidx.navigation.NavDirections
import com.dravador.namola.OnboardingNavGraphDirections

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
public class VerifyOtpScreenDirections private constructor() {
  public companion object {
    public fun actionGlobalToWelcomeScreen(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalToWelcomeScreen()

    public fun actionGlobalToPaywallScreen(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalToPaywallScreen()

    public fun actionGlobalToLocationPermissionsScreen(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalToLocationPermissionsScreen()

    public fun actionGlobalToAddEmergencyContactScreen(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalToAddEmergencyContactScreen()

    /**
     * The defaults match those of VerifyOtpScreenArgs, and the four values are passed on in the
     * same order, so only mobileNumber has to be supplied.
     */
    public fun actionGlobalToVerifyOtpScreen(
      mobileNumber: String,
      loginId: String? = null,
      registrationId: String? = null,
      isDSTVSubscriber: Boolean = false
    ):
        NavDirections =
        OnboardingNavGraphDirections.actionGlobalToVerifyOtpScreen(mobileNumber,
                    loginId, registrationId, isDSTVSubscriber)

    public fun actionGlobalToDstvLoginScreen(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalToDstvLoginScreen()

    public fun actionGlobalToNormalLoginScreen(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalToNormalLoginScreen()

    public fun actionGlobalToDstvSignupScreen(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalToDstvSignupScreen()

    public fun actionGlobalToNormalSignupScreen(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalToNormalSignupScreen()

    public fun actionGlobalToAccountsScreen(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalToAccountsScreen()
  }
}
