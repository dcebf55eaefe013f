/*
 * Checks the contacts picker from four sides: ContactsUtils reading phone rows from the contacts
 * provider, photo URIs read only on request, the picker activity listing tapped contacts, and
 * contacts read back from a result intent. AddressBook is registered under the contacts authority,
 * so the resolver's queries reach its fixed rows. It records the last URI and sort order it was
 * asked for. ContactPickerUI.setPickerUI holds the picker settings that the reading and the
 * activity consult, so each test sets them before doing anything else.
 */
package com.dravador.namola.contactspicker

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import org.robolectric.RuntimeEnvironment
import com.dravador.namola.contactspicker.models.Contact
import com.dravador.namola.contactspicker.models.ContactPickerItem
import com.dravador.namola.contactspicker.models.SelectionMode
import com.dravador.namola.contactspicker.util.ContactPickerUI
import com.dravador.namola.contactspicker.util.ContactsUtils
import com.dravador.namola.testing.AppHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// A plain Application: these rules need no app start-up.
@Config(application = android.app.Application::class)
class ContactsPickerTest {

    /** An address book with two people, one of them with two numbers and a photo. */
    class AddressBook : ContentProvider() {
        /**
         * Set on every query, so a test can check the URI and sort order that ContactsUtils asked
         * for.
         */
        var lastUri: Uri? = null
        var lastSortOrder: String? = null

        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
            lastUri = uri
            lastSortOrder = sortOrder
            // The cursor's columns are the caller's projection, so only the asked-for columns come
            // back.
            val cursor = MatrixCursor(projection)
            // Contact 1 has two rows, one per phone number, with the same name and photo on both.
            val rows = listOf(
                mapOf(Phone.CONTACT_ID to 1L, Phone.DISPLAY_NAME to "Ann Lee", Phone.NUMBER to "082 123 4567", Phone.PHOTO_URI to "content://photos/1"),
                mapOf(Phone.CONTACT_ID to 1L, Phone.DISPLAY_NAME to "Ann Lee", Phone.NUMBER to "021 555 0000", Phone.PHOTO_URI to "content://photos/1"),
                mapOf(Phone.CONTACT_ID to 2L, Phone.DISPLAY_NAME to "Bo Zulu", Phone.NUMBER to "+27 72 000 1111", Phone.PHOTO_URI to null)
            )
            // Each projected column takes the row's value, or null for a column the row lacks. A
            // null projection throws here.
            for (row in rows) cursor.addRow(projection!!.map { row[it] })
            return cursor
        }

        /**
         * The write methods are never called by these tests; they only satisfy ContentProvider.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }

    @Test
    fun readsEveryPhoneNumberFromTheAddressBook() {
        // Registering under ContactsContract.AUTHORITY routes the query for Phone.CONTENT_URI to
        // AddressBook.
        val provider = Robolectric.setupContentProvider(AddressBook::class.java, ContactsContract.AUTHORITY)
        // Default picker settings, with photos not asked for.
        ContactPickerUI.setPickerUI(ContactPickerItem())

        val contacts = runBlocking { ContactsUtils().getAllContacts(RuntimeEnvironment.getApplication()) }

        assertEquals(Phone.CONTENT_URI, provider.lastUri)
        // Names are sorted case-insensitively in ascending order by the provider, not afterwards
        // in code.
        assertEquals("${Phone.DISPLAY_NAME} COLLATE NOCASE ASC", provider.lastSortOrder)
        // Ann's two numbers come back as two entries sharing id 1, in the provider's row order.
        assertEquals(
            listOf(
                Contact(1, "Ann Lee", "082 123 4567"),
                Contact(1, "Ann Lee", "021 555 0000"),
                Contact(2, "Bo Zulu", "+27 72 000 1111")
            ),
            contacts
        )
    }

    @Test
    fun photosAreReadOnlyWhenThePickerAsksForThem() {
        Robolectric.setupContentProvider(AddressBook::class.java, ContactsContract.AUTHORITY)
        // With includePhotoUri set, the photo column is read as well.
        ContactPickerUI.setPickerUI(ContactPickerItem().apply { includePhotoUri = true })

        val contacts = runBlocking { ContactsUtils().getAllContacts(RuntimeEnvironment.getApplication()) }

        assertEquals("content://photos/1", contacts[0].photoUri)
        // Bo's row has a null photo column, and that null is kept.
        assertNull(contacts[2].photoUri)
    }

    @Test
    fun contactsPickedOneByOneShowAboveTheAddressBook() {
        Robolectric.setupContentProvider(AddressBook::class.java, ContactsContract.AUTHORITY)
        // Granted before the activity is built, since setup() starts it right away.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS)
        ContactPickerUI.setPickerUI(ContactPickerItem().apply { selectionMode = SelectionMode.Custom(5) })
        val picker = Robolectric.buildActivity(ContactPickerActivity::class.java).setup().get()
        val rows = picker.binding.recyclerView
        // Once position 2 has a view holder, all three rows are bound and can be tapped.
        AppHost.idleUntil("the address book") { rows.findViewHolderForAdapterPosition(2) != null }
        // Position 0 is Ann's first number and position 2 is Bo, so two different people are
        // picked.
        AppHost.tap(rows.findViewHolderForAdapterPosition(0)!!.itemView)
        AppHost.tap(rows.findViewHolderForAdapterPosition(2)!!.itemView)
        AppHost.idleUntil("the picked list") { picker.binding.selectedRecyclerView.childCount == 2 }
        // The picked list shows the names in the order they were tapped.
        assertEquals(listOf("Ann Lee", "Bo Zulu"), AppHost.texts(picker.binding.selectedRecyclerView))
    }

    @Test
    fun thePickedContactsComeBackThroughTheResultIntent() {
        val picked = Contact(2, "Bo Zulu", "+27 72 000 1111").apply { isSelected = true }
        val result = Intent().putExtra(ContactPicker.EXTRA_SELECTED_CONTACTS, arrayListOf(picked))
        // Through a parcel, as the result travels between activities.
        val parcel = android.os.Parcel.obtain()
        // The intent is written to a parcel and read back, so its extras go through the same
        // write-and-read as a real result.
        result.writeToParcel(parcel, 0)
        // Rewinding to the start is needed, because reading from the position where writing ended
        // would find no data.
        parcel.setDataPosition(0)
        val received = Intent.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertEquals(listOf(Contact(2, "Bo Zulu", "+27 72 000 1111")), ContactPicker.getSelectedContacts(received))
        // An intent without the extra and a null intent both give null, not an empty list.
        assertNull(ContactPicker.getSelectedContacts(Intent()))
        assertNull(ContactPicker.getSelectedContacts(null))
    }
}
