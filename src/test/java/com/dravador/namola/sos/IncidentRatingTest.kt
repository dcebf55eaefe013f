package com.dravador.namola.sos

import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.dravador.namola.R
import com.dravador.namola.testing.AppHost
import com.dravador.namola.testing.SosTestHost
import com.dravador.namola.view.RatingBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * Rating the responders (job B6): once the control room resolves the incident, the Alerts feed
 * holds a card asking for a rating; choosing stars opens the rating dialog and its submit sends
 * the rating, the responder's rating and the comment to the server.
 */
@RunWith(RobolectricTestRunner::class)
class IncidentRatingTest {
    private val server = BackendServer()

    @After
    fun stopServer() {
        server.shutdown()
    }

    @Test
    fun aResolvedIncidentIsRatedFromItsCard() {
        AppHost.signIn(server, true)
        SosTestHost.locatedAt(-26.1076, 28.0567)
        val main = SosTestHost.start(server)
        val incident = SosTestHost.raiseSos(main)
        server.resolveIncident(incident.id, true)

        AppHost.tap(main.viewBinding.sosNavigation.sosMenuItemAlerts)
        // The feed holds the incident's own card too; the rating card comes with the sync after the resolve.
        AppHost.idleUntil("the rating card") { main.findViewById<RatingBar>(R.id.news_feed_rate_rating)?.isShown == true }
        main.findViewById<RatingBar>(R.id.news_feed_rate_rating).rating = 4f
        ShadowLooper.idleMainLooper()

        val dialog = ShadowDialog.getLatestDialog()
        // Asked for, the responder's stars show, in the block the dialog hides when they aren't.
        val responderStars = dialog.findViewById<RatingBar>(R.id.rate_responder_rating)
        assertTrue(responderStars.isShown)
        val responderBlock = dialog.findViewById<View>(R.id.rate_responder_service)
        assertTrue(generateSequence(responderStars.parent) { it.parent }.any { it === responderBlock })
        responderStars.rating = 5f
        dialog.findViewById<TextView>(R.id.rate_comment).text = "They came quickly"
        AppHost.tap(dialog.findViewById<View>(R.id.rate_submit_button))

        AppHost.idleUntil("the rating on the server") { !server.incident(incident.id)!!["rating"].isJsonNull }
        val rated = server.incident(incident.id)!!
        assertEquals(4, rated["rating"].asInt)
        assertEquals(5, rated["responderRating"].asInt)
        assertEquals("They came quickly", rated["ratingComment"].asString)
    }
}
