/*
 * Routes two kinds of results for the add emergency contact screen, picked by the resultType given
 * at construction. With 0, the output is a Boolean permission answer. A granted permission
 * configures and launches ContactPickerActivity through the screen's contactPickerLauncher. A
 * denial sends the screen on with navigateAfterSetup. With any other value, the output is an
 * ActivityResult from that picker. A good pick fills the view model's firstName, lastName and
 * contactNumber, then runs handleContactResult on the screen's lifecycle scope. A parse failure
 * shows a non-cancelable error dialog.
 */
package com.dravador.namola.features.onboarding.setup.contacts

import android.app.Activity.RESULT_OK
import android.content.Intent

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope

import com.backbase.deferredresources.DeferredDrawable
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dravador.namola.R
import com.dravador.namola.contactspicker.ContactPicker
import com.dravador.namola.contactspicker.ContactPickerActivity
import com.dravador.namola.contactspicker.models.ContactPickerItem
import com.dravador.namola.contactspicker.models.ImageMode
import com.dravador.namola.contactspicker.models.SelectionMode
import com.dravador.namola.contactspicker.util.ContactPickerUI
import com.dravador.namola.core.common.helpers.formatSouthAfricanMobileNumber
import com.dravador.namola.core.common.helpers.hideKeyboard

import kotlinx.coroutines.launch

import unnamed.DialogDismissListener

/**
 * Registered once per result kind, so the same class serves both the permission request and the
 * picker launch.
 */
class AddEmergencyContactResultHandler(screen: AddEmergencyContactScreen, resultType: Int): ActivityResultCallback<Any>
{
    private val screen: AddEmergencyContactScreen = screen
    /**
     * 0 selects the permission branch and every other value the picker branch.
     */
    private val id = resultType

    override fun onActivityResult(output: Any)
    {
        when (this.id)
        {
            // The cast below sits outside any try, so output must be a Boolean here or
            // onActivityResult throws.
            0 ->
            {
                val permissionsGranted = output as Boolean

                if (permissionsGranted)
                {
                    // Single selection means only the first returned contact is ever read further
                    // down.
                    val applicationConfiguration = ContactPickerItem()
                    applicationConfiguration.includePhotoUri = true
                    applicationConfiguration.imageMode = ImageMode.TextMode
                    applicationConfiguration.selectionMode = SelectionMode.Single
                    applicationConfiguration.title = this.screen.getString(R.string.select_contact)

                    //Set some UI properties for the contact picker
                    ContactPickerUI.setPickerUI(applicationConfiguration)

                    val mainIntent = Intent(this.screen.requireContext(),
                            ContactPickerActivity::class.java)

                    //Launch the contact picker
                    this.screen.contactPickerLauncher.launch(mainIntent)
                }
                else
                {
                    // Without contacts permission the contact step is skipped rather than retried.
                    this.screen.navigateAfterSetup()
                }
            }

            else -> {
                //Intercept the result
                val result = output as ActivityResult
                val viewModel = this.screen.viewModel
                // Runs for every picker result, including cancelled ones, before the result code
                // is checked.
                this.screen.hideKeyboard()

                // Any other code, such as the user backing out of the picker, leaves the form
                // untouched.
                if (result.resultCode == RESULT_OK)
                {
                    val selectedContacts = ContactPicker.getSelectedContacts(result.data)

                    // A null or empty selection is ignored silently, with no dialog.
                    if (selectedContacts!=null&&selectedContacts.size>0)
                    {
                        try
                        {
                            // Everything from here can throw, for example the null assertion on
                            // contactName; all such errors end in the dialog below.
                            val selectedContact = selectedContacts[0]

                            //Reformat the contact number
                            val contactNumber = selectedContact.contactNumber?.formatSouthAfricanMobileNumber()

                            //Split the contact name
                            val contactName = selectedContact.contactName!!.trim { it <= ' ' }.split(" ".toRegex())
                                .dropLastWhile { it.isEmpty() }.toTypedArray()

                            // For "  Thandi van der Merwe ", the name splits to four tokens,
                            // giving first name "Thandi" and last name "van der Merwe". An empty
                            // name leaves no tokens, so index 0 throws and the error dialog
                            // appears.
                            val firstName = contactName[0].trim { it <= ' ' }
                            var lastName = ""

                            if (contactName.size>=2)
                            {
                                for (i in 1 until contactName.size)
                                {
                                    // Empty tokens from double spaces add extra spaces here, which
                                    // the trim below removes.
                                    lastName += " " + contactName[i]
                                }
                                lastName = lastName.trim { it <= ' ' }
                            }

                            //Populate the input fields with the data
                            viewModel.firstName.value = firstName
                            viewModel.lastName.value = lastName
                            // Set to null when the contact has no number; the view model turns
                            // that into an empty string.
                            viewModel.contactNumber.value = contactNumber
                            // The coroutine is bound to the screen's lifecycleScope and is
                            // cancelled if that lifecycle ends first.
                            this.screen.lifecycleScope.launch {
                                this@AddEmergencyContactResultHandler.screen.handleContactResult()
                                    }
                        }
                        catch (e: Exception)
                        {
                            e.printStackTrace()

                            // Shows the exception's message when it has one, else the generic
                            // error string. The dialog can only be closed through the positive
                            // button.
                            MaterialAlertDialogBuilder(this.screen.requireContext(),R.style.NamolaTheme_MaterialAlertDialog_Error)
                                .setTitle("Error")
                                .setIcon(DeferredDrawable.Resource(R.drawable.ic_warning).resolve(this.screen.requireContext()))
                                .setMessage(e.message?:this.screen.getString(R.string.error_something_went_wrong))
                                .setPositiveButton(this.screen.getString(R.string.action_close),
                                    DialogDismissListener(1))
                                .setCancelable(false)
                                .show()
                        }
                    }
                }
            }
        }
    }
}
