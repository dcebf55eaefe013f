/*
 * Exercises the profile screens end to end against the fake server inside DevicesTestHost. Most
 * tests seed the server, start the app, open a profile row, edit fields and tap save, then poll
 * with waitFor until both the server's record and Main.user show the change. A changed mobile
 * number goes through the four-box code screen instead of being saved directly. The photo tests
 * build ChangeProfileImageActivity by hand from the intent the profile screen started, and answer
 * its gallery pick with a JPEG written to the cache directory.
 */
package com.dravador.namola.fragment

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import com.dravador.namola.Main
import com.dravador.namola.R
import com.dravador.namola.activity.ChangeProfileImageActivity
import com.dravador.namola.testing.AppHost
import com.dravador.namola.testing.DevicesTestHost
import com.savvyapps.togglebuttonlayout.ToggleButtonLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Jobs B54-B57 from the app's start: the profile screen's completion, name, e-mail and a new number
 * verified by the server's code, a new photo, a personal-info section and the licence-disc scan.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    /**
     * The host gives the running activity, the fake server the app talks to, and the signed-in
     * user's uniqueId for reading and seeding that server's records. Every test calls start,
     * either directly or through openBasicProfile, so any seeding must come first.
     */
    @get:Rule
    val app = DevicesTestHost()

    /**
     * Looks the id up in the main activity's hierarchy only, so it cannot read views of the
     * separately built ChangeProfileImageActivity.
     */
    private fun text(id: Int) = app.activity.findViewById<TextView>(id).text.toString()

    @Test
    fun theProfileShowsItsCompletion() {
        // Seeded before start so the first sync already counts the two address fields toward
        // completion.
        app.server.setProfileSection(app.uniqueId, "addresses", """{"homeAddress":"1 Long St","workAddress":"2 Short St"}""")
        app.start()
        // The percentage stays 0 until the synced completion arrives, so the profile tab is opened
        // only after that.
        app.waitFor("the synced completion") { app.activity.mProfileCompletionOverallPercentage > 0 }
        app.click(app.activity.findViewById(R.id.sos_menu_item_profile))
        assertTrue(app.screen() is SettingsFragment)
        // Two of the nineteen fields the server counts.
        assertEquals("10% complete", text(R.id.personal_info_completion_text))
        // Worked number: 2 of 19 is about 10.5%, and both the text and the bar show 10, so the
        // fraction is dropped rather than rounded up.
        assertEquals(10, app.activity.findViewById<ProgressBar>(R.id.profile_info_progress).progress)
        assertEquals("Lerato Dube", text(R.id.profile_name))
    }

    /**
     * Opens the basic-profile row from the profile tab and hands back the fragment so that tests
     * can reach its input fields directly.
     */
    private fun openBasicProfile(): ProfileFragment {
        app.start()
        app.openFromProfile(R.string.profile_row_basic)
        return app.screen() as ProfileFragment
    }

    @Test
    fun nameAndEmailAreSavedAndANewNumberIsVerifiedWithTheServersCode() {
        val profile = openBasicProfile()
        // The e-mail the host signed in with is what the form starts with.
        assertEquals("lerato@example.org", profile.emailField.text.toString())
        profile.firstNameField.setText("Leratho")
        profile.emailField.setText("leratho@example.org")
        app.click(app.activity.findViewById(R.id.profile_save_button))
        // The save is asynchronous: the server record changes first, and Main.user only after the
        // app handles the answer, hence the two separate waits.
        app.waitFor("the saved name") { app.server.profileOf(app.uniqueId)["firstName"].asString == "Leratho" }
        assertEquals("leratho@example.org", app.server.profileOf(app.uniqueId)["emailAddress"].asString)
        app.waitFor("the saved name on the phone") { Main.user!!.firstName == "Leratho" }
        assertEquals("leratho@example.org", Main.user!!.email)

        // Only the number differs now, and instead of a plain save this leads to the code screen.
        profile.mobileNumberField.setText("0835550123")
        app.click(app.activity.findViewById(R.id.profile_save_button))
        app.waitFor("the code screen") { app.screen() is ProfileOtpVerify }
        // The code is read from the fake server, so the test needs no fixed value.
        val code = app.server.lastOtpCode("0835550123")
        val boxes = listOf(R.id.profile_otp_pin1, R.id.profile_otp_pin2, R.id.profile_otp_pin3, R.id.profile_otp_pin4)
        // Each box gets one digit of the four-digit code, and no submit button is tapped. The test
        // relies on the filled fourth box to send the code.
        boxes.forEachIndexed { i, id -> app.activity.findViewById<EditText>(id).setText(code.substring(i, i + 1)) }
        // The server's contactNumber changes only once the code is accepted, and the app then
        // returns to the profile form.
        app.waitFor("the verified number") { app.server.profileOf(app.uniqueId)["contactNumber"].asString == "0835550123" }
        app.waitFor("the profile again") { app.screen() is ProfileFragment }
        app.waitFor("the verified number on the phone") { Main.user!!.msisdn == "0835550123" }
    }

    @Test
    fun anEmptyNameAndABadEmailAreMarkedAndNothingIsSaved() {
        val profile = openBasicProfile()
        profile.firstNameField.setText("")
        profile.emailField.setText("lerato.example.org")
        // Validation runs before any request, so the assertions below need no wait.
        app.click(app.activity.findViewById(R.id.profile_save_button))
        assertEquals(app.activity.getString(R.string.error_field_required), profile.firstNameField.error?.toString())
        assertEquals(app.activity.getString(R.string.error_invalid_email_address), profile.emailField.error?.toString())
        // Neither the in-memory user nor the screen changes when validation fails.
        assertEquals("lerato@example.org", Main.user!!.email)
        assertEquals("Lerato", Main.user!!.firstName)
        assertTrue(app.screen() is ProfileFragment)
    }

    @Test
    fun theBloodTypeShowsAndSavesAsTheServerHasIt() {
        // A medical section with only bloodType lets the test check that an unchanged spinner
        // value survives a save of other fields.
        app.server.setProfileSection(app.uniqueId, "medical", """{"bloodType":"O+"}""")
        app.start()
        app.openFromProfile(R.string.profile_row_emergency)
        AppHost.tap(app.activity.findViewById(R.id.load_personal_info_medical_layout))
        val blood = app.activity.findViewById<Spinner>(R.id.personal_info_blood_type)
        // The form loads asynchronously, so both visibility and a selected item are awaited before
        // the shown text is read.
        app.waitFor("the medical form") { blood.isShown && blood.selectedItem != null }
        assertEquals("O+", (blood.selectedView as TextView).text.toString())

        app.activity.findViewById<EditText>(R.id.personal_info_medical_conditions).setText("Asthma")
        AppHost.tap(app.activity.findViewById(R.id.toolbar_button))
        // bloodType already exists on the server, so the wait uses medicalConditions to detect
        // that the new save has arrived.
        app.waitFor("the saved section") { app.server.profileSectionOf(app.uniqueId, "medical")?.has("medicalConditions") == true }
        assertEquals("O+", app.server.profileSectionOf(app.uniqueId, "medical")!!["bloodType"].asString)
    }

    @Test
    fun aDateOfBirthAndAnAlternativeContactAreChosenOnTheAboutForm() {
        app.start()
        app.openFromProfile(R.string.profile_row_emergency)
        AppHost.tap(app.activity.findViewById(R.id.load_personal_info_about_layout))
        app.waitFor("the about form") { app.activity.findViewById<View>(R.id.layout_about_item).visibility == View.VISIBLE }
        AppHost.tap(app.activity.findViewById(R.id.personal_info_dob_layout))
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months start at 0, so 4 is May, matching the 12 May 1990 shown below.
        picker.updateDate(1990, 4, 12)
        AppHost.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE))
        assertEquals("12 May 1990", text(R.id.personal_info_about_dob))

        // The form opens with one empty number row; the add row adds a second.
        AppHost.tap(app.activity.findViewById(R.id.load_personal_info_alternative_contact_add_layout))
        val rows = app.activity.findViewById<ViewGroup>(R.id.personal_info_alternative_contact_number_container)
        // One starting row plus the added one makes 2. The number goes into the new second row,
        // and only that number is expected on the server below.
        assertEquals(2, rows.childCount)
        rows.getChildAt(1).findViewById<EditText>(R.id.personal_info_alternative_contact_number).setText("0115550123")
        AppHost.tap(app.activity.findViewById(R.id.toolbar_button))
        app.waitFor("the saved section") { app.server.profileSectionOf(app.uniqueId, "personal")?.has("dateOfBirth") == true }
        val saved = app.server.profileSectionOf(app.uniqueId, "personal")!!
        // Worked number: 7436 days from 1970-01-01 to 1990-05-12, times 86400, gives 642470400, so
        // the date is stored in seconds.
        assertEquals(642470400L, saved["dateOfBirth"].asLong) // 12 May 1990, 00:00 UTC
        assertEquals("0115550123", saved["alternativeContactNumbers"].asJsonArray.single().asString)
    }

    @Test
    fun aPersonalInfoSectionIsSavedAndTheLicenceDiscFillsTheVehicle() {
        app.start()
        app.openFromProfile(R.string.profile_row_emergency)
        assertTrue(app.screen() is PersonalInfoFragment)
        app.click(app.activity.findViewById(R.id.load_personal_info_vehicle_layout))
        app.waitFor("the vehicle form") { app.activity.findViewById<View>(R.id.layout_vehicle_item).visibility == View.VISIBLE }
        // Yes shows the rest of the vehicle form.
        val selector = app.activity.findViewById<ToggleButtonLayout>(R.id.personal_info_vehicle_selector)
        // The toggle's children are scanned for the one labelled Yes rather than relying on a
        // position.
        app.click((0 until selector.childCount).map { selector.getChildAt(it) as TextView }.first { it.text == "Yes" })

        app.click(app.activity.findViewById(R.id.personal_info_scan_disc_layout))
        // The scan is started for a result, which the test answers itself with the scanner's
        // result extras.
        val scan = shadowOf(app.activity).nextStartedActivityForResult
        val disc = "%MVL1CC%0142%4024T0AV%1%4024045X2K7B%CA123456%BLV123X%Hatch back / Luikrug%VOLKSWAGEN%POLO%White / Wit%AAVZZZ6RZBU012345%CAX123456%2025-06-30%"
        shadowOf(app.activity).receiveResult(scan.intent, Activity.RESULT_OK,
            Intent().putExtra("SCAN_RESULT", disc).putExtra("SCAN_RESULT_FORMAT", "PDF_417"))
        // Lets the main looper handle the result so the vehicle fields are filled before they are
        // read.
        app.idle()
        assertEquals("VOLKSWAGEN", text(R.id.personal_info_vehicle_info_make))
        assertEquals("POLO", text(R.id.personal_info_vehicle_info_model))
        assertEquals("CA123456", text(R.id.personal_info_vehicle_info_license_number))
        assertEquals("AAVZZZ6RZBU012345", text(R.id.personal_info_vehicle_info_vin))

        app.click(app.activity.findViewById(R.id.toolbar_button))
        app.waitFor("the saved section") { app.server.profileSectionOf(app.uniqueId, "primaryVehicle") != null }
        val saved = app.server.profileSectionOf(app.uniqueId, "primaryVehicle")!!
        assertEquals("VOLKSWAGEN", saved["make"].asString)
        assertEquals("White / Wit", saved["colour"].asString)
        // The completion map entry for primaryVehicle is refreshed only after the save is
        // answered, so it is awaited.
        app.waitFor("the new completion") { app.activity.mProfileCompletionHashMap!!["primaryVehicle"]?.completed == 5 }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPhotoIsPickedAndUploaded() {
        // A 64x48 red JPEG in the cache directory stands in for the photo the gallery returns.
        // Native graphics mode makes compress and later decoding produce real image data.
        val photo = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "picked.jpg")
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.RED)
        photo.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        openBasicProfile()
        app.click(app.activity.findViewById(R.id.profile_image_container))
        val started = shadowOf(app.activity).nextStartedActivity
        // Robolectric records startActivity without launching anything, so the image screen is
        // built and set up from that intent.
        val controller = Robolectric.buildActivity(ChangeProfileImageActivity::class.java, started).setup()
        val screen = controller.get()
        AppHost.tap(screen.findViewById<View>(R.id.change_upload_from_library_button))
        val pick = shadowOf(screen).nextStartedActivityForResult
        // Answers the library pick with a file Uri pointing at the JPEG written above.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // Decoding the picked file is asynchronous, and the upload button needs the bitmap.
        app.waitFor("the picked photo") { screen.profileBitmap != null }
        AppHost.tap(screen.findViewById<View>(R.id.change_button))
        app.waitFor("the upload") { app.server.profileOf(app.uniqueId)["profileImageUrl"].asString.isNotEmpty() }
        // The image screen finishes after the upload is answered. The user's URL is then compared
        // with the server's below.
        app.waitFor("the new picture") { screen.isFinishing }
        assertEquals(app.server.profileOf(app.uniqueId)["profileImageUrl"].asString, Main.user!!.profileImageUrl)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun backFromAPickedPhotoLeavesAPictureTheClosingScreenCanDraw() {
        // The same file name as the other photo test, left black this time because only drawing
        // matters here.
        val photo = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "picked.jpg")
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)
        photo.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        openBasicProfile()
        app.click(app.activity.findViewById(R.id.profile_image_container))
        val screen = Robolectric.buildActivity(ChangeProfileImageActivity::class.java, shadowOf(app.activity).nextStartedActivity).setup().get()
        AppHost.tap(screen.findViewById<View>(R.id.change_upload_from_library_button))
        val pick = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        app.waitFor("the picked photo") { screen.profileBitmap != null }
        // Runs pending main-looper work once the bitmap is set, but before back is pressed.
        app.idle()
        // Back before a frame has drawn the picture; the closing screen's next frame draws it.
        screen.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        screen.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(screen.isFinishing)
        // Nothing is asserted after this draw: the test passes only if drawing the finishing
        // screen's image view throws nothing.
        screen.findViewById<View>(R.id.change_profile_image).draw(Canvas(Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)))
    }

    @Test
    fun aWrongCodeLeavesTheNumberAndAsksForTheCodeAgain() {
        val profile = openBasicProfile()
        profile.firstNameField.setText("Leratho")
        profile.emailField.setText("leratho@example.org")
        profile.mobileNumberField.setText("0835550123")
        app.click(app.activity.findViewById(R.id.profile_save_button))
        app.waitFor("the code screen") { app.screen() is ProfileOtpVerify }
        // Picks a code that cannot match: 2222 when the server's code is 1111, else 1111.
        val wrong = if (app.server.lastOtpCode("0835550123") == "1111") "2222" else "1111"
        val boxes = listOf(R.id.profile_otp_pin1, R.id.profile_otp_pin2, R.id.profile_otp_pin3, R.id.profile_otp_pin4)
        boxes.forEachIndexed { i, id -> app.activity.findViewById<EditText>(id).setText(wrong.substring(i, i + 1)) }
        // The app shows a banner for the refused code and then shows the code screen again.
        app.waitFor("the refusal") { app.banner().isNotEmpty() }
        app.waitFor("the code screen again") { app.screen() is ProfileOtpVerify }
        // Neither the number, the name nor the e-mail typed before the code reached the server,
        // the in-memory user or the stored preferences. The original values remain.
        assertEquals("0825550101", app.server.profileOf(app.uniqueId)["contactNumber"].asString)
        assertEquals("0825550101", Main.user!!.msisdn)
        assertEquals("Lerato", Main.user!!.firstName)
        assertEquals("lerato@example.org", Main.user!!.email)
        val stored = app.activity.getSharedPreferences("namola.user", android.content.Context.MODE_PRIVATE)
        assertEquals("0825550101", stored.getString("settings.profile.user.msisdn", null))
        assertEquals("Lerato", stored.getString("settings.profile.user.first.name", null))
    }
}
