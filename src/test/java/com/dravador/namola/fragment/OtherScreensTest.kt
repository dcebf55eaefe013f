/*
 * A single Robolectric test opens each profile screen in turn through the DevicesTestHost rule and
 * checks what it shows against the host's server. A fixed device location is set before start, so
 * the squad list and the coverage page's latitude follow from it. open() and texts() keep the
 * steps short, and every list read idles first.
 */
package com.dravador.namola.fragment

import android.location.Location
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravador.namola.Main
import com.dravador.namola.R
import com.dravador.namola.features.coverage.CoverageScreen
import com.dravador.namola.helper.MapGeoJsonJavascriptInterface
import com.dravador.namola.service.LocationHandler
import com.dravador.namola.testing.DevicesTestHost
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job B58: memberships, watch squads nearby, about, the coverage map and the shop open from the profile. */
@RunWith(RobolectricTestRunner::class)
class OtherScreensTest {
    /**
     * The annotation targets the property's getter, so JUnit finds the rule, which sets the host
     * up around the test.
     */
    @get:Rule
    val app = DevicesTestHost()

    /**
     * Opens the profile row named by the string resource and returns the screen shown then; the !!
     * fails the test if none is shown.
     */
    private fun open(row: Int): androidx.fragment.app.Fragment {
        app.openFromProfile(row)
        return app.screen()!!
    }

    /**
     * Idles, then collects the non-empty texts of the given view id from the rows currently
     * attached to the list.
     */
    private fun texts(list: RecyclerView, id: Int): List<String> {
        app.idle()
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }.filter { it.isNotEmpty() }
    }

    @Test
    fun membershipsWatchAboutCoverageAndShopOpen() {
        // Near the Cape Town waterfront, where two squads patrol.
        LocationHandler.mCurrentLocation = Location("gps").apply { latitude = -33.9065; longitude = 18.4185 }
        // The location is set before start, so the screens opened later see it.
        app.start()

        val memberships = open(R.string.profile_row_memberships) as MembershipsFragment
        val list = memberships.requireView().findViewById<RecyclerView>(R.id.membership_list)
        app.waitFor("the memberships") { texts(list, R.id.membership_name).isNotEmpty() }
        assertTrue(texts(list, R.id.membership_name).contains("Atlantic Seaboard Security"))
        // Picks the row whose name matches; first throws if no such row exists.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.membership_name)?.text == "Atlantic Seaboard Security" }
        app.click(row.findViewById(R.id.membership_detail))
        val web = memberships.requireView().findViewById<WebView>(R.id.membership_web_view)
        assertEquals(View.VISIBLE, web.visibility)
        // The detail action opens the join page in the screen's own WebView.
        assertTrue(shadowOf(web).lastLoadedUrl.endsWith("memberships/1/join"))

        val watch = open(R.string.profile_row_watch) as WatchFragment
        val squads = watch.requireView().findViewById<RecyclerView>(R.id.watch_responder_list)
        app.waitFor("the squads nearby") { texts(squads, R.id.watch_name).isNotEmpty() }
        // The squads must come in this order.
        assertEquals(listOf("Waterfront Watch", "City Bowl Patrol"), texts(squads, R.id.watch_name))
        // Each squad row shows the incidents its squad answers (Waterfront: crime and fire), and no others.
        val waterfront = squads.getChildAt(1)
        // An icon counts only if it is shown and has a non-zero size, so one laid out at zero size
        // does not pass.
        val shown = listOf(R.id.watch_incident_police, R.id.watch_incident_traffic, R.id.watch_incident_medical, R.id.watch_incident_fire)
            .filter { waterfront.findViewById<View>(it).run { isShown && width > 0 && height > 0 } }
        assertEquals(listOf(R.id.watch_incident_police, R.id.watch_incident_fire), shown)

        val about = open(R.string.profile_row_about) as AboutFragment
        assertEquals(app.activity.getString(R.string.about_url), shadowOf(about.webView).lastLoadedUrl)

        val coverage = open(R.string.profile_row_coverage) as CoverageScreen
        // The map page loads after the screen opens, so the test waits until a URL has been
        // loaded.
        app.waitFor("the coverage map") { shadowOf(coverage.viewBinding.coverageWebView).lastLoadedUrl != null }
        assertEquals(CoverageScreen.LOCAL_MAP_URL, shadowOf(coverage.viewBinding.coverageWebView).lastLoadedUrl)
        // The page's JavaScript bridge, registered as AndroidInterface, holds the GeoJSON and the
        // location; the first feature must have coordinates, and the latitude must match the
        // device's within 1e-6.
        val page = shadowOf(coverage.viewBinding.coverageWebView).getJavascriptInterface("AndroidInterface") as MapGeoJsonJavascriptInterface
        val feature = JSONObject(page.geoJson).getJSONArray("features").getJSONObject(0)
        assertTrue(feature.getJSONObject("geometry").toString().contains("coordinates"))
        assertEquals(-33.9065, page.latitude, 1e-6)

        val shop = open(R.string.profile_row_shop) as ShopFragment
        val shopWeb = shop.requireView().findViewById<WebView>(R.id.webview)
        assertEquals(Main.safetyDevicesPurchaseUrl, shadowOf(shopWeb).lastLoadedUrl)
        // The shop URL must point at the test server, and fetching it must return the shop's page.
        assertTrue(Main.safetyDevicesPurchaseUrl.startsWith(app.server.baseUrl()))
        assertTrue(java.net.URL(Main.safetyDevicesPurchaseUrl).readText().contains("Panic Button"))
    }
}
