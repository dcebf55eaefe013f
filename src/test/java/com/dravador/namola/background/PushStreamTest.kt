/*
 * Follows changes made on the server side into the app over the push stream: an incident the
 * server resolves and a contact another phone deletes must reach Realm and the main screen. It
 * also feeds JSON straight into StreamAction.parse to check which messages become in-app
 * broadcasts and for which package. Finally it checks that plusChecker follows a subscription
 * added on the server. Stream messages and syncs arrive through queued work, so every check waits
 * with AppHost.idleUntil.
 */
package com.dravador.namola.background

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import backend.BackendServer
import com.dravador.namola.Main
import com.dravador.namola.data.model.Incident
import com.dravador.namola.data.adapter.RealmEmergencyContact
import com.dravador.namola.data.realm.RealmIncident
import com.dravador.namola.service.API
import com.dravador.namola.service.streamaction.IncidentresolvedStreamAction
import com.dravador.namola.service.streamaction.StreamAction
import com.dravador.namola.testing.AppHost
import com.dravador.namola.testing.BackgroundTestHost
import io.realm.Realm
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The server's push stream reaching the app's data and screen, and the Plus check's sync. */
@RunWith(RobolectricTestRunner::class)
class PushStreamTest {

    private val server = BackendServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun incidentResolvedByServerReachesRealmAndMainScreen() {
        BackgroundTestHost.prepare()
        AppHost.signIn(server, paywallDone = true)
        val main = AppHost.mainActivity(server)
        Main.currentGoogleLocation = BackgroundTestHost.fix()
        main.reportIncident("PANIC", 0)
        AppHost.idleUntil("the incident in the app") { main.activeIncident != null }
        // Id of the incident the server created, used to resolve it there and to look it up in
        // Realm.
        val incidentId = main.activeIncident!!.id

        server.resolveIncident(incidentId, false)

        // Nothing in the app is called here: activeIncident goes back to null only once the
        // stream's incident_resolved arrives and is handled.
        AppHost.idleUntil("the stream's incident_resolved") { main.activeIncident == null }
        // use closes the Realm instance after the read, and !! fails if the incident was never
        // stored.
        val stored = Realm.getDefaultInstance().use { RealmIncident.getById(it, incidentId)!!.status }
        assertEquals(Incident.STATUS_CLOSED, stored)
    }

    /** The citizen removes a contact on another phone: this phone's stored contacts follow over the stream. */
    @Test
    fun contactRemovedElsewhereLeavesThisPhone() {
        BackgroundTestHost.prepare()
        AppHost.signIn(server, paywallDone = true)
        val main = AppHost.mainActivity(server)
        val added = otherPhone("POST", "v8/citizen/contact",
            JSONObject().put("contactNumber", "0825550202").put("firstName", "Thabo").put("lastName", "Nkosi"))
        // The new contact's id sits at data.contactConfig.id in the reply.
        val contactId = added.getJSONObject("data").getJSONObject("contactConfig").getInt("id")
        // The sync brings the contact onto this phone, so its removal can then be observed.
        main.sync(false)
        AppHost.idleUntil("the contact on this phone") { RealmEmergencyContact.getById(contactId) != null }

        // Deleted through another phone's request, so only the stream can tell this phone.
        otherPhone("DELETE", "v6/citizen/emergency/contact/$contactId", null)

        AppHost.idleUntil("the stream's emergency_contact_removed_v8") { RealmEmergencyContact.getById(contactId) == null }
    }

    /** A request of the same citizen from another phone. */
    private fun otherPhone(method: String, path: String, body: JSONObject?): JSONObject {
        val user = Main.user!!
        // Sends the signed-in citizen's userId and token as the Token-Id and Token-Key headers, as
        // another of the citizen's phones would.
        val request = Request.Builder().url(server.baseUrl() + path).header("Token-Id", user.userId).header("Token-Key", user.token)
            .method(method, body?.toString()?.toRequestBody("application/json".toMediaType())).build()
        // use closes the response once its body has been read as JSON; !! fails on a response
        // without a body.
        OkHttpClient().newCall(request).execute().use { return JSONObject(it.body!!.string()) }
    }

