/*
 * Exposes the onboarding graph's global navigation actions through a type named for the DSTV
 * signup screen. Each function delegates directly to OnboardingNavGraphDirections and returns its
 * NavDirections unchanged, ready to hand to a NavController. There is no state and no required
 * call order.
 */
package com.dravador.namola.features.onboarding.signup.dstv

import androidx.navigation.NavDirections
import com.dravador.namola.OnboardingNavGraphDirections

/**
 * Has no instance members. Every entry point sits on the companion object, so callers use
 * DstvSignupScreenDirections.actionGlobalToX() without constructing anything.
 */
class DstvSignupScreenDirections {
    companion object {
        public fun actionGlobalToAddEmergencyContactScreen(): NavDirections =
                OnboardingNavGraphDirections.actionGlobalToAddEmergencyContactScreen()

        public fun actionGlobalToLocationPermissionsScreen(): NavDirections =
                OnboardingNavGraphDirections.actionGlobalToLocationPermissionsScreen()

        public fun actionGlobalToNormalSignupScreen(): NavDirections =
                OnboardingNavGraphDirections.actionGlobalToNormalSignupScreen()

        public fun actionGlobalToDstvLoginScreen(): NavDirections =
                OnboardingNavGraphDirections.actionGlobalToDstvLoginScreen()

        public fun actionGlobalToPaywallScreen(): NavDirections =
                OnboardingNavGraphDirections.actionGlobalToPaywallScreen()

        public fun actionGlobalToNormalLoginScreen(): NavDirections =
                OnboardingNavGraphDirections.actionGlobalToNormalLoginScreen()

        /**
         * Only mobileNumber is required. The defaults let callers omit both ids and the subscriber
         * flag, and all four values are forwarded in the same order to the graph-level action.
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

        public fun actionGlobalToAccountsScreen(): NavDirections =
                OnboardingNavGraphDirections.actionGlobalToAccountsScreen()

        public fun actionGlobalToWelcomeScreen(): NavDirections =
                OnboardingNavGraphDirections.actionGlobalToWelcomeScreen()

        /**
         * Targets the DSTV signup screen itself. Any back-stack behaviour comes from the graph
         * action's definition, not from this forwarding call.
         */
        public fun actionGlobalToDstvSignupScreen(): NavDirections =
                OnboardingNavGraphDirections.actionGlobalToDstvSignupScreen()
    }
}
