/*
 * Builds navigation directions for this screen through a companion object, and every factory
 * delegates unchanged to the matching global action in PaywallNavGraphDirections. Callers can
 * therefore reach the welcome, paywall, OTP, login, signup, permissions, accounts and
 * emergency-contact destinations from here without referring to the graph class directly.
 */
package com.dravador.namola.features.paywall

import androidx.navigation.NavDirections
import com.dravador.namola.PaywallNavGraphDirections

/**
 * Holds no state, and its members live on the companion, so callers never need an instance.
 */
class PaywallDstvOptinScreenDirections {
    companion object {
        fun actionGlobalToWelcomeScreen(): androidx.navigation.NavDirections = 
            PaywallNavGraphDirections.actionGlobalToWelcomeScreen()

        fun actionGlobalToPaywallScreen(): androidx.navigation.NavDirections = 
            PaywallNavGraphDirections.actionGlobalToPaywallScreen()

        /**
         * Only mobileNumber is required. The other three arguments default to null, null and false
         * and are forwarded by name, so a call passing just a number yields directions carrying
         * those defaults.
         */
        fun actionGlobalToVerifyOtpScreen(
            mobileNumber: String,
            loginId: String? = null,
            registrationId: String? = null,
            isDSTVSubscriber: Boolean = false
        ): androidx.navigation.NavDirections = 
            PaywallNavGraphDirections.actionGlobalToVerifyOtpScreen(
                mobileNumber = mobileNumber,
                loginId = loginId,
                registrationId = registrationId,
                isDSTVSubscriber = isDSTVSubscriber
            )

        fun actionGlobalToDstvSignupScreen(): androidx.navigation.NavDirections = 
            PaywallNavGraphDirections.actionGlobalToDstvSignupScreen()

        fun actionGlobalToDstvLoginScreen(): androidx.navigation.NavDirections = 
            PaywallNavGraphDirections.actionGlobalToDstvLoginScreen()

        fun actionGlobalToNormalLoginScreen(): androidx.navigation.NavDirections = 
            PaywallNavGraphDirections.actionGlobalToNormalLoginScreen()

        fun actionGlobalToNormalSignupScreen(): androidx.navigation.NavDirections = 
            PaywallNavGraphDirections.actionGlobalToNormalSignupScreen()

        fun actionGlobalToLocationPermissionsScreen(): androidx.navigation.NavDirections = 
            PaywallNavGraphDirections.actionGlobalToLocationPermissionsScreen()

        fun actionGlobalToAccountsScreen(): androidx.navigation.NavDirections = 
            PaywallNavGraphDirections.actionGlobalToAccountsScreen()

        fun actionGlobalToAddEmergencyContactScreen(): androidx.navigation.NavDirections = 
            PaywallNavGraphDirections.actionGlobalToAddEmergencyContactScreen()

    }
}
