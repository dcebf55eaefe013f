/*
 * Drives the devices screens end to end through DevicesTestHost, a JUnit rule that holds the app
 * and a fake server whose device records are read back as JSON. Each test opens the devices list
 * from the profile and acts through clicks, dialogs, synthetic touch events and faked activity
 * results for the contact picker and the QR scanner. It then polls with waitFor until the server
 * or the screen shows the outcome. Helpers read the list rows as names, type a code into the add
 * dialog and swipe a row. Assertions check the server's stored device JSON as well as visible
 * views, including their visibility, size and drawables.
 */
package com.dravador.namola.fragment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravador.namola.R
import com.dravador.namola.contactspicker.ContactPicker
import com.dravador.namola.contactspicker.models.Contact
import com.dravador.namola.testing.AppHost
import com.dravador.namola.testing.DevicesTestHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * Jobs B51-B53 from the app's start: the devices list from the server and removing one by a swipe,
 * adding a device by its code (typed or scanned, a wrong one refused), locating, editing (contacts picked,
 * who is called first) and removing one.
 */
@RunWith(RobolectricTestRunner::class)
class DevicesJobsTest {
    @get:Rule
    val app = DevicesTestHost()

    /**
     * Starts the app and opens the devices row from the profile; the cast throws
     * ClassCastException if any other screen is showing.
     */
    private fun openDevices(): DevicesFragment {
        app.start()
        app.openFromProfile(R.string.profile_row_devices)
        return app.screen() as DevicesFragment
    }

