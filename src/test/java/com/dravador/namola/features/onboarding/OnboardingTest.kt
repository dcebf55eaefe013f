/*
 * Drives each onboarding path through the real OnboardingActivity under Robolectric, with a
 * BackendServer per test answering the app's requests and handing out the one-time codes that the
 * tests then type. Every test reaches the activity through start(), which stores it for the view
 * helpers. screen() resolves the nav host's primary fragment, so the helpers always act on
 * whichever destination is current. Helpers fill fields and tap buttons, and idleUntil then waits
 * on a condition before the next step, because bindings, navigation and server answers arrive on
 * later looper turns.
 */
package com.dravador.namola.features.onboarding

import android.Manifest
import android.app.Activity
import android.app.Application
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import backend.BackendServer
import com.dravador.namola.Main
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.contactspicker.ContactPickerActivity
import com.dravador.namola.contactspicker.ContactsPickerTest
import com.dravador.namola.features.onboarding.accounts.AccountsScreen
import com.dravador.namola.features.onboarding.login.normal.NormalLoginScreen
import com.dravador.namola.features.onboarding.otp.VerifyOtpScreen
import com.dravador.namola.features.onboarding.setup.contacts.AddEmergencyContactScreen
import com.dravador.namola.features.onboarding.setup.location.LocationPermissionsScreen
import com.dravador.namola.features.onboarding.signup.normal.NormalSignupScreen
import androidx.navigation.fragment.NavHostFragment
import com.dravador.namola.Start
import com.dravador.namola.testing.AppHost
import com.dravador.namola.testing.AppHost.dialogTexts
import com.dravador.namola.testing.AppHost.idleUntil
import com.dravador.namola.testing.AppHost.tapInDialog
import com.dravador.namola.testing.FindTestHost
import com.google.android.material.textfield.TextInputLayout
import java.io.ByteArrayInputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.SmsListenerImpl

