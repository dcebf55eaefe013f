/*
 * Shows a welcome view for three seconds, then picks the next onboarding step from the settings
 * flags held on Main. It either navigates within the onboarding graph or starts MainActivity and
 * finishes the current activity. Onboarding is marked complete and saved first. The step flags are
 * saved again once a non-permissions branch has run. Settings work runs on the IO dispatcher, and
 * each navigate call switches to the main dispatcher.
 */
package com.dravador.namola.features.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dravador.namola.Main
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.databinding.ScreenWelcomeBinding
import com.dravador.namola.extensions.hasLocationPermissions
import dagger.hilt.android.AndroidEntryPoint
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class WelcomeScreen : Hilt_WelcomeScreen() {
    private lateinit var viewBinding: ScreenWelcomeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = ScreenWelcomeBinding.inflate(inflater, container, false)

        // isNewCustomer is true only when a registration id is stored; firstName is null when
        // Main.user is null.
        viewBinding.isNewCustomer = Main.settingsRegisterUserRegistrationId.isNotEmpty()
        viewBinding.firstName = Main.user?.firstName;
        viewBinding.lifecycleOwner = viewLifecycleOwner

        // Launched in the fragment's lifecycleScope, so the whole sequence, including the delay,
        // is cancelled when that scope ends.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // Saved before the delay, so onboarding stays marked complete even if the screen
                // is left during the wait.
                Main.settingsOnboardingComplete = true
                Main.writeSettings(false)

                delay(3.toDuration(DurationUnit.SECONDS))

                // The permissions screen appears only when the stored flag is unset and the
                // permissions are missing. In every other case the flag is set true, so later runs
                // skip this check.
                if (!Main.settingsSetupLocationPermissions && !requireContext().hasLocationPermissions()) {
                    withContext(Dispatchers.Main) {
                        findNavController().navigate(OnboardingScreenDirections.actionGlobalToLocationPermissionsScreen())
                    }
                } else {
                    Main.settingsSetupLocationPermissions = true

                    // Branch order matters: a stored registration id leads to emergency contact
                    // setup. Without one, a user who is not a Plus subscriber goes to the paywall.
                    // A Plus subscriber skips both and goes straight to MainActivity.
                    if (Main.settingsRegisterUserRegistrationId.isNotEmpty()) {
                        withContext(Dispatchers.Main) {
                            findNavController().navigate(OnboardingScreenDirections.actionGlobalToAddEmergencyContactScreen())
                        }
                    } else if (!Main.settingsIsPlusSubscriber) {
                        Main.settingsSetupEmergencyContact = true

                        withContext(Dispatchers.Main) {
                            findNavController().navigate(OnboardingScreenDirections.actionGlobalToPaywallScreen())
                        }
                    } else {
                        Main.settingsSetupEmergencyContact = true
                        Main.settingsOnboardingPaywallComplete = true

                        val intent = Intent(requireContext(), MainActivity::class.java)
                        // MainActivity is started with NEW_TASK and CLEAR_TOP, and the current
                        // activity is finished, so Back does not return to onboarding.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent)
                        requireActivity().finish()
                    }

                    // Persists the flags changed in these three branches; the permissions branch
                    // above skips this second write.
                    Main.writeSettings(false)
                }
            }
        }

        return viewBinding.root
    }
}
