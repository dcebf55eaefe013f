/*
 * Dialog fragment that lists the user's emergency contacts from the local Realm store, and lets
 * the user reorder them by dragging and remove them by swiping. Whenever the sync manager reports
 * a contact change, a location change, a travel-event sync or a full sync, the whole list is
 * rebuilt from Realm. Removal goes through the remote API first, and only a successful response
 * clears the contact and its place alerts locally and updates the adapter and the hosting
 * MainActivity. A loading-dialog delegate covers the remote call, and isShowing follows the show
 * and dismiss calls.
 */
package com.dravador.namola.features.contacts

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.backbase.deferredresources.DeferredDrawable
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.core.common.recyclerview.SwipeToDeleteDragCallback
import com.dravador.namola.data.adapter.RealmEmergencyContact
import com.dravador.namola.data.model.EmergencyContact
import com.dravador.namola.data.realm.RealmPlaceAlert
import com.dravador.namola.databinding.ScreenEmergencyContactsBinding
import com.dravador.namola.delegates.ContentLoadingDialogDelegate
import com.dravador.namola.delegates.ContentLoadingDialogDelegateImpl
import com.dravador.namola.helper.ErrorToast
import com.dravador.namola.service.EmergencyContactAPI
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import com.dravador.namola.service.sync.EmergencyContactSyncManager
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import unnamed.CancelClickListener
import unnamed.DialogClickListener
import unnamed.EmergencyContactsClickListener
import unnamed.EmergencyContactsShowListener

