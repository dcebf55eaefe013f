/*
 * Onboarding step where the user picks a phone contact to save as an emergency contact, or skips
 * ahead. Tapping add asks for READ_CONTACTS, then opens the device's contact picker; once a pick
 * comes back, handleContactResult waits for the screen to be started and asks the view model to
 * save it. The save's Resource stream drives a loading dialog and then a success or error dialog,
 * and success also sets and writes the emergency-contact setting. Skipping calls
 * navigateAfterSetup, which sends non-Plus users to the paywall and returns Plus users to
 * MainActivity.
 */
package com.dravador.namola.features.onboarding.setup.contacts

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.navigation.fragment.findNavController
import com.backbase.deferredresources.DeferredDrawable
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dravador.namola.Main
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.core.model.response.Resource
import com.dravador.namola.databinding.ScreenAddEmergencyContactBinding
import com.dravador.namola.delegates.ContentLoadingDialogDelegate
import com.dravador.namola.delegates.ContentLoadingDialogDelegateImpl
import com.dravador.namola.features.onboarding.OnboardingScreenDirections
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.ContactScreenClickListener
import unnamed.EmergencyContactClickListener

@AndroidEntryPoint
class AddEmergencyContactScreen : Hilt_AddEmergencyContactScreen(), ContentLoadingDialogDelegate {

  /**
   * Assigned only in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
   */
  private lateinit var viewBinding: ScreenAddEmergencyContactBinding

  /**
   * The three loading-dialog overrides at the end of the class forward to this instance.
   */
  private val loadingDialogDelegate = ContentLoadingDialogDelegateImpl()

  /**
   * Scoped to this fragment by viewModels(), so it survives configuration changes along with its
   * pending work.
   */
  val viewModel: AddEmergencyContactViewModel by viewModels()

  /**
   * Registered at construction, as the Activity Result API requires. A granted permission opens
   * the contact picker; a denial moves on to the next step.
   */
  val requestPermissionLauncher =
    registerForActivityResult(ActivityResultContracts.RequestPermission(), AddEmergencyContactResultHandler(this, 0)::onActivityResult)

  /**
   * A cancelled or failed pick is ignored. Only RESULT_OK fills in the picked contact and saves it.
   */
  val contactPickerLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AddEmergencyContactResultHandler(this, 1)::onActivityResult)

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    viewBinding = ScreenAddEmergencyContactBinding.inflate(inflater, container, false)
    // Binding expressions follow the view's lifecycle, which ends before the fragment's does.
    viewBinding.lifecycleOwner = viewLifecycleOwner

    // Registered here, before either button can be tapped, so a later showLoadingDialog has a
    // context to use.
    registerLoadingDialogContext(requireContext())

    // Both buttons use the same listener type, told apart only by the integer passed with the
    // screen.
    viewBinding.actionAddEmergencyContact.setOnClickListener(EmergencyContactClickListener(this, 0))

    viewBinding.actionSkip.setOnClickListener(EmergencyContactClickListener(this, 1))

    return viewBinding.root
  }

  private fun onAddEmergencyContact() {
    requestPermissionLauncher.launch(Manifest.permission.READ_CONTACTS)
  }

  private fun openContactPicker() {
    val pickContactIntent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
    // Show user only contacts w/ phone numbers
    pickContactIntent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
    contactPickerLauncher.launch(pickContactIntent)
  }

  private fun onSkipStep() {
    navigateAfterSetup()
  }

  internal fun handleContactResult() {
    // If the lifecycle is destroyed before reaching STARTED, withStarted is cancelled and the
    // contact is never added.
    lifecycleScope.launch {
      // The block runs once, when the screen is at least STARTED, so the contact is added once.
      withStarted {
        addEmergencyContact()
      }
    }
  }

  private fun addEmergencyContact() {
    // The activity is the lifecycle owner, so this observer stays registered while the activity is
    // alive, even after this fragment's view is gone.
    viewModel.addEmergencyContact().observe(requireActivity()) { status ->
      when (status) {
        is Resource.Loading -> showLoadingDialog()
        is Resource.Success -> {
          hideLoadingDialog()

          // Mark the emergency contact setup as done
          Main.settingsSetupEmergencyContact = true
          Main.writeSettings(false)

          MaterialAlertDialogBuilder(
              requireContext(),
              R.style.NamolaTheme_MaterialAlertDialog
            )
            .setMessage(getString(R.string.screen_add_emergency_contact_added_successfully))
            .setPositiveButton(getString(R.string.action_close), ContactScreenClickListener(this))
            .show()
        }
        is Resource.Error -> {
          hideLoadingDialog()

          // Uses the error theme and a warning icon so failures look different from the success
          // dialog.
          MaterialAlertDialogBuilder(
              requireContext(),
              R.style.NamolaTheme_MaterialAlertDialog_Error
            )
            .setTitle("Error")
            .setIcon(DeferredDrawable.Resource(com.dravador.namola.R.drawable.ic_warning).resolve(requireContext()))
            .setMessage(status.error?.message
              ?: getString(R.string.error_something_went_wrong))
            .setPositiveButton(getString(R.string.action_close)) { dialog, _ ->
              dialog.dismiss()
            }
            .setCancelable(false)
            .show()
        }
      }
    }
  }

  fun navigateAfterSetup() {
    // Without a Plus subscription, onboarding continues to the paywall inside the same navigation
    // graph.
    if (!Main.settingsIsPlusSubscriber) {
      findNavController().navigate(OnboardingScreenDirections.actionGlobalToPaywallScreen())
    } else {
      // Go back to main activity; Plus members skip the paywall step, so it is marked done.
      Main.settingsOnboardingPaywallComplete = true
      Main.writeSettings(false)
      val intent = Intent(requireContext(), MainActivity::class.java)
      // With CLEAR_TOP, an existing MainActivity in the task has every activity above it removed
      // instead of a second copy being stacked.
      intent.addFlags(
        Intent.FLAG_ACTIVITY_NEW_TASK or
        Intent.FLAG_ACTIVITY_CLEAR_TOP
      )

      requireActivity().startActivity(intent)
      // Finishing the hosting activity keeps Back from returning to onboarding.
      requireActivity().finish()
    }
  }

  override fun hideLoadingDialog() = loadingDialogDelegate.hideLoadingDialog()

  override fun registerLoadingDialogContext(context: Context) =
    loadingDialogDelegate.registerLoadingDialogContext(context)

  override fun showLoadingDialog(messageRes: Int?) =
    loadingDialogDelegate.showLoadingDialog(messageRes)

  companion object {
    const val DEFAULT_REQUEST_CODE = 0
  }
}
