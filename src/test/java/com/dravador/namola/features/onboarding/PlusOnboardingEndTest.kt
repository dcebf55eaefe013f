/*
 * Checks that a Plus member who completes the one setup step still open goes on to MainActivity,
 * and that a later launch goes straight there too. start() seeds Main with a signed-in, subscribed
 * member, lets the test clear a single setup flag, saves the settings and launches.
 * opensTheAppAtTheNextStart then waits for the activity to finish and checks both the recorded
 * start and a second OnboardingActivity's start. The @After method shuts the server down and
 * clears Main's settings.
 */
package com.dravador.namola.features.onboarding

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.widget.TextView
import backend.BackendServer
import com.dravador.namola.Main
import com.dravador.namola.R
import com.dravador.namola.Start
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.contactspicker.ContactPicker
import com.dravador.namola.contactspicker.models.Contact
import com.dravador.namola.features.onboarding.setup.contacts.AddEmergencyContactScreen
import com.dravador.namola.features.onboarding.setup.location.LocationPermissionsScreen
import com.dravador.namola.testing.AppHost
import com.dravador.namola.testing.AppHost.dialogTexts
import com.dravador.namola.testing.AppHost.idleUntil
import com.dravador.namola.testing.AppHost.shown
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A Plus member whose onboarding ends on the location or the first-contact step opens in the app at the next start. */
@RunWith(RobolectricTestRunner::class)
class PlusOnboardingEndTest {
    private val server = BackendServer()

    @After
    fun stop() {
        server.shutdown()
        Main.clearSettings()
    }

    /** The app's start for a Plus member signed in and set up up to the step that startStep clears. */
    private fun start(startStep: () -> Unit): OnboardingActivity {
        Main.clearSettings() // a fresh app: no sign-up an earlier test left in Main
        // signIn's result is the id that subscribe takes.
        server.subscribe(AppHost.signIn(server, paywallDone = false), "plus_individual_monthly", 2)
        Main.settingsIsPlusSubscriber = true
        // Runs after the subscription flags are set, so it reopens only the step whose flag it
        // sets false.
        startStep()
        // Saved before the launch, after startStep has changed its flag.
        Main.writeSettings(false)
        return Start.launch(server) as OnboardingActivity
    }

    private fun opensTheAppAtTheNextStart(activity: OnboardingActivity) {
        idleUntil("the app") { activity.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Clears the recorded starts so the next check sees only what the second launch starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        val next = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        // The safe calls make a launch that starts nothing fail as a mismatch with null, not as a
        // NullPointerException.
        assertEquals(MainActivity::class.java.name, shadowOf(next).nextStartedActivity?.component?.className)
    }

    @Test
    fun endingOnTheLocationStep() {
        val activity = start { Main.settingsSetupLocationPermissions = false }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION)
        AppHost.tap(activity.shown(LocationPermissionsScreen::class.java)!!.requireView().findViewById(R.id.action_enable_permissions))
        opensTheAppAtTheNextStart(activity)
    }

    @Test
    fun endingOnTheFirstContactStep() {
        val activity = start { Main.settingsSetupEmergencyContact = false }
        val screen = activity.shown(AddEmergencyContactScreen::class.java)!!
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        AppHost.tap(screen.requireView().findViewById(R.id.action_add_emergency_contact))
        val picker = shadowOf(activity).nextStartedActivityForResult
        val picked = arrayListOf(Contact(7L, "Sipho Ndlovu", "0825550404"))
        // Delivers a picked contact under ContactPicker.EXTRA_SELECTED_CONTACTS without running
        // the picker.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra(ContactPicker.EXTRA_SELECTED_CONTACTS, picked))
        val added = screen.getString(R.string.screen_add_emergency_contact_added_successfully)
        idleUntil("the contact added") { added in dialogTexts() }
        AppHost.tapInDialog(screen.getString(R.string.action_close))
        opensTheAppAtTheNextStart(activity)
    }
}
