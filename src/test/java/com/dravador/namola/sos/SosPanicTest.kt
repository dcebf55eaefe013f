/*
 * Robolectric tests that hold the SOS button of a MainActivity started against a local
 * BackendServer, then read what the server stored. Each test signs a citizen in past the paywall
 * and sets or clears the phone's location before the start. SosTestHost.hold then presses the
 * button for a set number of milliseconds: 1600 to report and 900 to stop short. The tests check
 * the stored incident, the app's activeIncident and cancel button, the error shown when no
 * location is known, and the monthly-limit dialog with its dial and upgrade choices.
 */
package com.dravador.namola.sos

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.dravador.namola.Main
import com.dravador.namola.R
import com.dravador.namola.features.paywall.PaywallPlansHomeScreen
import com.dravador.namola.testing.AppHost
import com.dravador.namola.testing.AppHost.shown
import com.dravador.namola.testing.SosTestHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * SOS panic (jobs B3): holding the SOS button through its 3-2-1-0 countdown reports a panic at the
 * phone's location, and the active incident shows; a shorter hold reports nothing.
 */
@RunWith(RobolectricTestRunner::class)
class SosPanicTest {
    /**
     * A new server for each test instance, shut down after each test so no incident carries over.
     */
    private val server = BackendServer()

    @After
    fun stopServer() {
        server.shutdown()
    }

    @Test
    fun holdingSosReportsAPanicAtTheLocation() {
        val citizen = AppHost.signIn(server, true)
        SosTestHost.locatedAt(-26.1076, 28.0567)
        val main = SosTestHost.start(server)

        SosTestHost.hold(main.viewBinding.sosNavigation.sosButton, 1600)

        // The app sets activeIncident only when the server's reply comes back on another thread,
        // so poll for it.
        AppHost.idleUntil("the active incident") { main.activeIncident != null }
        // single() also asserts that the hold stored exactly one incident.
        val incident = server.incident(server.incidentIds().single())!!
        assertEquals(citizen, incident["citizen"].asString)
        assertEquals("UNKNOWN", incident["typeKey"].asString)
        assertEquals(-26.1076, incident["latitude"].asDouble, 1e-6)
        assertEquals(28.0567, incident["longitude"].asDouble, 1e-6)
        // The app's incident id equals the server's, so the app took it from the server's reply.
        assertEquals(main.activeIncident!!.id, incident["id"].asInt)
        assertEquals(View.VISIBLE, main.viewBinding.cancelIncidentToolbarButton.visibility)
    }

    @Test
    fun aShortHoldReportsNothing() {
        AppHost.signIn(server, true)
        SosTestHost.locatedAt(-26.1076, 28.0567)
        val main = SosTestHost.start(server)

        // 900 ms is shorter than the 1600 ms the other tests hold for to get a report.
        SosTestHost.hold(main.viewBinding.sosNavigation.sosButton, 900)
        // A report the hold started ends with its reply; only then has the server surely had it.
        AppHost.idleUntil("no report in flight") { !main.isSosActive }

        assertTrue(server.incidentIds().isEmpty())
        assertNull(main.activeIncident)
        // The countdown's digit gives way to the button's word.
        val label = main.viewBinding.sosNavigation.sosButton.findViewById<TextView>(R.id.sos_button_text)
        assertEquals(main.getString(R.string.main_sos_button_label), label.text.toString())
    }

    @Test
    fun withoutALocationNothingIsReportedAndTheErrorShows() {
        AppHost.signIn(server, true)
        // Both cached fixes are cleared and locatedAt is skipped, so the app knows no location at
        // all.
        Main.currentGoogleLocation = null
        Main.currentHuaweiLocation = null
        val main = SosTestHost.start(server)

        SosTestHost.hold(main.viewBinding.sosNavigation.sosButton, 1600)
        // Moves the main looper's clock on by one second, which runs the delayed tasks the error
        // may wait on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertTrue(server.incidentIds().isEmpty())
        assertTrue(AppHost.texts(main.window.decorView).contains(main.getString(R.string.error_something_went_wrong)))
    }

    @Test
    fun pastTheFreePlansLimitTheLimitDialogOffersCall112AndPlus() {
        val citizen = AppHost.signIn(server, true)
        // A limit of 1 lets the first raiseSos through; every hold after it hits the limit.
        server.setPanicLimit(citizen, 1)
        SosTestHost.locatedAt(-26.1076, 28.0567)
        val main = SosTestHost.start(server)
        SosTestHost.raiseSos(main)
        AppHost.tap(main.viewBinding.sosNavigation.sosMenuItemProfile)
        AppHost.tap(main.viewBinding.cancelIncidentToolbarButton)
        // Cancelling ends the active incident but still leaves the server with one incident, as
        // asserted below.
        AppHost.idleUntil("the cancel") { main.activeIncident == null }

        val title = main.getString(R.string.sos_panic_monthly_title)
        SosTestHost.hold(main.viewBinding.sosNavigation.sosButton, 1600)
        AppHost.idleUntil("the limit dialog") { AppHost.dialogTexts().contains(title) }
        // The blocked hold stored nothing: the one incident is still the first raise.
        assertEquals(1, server.incidentIds().size)
        AppHost.tapInDialog("Call 112")
        // An ACTION_DIAL intent for tel:112 opens the dialer with the number filled in; it doesn't
        // place the call.
        val call = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:112", call.dataString)

        // The second hold past the limit shows the dialog again.
        SosTestHost.hold(main.viewBinding.sosNavigation.sosButton, 1600)
        AppHost.idleUntil("the limit dialog again") { AppHost.dialogTexts().contains(title) }
        AppHost.tapInDialog(main.getString(R.string.label_action_upgrade))
        AppHost.idleUntil("the Plus plans") { main.shown(PaywallPlansHomeScreen::class.java) != null }
        // Neither blocked hold added an incident.
        assertEquals(1, server.incidentIds().size)
    }
}
