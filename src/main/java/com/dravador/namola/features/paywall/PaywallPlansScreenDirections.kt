/*
 * Builds the navigation directions the paywall plans screen can follow. The private constructor
 * leaves only the companion functions. One action goes to the DStv opt-in screen and carries no
 * arguments. Every other function forwards to the matching global action in
 * PaywallNavGraphDirections.
 */
package com.dravador.namola.features.paywall

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dravador.namola.PaywallNavGraphDirections
import com.dravador.namola.R

class PaywallPlansScreenDirections private constructor() {
  companion object {
    /**
     * An argument-free action identified only by its resource id.
     */
    public fun actionPaywallPlansScreenToPaywallDstvOptinScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paywallPlansScreen_to_paywallDstvOptinScreen)

    public fun actionGlobalToAddEmergencyContactScreen(): NavDirections =
        PaywallNavGraphDirections.actionGlobalToAddEmergencyContactScreen()

    /**
     * Only mobileNumber is required. The other arguments default to null, null and false and are
     * forwarded in the same order.
     */
    public fun actionGlobalToVerifyOtpScreen(
      mobileNumber: String,
      loginId: String? = null,
      registrationId: String? = null,
      isDSTVSubscriber: Boolean = false
    ): NavDirections = PaywallNavGraphDirections.actionGlobalToVerifyOtpScreen(mobileNumber,
        loginId, registrationId, isDSTVSubscriber)

    public fun actionGlobalToAccountsScreen(): NavDirections =
        PaywallNavGraphDirections.actionGlobalToAccountsScreen()

    public fun actionGlobalToWelcomeScreen(): NavDirections =
        PaywallNavGraphDirections.actionGlobalToWelcomeScreen()

    public fun actionGlobalToDstvSignupScreen(): NavDirections =
        PaywallNavGraphDirections.actionGlobalToDstvSignupScreen()

    public fun actionGlobalToNormalLoginScreen(): NavDirections =
        PaywallNavGraphDirections.actionGlobalToNormalLoginScreen()

    public fun actionGlobalToPaywallScreen(): NavDirections =
        PaywallNavGraphDirections.actionGlobalToPaywallScreen()

    public fun actionGlobalToNormalSignupScreen(): NavDirections =
        PaywallNavGraphDirections.actionGlobalToNormalSignupScreen()

    public fun actionGlobalToLocationPermissionsScreen(): NavDirections =
        PaywallNavGraphDirections.actionGlobalToLocationPermissionsScreen()

    public fun actionGlobalToDstvLoginScreen(): NavDirections =
        PaywallNavGraphDirections.actionGlobalToDstvLoginScreen()
  }
}
