/*
 * Drives the active incident against a fresh BackendServer per test, which is shut down after each
 * one. Each test signs in, places the device with SosTestHost.locatedAt, starts the main activity
 * and raises SOS. It then taps views with AppHost.tap and polls with idleUntil until the server's
 * incident or card and the screen match. The send helper opens the thread with a short hold on SOS
 * and waits for each message to show before typing the next.
 */
package com.dravador.namola.sos

import android.view.View
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import backend.BackendServer
import com.dravador.namola.R
import com.dravador.namola.data.adapter.TypeSelectAdapter
import com.dravador.namola.data.realm.RealmIncidentType
import com.dravador.namola.fragment.PostCommentFragment
import com.dravador.namola.testing.AppHost
import com.dravador.namola.testing.AppHost.shown
import com.dravador.namola.testing.SosTestHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The active incident (job B4): its type icons change its type on the server, the toolbar cancels
 * it, and a tap on SOS opens its message thread.
 */
@RunWith(RobolectricTestRunner::class)
class ActiveIncidentTest {
    private val server = BackendServer()

    @After
    fun stopServer() {
        server.shutdown()
    }

    @Test
    fun theTypeChangesAndCancelEndsTheIncident() {
        // true is paywallDone, so the main screen opens without the paywall.
        AppHost.signIn(server, true)
        // Placed before start so the raised SOS has a fix.
        SosTestHost.locatedAt(-26.1076, 28.0567)
        val main = SosTestHost.start(server)
        // The type icons show only while an incident is active.
        assertFalse(main.viewBinding.sosNavigation.sosButtonTypeMedical.isShown)
        val incident = SosTestHost.raiseSos(main)

        AppHost.tap(main.viewBinding.sosNavigation.sosButtonTypeMedical)
        // The app's type id changes only after the server answers.
        AppHost.idleUntil("the medical type") { main.activeIncident!!.typeId == 2 }
        assertEquals("MEDICAL", server.incident(incident.id)!!["typeKey"].asString)

        // The Find screen hides the toolbar; another tab shows it with the incident's Cancel.
        AppHost.tap(main.viewBinding.sosNavigation.sosMenuItemProfile)
        AppHost.tap(main.viewBinding.cancelIncidentToolbarButton)
        AppHost.idleUntil("the cancel") { main.activeIncident == null }
        val cancelled = server.incident(incident.id)!!
        // The server keeps the cancelled incident with status 5 and the wasCancelled flag. The app
        // clears its active incident and hides the cancel button and type icons.
        assertEquals(5, cancelled["status"].asInt)
        assertTrue(cancelled["wasCancelled"].asBoolean)
        assertEquals(View.GONE, main.viewBinding.cancelIncidentToolbarButton.visibility)
        assertFalse(main.viewBinding.sosNavigation.sosButtonTypeMedical.isShown)
    }

    @Test
    fun theTypeGridShowsTheIncidentTypes() {
        AppHost.signIn(server, true)
        val main = SosTestHost.start(server)
        // Incident types reach Realm through a sync after start, so the grid waits for them.
        AppHost.idleUntil("the incident types") { RealmIncidentType.getCount() > 0 }
        val types = main.realm!!.where(RealmIncidentType::class.java).findAll()
        val grid = GridView(main).apply { adapter = TypeSelectAdapter(main, types) }
        // Measuring and laying out the grid at 1080x1920 makes it create its child views, which
        // are then compared in order with the Realm names.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 1920)
        assertEquals(types.map { it.name }, (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(R.id.type_select_item_text).text.toString() })
    }

