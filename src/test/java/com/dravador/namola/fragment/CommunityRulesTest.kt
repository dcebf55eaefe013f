/*
 * Exercises joining a community and handling join requests against an in-process BackendServer,
 * driving the app through CommunitiesTestHost under Robolectric. Each test first seeds the server
 * with a signed-in user and a second citizen, created in seed. It then launches the app, acts on
 * screens and polls with idleUntil until the server's JSON or the local Realm store shows the
 * result. Assertions read both the server's community JSON, through members(), and the Realm
 * objects, so both sides of a sync are checked. The server is shut down after every test.
 */
package com.dravador.namola.fragment

import android.view.View
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.dravador.namola.Main
import com.dravador.namola.R
import com.dravador.namola.data.realm.RealmCommunity
import com.dravador.namola.data.realm.RealmCommunityMember
import backend.BackendServer
import com.dravador.namola.testing.AppHost
import com.dravador.namola.testing.AppHost.idleUntil
import com.dravador.namola.testing.CommunitiesTestHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The branches and error paths the community jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class CommunityRulesTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server, and the host is
     * built on that same server.
     */
    private val server = BackendServer()
    private val app = CommunitiesTestHost(server)
    /**
     * Both ids are set in seed before each test; they are strings and serve as keys in the
     * server's members object.
     */
    private lateinit var me: String
    private lateinit var other: String

    @Before
    fun seed() {
        me = AppHost.signIn(server, true)
        other = server.addCitizen("Bob", "Ngu", "0827654321", "bob@example.com")
    }

    @After
    fun stop() = server.shutdown()

    /**
     * Calls server.community on every use, so each poll inside idleUntil reads the server again
     * instead of reusing an earlier object.
     */
    private fun members(communityId: Int) = server.community(communityId).getAsJsonObject("members")

    @Test
    fun anOpenCommunityIsJoinedAtOnceFromTheSuggestions() {
        // The community is created under the other citizen, not the signed-in user, so the
        // signed-in user is still outside it.
        val id = server.addCommunity(other, "Parkview Watch", -26.1, 28.0, 2000)
        app.launch()
        app.activity.navigateTo(24)
        // Rows are read only after the adapter exists, since getChildAt(0) on a list with no rows
        // returns null.
        idleUntil("the server's answer") { CommunitySuggestionsFragment.instance?.adapter != null }
        val list = CommunitySuggestionsFragment.instance!!.requireView().findViewById<ListView>(R.id.community_suggest_list_view)
        app.tap(list.getChildAt(0))
        app.settle()
        val join = app.screen<JoinCommunityFragment>()
        app.click(join, R.id.join_community_button)

        // Polled in order: the server must record the membership with status 1, and then the app's
        // Realm must hold a member row for the community.
        idleUntil("the server's answer") { members(id).getAsJsonObject(me)?.get("status")?.asInt == 1 }
        idleUntil("the server's answer") { RealmCommunityMember.getForCommunity(id) != null }
        assertEquals("Parkview Watch", RealmCommunity.getById(id).name)
        // The list is asked again and no longer offers the community joined.
        idleUntil("the server's answer") { CommunitySuggestionsFragment.instance!!.adapter!!.count == 0 || !list.isShown }
    }

    @Test
    fun aBlockedPersonIsRefusedWithTheServersReason() {
        val id = server.addCommunity(other, "Parkview Watch", -26.1, 28.0, 2000)
        // The block is in place before the app launches, so the join attempt reaches a server that
        // already refuses it.
        server.addBlockedPerson(id, me)
        app.launch()
        // Entering through the joinUrl from the server's JSON exercises the link path rather than
        // the suggestions list.
        app.openLink(server.community(id).get("joinUrl").asString)
        idleUntil("the server's answer") { app.activity.supportFragmentManager.fragments.any { it is JoinCommunityFragment } }
        app.settle()

        app.click(app.screen<JoinCommunityFragment>(), R.id.join_community_button)

        idleUntil("the server's answer") { app.shows("You can't join this community.") }
        // The banner shows the server's refusal, and members() confirms that no membership entry
        // was written.
        assertFalse(members(id).has(me))
    }

    @Test
    fun requestsAreDeclinedOrDeclinedAndBlocked() {
        val carol = server.addCitizen("Carol", "Dube", "0831112222", "carol@example.com")
        // The signed-in user owns this community here, and the two requests give one row to
        // decline and one to block.
        val id = server.addCommunity(me, "Parkview Watch", -26.1, 28.0, 2000)
        server.addJoinRequest(id, other, "12 Oak Street")
        server.addJoinRequest(id, carol, "3 Elm Road")
        app.launch()
        idleUntil("the server's answer") { RealmCommunity.getById(id) != null }
        // The community id is set on Main before navigating, and the requests screen is opened
        // right after.
        Main.communityId = id
        app.activity.navigateTo(22)
        app.settle()
        val list = app.screen<CommunityEditRequestsFragment>().requireView().findViewById<RecyclerView>(R.id.community_edit_requests_list)
        // Waiting for a holder at position 1 ensures both request rows are bound before any tap.
        idleUntil("the server's answer") { list.findViewHolderForAdapterPosition(1) != null }

        app.tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.community_request_decline))
        app.confirmDialog("Not on our street")
        idleUntil("the server's answer") { !members(id).has(other) }
        // The blocked array stays empty, showing that a decline alone removes the request without
        // blocking.
        assertEquals(0, server.community(id).getAsJsonArray("blocked").size())
        idleUntil("the server's answer") { list.adapter!!.itemCount == 1 }

        // Once the first request is gone, the remaining one moves to position 0, so this tap uses
        // position 0 again.
        app.tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.community_request_block))
        // Blocking is confirmed with empty text; the server then lists the citizen as the first
        // entry in blocked.
        app.confirmDialog("")
        idleUntil("the server's answer") { !members(id).has(carol) }
        assertEquals(carol, server.community(id).getAsJsonArray("blocked")[0].asString)
        // No request is left, so the stored count the badges show is zero.
        idleUntil("the server's answer") { RealmCommunity.getById(id).numRequests == 0 }
    }
}
