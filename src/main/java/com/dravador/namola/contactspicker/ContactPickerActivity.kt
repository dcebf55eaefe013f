/*
 * Shows the device's contacts in a searchable list, lets the user pick them according to the
 * selection mode in ContactPickerUI, and returns the picks to the caller as an Intent extra.
 * onCreate builds the UI and two adapters. The adapters share the myContacts and selectedContacts
 * lists owned here. It then checks the READ_CONTACTS permission, and contacts load in a coroutine
 * once it is granted. Taps on a row go through the adapter callback into toggleContactSelection,
 * which keeps each contact's isSelected flag and selectedContacts in step and refreshes the
 * selected strip and its title. finishWithSelection ends the activity with the contacts whose flag
 * is set.
 */
package com.dravador.namola.contactspicker

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dravador.namola.contactspicker.adapters.ContactsAdapter
import com.dravador.namola.contactspicker.adapters.SelectedContactsAdapter
import com.dravador.namola.contactspicker.databinding.ActivityContactPickerBinding
import com.dravador.namola.contactspicker.models.Contact
import com.dravador.namola.contactspicker.models.SelectionMode
import com.dravador.namola.contactspicker.util.ContactPickerUI
import com.dravador.namola.contactspicker.util.ContactsUtils
import com.dravador.namola.contactspicker.util.Extensions
import kotlinx.coroutines.launch

class ContactPickerActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_REQUEST_FLAG = 0
    }

    /**
     * Full, unfiltered list filled by the permission-gated load; search reads from it and passes
     * filtered copies to the adapter.
     */
    private val myContacts: ArrayList<Contact> = ArrayList()
    /**
     * Selection shared by reference with SelectedContactsAdapter; items enter and leave it
     * alongside their isSelected flag.
     */
    val selectedContacts: ArrayList<Contact> = ArrayList()
    lateinit var binding: ActivityContactPickerBinding
    var contactsAdapter: ContactsAdapter? = null
    private var selectedContactsAdapter: SelectedContactsAdapter? = null
    private var toolbar: Toolbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactPickerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Apply theme
        Extensions.applyCustomTheme(this, ContactPickerUI.theme)

        // Setup toolbar with custom title
        ContactPickerUI.title?.let { setupToolbar(it) }

        // Handle selection mode visibility
        if (ContactPickerUI.selectionMode == SelectionMode.Single) {
            // In single mode a tap finishes at once, so the selected strip and continue button
            // have no use and are hidden.
            Extensions.hide(binding.txSelectedContactsTitle)
            Extensions.hide(binding.selectedRecyclerView)
            Extensions.hide(binding.btnContinue)
        } else {
            Extensions.show(binding.txSelectedContactsTitle)
            Extensions.show(binding.selectedRecyclerView)
            Extensions.show(binding.btnContinue)
        }

        // Initialize adapters
        contactsAdapter = ContactsAdapter(myContacts) { contact, _, radioButton ->
            val tempSelected = selectedContacts

            // The tap behaviour is decided by pickerItem.selectionMode, while the panel visibility
            // above and the title read ContactPickerUI.selectionMode.
            when (ContactPickerUI.pickerItem.selectionMode) {
                is SelectionMode.Single -> {
                    // The flag is toggled and the contact added before finishing, and
                    // finishWithSelection keeps it only if the flag ended up true.
                    contact?.isSelected = !(contact?.isSelected ?: true)
                    contact?.let { tempSelected.add(it) }
                    finishWithSelection()
                }

                is SelectionMode.Multiple -> {
                    // The radio button is flipped here, before toggleContactSelection updates the
                    // model.
                    radioButton.isChecked = !radioButton.isChecked
                    toggleContactSelection(contact)
                }

                is SelectionMode.Custom -> {
                    val custom = ContactPickerUI.pickerItem.selectionMode as SelectionMode.Custom
                    // Only new selections are blocked at the limit, so deselecting still works.
                    // With limit 3 and three selected, tapping an unselected contact shows the
                    // toast, while tapping a selected one removes it.
                    if (tempSelected.size >= custom.limit && contact?.isSelected == false) {
                        Toast.makeText(
                            this, getString(R.string.limitMsg).format(custom.limit),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        radioButton.isChecked = !radioButton.isChecked
                        toggleContactSelection(contact)
                    }

                }
            }

        }

        // The tap callback only removes the contact from the shared selectedContacts list.
        selectedContactsAdapter = SelectedContactsAdapter(selectedContacts) { contact, _ ->
            selectedContacts.remove(contact)
        }

        // Initialize RecyclerView
        Extensions.init(binding.recyclerView, this)
        binding.recyclerView.adapter = contactsAdapter
        binding.selectedRecyclerView.adapter = selectedContactsAdapter

        // Check permission and load contacts
        checkPermissionAndLoad()

        // Update title for selected contacts count
        updateSelectedTitle()

        // Handle search text changes
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // The name match ignores case and the number match is a plain substring. For example,
            // "ann" matches "Anna" and "555" matches "+1 555 0100". An empty query matches every
            // contact with a non-null name or number.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.toString()?.let { query ->
                    val filteredList = ArrayList<Contact>()
                    for (contact in myContacts) {
                        val name = contact.contactName
                        val number = contact.contactNumber
                        if ((name?.contains(query, ignoreCase = true) == true) ||
                            (number?.contains(query) == true)
                        ) {
                            filteredList.add(contact)
                        }
                    }
                    // The adapter is handed a new list, so myContacts itself is never narrowed by
                    // a search.
                    contactsAdapter?.updateList(filteredList)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Handle continue button click
        binding.btnContinue.setOnClickListener {
            finishWithSelection()
        }
    }

    @SuppressLint("RestrictedApi")
    fun setupToolbar(title: String) {
        // The custom tvTitle shows the text and the action bar title is blanked so it does not
        // appear twice.
        toolbar = findViewById(R.id.toolbar)
        toolbar?.let {
            it.findViewById<TextView>(R.id.tvTitle).text = title
            setSupportActionBar(toolbar)
            if (supportActionBar != null) {
                supportActionBar!!.setDisplayHomeAsUpEnabled(true)
                supportActionBar!!.setDefaultDisplayHomeAsUpEnabled(true)
                supportActionBar!!.title = ""
            }
            it.setNavigationOnClickListener {
                // Finishing here sets no result, so the caller gets the default RESULT_CANCELED.
                finish()
            }
        }
    }

    private fun checkPermissionAndLoad() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The list is cleared first so a repeat load, such as after "try again", does not
            // duplicate entries.
            lifecycleScope.launch {
                myContacts.clear()
                val helper = ContactsUtils()
                val contacts = helper.getAllContacts(this@ContactPickerActivity)
                myContacts.addAll(contacts)
                // The notification covers positions 0 through the number of contacts just loaded.
                contactsAdapter?.notifyItemRangeChanged(0, contacts.size)
            }
        } else {
            // Request code 3000 must match the check in onRequestPermissionsResult.
            requestPermissions(
                arrayOf(Manifest.permission.READ_CONTACTS),
                3000
            )
        }
    }

    // Handle permission result
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 3000) {
            // An empty grantResults array counts as a denial and leads to the dialog.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                lifecycleScope.launch {
                    myContacts.clear()
                    val helper = ContactsUtils()
                    val contacts = helper.getAllContacts(this@ContactPickerActivity)
                    myContacts.addAll(contacts)
                    contactsAdapter?.notifyItemRangeChanged(0, contacts.size)
                }
            } else {
                // "Try again" runs checkPermissionAndLoad, which asks for the permission again if
                // it is still missing. Cancel only closes the dialog.
                MaterialAlertDialogBuilder(this)
                    .setTitle(getString(R.string.permissionDeniedTitle))
                    .setMessage(getString(R.string.permissionDeniedMsg))
                    .setNegativeButton(
                        resources.getString(R.string.cancel)
                    ) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .setPositiveButton(
                        resources.getString(R.string.try_again)
                    ) { _, _ ->
                        checkPermissionAndLoad()
                    }
                    .show()
            }
        }
    }

    private fun toggleContactSelection(contact: Contact?) {
        // For a null contact the safe-call assignment does nothing and neither branch below runs,
        // but the adapter and title are still refreshed.
        contact?.isSelected = !(contact?.isSelected ?: true)

        // This is the same list object, not a copy, so changes go straight into selectedContacts.
        val tempSelected = selectedContacts

        if (contact?.isSelected == true) {
            tempSelected.add(contact)
        } else if (contact?.isSelected == false) {
            tempSelected.remove(contact)
        }
        selectedContactsAdapter?.updateList(tempSelected)
        updateSelectedTitle()
    }


    // Return selected contacts
    fun finishWithSelection() {
        val resultIntent = Intent()
        val selectedList = ArrayList<Contact>()

        // Only contacts whose flag is currently true are returned, even if other entries remain in
        // selectedContacts.
        selectedContacts.forEach {
            if (it.isSelected) {
                selectedList.add(it)
            }
        }

        // Callers read the result under the key "extra_selected_contacts".
        resultIntent.putExtra(
            "extra_selected_contacts",
            selectedList
        )
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    // Update selected contacts title
    private fun updateSelectedTitle() {
        val tempSelected = selectedContacts
        // Only Multiple mode uses the selected_contacts format, and every other mode uses
        // selected_custom_contacts. Both are filled with the current count.
        if (ContactPickerUI.selectionMode == SelectionMode.Multiple) {
            binding.txSelectedContactsTitle.text =
                String.format(getString(R.string.selected_contacts), tempSelected.size)
        } else {
            binding.txSelectedContactsTitle.text =
                String.format(getString(R.string.selected_custom_contacts), tempSelected.size)
        }
    }
}