    @Test
    fun aTapOnSosOpensTheIncidentsThreadWhereTheMessageReachesTheServerAndTheReplyShows() {
        val citizen = AppHost.signIn(server, true)
        server.addCommunity(citizen, "Sandton Watch", -26.1076, 28.0567, 5000)
        SosTestHost.locatedAt(-26.1076, 28.0567)
        val main = SosTestHost.start(server)
        val incident = SosTestHost.raiseSos(main)
        // The server's card for the incident is the thread the app posts to.
        val cardId = server.incident(incident.id)!!["cardId"].asInt
        assertEquals(cardId, incident.commentThreadId)

        // A 100 ms hold counts as the tap that opens the thread.
        SosTestHost.hold(main.viewBinding.sosNavigation.sosButton, 100)
        AppHost.idleUntil("the incident's thread") { main.shown(PostCommentFragment::class.java) != null }
        val thread = main.shown(PostCommentFragment::class.java)!!.requireView()
        thread.findViewById<EditText>(R.id.message_text).setText("I am at the gate")
        AppHost.tap(thread.findViewById<View>(R.id.send_message_button))

        AppHost.idleUntil("the message on the server") { server.post(cardId)!!["comments"].asJsonArray.size() == 1 }
        assertEquals("I am at the gate", server.post(cardId)!!["comments"].asJsonArray[0].asString)
        AppHost.idleUntil("the message in the thread") { AppHost.texts(thread).contains("I am at the gate") }

        // The reply on the server shows when the thread opens again.
        val responder = server.addCitizen("Sizwe", "Mokoena", "082 555 0303", "sizwe@example.org")
        server.addComment(cardId, responder, "Help is on the way")
        main.onBackPressedDispatcher.onBackPressed()
        AppHost.idleUntil("the thread closed") { main.shown(PostCommentFragment::class.java) == null }
        SosTestHost.hold(main.viewBinding.sosNavigation.sosButton, 100)
        AppHost.idleUntil("the reply") {
            main.shown(PostCommentFragment::class.java)?.view?.let { AppHost.texts(it).contains("Help is on the way") } == true
        }
    }

    @Test
    fun asAPrivateIncidentTheCardLeavesTheCommunityAndTheThreadTakesMessages() {
        val citizen = AppHost.signIn(server, true)
        val community = server.addCommunity(citizen, "Sandton Watch", -26.1076, 28.0567, 5000)
        val neighbour = server.addCitizen("Sizwe", "Mokoena", "082 555 0303", "sizwe@example.org")
        server.addCommunityMember(community, neighbour)
        SosTestHost.locatedAt(-26.1076, 28.0567)
        val main = SosTestHost.start(server)
        val incident = SosTestHost.raiseSos(main)
        val cardId = server.incident(incident.id)!!["cardId"].asInt
        assertEquals(cardId, incident.commentThreadId)
        // The card starts in exactly the one community whose area covers the location.
        assertEquals(community, server.post(cardId)!!["communityIds"].asJsonArray.single().asInt)
        send(main, "I am at the gate", "The car is blue")
        AppHost.idleUntil("both messages on the server") { server.post(cardId)!!["comments"].asJsonArray.size() == 2 }

        // A sensitive (PRIVATE) incident leaves the community's feed and keeps its thread.
        main.onBackPressedDispatcher.onBackPressed()
        AppHost.idleUntil("the thread closed") { main.shown(PostCommentFragment::class.java) == null }
        AppHost.tap(main.viewBinding.sosNavigation.sosButtonTypeSensitive)
        AppHost.idleUntil("the private type") { server.incident(incident.id)!!["typeKey"].asString == "PRIVATE" }
        // After the change to PRIVATE, the card is in no community and is hidden for the one
        // member. The thread keeps all four messages in sending order.
        assertEquals(0, server.post(cardId)!!["communityIds"].asJsonArray.size())
        assertEquals(neighbour, server.post(cardId)!!["hiddenFor"].asJsonArray.single().asString)
        send(main, "They left", "I am safe now")
        AppHost.idleUntil("all four messages on the server") { server.post(cardId)!!["comments"].asJsonArray.size() == 4 }
        assertEquals(listOf("I am at the gate", "The car is blue", "They left", "I am safe now"),
            server.post(cardId)!!["comments"].asJsonArray.map { it.asString })
    }

    /** A tap on SOS opens the incident's thread, where each message is typed and sent in turn. */
    private fun send(main: com.dravador.namola.activity.MainActivity, vararg messages: String) {
        SosTestHost.hold(main.viewBinding.sosNavigation.sosButton, 100)
        AppHost.idleUntil("the incident's thread") { main.shown(PostCommentFragment::class.java) != null }
        val thread = main.shown(PostCommentFragment::class.java)!!.requireView()
        // Both the text box and the send button are looked up inside the message input area.
        val input = thread.findViewById<View>(R.id.message_area_input)
        for (message in messages) {
            input.findViewById<EditText>(R.id.message_text).setText(message)
            AppHost.tap(input.findViewById<View>(R.id.send_message_button))
            // Waiting for each message to show before typing the next keeps the server's order the
            // same as the sending order.
            AppHost.idleUntil("the message in the thread") { AppHost.texts(thread).contains(message) }
        }
    }
}