    /** Only messages with a known action and a server time are broadcast. */
    @Test
    fun streamMessagesNeedKnownActionAndServerTime() {
        BackgroundTestHost.signedIn(server)
        val app = BackgroundTestHost.app
        val got = ArrayList<StreamAction>()
        ContextCompat.registerReceiver(app, object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Collects the parcelable StreamAction that each broadcast carries under "data".
                got.add(intent.getParcelableExtra("data")!!)
            }
        }, IntentFilter("${app.packageName}.action.incident.resolved"), ContextCompat.RECEIVER_NOT_EXPORTED)
        val resolved = JSONObject().put("action", "incident_resolved").put("incidentId", 12)
            .put("incidentType", JSONObject().put("id", 1).put("key", "PANIC").put("name", "Panic").put("assetName", "sos-panic"))
            .put("responderRatingRequired", false).put("upSell", false)

        // Three parses: without serverTimestamp, with an unknown action and a timestamp, and with
        // the known action and a timestamp; only the last may reach the receiver.
        StreamAction.parse(app, JSONObject(resolved.toString()), false)
        StreamAction.parse(app, JSONObject(resolved.toString()).put("action", "incident_vanished").put("serverTimestamp", 1_700_000_000), false)
        StreamAction.parse(app, JSONObject(resolved.toString()).put("serverTimestamp", 1_700_000_000), false)
        // Runs the queued broadcast, so the receiver has been called before the check.
        ShadowLooper.idleMainLooper()

        val action = got.single() as IncidentresolvedStreamAction
        assertEquals(12, action.incidentId)
        // The 1_700_000_000 in the message comes back multiplied by 1000, as 1_700_000_000_000.
        assertEquals(1_700_000_000_000L, action.serverTimestamp)
    }

    /** A stream message is broadcast to the app's own receivers alone, as it holds the citizen's data. */
    @Test
    fun streamMessagesStayInTheApp() {
        BackgroundTestHost.signedIn(server)
        val app = BackgroundTestHost.app
        val resolved = JSONObject().put("action", "incident_resolved").put("incidentId", 12).put("serverTimestamp", 1_700_000_000)
            .put("incidentType", JSONObject().put("id", 1).put("key", "PANIC").put("name", "Panic").put("assetName", "sos-panic"))
            .put("responderRatingRequired", false).put("upSell", false)

        StreamAction.parse(app, resolved, false)

        // The last broadcast with that action has the app's own package set, so only this app's
        // receivers get it.
        assertEquals(app.packageName, shadowOf(app).broadcastIntents.last { it.action == "${app.packageName}.action.incident.resolved" }.`package`)
    }

    @Test
    fun plusCheckFollowsServersSubscription() {
        BackgroundTestHost.prepare()
        val uniqueId = AppHost.signIn(server, paywallDone = true)
        val main = AppHost.mainActivity(server)
        // The start's own syncs go first (a queued sync gives way to a later one).
        AppHost.idleUntil("the start's requests") { API.queue.isEmpty() && API.currentItem == null }
        fun check(): Boolean {
            var answer: Boolean? = null
            // checkHasPlusSubscription returns a flow; first() takes its first value inside the
            // activity's lifecycle scope, and idleUntil runs queued work until that value is set.
            main.lifecycleScope.launch { answer = main.plusChecker.checkHasPlusSubscription().first() }
            AppHost.idleUntil("the Plus check") { answer != null }
            return answer!!
        }
        assertFalse(check())

        // Adds a plus_individual_monthly subscription for this citizen on the server, after which
        // the next check must report true.
        server.subscribe(uniqueId, "plus_individual_monthly", 0)

        assertTrue(check())
    }
}
