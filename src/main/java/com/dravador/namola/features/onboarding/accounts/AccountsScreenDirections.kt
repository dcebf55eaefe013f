/*
 * Gathers the onboarding graph's global navigation actions for the accounts screen in one holder.
 * Each function delegates unchanged to OnboardingNavGraphDirections and returns its NavDirections
 * for a NavController to navigate with.
 */
package com.dravador.namola.features.onboarding.accounts

import androidx.navigation.NavDirections
import com.dravador.namola.OnboardingNavGraphDirections

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class AccountsScreenDirections private constructor() {
  companion object {
    public fun actionGlobalToAccountsScreen(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalToAccountsScreen()

    public fun actionGlobalToWelcomeScreen(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalToWelcomeScreen()

    public fun actionGlobalToNormalSignupScreen(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalToNormalSignupScreen()

    public fun actionGlobalToPaywallScreen(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalToPaywallScreen()

    public fun actionGlobalToDstvSignupScreen(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalToDstvSignupScreen()

    public fun actionGlobalToDstvLoginScreen(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalToDstvLoginScreen()

    public fun actionGlobalToAddEmergencyContactScreen(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalToAddEmergencyContactScreen()

    public fun actionGlobalToLocationPermissionsScreen(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalToLocationPermissionsScreen()

    /**
     * Only the mobile number must be given here; the login and registration ids default to null
     * and the subscriber flag to false. All four are passed in the same order to the graph action.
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

    public fun actionGlobalToNormalLoginScreen(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalToNormalLoginScreen()
  }
}
