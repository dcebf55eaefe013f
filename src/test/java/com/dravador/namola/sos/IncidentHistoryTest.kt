/*
 * Robolectric tests that drive the main screen against a local BackendServer and walk from the
 * profile tab into History. Both tests first sign a citizen in past the paywall and fix the
 * phone's location, then start the app and raise an SOS that the server resolves at once. The
 * first test follows a history row into its detail, then into the incident's map, and checks the
 * marker against the raised coordinates. The second test checks what each Back press closes and
 * that the toolbar title follows each screen.
 */
package com.dravador.namola.sos

import android.view.View
import android.widget.ListView
import android.widget.TextView
import backend.BackendServer
import com.dravador.namola.R
import com.dravador.namola.fragment.HistoryFragment
import com.dravador.namola.fragment.IncidentDetailFragment
import com.dravador.namola.fragment.LocationSettingsFragment
import com.dravador.namola.fragment.SettingsFragment
import com.dravador.namola.testing.AppHost
import com.dravador.namola.testing.AppHost.shown
import com.dravador.namola.testing.FindTestHost
import com.dravador.namola.testing.SosTestHost
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * Incident history and detail (job B7): the profile's History row lists the server's closed
 * incidents; a row opens its details, whose location opens the incident's map.
 */
@RunWith(RobolectricTestRunner::class)
class IncidentHistoryTest {
    /**
     * JUnit builds a new test instance for each test method, so every test gets its own server; it
     * is shut down after each test.
     */
    private val server = BackendServer()

    @After
    fun stopServer() {
        server.shutdown()
    }

    @Test
    fun historyListsTheServersIncidentsAndOneOpensWithItsMap() {
        AppHost.signIn(server, true)
        SosTestHost.locatedAt(-26.1076, 28.0567)
        val main = SosTestHost.start(server)
        val incident = SosTestHost.raiseSos(main)
        // This is the only incident the server resolves, which is why the list below waits for
        // exactly one row.
        server.resolveIncident(incident.id, false)

        AppHost.tap(main.viewBinding.sosNavigation.sosMenuItemProfile)
        ShadowLooper.idleMainLooper()
        AppHost.tap(main.findViewById<TextView>(R.id.settings_history))
        ShadowLooper.idleMainLooper()
        // shown only matches a resumed fragment, so the non-null assertion fails the test if
        // History isn't up yet.
        val history = main.shown(HistoryFragment::class.java)!!
        val list = history.historyList!!
        // The adapter is filled from the server's reply on another thread, so poll the main looper
        // until it holds the one row.
        AppHost.idleUntil("the server's history") { list.adapter != null && list.adapter.count == 1 }
        // Builds row 0 straight from the adapter, so the check doesn't depend on the ListView
        // having laid out its children.
        val row = list.adapter.getView(0, null, list)
        assertEquals("Unknown", row.findViewById<TextView>(R.id.history_item_title).text.toString())

        // Fires the list's item-click listener as a tap on row 0 would; the row's detail opens in
        // history.assistItemLayout, not as a new fragment.
        list.performItemClick(row, 0, 0)
        ShadowLooper.idleMainLooper()
        // AppHost.tap fails the test unless the location text is shown, sized, on screen and
        // enabled, as a finger would need.
        AppHost.tap(history.assistItemLayout!!.findViewById<TextView>(R.id.history_item_location))
        AppHost.idleUntil("the incident's detail") { main.shown(IncidentDetailFragment::class.java) != null }
        val detail = main.shown(IncidentDetailFragment::class.java)!!
        assertTrue("the map is off the screen", FindTestHost.onScreen(detail.mapView!!))
        var map: GoogleMap? = null
        (detail.mapView!!.getChildAt(0) as MapView).getMapAsync { map = it }
        // Wait for the markers too, since a marker can only be added once the map is ready.
        AppHost.idleUntil("the map") { map != null && map!!.markers.isNotEmpty() }
        // single() fails if there is no marker or more than one; the incident's own marker is the
        // only one expected.
        val marker = map!!.markers.single().position
        // A tolerance of 1e-6 degrees (about 0.1 m of latitude) absorbs rounding in the
        // coordinates' round trip.
        assertEquals(-26.1076, marker.latitude, 1e-6)
        assertEquals(28.0567, marker.longitude, 1e-6)
    }

    @Test
    fun backFromARowsDetailClosesItFirst() {
        AppHost.signIn(server, true)
        SosTestHost.locatedAt(-26.1076, 28.0567)
        val main = SosTestHost.start(server)
        server.resolveIncident(SosTestHost.raiseSos(main).id, false)
        AppHost.tap(main.viewBinding.sosNavigation.sosMenuItemProfile)
        // There is no extra idle between these taps, because tap idles the main looper after each
        // click.
        AppHost.tap(main.findViewById(R.id.settings_history))
        val history = main.shown(HistoryFragment::class.java)!!
        assertEquals(main.getString(R.string.activity_title_history), main.viewBinding.toolbar.title.toString())
        val list = history.historyList!!
        AppHost.idleUntil("the server's history") { list.adapter != null && list.adapter.count == 1 }
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        ShadowLooper.idleMainLooper()
        // The detail panel is open inside the same History fragment.
        assertEquals(View.VISIBLE, history.assistItemLayout!!.visibility)

        // Back goes through the OnBackPressedDispatcher, so History's own back handling gets it
        // before the activity does.
        main.onBackPressedDispatcher.onBackPressed()
        // The first Back only hides the panel: the same fragment instance stays shown and its list
        // is visible again.
        AppHost.idleUntil("the detail closed") { history.assistItemLayout!!.visibility == View.GONE }
        assertEquals(history, main.shown(HistoryFragment::class.java))
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(main.getString(R.string.activity_title_history), main.viewBinding.toolbar.title.toString())

        // The title goes with the screen: the profile hub and the screens it opens set none.
        main.onBackPressedDispatcher.onBackPressed()
        // The second Back leaves History for the SettingsFragment hub.
        AppHost.idleUntil("the profile hub") { main.shown(SettingsFragment::class.java) != null }
        assertEquals(main.getString(R.string.app_name), main.viewBinding.toolbar.title.toString())
        val location = main.getString(R.string.profile_row_location)
        // The location row has no id used here, so it is found by its text among every shown
        // TextView in the window; first throws if none matches.
        AppHost.tap(AppHost.views(main.window.decorView).first { it is TextView && it.isShown && it.text.toString() == location })
        AppHost.idleUntil("the location settings") { main.shown(LocationSettingsFragment::class.java) != null }
        assertEquals(main.getString(R.string.app_name), main.viewBinding.toolbar.title.toString())
    }
}