/**
 * The onboarding jobs from the app's start against the backend stand-in: sign-up, log-in, the
 * one-time code, the account chooser, welcome, location permissions and the first contact.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    /**
     * JUnit builds a new test instance for each test method, so every test gets its own server,
     * and accounts and recorded requests from one test never reach another.
     */
    private val server = BackendServer()
    /**
     * Set by start() and, in one test, replaced by a second launch; every view helper reads it, so
     * calling them before start() throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: OnboardingActivity

    /**
     * Runs after every test, failed ones included, so each server is shut down.
     */
    @After
    fun stopServer() {
        server.shutdown()
    }

    private fun start() {
        // The cast assumes the launch opens onboarding; a launch that routes elsewhere fails here
        // with ClassCastException.
        activity = Start.launch(server) as OnboardingActivity
    }

    /**
     * The nav host's primaryNavigationFragment is the destination on screen; it is null while the
     * nav host or its first destination is not yet attached, which is why the callers test it
     * before casting.
     */
    private fun screen(): Fragment? = activity.supportFragmentManager
        .findFragmentById(R.id.onboarding_nav_host_container)?.childFragmentManager?.primaryNavigationFragment

    private inline fun <reified T : Fragment> waitForScreen(): T {
        // Both checks are needed: a fragment can be primary before its view exists, and view(id)
        // calls requireView, which throws until then. The simple class name describes the awaited
        // condition.
        idleUntil(T::class.java.simpleName) { screen() is T && screen()!!.view != null }
        return screen() as T
    }

    /**
     * Used where a test checks the destination id rather than a fragment type, as for the paywall;
     * the cast fails if the container holds anything other than a NavHostFragment.
     */
    private fun navController() = (activity.supportFragmentManager
        .findFragmentById(R.id.onboarding_nav_host_container) as NavHostFragment).navController

    /**
     * Searches only the current screen's view, so the id must belong to the destination on screen.
     */
    private fun view(id: Int): View = screen()!!.requireView().findViewById(id)

    /**
     * setText replaces the whole content, so type(id, "") clears a field.
     */
    private fun type(id: Int, text: String) {
        (view(id) as EditText).setText(text)
    }

    private fun click(id: Int) = AppHost.tap(view(id))

    /** A form's button, as its binding sets it on the frame after a field changes. */
    private fun isEnabledOnceBound(id: Int): Boolean {
        // Setting text marks the data binding dirty, and the rebind runs on a later frame; reading
        // isEnabled before hasPendingBindings turns false would see the state from before the
        // change. getBinding yields null for a view not inflated through data binding, and the !!
        // then throws.
        idleUntil("the form's binding") { !DataBindingUtil.getBinding<ViewDataBinding>(screen()!!.requireView())!!.hasPendingBindings() }
        return view(id).isEnabled
    }

    private fun clickWhenEnabled(id: Int) {
        // Waits rather than asserting, because the button enables only after the binding reruns;
        // the resource entry name describes the wait, for example "action_signup enabled".
        idleUntil("${activity.resources.getResourceEntryName(id)} enabled") { view(id).isEnabled }
        click(id)
    }

    /** Waits for the dialog that shows [message] (a loading dialog may come first). */
    private fun waitForDialog(message: String) = idleUntil(message) { message in dialogTexts() }

    private fun enterCode(code: String) {
        val boxes = listOf(R.id.first_code, R.id.second_code, R.id.third_code, R.id.fourth_code)
        // One character per box in order: code 1234 puts 1 in first_code and 4 in fourth_code. A
        // code longer than four characters throws IndexOutOfBoundsException; a shorter one leaves
        // the later boxes as they were.
        code.forEachIndexed { i, c -> type(boxes[i], c.toString()) }
    }

    /**
     * Last name and e-mail are fixed, the e-mail built from the lowercased first name, so callers
     * choose only the first name and the number, which later keys server.lastOtpCode.
     */
    private fun signUp(first: String, number: String) {
        start()
        click(R.id.action_get_started)
        waitForScreen<NormalSignupScreen>()
        type(R.id.first_name, first)
        type(R.id.last_name, "Mokoena")
        type(R.id.email_address, "${first.lowercase()}@example.org")
        type(R.id.mobile_number, number)
        clickWhenEnabled(R.id.action_signup)
        waitForScreen<VerifyOtpScreen>()
    }

    /** The log-in form asks for both the mobile number and the e-mail address. */
    private fun logIn(number: String, email: String) {
        start()
        // Unlike signUp, this helper waits for no screen and returns right after the button tap,
        // so callers wait for the code screen or a dialog themselves.
        click(R.id.action_login)
        type(R.id.email_address, email)
        type(R.id.mobile_number, number)
        clickWhenEnabled(R.id.action_login)
    }

    /**
     * Reaches the sign-up with an identity number from the log-in screen and returns right after
     * the button tap; the notice dialog must be closed before the fields are filled.
     */
    private fun dstvSignUp(number: String, identityNumber: String) {
        start()
        click(R.id.action_login)
        click(R.id.action_goto_dstv_signup)
        waitForDialog(activity.getString(R.string.screen_dstv_signup_popup_message))
        tapInDialog(activity.getString(R.string.action_close))
        type(R.id.first_name, "Themba")
        type(R.id.last_name, "Zulu")
        type(R.id.email_address, "themba@example.org")
        type(R.id.mobile_number, number)
        type(R.id.identity_number, identityNumber)
        clickWhenEnabled(R.id.action_signup)
    }

    /** Log-in, sign-up and DStv sign-up: each form's button stays disabled until its fields are valid. */
    @Test
    fun aFormsButtonEnablesOnlyOnValidInputAndABadFieldShowsItsError() {
        start()
        click(R.id.action_login)
        waitForScreen<NormalLoginScreen>()
        type(R.id.mobile_number, "0821234567")
        assertFalse(isEnabledOnceBound(R.id.action_login)) // the e-mail address is asked for too
        type(R.id.email_address, "thandi@example.org")
        assertTrue(isEnabledOnceBound(R.id.action_login))

        // Moves to the same sign-up form that signUp reaches from the start button.
        click(R.id.action_goto_sign_up)
        waitForScreen<NormalSignupScreen>()
        type(R.id.last_name, "Mokoena")
        type(R.id.email_address, "not-an-address")
        type(R.id.mobile_number, "08255")
        // Leaving a field shows its error.
        view(R.id.first_name).requestFocus()
        view(R.id.email_address).requestFocus()
        view(R.id.mobile_number).requestFocus()
        // Focus ends on the last name so that the mobile number, the third field visited, also
        // loses focus and shows its error.
        view(R.id.last_name).requestFocus()
        // Runs the queued focus and error updates before the error texts are read.
        shadowOf(Looper.getMainLooper()).idle()
        // Each error shows on the labelled layout around its field.
        fun errorOn(field: Int) = (view(field).parent.parent as TextInputLayout).error
        assertEquals(activity.getString(R.string.error_field_required), errorOn(R.id.first_name))
        assertEquals(activity.getString(R.string.error_invalid_email_address), errorOn(R.id.email_address))
        assertEquals(activity.getString(R.string.error_invalid_mobile_number), errorOn(R.id.mobile_number))
        assertFalse(isEnabledOnceBound(R.id.action_signup))
        type(R.id.first_name, "Lerato")
        type(R.id.email_address, "lerato@example.org")
        assertFalse(isEnabledOnceBound(R.id.action_signup)) // the number is still short
        type(R.id.mobile_number, "0825550102")
        assertTrue(isEnabledOnceBound(R.id.action_signup))

        // From the sign-up form, this link shows the same notice as it does from the log-in
        // screen.
        click(R.id.action_goto_dstv_signup)
        waitForDialog(activity.getString(R.string.screen_dstv_signup_popup_message))
        tapInDialog(activity.getString(R.string.action_close))
        type(R.id.first_name, "Themba")
        type(R.id.last_name, "Zulu")
        type(R.id.email_address, "themba@example")
        type(R.id.mobile_number, "0825550107")
        type(R.id.identity_number, "8001015009087")
        assertFalse(isEnabledOnceBound(R.id.action_signup))
        // The address is the only field changed between the two checks, so the enabled button
        // follows from it alone.
        type(R.id.email_address, "themba@example.org")
        assertTrue(isEnabledOnceBound(R.id.action_signup))
    }

    @Test
    fun signUpReachesTheCodeWhichRefusesAWrongCodeThenCreatesTheAccount() {
        signUp("Lerato", "0825550102")
        val code = server.lastOtpCode("0825550102")!!
        // Picks a code certain to differ from the real one: 1111 if the real one is 0000,
        // otherwise 0000.
        enterCode(if (code == "0000") "1111" else "0000")
        // Waits on the error text and not on a screen change, since a refused code keeps the code
        // screen.
        idleUntil("the refusal") { (view(R.id.verification_error_text) as TextView).text.isNotEmpty() }
        assertEquals("The code you entered is incorrect.", (view(R.id.verification_error_text) as TextView).text.toString())

        // All four boxes are cleared, the last first, so the real code is typed into empty boxes.
        type(R.id.fourth_code, "")
        type(R.id.third_code, "")
        type(R.id.second_code, "")
        type(R.id.first_code, "")
        enterCode(code)
        waitForScreen<WelcomeScreen>()
        // Main holds the signed-in user as process-wide state, read here after the navigation.
        assertEquals("Lerato", Main.user?.firstName)
        assertTrue(Main.isLoggedIn())
    }

    /** A code read from an SMS is not checked again when the app comes back to the front, and a later code still signs up. */
    @Test
    fun aCodeReadFromAnSmsIsNotCheckedAgainWhenTheAppComesBack() {
        signUp("Lindiwe", "0825550113")
        val code = server.lastOtpCode("0825550113")!!
        // Builds an SmsListenerImpl on the current code screen and hands it the text through
        // onMessage directly.
        fun readSms(text: String) = SmsListenerImpl(VerifyOtpScreen.DEFAULT_VALUE, screen() as VerifyOtpScreen).onMessage(text)
        // Counts recorded requests whose text contains otp/verify.
        fun checks() = server.received().count { it.contains("otp/verify") }
        readSms(if (code == "0000") "1111" else "0000")
        idleUntil("the refusal") { (view(R.id.verification_error_text) as TextView).text.isNotEmpty() }
        // Lets the wrong code's check finish first, so once counts the checks from that single
        // message.
        AppHost.idleUntilRequestsAnswered(server)
        val once = checks()
        // Three trips to the background and back; a recheck of the last message on each return
        // would raise the count by three.
        repeat(3) { FindTestHost.backToFront(activity) }
        AppHost.idleUntilRequestsAnswered(server)
        assertEquals(once, checks())
        readSms(code)
        waitForScreen<WelcomeScreen>()
    }

    @Test
    fun logInReachesTheCodeAndTheCodeLogsIn() {
        // addCitizen returns the id the server assigns, compared below with the signed-in user's
        // id.
        val uniqueId = server.addCitizen("Thandi", "Nkosi", "0821234567", "thandi@example.org")
        logIn("0821234567", "thandi@example.org")
        waitForScreen<VerifyOtpScreen>()
        enterCode(server.lastOtpCode("0821234567")!!)
        waitForScreen<WelcomeScreen>()
        assertEquals(uniqueId, Main.user?.userId)
    }

    @Test
    fun logInWithANumberThatHasNoAccountShowsTheServersReason() {
        logIn("0825550108", "noxolo@example.org")
        waitForDialog("There is no account for these details. Please sign up.")
        // The refusal leaves the log-in form on screen.
        assertTrue(screen() is NormalLoginScreen)
    }

    @Test
    fun aCallBackReadsTheCodeOutToTheNumber() {
        signUp("Sizwe", "0825550103")
        click(R.id.action_request_call_back)
        // The message carries the typed number split into groups: 0825550103 becomes 082 555 0103.
        waitForDialog("We are calling 082 555 0103 now to read you your code.")
    }

    @Test
    fun aNumberWithSeveralAccountsChoosesOneThenWelcomes() {
        server.addCitizen("Sipho", "Dube", "0831112222", "sipho@example.org")
        // Two accounts share one number and e-mail; this second one is the one chosen below.
        val work = server.addCitizen("Sipho", "Work", "0831112222", "sipho@example.org")
        logIn("0831112222", "sipho@example.org")
        waitForScreen<VerifyOtpScreen>()
        enterCode(server.lastOtpCode("0831112222")!!)
        waitForScreen<AccountsScreen>()
        val list = view(R.id.accounts) as RecyclerView
        idleUntil("the accounts") { list.adapter!!.itemCount == 3 }
        // Idles after the count is reached so the rows are laid out;
        // findViewHolderForAdapterPosition returns null for rows not yet bound.
        shadowOf(Looper.getMainLooper()).idle()
        // Header, then the two accounts in the order the server lists them.
        AppHost.tap(list.findViewHolderForAdapterPosition(2)!!.itemView)
        click(R.id.action_next)
        waitForScreen<WelcomeScreen>()
        assertEquals(work, Main.user?.userId)
    }

    /** The address book's provider, as the device holds it. */
    private fun addressBook() {
        // Registers the address book from ContactsPickerTest under the contacts authority, so the
        // picker's queries read its rows.
        Robolectric.setupContentProvider(ContactsPickerTest.AddressBook::class.java, ContactsContract.AUTHORITY)
        // The address book's one photo, as the picker shows it.
        shadowOf(RuntimeEnvironment.getApplication().contentResolver)
            .registerInputStream(Uri.parse("content://photos/1"), ByteArrayInputStream(ByteArray(0)))
    }

    /** On the first-contact step with contacts allowed: Add, then the picker's first number. */
    private fun addFirstContactFromThePicker() {
        // Granted before the tap; the next lines expect the tap to have started the picker.
        shadowOf(RuntimeEnvironment.getApplication() as Application).grantPermissions(Manifest.permission.READ_CONTACTS)
        click(R.id.action_add_emergency_contact)
        // Robolectric records started activities instead of running them, so the picker is built
        // by hand from the recorded intent.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ContactPickerActivity::class.java.name, pick.intent.component!!.className)
        val picker = Robolectric.buildActivity(ContactPickerActivity::class.java, pick.intent).setup().get()
        val rows = picker.binding.recyclerView
        // At least three rows, so position 2 exists when it is tapped.
        idleUntil("the address book") { rows.adapter!!.itemCount >= 3 }
        shadowOf(Looper.getMainLooper()).idle()
        AppHost.tap(rows.findViewHolderForAdapterPosition(2)!!.itemView)
        // Hands the picker's result code and intent back to the onboarding activity under the
        // original request, as if the picker had finished.
        shadowOf(activity).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    @Test
    fun welcomeAsksForLocationThenTheFirstContactIsPickedAndSaved() {
        addressBook()
        signUp("Naledi", "0825550104")
        enterCode(server.lastOtpCode("0825550104")!!)
        waitForScreen<WelcomeScreen>()
        // Welcome moves on to the location step with no tap, since location is not yet granted.
        waitForScreen<LocationPermissionsScreen>()

        val app = shadowOf(RuntimeEnvironment.getApplication() as Application)
        // Every permission the step may ask for is granted before the tap.
        app.grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION
        )
        click(R.id.action_enable_permissions)
        waitForScreen<AddEmergencyContactScreen>()

        addFirstContactFromThePicker()
        waitForDialog(activity.getString(R.string.screen_add_emergency_contact_added_successfully))
        tapInDialog(activity.getString(R.string.action_close))
        // The paywall is checked by destination id, not by fragment type.
        idleUntil("the paywall") { navController().currentDestination?.id == R.id.paywallScreen }
        assertTrue(Main.settingsSetupEmergencyContact)
    }

    /** The app goes behind another app's screen and comes back to the front, as the system does it. */
    private fun backgroundAndReturn() {
        // Pause, stop, restart and start, in the order the system uses when an app goes to the
        // background and returns.
        InstrumentationRegistry.getInstrumentation().run {
            callActivityOnPause(activity)
            callActivityOnStop(activity)
            callActivityOnRestart(activity)
            callActivityOnStart(activity)
        }
        // Activity.performResume is hidden, so it is reached by reflection; getDeclaredMethod
        // throws NoSuchMethodException if the platform level under test has a different signature.
        Activity::class.java.getDeclaredMethod("performResume", Boolean::class.javaPrimitiveType, String::class.java)
            .apply { isAccessible = true }.invoke(activity, false, "back to front")
        // Runs the work the resume posted.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aPickedContactIsSavedOnceWhenTheAppIsLeftAndComeBackTo() {
        addressBook()
        grantLocation()
        signUp("Mpho", "0825550114")
        enterCode(server.lastOtpCode("0825550114")!!)
        waitForScreen<AddEmergencyContactScreen>()
        addFirstContactFromThePicker()
        waitForDialog(activity.getString(R.string.screen_add_emergency_contact_added_successfully))
        // Two round trips, yet the contact must be posted once.
        repeat(2) { backgroundAndReturn() }
        AppHost.idleUntilRequestsAnswered(server)
        // Only requests starting with this method and path are counted.
        assertEquals(1, server.received().count { it.startsWith("POST v8/citizen/contact") })
    }

    @Test
    fun aContactTheServerRefusesShowsItsReasonAndStaysOnTheStep() {
        addressBook()
        grantLocation()
        // The picked number is the citizen's own.
        signUp("Palesa", "0720001111")
        enterCode(server.lastOtpCode("0720001111")!!)
        waitForScreen<AddEmergencyContactScreen>()

        addFirstContactFromThePicker()
        waitForDialog("You can't add yourself as a contact.")
        tapInDialog(activity.getString(R.string.action_close))
        assertTrue(screen() is AddEmergencyContactScreen)
        // The step stays unfinished after the server refuses the contact.
        assertEquals(false, Main.settingsSetupEmergencyContact)
    }

    @Test
    fun skippingTheFirstContactLeadsToThePaywallAlsoAtTheNextStart() {
        grantLocation()
        signUp("Zanele", "0825550105")
        enterCode(server.lastOtpCode("0825550105")!!)
        // Location is already allowed, so welcome goes on to the first contact.
        waitForScreen<AddEmergencyContactScreen>()
        click(R.id.action_skip)
        idleUntil("the paywall") { navController().currentDestination?.id == R.id.paywallScreen }

        // The step counts as done: the next start routes past it to the paywall.
        activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.paywallScreen, navController().currentDestination?.id)
    }

    @Test
    fun refusingLocationExplainsAndMovesOn() {
        signUp("Kagiso", "0825550110")
        enterCode(server.lastOtpCode("0825550110")!!)
        waitForScreen<LocationPermissionsScreen>()
        click(R.id.action_enable_permissions)
        // The last permission request Robolectric recorded from the tap; its code and permission
        // list are echoed back below.
        val asked = shadowOf(activity).lastRequestedPermission
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in asked.requestedPermissions)
        // Answers by calling onRequestPermissionsResult directly, one PERMISSION_DENIED entry per
        // requested permission.
        activity.onRequestPermissionsResult(
            asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { android.content.pm.PackageManager.PERMISSION_DENIED }
        )
        waitForDialog(activity.getString(R.string.screen_location_permissions_denied))
        tapInDialog(activity.getString(R.string.action_continue))
        waitForScreen<AddEmergencyContactScreen>()
        // After a refusal, the location step still counts as set up.
        assertTrue(Main.settingsSetupLocationPermissions)
    }

    @Test
    fun aPlusMemberWhoLogsInGoesOnToTheApp() {
        // subscribe takes the id that addCitizen returns.
        server.subscribe(server.addCitizen("Bongani", "Khumalo", "0825550106", "bongani@example.org"), "plus_individual_monthly", 2)
        grantLocation()
        logIn("0825550106", "bongani@example.org")
        waitForScreen<VerifyOtpScreen>()
        enterCode(server.lastOtpCode("0825550106")!!)
        waitForScreen<WelcomeScreen>()
        // A Plus member's onboarding finishes the activity; the started MainActivity is read from
        // Robolectric's record afterwards.
        idleUntil("the app") { activity.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun dstvSignUpLooksUpTheAccountThenReachesTheCode() {
        // The account must exist before the sign-up, which looks it up by number and identity
        // number.
        server.addDstvAccount("1029384756", "8001015009087", "0825550107", "Premium")
        dstvSignUp("0825550107", "8001015009087")
        waitForScreen<VerifyOtpScreen>()
        // The account number found by the lookup is kept in Main's settings.
        assertEquals("1029384756", Main.settingsRegisterDstvAccountNumber)
        assertTrue(Main.settingsIsDstvMember)
        assertNotNull(server.lastOtpCode("0825550107"))
    }

    @Test
    fun signingUpWithANumberThatHasAnAccountContinuesIntoThatAccount() {
        // Both sign-up screens: the notice's Continue goes on to the code for the existing account.
        val uniqueId = server.addCitizen("Ayanda", "Mokoena", "0825550109", "")
        start()
        click(R.id.action_get_started)
        waitForScreen<NormalSignupScreen>()
        type(R.id.first_name, "Ayanda")
        type(R.id.last_name, "Mokoena")
        type(R.id.email_address, "ayanda@example.org")
        type(R.id.mobile_number, "0825550109")
        clickWhenEnabled(R.id.action_signup)
        // The notice blocks the sign-up; Continue then reaches the code for the existing account.
        waitForDialog(EXISTS)
        tapInDialog(activity.getString(R.string.action_continue))
        waitForScreen<VerifyOtpScreen>()
        enterCode(server.lastOtpCode("0825550109")!!)
        waitForScreen<WelcomeScreen>()
        assertEquals(uniqueId, Main.user?.userId)
    }

    @Test
    fun dstvSignUpWithANumberThatHasAnAccountContinuesIntoThatAccount() {
        val uniqueId = server.addCitizen("Themba", "Zulu", "0825550111", "")
        server.addDstvAccount("1029384757", "8001015009088", "0825550111", "Premium")
        dstvSignUp("0825550111", "8001015009088")
        waitForDialog(EXISTS)
        tapInDialog(activity.getString(R.string.action_continue))
        waitForScreen<VerifyOtpScreen>()
        enterCode(server.lastOtpCode("0825550111")!!)
        waitForScreen<WelcomeScreen>()
        assertEquals(uniqueId, Main.user?.userId)
    }

    /**
     * Only fine and coarse location; tests that call it before sign-up land on the contact step
     * right after the code.
     */
    private fun grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication() as Application).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    /**
     * Holds the notice text that both sign-up paths show for a number that already has an account.
     */
    private companion object {
        const val EXISTS = "An account with this number already exists. Continue to log in to it."
    }
}
