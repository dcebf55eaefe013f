package com.dravador.namola.features.onboarding.setup.location

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dravador.namola.Main
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.contracts.ForegroundLocationPermissionContract
import com.dravador.namola.databinding.ScreenLocationPermissionsBinding
import com.dravador.namola.features.onboarding.OnboardingScreenDirections

import dagger.hilt.android.AndroidEntryPoint

import unnamed.CancelClickListener
import unnamed.ClickDispatcher

/**
 * The launchers are registered as property initializers because registerForActivityResult must be
 * called before the fragment is created. The chain runs foreground location, then on Q and later
 * background location and activity recognition, and every path ends in navigateNext.
 */
@AndroidEntryPoint
class LocationPermissionsScreen : Hilt_LocationPermissionsScreen()
{

    private lateinit var viewBinding: ScreenLocationPermissionsBinding

    // Declare authorization launcher for foreground location
    val foregroundLocationPermissionResult = registerForActivityResult(ForegroundLocationPermissionContract()) { granted ->

        if (granted.granted)
        {
            // Bring up system dialog for background location
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            {
                // Background location is asked for only once foreground access has been granted.
                this.backgroundPermissionLauncher.launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            }
            else if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.Q)
            {
                //Bring up activity recognition permission for background checking of activity recognition
                this.activityRecognitionLauncher.launch(Manifest.permission.ACTIVITY_RECOGNITION)
            }
            else
            {
                //Navigate to next
                this.navigateNext()
            }
        }
        else
        {
            // Foreground permission (while-in-use) was denied

            //Explain the denial, then continue to the next screen
            MaterialAlertDialogBuilder(this.requireContext(),R.style.NamolaTheme_MaterialAlertDialog_CenteredIcon_Small)
                .setTitle("Permissions")
                .setIcon(R.drawable.ic_location_small)
                .setMessage(this.getString(R.string.screen_location_permissions_denied))
                .setPositiveButton(this.getString(R.string.action_continue),CancelClickListener(
                    { this.navigateNext() }, 8))
                .setCancelable(false)
                .show()

        }
    }

    //Launcher to call for granting of background location permission
    private val backgroundPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->

        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.Q)
        {
            //Bring up system dialog for activity recognition
            this.activityRecognitionLauncher.launch(Manifest.permission.ACTIVITY_RECOGNITION)
        }
        else
        {
            //Navigate to next
            this.navigateNext()
        }
    }

    //Launch the permission to request background checking of activity recognition
    private val activityRecognitionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->

        //Navigate to the next screen
        this.navigateNext()
    }

    //Method for navigating to the next screen
    fun navigateNext()
    {
        // Recorded and saved before any navigation, so every branch below leaves this step marked
        // done.
        Main.settingsSetupLocationPermissions = true
        Main.writeSettings(false)

        //Direct to emergency contact screen
        if (Main.settingsRegisterUserRegistrationId.isNotEmpty())
        {
            // Only a user holding a registration id is shown the emergency contact step.
            this.findNavController().navigate(OnboardingScreenDirections.actionGlobalToAddEmergencyContactScreen())
        }
        else
        {
            // Otherwise the emergency contact step is marked done without being shown.
            Main.settingsSetupEmergencyContact = true
            Main.writeSettings(false)

            //Check if current user is a Free user, if yes, re-direct to Paywall, otherwise continue to app
            if (!Main.settingsIsPlusSubscriber)
            {
                this.findNavController().navigate(OnboardingScreenDirections.actionGlobalToPaywallScreen())
            }
            else
            {
                // Plus members skip the paywall step too, so it is marked done for the next start.
                Main.settingsOnboardingPaywallComplete = true
                Main.writeSettings(false)
                val intent = Intent(this.requireContext(), MainActivity::class.java)
                // Together with finish(), this drops the onboarding activity, so going back from
                // MainActivity does not return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                requireActivity().finish()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        this.viewBinding = ScreenLocationPermissionsBinding.inflate(inflater, container, false)
        // Lets LiveData bindings in the layout follow the view's lifecycle instead of the
        // fragment's.
        this.viewBinding.lifecycleOwner = this.viewLifecycleOwner

        this.viewBinding.actionEnablePermissions.setOnClickListener(ClickDispatcher(this, 18))

        return this.viewBinding.root

    }
}
