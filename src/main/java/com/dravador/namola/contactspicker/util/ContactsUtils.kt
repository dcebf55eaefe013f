/*
 * Loads the address book's phone numbers into Contact objects on the IO dispatcher. It runs one
 * query over the phone-data table, sorted by display name without regard to case. Whether photo
 * uris are kept depends on ContactPickerUI's settings, so those must be set before the call.
 */
package com.dravador.namola.contactspicker.util

import android.content.Context
import android.provider.ContactsContract
import com.dravador.namola.contactspicker.models.Contact
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the address book.
 */
class ContactsUtils {

    /**
     * Every phone number of every contact, one entry per number, sorted by name. Photo uris are
     * read only when the picker asks for them. Needs READ_CONTACTS.
     */
    suspend fun getAllContacts(context: Context): ArrayList<Contact> = withContext(Dispatchers.IO) {
        // The flag is read once, before the query. A settings change made while loading does not
        // affect this load.
        val includePhoto = ContactPickerUI.pickerItem.includePhotoUri
        // PHOTO_URI is always requested; includePhoto only decides whether its value is kept.
        val projection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.PHOTO_URI
        )
        val contacts = ArrayList<Contact>()
        // A null cursor skips the loop and leaves the list empty.
        context.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null,
            "${ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME} COLLATE NOCASE ASC"
        )?.use { cursor ->
            val idColumn = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID)
            // getColumnIndex gives -1 for a missing column. Only the photo column is checked for
            // that before use.
            val nameColumn = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
            val numberColumn = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
            val photoColumn = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI)
            // One Contact is built per phone row, so a contact with two numbers appears twice with
            // the same contactId.
            while (cursor.moveToNext()) {
                contacts.add(
                    Contact(
                        contactId = cursor.getLong(idColumn),
                        contactName = cursor.getString(nameColumn),
                        contactNumber = cursor.getString(numberColumn),
                        photoUri = if (includePhoto && photoColumn >= 0) cursor.getString(photoColumn) else null
                    )
                )
            }
        }
        // The list is returned even when no row was read, so callers get an empty list rather than
        // null.
        contacts
    }
}
