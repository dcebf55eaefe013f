/*
 * Runs each community job end to end under Robolectric. Before each test a fresh BackendServer is
 * seeded with the signed-in citizen and a second citizen. The app is launched through
 * CommunitiesTestHost, and fragments are driven by clicks, taps, dialogs, action lists and picker
 * answers. Each test then polls the server's JSON records, and sometimes the local Realm store or
 * the views, until the expected state shows up. Seeding before launch lets the first load see the
 * data. Checks wait with idleUntil or waitFor instead of reading once, because replies arrive
 * after the looper runs.
 */
package com.dravador.namola.fragment

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravador.namola.Main
import com.dravador.namola.R
import com.dravador.namola.contactspicker.ContactPicker
import com.dravador.namola.contactspicker.models.Contact
import com.dravador.namola.data.realm.RealmCommunity
import backend.BackendServer
import com.dravador.namola.testing.AppHost
import com.dravador.namola.testing.AppHost.idleUntil
import com.dravador.namola.testing.CommunitiesTestHost
import com.dravador.namola.testing.FindTestHost
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

/**
 * One test per community job (jobs.md B37-B50), from the app's start signed in, against the backend
 * replacement: each checks what the server holds afterwards.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityJobsTest {
    /**
     * Each test instance gets a new server, so no server state carries from one test to the next.
     * stop() shuts it down afterwards.
     */
    private val server = BackendServer()
    private val app = CommunitiesTestHost(server)
    /**
     * These are lateinit because the ids exist only once seed has run. Reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var me: String
    private lateinit var other: String

    @Before
    fun seed() {
        me = AppHost.signIn(server, true)
        // addCitizen returns the second citizen's id. Tests use it as the owner of a community the
        // signed-in citizen does not own, or as a member to add.
        other = server.addCitizen("Bob", "Ngu", "0827654321", "bob@example.com")
    }

    @After
    fun stop() = server.shutdown()

    /** The edit screen of a community the signed-in citizen administers, opened by its link. */
    private fun openOwnCommunity(): Pair<Int, CommunityEditFragment> {
        // The community is added before launch so the first load brings it into Realm. Waiting on
        // getById keeps openCommunity from searching for the name before the row exists. The id is
        // returned for the server checks.
        val id = server.addCommunity(me, "Parkview Watch", -26.1, 28.0, 2000)
        app.launch()
        idleUntil("the server's answer") { RealmCommunity.getById(id) != null }
        return Pair(id, app.openCommunity("Parkview Watch"))
    }

    /**
     * Gives the visible rectangle in screen coordinates, used only to compare positions.
     */
    private fun onScreen(view: View) = Rect().also { view.getGlobalVisibleRect(it) }

    /**
     * Returns null when the members object has no key for uniqueId. The remove and block checks
     * rely on that null.
     */
    private fun member(communityId: Int, uniqueId: String): JsonObject? =
        server.community(communityId).getAsJsonObject("members").getAsJsonObject(uniqueId)

    @Test
    fun suggestedCommunitiesLoadFromTheServer() {
        server.addCommunity(other, "Parkview Watch", -26.1, 28.0, 2000)
        app.launch()

        app.activity.navigateTo(24)
        // The suggestions adapter is set only once the server has answered, so the wait polls the
        // fragment's static instance.
        idleUntil("the server's answer") { CommunitySuggestionsFragment.instance?.adapter != null }

        val list = CommunitySuggestionsFragment.instance!!.requireView().findViewById<ListView>(R.id.community_suggest_list_view)
        // Only one community is seeded, owned by the other citizen, so the adapter must hold
        // exactly one row.
        assertEquals(1, list.adapter.count)
        // Passing null as convertView makes the adapter build a fresh row for position 0, whose
        // text can be read without layout.
        val row = list.adapter.getView(0, null, list)
        assertEquals("Parkview Watch", row.findViewById<TextView>(R.id.community_name).text.toString())
    }

    @Test
    fun autoFollowAndMuteToggleOnTheServer() {
        val id = server.addCommunity(me, "Parkview Watch", -26.1, 28.0, 2000)
        app.launch()
        idleUntil("the server's answer") { RealmCommunity.getById(id) != null }
        val edit = app.openCommunity("Parkview Watch")

        val follow = edit.requireView().findViewById<CompoundButton>(R.id.community_edit_auto_follow_switch)

        // Muting clears auto-follow on the server too, as the app's switch shows it.
        app.click(edit, R.id.community_edit_mute_switch)
        // Both flags must change on the server. The member record is read again on each poll, so a
        // partial update keeps waiting.
        idleUntil("the server's answer") { member(id, me)!!.get("isMuted").asBoolean && !member(id, me)!!.get("autoFollow").asBoolean }
        // While muted, the auto-follow switch must be disabled.
        idleUntil("the app's answer") { !follow.isEnabled }
        app.click(edit, R.id.community_edit_mute_switch)
        idleUntil("the app's answer") { follow.isEnabled }
        // This is read without waiting: the switch becoming enabled again is taken as the sign
        // that the unmute has reached the server.
        assertFalse(member(id, me)!!.get("isMuted").asBoolean)
        // Whatever autoFollow the server holds after the unmute, the switch must show the same
        // value.
        assertEquals(member(id, me)!!.get("autoFollow").asBoolean, follow.isChecked)
        app.tap(follow)
        idleUntil("the server's answer") { member(id, me)!!.get("autoFollow").asBoolean }
    }

    @Test
    fun sosSharingTogglesOnTheServer() {
        val id = server.addCommunity(me, "Parkview Watch", -26.1, 28.0, 2000)
        app.launch()
        // Row 0 is the SOS sharing header.
        app.tap(app.communitySettings().findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.community_settings_share_incidents))
        app.settle()
        // Nothing answers Next, so it doesn't show.
        assertFalse(CommunitySosShareFragment.instance!!.requireView().findViewById<View>(R.id.community_sos_share_popup_button_next).isShown)

        // The wait below expects shareIncidents to be false afterwards, so one tap must turn
        // sharing off.
        app.tap(CommunitySosShareFragment.instance!!.sosSwitch!!)
        idleUntil("the server's answer") { !member(id, me)!!.get("shareIncidents").asBoolean }
        // The stored setting is checked after the server has changed, so the app must store the
        // reply and not only the tap.
        idleUntil("the reply stored") { !Main.settingsCommunityShareSos }
    }

    @Test
    fun renameIsSavedAndAnEmptyNameRefused() {
        val (id, edit) = openOwnCommunity()
        app.click(edit, R.id.community_edit_name_list_item)
        val rename = app.screen<CommunityEditNameFragment>()
        val name = rename.requireView().findViewById<TextView>(R.id.community_edit_name_text)
        val save = rename.requireView().findViewById<View>(R.id.community_edit_name_popup_button_save)

        // A name of only spaces leaves Save disabled, not just an empty one.
        name.text = "   "
        assertFalse(save.isEnabled)
        name.text = "Parkview North"
        app.tap(save)

        // The server is checked first, then the edit screen's admin name label. The label must
        // refresh after the rename screen closes.
        idleUntil("the server's answer") { server.community(id).get("name").asString == "Parkview North" }
        idleUntil("the server's answer") { edit.requireView().findViewById<TextView>(R.id.community_edit_name_admin).text.toString() == "Parkview North" }
    }

    @Test
    fun rulesAreSavedAndShown() {
        val (id, edit) = openOwnCommunity()
        app.click(edit, R.id.community_edit_modify_rules)
        val rules = app.screen<CommunityEditRulesFragment>()
        rules.requireView().findViewById<TextView>(R.id.community_edit_rules_text).text = "Be kind"
        app.click(rules, R.id.community_edit_rules_popup_button_save)
        // settle lets the rules pop-up close before View Rules is clicked on the edit screen
        // underneath.
        idleUntil("the server's answer") { server.community(id).get("rules").asString == "Be kind" }
        app.settle()

        app.click(edit, R.id.community_edit_view_rules)
        val view = app.screen<CommunityViewRulesFragment>()
        assertEquals("Be kind", view.requireView().findViewById<TextView>(R.id.community_view_rules_text).text.toString())
    }

    @Test
    fun permissionsAreSaved() {
        val (id, edit) = openOwnCommunity()
        app.click(edit, R.id.community_edit_type_list_item)
        val permissions = app.screen<CommunityEditPermissionsFragment>()
        val save = permissions.requireView().findViewById<View>(R.id.community_edit_permissions_popup_button_save)
        // Save starts disabled. Two changes follow, the approval switch and the company type.
        assertFalse(save.isEnabled)
        app.click(permissions, R.id.community_edit_permissions_member_approval_switch)
        app.click(permissions, R.id.community_edit_permissions_company)
        app.tap(save)

        idleUntil("the server's answer") { server.community(id).get("requiresMemberApproval").asBoolean }
        // Choosing the company option stores type 3, the same pairing the creation test uses.
        assertEquals(3, server.community(id).get("type").asInt)
    }

    @Test
    fun leavingRemovesTheCommunity() {
        val id = server.addCommunity(other, "Parkview Watch", -26.1, 28.0, 2000)
        // Here the signed-in citizen is a plain member of another citizen's community.
        server.addCommunityMember(id, me)
        app.launch()
        idleUntil("the server's answer") { RealmCommunity.getById(id) != null }

        app.click(app.openCommunity("Parkview Watch"), R.id.community_edit_leave)
        app.confirmDialog()

        idleUntil("the server's answer") { !server.community(id).getAsJsonObject("members").has(me) }
        // Leaving must remove both the server membership and the local Realm row.
        idleUntil("the server's answer") { RealmCommunity.getById(id) == null }
    }

    @Test
    fun joiningByLinkCodeSendsAMembershipRequest() {
        val id = server.addCommunity(other, "Parkview Watch", -26.1, 28.0, 2000)
        // With approval required, the join button must read Request Membership instead of joining
        // at once.
        server.setRequiresMemberApproval(id, true)
        app.launch()

        // The link comes from the server's record and is opened the way an incoming link would be.
        app.openLink(server.community(id).get("joinUrl").asString)
        app.waitFor("the server's answer") { app.activity.supportFragmentManager.fragments.any { it is JoinCommunityFragment } }
        val join = app.screen<JoinCommunityFragment>()
        app.settle()
        assertEquals("Request Membership", join.requireView().findViewById<TextView>(R.id.join_community_button).text.toString())
        app.click(join, R.id.join_community_button)
        // confirmDialog with a text argument types the request message into the dialog before
        // confirming.
        app.confirmDialog("12 Oak Street")

        // Safe calls are needed because no member record exists until the request arrives. A
        // pending request holds status 0 here.
        app.waitFor("the server's answer") { member(id, me)?.get("status")?.asInt == 0 }
        assertEquals("12 Oak Street", member(id, me)!!.get("requestMessage").asString)
    }

    @Test
    fun membershipRequestIsApproved() {
        val id = server.addCommunity(me, "Parkview Watch", -26.1, 28.0, 2000)
        server.addJoinRequest(id, other, "12 Oak Street")
        app.launch()
        // numRequests equal to 1 shows the request has synced before the edit screen opens.
        idleUntil("the server's answer") { RealmCommunity.getById(id)?.numRequests == 1 }
        app.click(app.openCommunity("Parkview Watch"), R.id.community_edit_membership_requests)
        app.settle()
        val requests = app.screen<CommunityEditRequestsFragment>()
        val list = requests.requireView().findViewById<RecyclerView>(R.id.community_edit_requests_list)
        idleUntil("the server's answer") { list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Bob Ngu", row.findViewById<TextView>(R.id.community_request_name).text.toString())
        assertEquals("12 Oak Street", row.findViewById<TextView>(R.id.community_request_message).text.toString())
        // The row reads its name and message, then its own buttons.
        assertTrue(onScreen(row.findViewById(R.id.community_request_message)).bottom <= onScreen(row.findViewById(R.id.community_request_accept)).top)

        app.tap(row.findViewById(R.id.community_request_accept))

        // Status 1 after approval is also what the contacts test expects for an added member.
        idleUntil("the server's answer") { member(id, other)?.get("status")?.asInt == 1 }
    }

    @Test
    fun aRequestWhoseApprovalFailsStaysListedAndTheNextOneIsApproved() {
        val carol = server.addCitizen("Carol", "Dube", "0831112222", "carol@example.com")
        val id = server.addCommunity(me, "Parkview Watch", -26.1, 28.0, 2000)
        server.addJoinRequest(id, other, "12 Oak Street")
        server.addJoinRequest(id, carol, "14 Oak Street")
        app.launch()
        idleUntil("the server's answer") { RealmCommunity.getById(id)?.numRequests == 2 }
        app.click(app.openCommunity("Parkview Watch"), R.id.community_edit_membership_requests)
        app.settle()
        val list = app.screen<CommunityEditRequestsFragment>().requireView().findViewById<RecyclerView>(R.id.community_edit_requests_list)
        idleUntil("the server's answer") { list.findViewHolderForAdapterPosition(1) != null }
        // Another admin approved Bob meanwhile: the server refuses this approval.
        server.addCommunityMember(id, other)
        app.tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.community_request_accept))
        app.settle()

        // If the refused row had been dropped, the second request would shift to position 0 and
        // position 1 would be null. Finding it still at position 1 shows both rows stayed.
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Carol Dube", row.findViewById<TextView>(R.id.community_request_name).text.toString())
        app.tap(row.findViewById(R.id.community_request_accept))
        idleUntil("the server's answer") { member(id, carol)?.get("status")?.asInt == 1 }
    }

    @Test
    fun membersAreMadeAdminRemovedAndBlocked() {
        val carol = server.addCitizen("Carol", "Dube", "0831112222", "carol@example.com")
        val dave = server.addCitizen("Dave", "Moyo", "0833334444", "dave@example.com")
        val (id, edit) = openOwnCommunity()
        for (person in listOf(other, carol, dave)) server.addCommunityMember(id, person)
        app.click(edit, R.id.community_edit_manage_members)
        val members = app.screen<CommunityEditMembersFragment>()
        val list = members.requireView().findViewById<RecyclerView>(R.id.community_edit_members_list)
        // Row 0 is the header, then the members in the order they joined: Lerato (me), Bob, Carol, Dave.
        fun tapRow(position: Int) {
            idleUntil("the server's answer") { list.findViewHolderForAdapterPosition(position) != null }
            app.tap(list.findViewHolderForAdapterPosition(position)!!.itemView)
            app.settle()
        }

        // Position 2 is the second member, the other citizen. Make Admin must give them status 4.
        tapRow(2)
        app.chooseAction("Make Admin")
        idleUntil("the server's answer") { member(id, other)!!.get("status").asInt == 4 }

        tapRow(3)
        app.chooseAction("Remove")
        app.confirmDialog()
        idleUntil("the server's answer") { member(id, carol) == null }
        // After one removal, the 4 items are the header plus the three members left.
        idleUntil("the server's answer") { list.adapter!!.itemCount == 4 }

        // Position 3 now holds the last-added member, because the rows below the removed one moved
        // up.
        tapRow(3)
        app.chooseAction("Block")
        app.confirmDialog()
        idleUntil("the server's answer") { member(id, dave) == null }
        // Blocking removes the member and appends the id to the blocked array. It is at index 0
        // because nobody was blocked before.
        assertEquals(dave, server.community(id).getAsJsonArray("blocked")[0].asString)
    }

    @Test
    fun aDeclinedAdminRevokeLeavesNoLoadingDialog() {
        val (id, edit) = openOwnCommunity()
        server.addCommunityMember(id, other)
        app.click(edit, R.id.community_edit_manage_members)
        val list = app.screen<CommunityEditMembersFragment>().requireView().findViewById<RecyclerView>(R.id.community_edit_members_list)
        // The wait keeps each tap from landing while the loading view still shows for an earlier
        // request.
        val loading = app.activity.findViewById<View>(R.id.loading_dialog)
        // Make Admin runs first and Revoke Admin second, on the same row. Only the second leaves a
        // confirmation open.
        for (action in listOf("Make Admin", "Revoke Admin")) {
            idleUntil("the server's answer") { loading.visibility == View.GONE && list.findViewHolderForAdapterPosition(2) != null }
            app.tap(list.findViewHolderForAdapterPosition(2)!!.itemView)
            app.settle()
            app.chooseAction(action)
        }
        // Declining sends nothing, so the loading view must stay gone and the status must stay at
        // the 4 set by Make Admin.
        AppHost.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE))
        assertEquals(View.GONE, loading.visibility)
        assertEquals(4, member(id, other)!!.get("status").asInt)
    }

    @Test
    fun blockedMemberIsUnblocked() {
        val (id, edit) = openOwnCommunity()
        server.addBlockedPerson(id, other)
        app.click(edit, R.id.community_edit_manage_members)
        val members = app.screen<CommunityEditMembersFragment>()
        val list = members.requireView().findViewById<RecyclerView>(R.id.community_edit_members_list)
        idleUntil("the server's answer") { list.findViewHolderForAdapterPosition(0) != null }
        // The entry for the block list is in header row 0.
        app.tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.community_manage_block_list))
        app.settle()
        val blocked = app.screen<CommunityBlockMembersFragment>()
        val blockedList = blocked.requireView().findViewById<RecyclerView>(R.id.community_block_members_list)
        idleUntil("the server's answer") { blockedList.findViewHolderForAdapterPosition(0) != null }
        app.tap(blockedList.findViewHolderForAdapterPosition(0)!!.itemView)
        app.settle()

        app.chooseAction("Remove")
        app.confirmDialog()
        // An empty array means the only blocked person was removed.
        idleUntil("the server's answer") { server.community(id).getAsJsonArray("blocked").size() == 0 }
    }

    @Test
    fun areaIsSaved() {
        val (id, edit) = openOwnCommunity()
        app.click(edit, R.id.community_edit_modify_location)
        val area = app.screen<CommunityEditLocationFragment>()
        val save = area.requireView().findViewById<View>(R.id.community_edit_location_popup_button_save)
        // settle lets the pop-up finish opening before Save is checked, so the check sees its
        // starting state.
        app.settle()
        assertFalse(save.isEnabled)

        app.click(area, R.id.community_edit_location_search_button)
        app.searchPlace("Sandton City")
        // Picking a place alone must enable Save.
        assertTrue(save.isEnabled)
        // The area's circle is drawn over the map.
        val map = area.requireView().findViewById<View>(R.id.community_edit_location_map)
        val circle = area.requireView().findViewById<View>(R.id.community_edit_location_map_circle)
        assertTrue(circle.width > 0 && onScreen(map).contains(onScreen(circle)))
        app.tap(save)

        // Waiting on the radius first ensures the save has reached the server before the location
        // is read.
        idleUntil("the server's answer") { server.community(id).get("radius").asInt == 5000 }
        val location = server.community(id).getAsJsonObject("location")
        // Sandton City, as the places search knows it.
        assertEquals(-26.1076, location.get("latitude").asDouble, 1e-6)
        assertEquals(28.0567, location.get("longitude").asDouble, 1e-6)
        // The edit screen, shown again once the area pop-up has closed, reads the saved area.
        val shownArea = edit.requireView().findViewById<TextView>(R.id.community_edit_map_radius)
        // waitFor is needed because the edit screen updates only after the area pop-up has closed.
        app.waitFor("the saved area on the edit screen") { shownArea.text.toString() == "5.00 KM\u00b2" }
        assertTrue(shownArea.isShown)
    }

    @Test
    fun communitiesOfEachTypeAreCreatedWithNameAreaAndImageAndGetTheirLinkAsQrCode() {
        app.launch()
        // Each pair couples a type row on the first creation screen with the type the server must
        // store: company 3, public 2, watch 1.
        for ((row, type) in listOf(R.id.add_community_company to 3, R.id.add_community_public to 2, R.id.add_community_watch to 1)) {
            // firstNotNullOf scans the settings rows for the one holding the create entry and
            // throws if none has it.
            app.tap(FindTestHost.rows(app.communitySettings()).firstNotNullOf { it.findViewById<View>(R.id.community_create) })
            app.click(app.screen<AddCommunityFragment1>(), row)
            app.settle()
            val form = app.screen<AddCommunityFragment2>()
            form.requireView().findViewById<TextView>(R.id.add_community_2_name).text = "Oak Street Watch"
            app.click(form, R.id.add_community_2_search_button)
            app.searchPlace("Sandton City")
            app.click(form, R.id.add_community_2_image)
            app.chooseAction("Choose from Library")
            app.answerPicker(app.photo())
            app.click(form, R.id.add_community_2_popup_button_next)
            // The third screen being resumed means the create request has been answered.
            app.waitFor("the server's answer") { app.activity.supportFragmentManager.fragments.any { it is AddCommunityFragment3 && it.isResumed } }
            // Takes the last id as the newest community, so this relies on ids being listed in the
            // order they were created.
            assertEquals(type, server.community(server.communityIds().last()).get("type").asInt)
            // Done is not clicked for type 1, the last pass, so its summary screen stays open for
            // the link and QR checks below.
            if (type != 1) app.click(app.screen<AddCommunityFragment3>(), R.id.add_community_3_popup_button_done)
        }
        val id = server.communityIds().last()
        val created = server.community(id)
        assertEquals("Oak Street Watch", created.get("name").asString)
        assertEquals(-26.1076, created.getAsJsonObject("location").get("latitude").asDouble, 1e-6)
        assertFalse(created.get("profileImageUrl").isJsonNull)
        // The creator holds status 4, the value Make Admin gives in the members test.
        assertEquals(4, member(id, me)!!.get("status").asInt)

        // A reset link replaces the one the QR code then shows.
        val summary = app.screen<AddCommunityFragment3>()
        val oldLink = created.get("joinUrl").asString
        app.click(summary, R.id.add_community_3_refresh_button)
        app.waitFor("the server's answer") { server.community(id).get("joinUrl").asString != oldLink }
        // Main.addCommunityLink must hold the new link before the QR screen opens, because the
        // code is compared with it.
        app.waitFor("the new link") { Main.addCommunityLink == server.community(id).get("joinUrl").asString }
        app.click(summary, R.id.add_community_3_qr_code_button)
        app.settle()
        val qr = app.screen<AddCommunityQRCode>().requireView().findViewById<ImageView>(R.id.add_community_qr_code)
        // The image counts as drawn once it is a BitmapDrawable, which readQrCode then decodes.
        app.waitFor("the server's answer") { qr.drawable is BitmapDrawable }
        assertEquals(Main.addCommunityLink, app.readQrCode(qr))
    }

    @Test
    fun communityQrCodeShowsItsLinkAndAResetLinkReplacesIt() {
        val (id, edit) = openOwnCommunity()
        app.click(edit, R.id.community_edit_share)
        app.chooseAction("QR Code")
        val qrScreen = app.screen<CommunityQRCode>()
        val qr = qrScreen.requireView().findViewById<ImageView>(R.id.add_community_qr_code)
        app.waitFor("the server's answer") { qr.drawable is BitmapDrawable }
        val oldLink = server.community(id).get("joinUrl").asString
        assertEquals(oldLink, app.readQrCode(qr))
        // Full brightness, while the code is shown, ends by itself after ten seconds.
        app.click(qrScreen, R.id.add_community_qr_code_brightness)
        // 1.0f is full brightness, and -1.0f is WindowManager's value for no override. idleFor
        // moves the main looper's clock 10 seconds ahead so the delayed reset runs.
        assertEquals(1.0f, app.activity.window.attributes.screenBrightness)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(-1.0f, app.activity.window.attributes.screenBrightness)

        app.click(qrScreen, R.id.add_community_qr_code_reset_button)

        app.waitFor("the server's answer") { server.community(id).get("joinUrl").asString != oldLink }
        val newLink = server.community(id).get("joinUrl").asString
        // Both conditions are checked in one wait, because the drawable can still be the old
        // code's bitmap for a while.
        app.waitFor("the server's answer") { qr.drawable is BitmapDrawable && app.readQrCode(qr) == newLink }
    }

    @Test
    fun aLinkResetThatCannotReachTheServerShowsAnError() {
        val (_, edit) = openOwnCommunity()
        app.click(edit, R.id.community_edit_share)
        app.chooseAction("QR Code")
        val qrScreen = app.screen<CommunityQRCode>()
        // With the server shut down the reset cannot reach it. stop() shuts it down again after
        // the test.
        server.shutdown()
        app.click(qrScreen, R.id.add_community_qr_code_reset_button)
        // The error title is searched for among all texts under the window's decor view.
        app.waitFor("the failure") { app.activity.getString(R.string.error_title) in AppHost.texts(app.activity.window.decorView) }
    }

    @Test
    fun membersAreAddedFromContactsAndTheImageIsSet() {
        val (id, edit) = openOwnCommunity()
        app.click(edit, R.id.community_edit_add_members)
        // The picked number differs from the seeded one only by spaces, yet the wait below expects
        // the second citizen to be added.
        val picked = arrayListOf(Contact(1, "Bob Ngu", "082 765 4321"))
        app.answerPicker(Intent().putParcelableArrayListExtra(ContactPicker.EXTRA_SELECTED_CONTACTS, picked))
        app.waitFor("the server's answer") { member(id, other)?.get("status")?.asInt == 1 }

        app.click(edit, R.id.community_edit_image_set_image)
        app.chooseAction("Choose from Library")
        app.answerPicker(app.photo())
        // profileImageUrl stays JSON null until an image has been uploaded.
        app.waitFor("the server's answer") { !server.community(id).get("profileImageUrl").isJsonNull }
    }
}
