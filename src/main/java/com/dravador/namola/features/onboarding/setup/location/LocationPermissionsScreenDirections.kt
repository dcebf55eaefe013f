/*
 * Exposes the onboarding graph's global navigation actions under this screen's name. Each
 * companion function forwards to the matching OnboardingNavGraphDirections function and returns
 * its NavDirections unchanged. The private constructor blocks instances, so callers use only the
 * companion functions.
 */
package com.dravador.namola.features.onboarding.setup.location

import androidx.navigation.NavDirections

import com.dravador.namola.OnboardingNavGraphDirections

class LocationPermissionsScreenDirections private constructor() {
    companion object {
        fun actionGlobalToAccountsScreen(): NavDirections = OnboardingNavGraphDirections.actionGlobalToAccountsScreen()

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
         * The only action that takes arguments. mobileNumber is required, loginId and
         * registrationId default to null, isDSTVSubscriber defaults to false, and all four pass
         * through in the same order.
         */
        fun actionGlobalToVerifyOtpScreen(
            mobileNumber: String,
            loginId: String? = null,
            registrationId: String? = null,
            isDSTVSubscriber: Boolean = false,
        ): NavDirections = OnboardingNavGraphDirections.actionGlobalToVerifyOtpScreen(mobileNumber, loginId,
                registrationId, isDSTVSubscriber)

        fun actionGlobalToWelcomeScreen(): NavDirections =
                OnboardingNavGraphDirections.actionGlobalToWelcomeScreen()
    }
}