    /**
     * Idles first so that pending layout runs, then reads the name of each attached child; rows
     * scrolled off screen are not children, so they are not included.
     */
    private fun rows(fragment: DevicesFragment): List<String> {
        val list = fragment.deviceList!!
        app.idle()
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.device_name).text.toString() }
    }

    /**
     * Picks Enter Code from the add choice dialog, then fills the newest dialog, which is the code
     * input, and presses its positive button.
     */
    private fun enterCode(code: String) {
        AppHost.tapInDialog("Enter Code")
        val input = ShadowAlertDialog.getLatestAlertDialog()
        (shadowOf(input).view as EditText).setText(code)
        app.click(input.getButton(DialogInterface.BUTTON_POSITIVE))
    }

    /** Swipes the row left across the list, as a finger does. */
    private fun swipeLeft(list: RecyclerView, row: View) {
        // Every event of the gesture runs along the row's vertical middle.
        val y = row.top + row.height / 2f
        var t = SystemClock.uptimeMillis()
        // All events share this down time, as one Android gesture requires; only the event time
        // moves on.
        val down = t
        fun send(action: Int, x: Float) {
            val e = MotionEvent.obtain(down, t, action, x, y, 0)
            list.dispatchTouchEvent(e)
            e.recycle()
            // The local event time and the shadow clock both advance 10 ms per event, so velocity
            // is computed from matching times.
            t += 10
            ShadowSystemClock.advanceBy(Duration.ofMillis(10))
        }
        // The gesture starts 10 px inside the right edge; for a 1000 px list the moves reach 890,
        // 790 and so on down to -10, and UP lands at 0.
        send(MotionEvent.ACTION_DOWN, list.width - 10f)
        for (i in 1..10) send(MotionEvent.ACTION_MOVE, list.width - 10f - i * list.width / 10f)
        send(MotionEvent.ACTION_UP, 0f)
        // A second of main-looper time lets the swipe animation finish and the confirm dialog it
        // opens appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun devicesComeFromTheServerAndASwipeRemovesOne() {
        // The device is seeded on the server before the app starts, so it reaches the list only
        // through sync.
        app.server.addDevice(app.uniqueId, 1, "Gate button")
        val devices = openDevices()
        app.waitFor("the synced device") { rows(devices) == listOf("Gate button") }
        // The empty layout is gone while a row is present, and after the removal the test waits
        // for it to show again.
        assertEquals(View.GONE, devices.emptyListLayout!!.visibility)

        swipeLeft(devices.deviceList!!, devices.deviceList!!.getChildAt(0))
        AppHost.tapInDialog("Yes")
        app.waitFor("the removal") { app.server.devicesOf(app.uniqueId).size() == 0 }
        app.waitFor("the empty list") { devices.emptyListLayout!!.visibility == View.VISIBLE }
    }

    @Test
    fun aDeviceIsAddedByItsCode() {
        // The stocked code belongs to no account yet, and the same code is then typed into the
        // dialog.
        val code = app.server.stockDevice(1)
        val devices = openDevices()
        app.click(devices.emptyListLayout!!.findViewById(R.id.device_add_button))
        enterCode(code)
        app.waitFor("the setup screen") { app.screen() is DeviceSetupFragment }
        app.idle()
        val setup = app.screen() as DeviceSetupFragment
        // Adding hides the sections only editing fills, and their headings with them.
        for (heading in listOf(R.id.device_first_contact_section_title, R.id.device_contacts_section_title,
                R.id.device_user_note_section_title, R.id.device_settings_section_title, R.id.device_location_section_title)) {
            // isShown is false when the view or any ancestor is hidden, so each heading passes
            // whether it is hidden itself or with its section.
            assertFalse(app.activity.findViewById<View>(heading).isShown)
        }
        val nameField = app.activity.findViewById<TextView>(R.id.device_info_name)
        assertEquals("Lerato's Panic Button", nameField.text.toString())
        nameField.text = "Wrist button"
        app.click(app.activity.findViewById(R.id.toolbar_button))
        // The server holds the device before its reply reaches the screen; the reply stores it.
        app.waitFor("the link") { app.server.devicesOf(app.uniqueId).size() == 1 && !setup.requestPending }
        // Back returns to the list, which must then show the device under the name typed before
        // saving.
        app.activity.handleBackPress()
        app.idle()
        app.waitFor("the new row") { rows(app.screen() as DevicesFragment) == listOf("Wrist button") }
    }

    @Test
    fun aDeviceForSomeoneElseIsAddedWithTheirPickedContact() {
        val code = app.server.stockDevice(1)
        val devices = openDevices()
        app.click(devices.emptyListLayout!!.findViewById(R.id.device_add_button))
        enterCode(code)
        app.waitFor("the setup screen") { app.screen() is DeviceSetupFragment }
        app.idle()
        val toggles = app.activity.findViewById<android.view.ViewGroup>(R.id.device_user_selector)
        // The user selector is a group of text toggles, and the Someone else option is found by
        // its text, not by its position.
        app.click((0 until toggles.childCount).map { toggles.getChildAt(it) as TextView }.first { it.text.toString() == "Someone else" })
        app.click(app.activity.findViewById(R.id.device_user_info_add_contact_button))
        // The picker activity never runs; its started intent is answered directly with one
        // contact, in the extra ContactPicker returns.
        val picker = shadowOf(app.activity).nextStartedActivityForResult
        shadowOf(app.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra(
            ContactPicker.EXTRA_SELECTED_CONTACTS, arrayListOf(Contact(1, "Thandi Mokoena", "082 111 2222"))))
        app.idle()
        // Picking who uses the device leaves the toolbar's Next adding it.
        app.click(app.activity.findViewById(R.id.toolbar_button))
        app.waitFor("the link") { app.server.devicesOf(app.uniqueId).size() == 1 }
        // For the picked full name, the server stores only the first word as usedByUserFirstName.
        assertEquals("Thandi", app.server.devicesOf(app.uniqueId)[0].asJsonObject["device"].asJsonObject["usedByUserFirstName"].asString)
    }

    @Test
    fun aWrongCodeShowsTheServersRefusal() {
        val devices = openDevices()
        app.click(devices.emptyListLayout!!.findViewById(R.id.device_add_button))
        // The fake server has not stocked this code.
        enterCode("NOPE")
        app.waitFor("the refusal") { app.banner().isNotEmpty() }
        assertEquals("We don't recognise this code. Check it and try again.", app.banner())
        // After a refusal the app stays on the devices list.
        assertTrue(app.screen() is DevicesFragment)
    }

    @Test
    fun aDeviceIsLocatedEditedThenRemoved() {
        val id = app.server.addDevice(app.uniqueId, 2, "Car tracker")
        // The location is reported before the screen opens, so the setup screen shows the location
        // container.
        app.server.reportDeviceLocation(id, -33.9065, 18.4185)
        val devices = openDevices()
        app.waitFor("the synced device") { rows(devices) == listOf("Car tracker") }
        app.click(devices.deviceList!!.getChildAt(0))
        assertTrue(app.screen() is DeviceSetupFragment)
        assertEquals(View.VISIBLE, app.activity.findViewById<View>(R.id.device_location_container).visibility)
        app.click(app.activity.findViewById(R.id.device_location_navigate))
        val maps = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, maps.action)
        // The maps intent is a geo URI centred at 0,0 with the device's coordinates as the query,
        // followed by a label in parentheses.
        assertTrue(maps.dataString!!.startsWith("geo:0,0?q=-33.9065,18.4185("))
        AppHost.tap(app.activity.findViewById(R.id.device_view_instructions))
        val instructions = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, instructions.action)
        // The instructions intent's URL is read, and its page must contain the text describing the
        // device type.
        assertTrue(java.net.URL(instructions.dataString).readText().contains("A GPS tracker with its own SIM"))

        val name = app.activity.findViewById<TextView>(R.id.device_info_name)
        assertEquals("Car tracker", name.text.toString())
        name.text = "Family car"
        // A picked contact shows as a row that reads its name; the called-first choice shows its tick.
        app.click(app.activity.findViewById(R.id.device_contacts_add_contact_button))
        val picker = shadowOf(app.activity).nextStartedActivityForResult
        shadowOf(app.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra(
            ContactPicker.EXTRA_SELECTED_CONTACTS, arrayListOf(Contact(1, "Thandi Mokoena", "082 111 2222"))))
        app.idle()
        val contactName = app.activity.findViewById<TextView>(R.id.device_contact_name)
        assertEquals("Thandi Mokoena", contactName.text.toString())
        assertTrue(contactName.isShown && contactName.width > 0)
        val contactRow = app.activity.findViewById<View>(R.id.device_contact_area).height
        // The row must be under 100 dp tall; density turns dp into pixels, so the limit is 200 px
        // at density 2.
        assertTrue("row height $contactRow", contactRow > 0 && contactRow < 100 * app.activity.resources.displayMetrics.density)
        // A tick counts as shown only when it is visible, has been laid out with a width and holds
        // a drawable.
        fun tick(id: Int) = app.activity.findViewById<ImageView>(id).let { it.isShown && it.width > 0 && it.drawable != null }
        assertTrue(tick(R.id.device_first_contact_me_selected))
        // Choosing the device option moves the tick away from the me option, so only one option
        // stays selected.
        app.click(app.activity.findViewById(R.id.device_first_contact_device_layout))
        assertTrue(tick(R.id.device_first_contact_device_selected))
        assertFalse(tick(R.id.device_first_contact_me_selected))
        app.click(app.activity.findViewById(R.id.toolbar_button))
        // Polls until the saved name changes, then reads the same record to check the other saved
        // fields.
        app.waitFor("the update") { app.server.devicesOf(app.uniqueId)[0].asJsonObject["device"].asJsonObject["deviceName"].asString == "Family car" }
        val saved = app.server.devicesOf(app.uniqueId)[0].asJsonObject["device"].asJsonObject
        assertEquals(2, saved["firstContact"].asInt)
        assertEquals("Thandi", saved["contacts"].asJsonArray[0].asJsonObject["firstName"].asString)
        app.waitFor("the list") { app.screen() is DevicesFragment }
        app.waitFor("the renamed row") { rows(app.screen() as DevicesFragment) == listOf("Family car") }

        // Reopening the device brings back a setup screen that now holds the contact row.
        app.click((app.screen() as DevicesFragment).deviceList!!.getChildAt(0))
        // Remove now sits below the contact's row: the screen is scrolled down to it.
        app.activity.findViewById<ScrollView>(R.id.device_setup_detail).let { it.scrollTo(0, it.getChildAt(0).height) }
        app.idle()
        app.click(app.activity.findViewById(R.id.device_remove))
        AppHost.tapInDialog("Yes")
        // The removal is checked on the server first; then the app returns to the list and shows
        // its empty layout.
        app.waitFor("the removal") { app.server.devicesOf(app.uniqueId).size() == 0 }
        app.waitFor("the list") { app.screen() is DevicesFragment }
        app.waitFor("the empty list") { (app.screen() as DevicesFragment).emptyListLayout!!.visibility == View.VISIBLE }
    }

    @Test
    fun aScannedQrCodeOpensTheSetupOfThatDevice() {
        val code = app.server.stockDevice(2)
        val devices = openDevices()
        app.click(devices.emptyListLayout!!.findViewById(R.id.device_add_button))
        AppHost.tapInDialog("Scan QR Code")
        val scan = shadowOf(app.activity).nextStartedActivityForResult
        shadowOf(app.activity).receiveResult(scan.intent, Activity.RESULT_OK,
            Intent().putExtra("SCAN_RESULT", code).putExtra("SCAN_RESULT_FORMAT", "QR_CODE"))
        app.waitFor("the setup screen") { app.screen() is DeviceSetupFragment }
        app.idle()
        // The make and model come from what the server holds for the scanned code.
        assertEquals("Generic Tracker", app.activity.findViewById<TextView>(R.id.device_make_model).text.toString())
    }

    @Test
    fun aNewDeviceIsNamedForItsUserAndNeverTakesAnotherDevicesName() {
        // An existing device already holds the name a new device would be given.
        app.server.addDevice(app.uniqueId, 1, "Lerato's Panic Button")
        val code = app.server.stockDevice(1)
        val devices = openDevices()
        app.waitFor("the synced device") { rows(devices).size == 1 }
        // linkDevice is called directly on the fragment, skipping the add dialog.
        devices.linkDevice(code)
        app.waitFor("the setup screen") { app.screen() is DeviceSetupFragment }
        app.idle()
        // The clash is resolved by appending _1 to the suggested name.
        assertEquals("Lerato's Panic Button_1", app.activity.findViewById<TextView>(R.id.device_info_name).text.toString())
    }
}
