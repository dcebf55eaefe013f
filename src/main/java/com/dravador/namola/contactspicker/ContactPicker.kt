package com.dravador.namola.contactspicker

import android.content.Intent
import androidx.core.content.IntentCompat
import com.dravador.namola.contactspicker.models.Contact

/**
 * Reads the result of ContactPickerActivity.
 */
object ContactPicker {
    const val EXTRA_SELECTED_CONTACTS = "extra_selected_contacts"

    /** The picked contacts, or null when the result carries none. */
    @JvmStatic
    fun getSelectedContacts(data: Intent?): ArrayList<Contact>? =
        data?.let { IntentCompat.getParcelableArrayListExtra(it, EXTRA_SELECTED_CONTACTS, Contact::class.java) }
}
