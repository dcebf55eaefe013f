/*
 * Gives the normal signup screen its own entry point to the onboarding graph's global navigation
 * actions. Each companion function forwards to the function of the same name on
 * OnboardingNavGraphDirections and returns its NavDirections unchanged, so both objects build
 * identical directions. Nothing is stored between calls.
 */
package com.dravador.namola.features.onboarding.signup.normal

import androidx.navigation.NavDirections
import com.dravador.namola.OnboardingNavGraphDirections

/**
 * The private constructor stops instances from being made, so callers can only use the companion
 * functions.
 */
public class NormalSignupScreenDirections private constructor() {
  public companion object {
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
     * Only mobileNumber is required. The other three arguments default to null, null and false and
     * are passed through in the same order, so a call with just "0821234567" sends no login or
     * registration id and marks the user as not a subscriber.
     */
    public fun actionGlobalToVerifyOtpScreen(
      mobileNumber: String,
      loginId: String? = null,
      registrationId: String? = null,
      isDSTVSubscriber: Boolean = false,
    ): NavDirections =
        OnboardingNavGraphDirections.actionGlobalToVerifyOtpScreen(mobileNumber, loginId,
        registrationId, isDSTVSubscriber)

    public fun actionGlobalToWelcomeScreen(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalToWelcomeScreen()
  }
}
