/*
 * Navigation directions reachable from the paywall screen, exposed through a companion object
 * because the constructor is private. Each global action simply forwards to the matching factory
 * in PaywallNavGraphDirections. The one local action leads to the paywall plans screen. Every
 * method returns a NavDirections value for navigation to consume.
 */
package com.dravador.namola.features.paywall

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravador.namola.PaywallNavGraphDirections
import com.dravador.namola.R

class PaywallScreenDirections private constructor() {

    companion object {

        fun actionGlobalToAccountsScreen(): NavDirections =
            PaywallNavGraphDirections.actionGlobalToAccountsScreen()

        fun actionGlobalToAddEmergencyContactScreen(): NavDirections =
            PaywallNavGraphDirections.actionGlobalToAddEmergencyContactScreen()

        fun actionGlobalToDstvLoginScreen(): NavDirections =
            PaywallNavGraphDirections.actionGlobalToDstvLoginScreen()

        fun actionGlobalToDstvSignupScreen(): NavDirections =
            PaywallNavGraphDirections.actionGlobalToDstvSignupScreen()

        fun actionGlobalToLocationPermissionsScreen(): NavDirections =
            PaywallNavGraphDirections.actionGlobalToLocationPermissionsScreen()

        fun actionGlobalToNormalLoginScreen(): NavDirections =
            PaywallNavGraphDirections.actionGlobalToNormalLoginScreen()

        fun actionGlobalToNormalSignupScreen(): NavDirections =
            PaywallNavGraphDirections.actionGlobalToNormalSignupScreen()

        fun actionGlobalToPaywallScreen(): NavDirections =
            PaywallNavGraphDirections.actionGlobalToPaywallScreen()

        /**
         * loginId and registrationId default to null and isDSTVSubscriber to false, so only
         * mobileNumber is required; all four values pass unchanged to the graph-level action.
         */
        fun actionGlobalToVerifyOtpScreen(
            mobileNumber: String,
            loginId: String? = null,
            registrationId: String? = null,
            isDSTVSubscriber: Boolean = false
        ): NavDirections =
            PaywallNavGraphDirections.actionGlobalToVerifyOtpScreen(mobileNumber, loginId, registrationId, isDSTVSubscriber)

        fun actionGlobalToWelcomeScreen(): NavDirections =
            PaywallNavGraphDirections.actionGlobalToWelcomeScreen()

        /**
         * Unlike the global actions, this builds ActionOnlyNavDirections directly from the action
         * id, so it carries no arguments.
         */
        fun actionPaywallScreenToPaywallPlansScreen(): NavDirections =
            androidx.navigation.ActionOnlyNavDirections(R.id.action_paywallScreen_to_paywallPlansScreen)
    }
}