@AndroidEntryPoint
class EmergencyContactsScreen : Hilt_EmergencyContactsScreen(), ContentLoadingDialogDelegate,
    EmergencyContactSyncManager.ContactSyncListener {
    /**
     * Created on first access and kept as a fragment property, so the same adapter instance is
     * reused if the view is recreated.
     */
    private val contactsAdapter: EmergencyContactsAdapter by lazy {
        EmergencyContactsAdapter()
    }
    private var itemTouchHelper: ItemTouchHelper? = null
    /**
     * Needs a context registered through registerLoadingDialogContext, which happens in
     * onCreateView, before showLoadingDialog can be used by deleteContact.
     */
    private val loadingDialogDelegate = ContentLoadingDialogDelegateImpl()
    lateinit var viewBinding: ScreenEmergencyContactsBinding
    /**
     * Within this class it is set only by show and cleared only by dismiss.
     */
    var isShowing = false

    /**
     * Nothing is removed locally until the server confirms, so a failed request leaves both Realm
     * and the list untouched.
     */
    fun deleteContact(contact: EmergencyContact) {
        showLoadingDialog(null)
        EmergencyContactAPI.removeContact(requireContext(), contact.id, object :
            JsonHttpResponseHandler() {
            override fun onFailure(
                statusCode: Int,
                headers: Array<out Header>,
                throwable: Throwable?,
                errorResponse: JSONObject?
            ) {
                // The loading dialog is hidden before the activity check, so it goes away even if
                // the fragment was detached while the request ran; requireActivity would throw
                // after detachment.
                hideLoadingDialog()
                if (activity == null) return
                ErrorToast.showApiError(
                    requireActivity(),
                    errorResponse
                )
            }

            override fun onSuccess(statusCode: Int, headers: Array<out Header>, response: JSONObject) {
                // Realm rows are deleted before the list is touched, so any later refreshContacts
                // reading RealmEmergencyContact.all cannot bring the contact back.
                RealmEmergencyContact.delete(contact.id)
                RealmPlaceAlert.deleteContact(contact.id)
                onContactDeleted(contact.id)
                hideLoadingDialog()
            }

            override fun onFailure(
                statusCode: Int,
                headers: Array<out Header>?,
                responseString: String?,
                throwable: Throwable?
            ) {
                hideLoadingDialog()
                if (activity == null) return
                // A positive status means the server answered, which gets the generic message; a
                // zero or negative status shows the raw response string under the error title.
                if (statusCode > 0)
                    ErrorToast.showSomethingWentWrong(requireActivity())
                else
                    ErrorToast.showError(
                        requireActivity(),
                        getString(R.string.error_title),
                        responseString
                    )
            }
        })
    }

    override fun dismiss() {
        super.dismiss()
        isShowing = false
    }

    private fun refreshContacts() {
        // Contacts whose user is null are skipped, so three stored rows with one missing user
        // produce two list rows; if Realm returns null, the adapter keeps its current list.
        val contacts = mutableListOf<EmergencyContact>()
        val realmContacts = RealmEmergencyContact.all
        if (realmContacts != null) {
            realmContacts.forEach {
                if (it.user != null)
                    contacts.add(EmergencyContact(it))
            }
            contactsAdapter.updateContacts(contacts)
        }
    }

    /**
     * Every sync callback except deletion rebuilds the full list from Realm, ignoring the id and
     * fromSync arguments.
     */
    override fun onContactChanged(id: Int, fromSync: Boolean) {
        refreshContacts()
    }

    /**
     * Deletion removes just the one row instead of reloading; with no activity attached, the host
     * notice is skipped.
     */
    override fun onContactDeleted(emergencyContactId: Int) {
        contactsAdapter.removeContactFromList(emergencyContactId)
        (activity as MainActivity?)?.removeContact(emergencyContactId)
    }

    override fun onContactLocationChanged(id: Int) {
        refreshContacts()
    }

    override fun onContactTravelEventsSynced(id: Int) {
        refreshContacts()
    }

    override fun onContactsSynced() {
        refreshContacts()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Attached to the dialog here, so it runs each time the dialog is displayed.
        dialog.setOnShowListener(
            EmergencyContactsShowListener(
                this
            )
        )
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = ScreenEmergencyContactsBinding.inflate(inflater, container, false)
        // Registered before any path can call showLoadingDialog.
        registerLoadingDialogContext(requireContext())

        // Dragging reorders contacts, swiping asks to remove the contact
        itemTouchHelper = ItemTouchHelper(
            object : SwipeToDeleteDragCallback(requireContext()) {
                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {
                    // The contact is read from the source position before the adapter moves it,
                    // because afterwards that position holds another item. For example, dragging
                    // row 0 to row 2 reads row 0's contact, moves it in the adapter, then passes
                    // (0, 2) to Realm; returning true accepts each step of the drag.
                    val contact = contactsAdapter.get(viewHolder.adapterPosition)
                    val fromPosition = viewHolder.adapterPosition
                    val toPosition = target.adapterPosition
                    contactsAdapter.onItemMove(fromPosition, toPosition)
                    RealmEmergencyContact.reorder(contact, fromPosition, toPosition)
                    return true
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                    // The contact may be null, in which case the warning message gets a null name;
                    // the dialog is not cancelable, so the user must pick one of the two buttons.
                    val contact = contactsAdapter.get(viewHolder.adapterPosition)
                    MaterialAlertDialogBuilder(
                        requireContext(),
                        R.style.NamolaTheme_MaterialAlertDialog_Error
                    ).setTitle("Remove Contact")
                        .setIcon(DeferredDrawable.Resource(R.drawable.ic_warning).resolve(requireContext()))
                        .setMessage(
                            getString(
                                R.string.remove_warning_message,
                                contact?.user?.firstName
                            )
                        )
                        .setPositiveButton(
                            getString(R.string.action_remove),
                            DialogClickListener(1, this@EmergencyContactsScreen, contact)
                        )
                        .setNegativeButton(
                            getString(R.string.action_cancel),
                            CancelClickListener(this@EmergencyContactsScreen, 6)
                        )
                        .setCancelable(false)
                        .show()
                }
            }
        )

        viewBinding.emergencyContactsList.adapter = contactsAdapter
        // The non-null assertion holds because the helper was assigned just above in this same
        // call.
        itemTouchHelper!!.attachToRecyclerView(viewBinding.emergencyContactsList)

        viewBinding.actionAddContact.setOnClickListener(
            EmergencyContactsClickListener(
                this,
                0
            )
        )
        viewBinding.actionClose.setOnClickListener(
            EmergencyContactsClickListener(
                this,
                1
            )
        )

        // Fills the list from Realm on every view creation, before any sync callback arrives.
        refreshContacts()
        return viewBinding.root
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        // Set after super.show returns.
        isShowing = true
    }

    /**
     * Replaces a single contact in the adapter without re-reading Realm.
     */
    fun updateList(emergencyContact: EmergencyContact) {
        contactsAdapter.updateContact(emergencyContact)
    }

    override fun hideLoadingDialog() {
        loadingDialogDelegate.hideLoadingDialog()
    }

    override fun registerLoadingDialogContext(context: Context) {
        loadingDialogDelegate.registerLoadingDialogContext(context)
    }

    override fun showLoadingDialog(messageRes: Int?) {
        loadingDialogDelegate.showLoadingDialog(messageRes)
    }

    companion object {
        const val TAG = "EmergencyContactsScreen"
        /**
         * Lives in the companion object, so one value is shared by all instances of the screen.
         */
        var expandedHeight = 0
    }
}
