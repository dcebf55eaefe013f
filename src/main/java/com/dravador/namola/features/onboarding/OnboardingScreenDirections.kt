/*
 * Provides one place to get NavDirections for the global actions of the onboarding navigation
 * graph. Each companion function forwards to the function of the same name on
 * OnboardingNavGraphDirections and returns its result unchanged. The functions hold no state, so
 * they can be called in any order. OnboardingScreen uses the normal login and normal signup
 * actions from its two buttons.
 */
package com.dravador.namola.features.onboarding

import androidx.navigation.NavDirections
import com.dravador.namola.OnboardingNavGraphDirections

/**
 * Contains all the directions class required from [OnboardingScreen].
 */
class OnboardingScreenDirections {

    /**
     * Kept in a companion object so callers use the class name without creating an instance.
     */
    companion object {

        /**
         * Navigates to [WelcomeScreen].
         */
        fun actionGlobalToWelcomeScreen(): NavDirections {
            return OnboardingNavGraphDirections.actionGlobalToWelcomeScreen()
        }

        /**
         * Navigates to [PaywallScreen].
         */
        fun actionGlobalToPaywallScreen(): NavDirections {
            return OnboardingNavGraphDirections.actionGlobalToPaywallScreen()
        }

        /**
         * Navigates to [AccountsScreen].
         */
        fun actionGlobalToAccountsScreen(): NavDirections {
            return OnboardingNavGraphDirections.actionGlobalToAccountsScreen()
        }

        /**
         * Navigates to [LocationPermissionsScreen].
         */
        fun actionGlobalToLocationPermissionsScreen(): NavDirections {
            return OnboardingNavGraphDirections.actionGlobalToLocationPermissionsScreen()
        }

        /**
         * Navigates to [DstvLoginScreen].
         */
        fun actionGlobalToDstvLoginScreen(): NavDirections {
            return OnboardingNavGraphDirections.actionGlobalToDstvLoginScreen()
        }

        /**
         * Navigates to [DstvSignupScreen].
         */
        fun actionGlobalToDstvSignupScreen(): NavDirections {
            return OnboardingNavGraphDirections.actionGlobalToDstvSignupScreen()
        }

        /**
         * Navigates to [NormalLoginScreen].
         */
        fun actionGlobalToNormalLoginScreen(): NavDirections {
            // Called by the login button handler in OnboardingScreen.
            return OnboardingNavGraphDirections.actionGlobalToNormalLoginScreen()
        }

        /**
         * Navigates to [NormalSignupScreen].
         */
        fun actionGlobalToNormalSignupScreen(): NavDirections {
            // Called by the get-started button handler in OnboardingScreen.
            return OnboardingNavGraphDirections.actionGlobalToNormalSignupScreen()
        }

        /**
         * Navigates to [VerifyOtpScreen].
         */
        fun actionGlobalToVerifyOtpScreen(
            mobileNumber: String,
            loginId: String? = null,
            registrationId: String? = null,
            isDSTVSubscriber: Boolean = false
        ): NavDirections {
            // Forwards the arguments in the same order. loginId and registrationId default to null
            // and isDSTVSubscriber defaults to false, so a caller can pass only a mobile number.
            return OnboardingNavGraphDirections.actionGlobalToVerifyOtpScreen(
                mobileNumber,
                loginId,
                registrationId,
                isDSTVSubscriber
            )
        }

        /**
         * Navigates to [AddEmergencyContactScreen].
         */
        fun actionGlobalToAddEmergencyContactScreen(): NavDirections {
            return OnboardingNavGraphDirections.actionGlobalToAddEmergencyContactScreen()
        }
    }
}
