/*
 * Provides NavDirections for the onboarding graph's global actions, one factory function per
 * destination. Each action without arguments wraps its resource id in ActionOnlyNavDirections, so
 * navigating carries no argument bundle. The OTP action instead builds
 * ActionGlobalToVerifyOtpScreen from a required mobile number plus a login id, registration id and
 * subscriber flag, which default to null, null and false.
 */
package com.dravador.namola

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import unnamed.ActionGlobalToVerifyOtpScreen

/**
 * The private constructor blocks instances, so callers reach the factories only through the
 * companion.
 */
public class OnboardingNavGraphDirections private constructor() {
  public companion object {
    public fun actionGlobalToAccountsScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_to_accountsScreen)

    public fun actionGlobalToAddEmergencyContactScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_to_addEmergencyContactScreen)

    public fun actionGlobalToDstvLoginScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_to_dstvLoginScreen)

    public fun actionGlobalToDstvSignupScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_to_dstvSignupScreen)

    public fun actionGlobalToLocationPermissionsScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_to_locationPermissionsScreen)

    public fun actionGlobalToNormalLoginScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_to_normalLoginScreen)

    public fun actionGlobalToNormalSignupScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_to_normalSignupScreen)

    public fun actionGlobalToPaywallScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_to_paywallScreen)

    /**
     * Only mobileNumber must be given. For example, actionGlobalToVerifyOtpScreen("0821234567")
     * passes null ids and isDSTVSubscriber false.
     */
    public fun actionGlobalToVerifyOtpScreen(
      mobileNumber: String,
      loginId: String? = null,
      registrationId: String? = null,
      isDSTVSubscriber: Boolean = false,
    ): NavDirections = ActionGlobalToVerifyOtpScreen(mobileNumber, loginId,
        registrationId, isDSTVSubscriber)

    public fun actionGlobalToWelcomeScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_to_welcomeScreen)
  }
}
