/*
 * Drives the Find tab and the screens it opens for a signed-in citizen with one contact. It covers
 * the map and list, a contact's SOS, timeline, removal, settings, call and message, and the places
 * sheet with its add, edit, move and remove screens. It also covers alert choices from both sides,
 * the tracking mode, and a restore from saved state. seed() prepares the server and the device
 * location before each test. findTab() starts the main activity and returns only once the
 * contact's row and a device fix exist, so each test can act on the list at once. Most tests act
 * through the UI and assert on what the server received or holds; a few call adapters, handlers or
 * sync methods directly.
 */
package com.dravador.namola.find

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import com.dravador.namola.contactspicker.ContactPicker
import com.dravador.namola.contactspicker.ContactPickerActivity
import com.dravador.namola.contactspicker.models.Contact
import com.dravador.namola.features.contacts.EmergencyContactsScreen
import com.dravador.namola.features.places.EditPlaceAlertsScreen
import android.view.View
import android.widget.TextView
import android.widget.EditText
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import backend.BackendServer
import com.dravador.namola.Main
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.data.adapter.ContactAlertsAdapter
import com.dravador.namola.data.adapter.ContactViewAdapter
import com.dravador.namola.data.adapter.RealmEmergencyContact
import com.dravador.namola.data.model.ContactPlaceAlert
import com.dravador.namola.data.model.UserPlace
import com.dravador.namola.data.realm.RealmUserPlace
import com.dravador.namola.features.contacts.EmergencyContactAlertPlacesScreen
import com.dravador.namola.features.contacts.EmergencyContactSettingsScreen
import com.dravador.namola.features.places.AddPlaceScreen
import com.dravador.namola.features.places.EditPlaceScreen
import com.dravador.namola.features.places.PlacesBottomSheet
import com.dravador.namola.fragment.FindFragment
import com.dravador.namola.fragment.LocationSettingsFragment
import com.dravador.namola.fragment.SwipeDragHandler
import com.dravador.namola.fragment.TravelEventFragment
import com.dravador.namola.service.LocationHandler
import com.dravador.namola.service.sync.EmergencyContactSyncManager
import com.dravador.namola.testing.AppHost
import com.dravador.namola.testing.AppHost.shown
import com.dravador.namola.testing.FindTestHost
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The Find tab's jobs, each from the app's start for a signed-in citizen with one contact, Thabo. */
@RunWith(RobolectricTestRunner::class)
class FindJobsTest {
    private val server = BackendServer()
    /**
     * User ids returned by the server in seed(), set before any test body runs.
     */
    private lateinit var me: String
    private lateinit var thabo: String
    /**
     * The server's id for the contact link. The app's markers, selected contact and server alerts
     * are all compared against this same id.
     */
    private var contactId = 0

    @Before
    fun seed() {
        // Runs before deviceAt, so the location set next is the one the test starts with.
        FindTestHost.reset()
        FindTestHost.deviceAt(-33.9036, 18.4207)
        // The positional true is paywallDone, so the main activity opens without the onboarding
        // paywall.
        me = AppHost.signIn(server, true)
        thabo = server.addCitizen("Thabo", "Nkosi", "082 555 0202", "thabo@example.org")
        // Thabo is somewhere before he is a contact: a location reported later would leave the
        // contact's state of that moment in the push stream, which a fresh app replays after its
        // sync, undoing what a test changed on the server since.
        server.reportLocation(thabo, -33.9222, 18.4253)
        contactId = server.addContact(me, thabo)
    }

    @After
    fun stop() = server.shutdown()

    private fun findTab(): Pair<MainActivity, FindFragment> {
        val activity = AppHost.mainActivity(server)
        AppHost.idleUntil("the Find tab") { activity.shown(FindFragment::class.java) != null }
        val find = activity.shown(FindFragment::class.java)!!
        // A timeout from idleUntil is caught as IllegalStateException, and the row is then looked
        // up directly with row(). Its result is discarded; if that lookup succeeds, the method
        // carries on.
        try {
            AppHost.idleUntil("Thabo in the list") { FindTestHost.hasRow(find.viewBinding.findContactsList, "Thabo") }
        } catch (e: IllegalStateException) {
            FindTestHost.row(find.viewBinding.findContactsList, "Thabo")
        }
        // The device gets a fix while the map shows.
        FindTestHost.deviceAt(-33.9036, 18.4207)
        // Returns only once LocationHandler holds a location.
        AppHost.idleUntil("the device's location") { LocationHandler.getCurrentLocation() != null }
        return activity to find
    }

    private fun selectThabo(find: FindFragment) {
        FindTestHost.tapRow(find.viewBinding.findContactsList, "Thabo")
        // Selection happens asynchronously; it is done when the selected contact's id equals the
        // server's contact id.
        AppHost.idleUntil("Thabo selected") { find.selectedContact?.id == contactId }
    }

    @Test
    fun familyMapShowsTheContactsFromTheServerOnTheMapAndInTheList() {
        val (_, find) = findTab()
        // contactMarkers may still be null, so the check is null-safe and compares with true.
        AppHost.idleUntil("Thabo's marker") { find.contactMarkers?.containsKey(contactId) == true }
        val marker = find.contactMarkers!![contactId]!!
        // The marker sits where seed() reported the contact, to within 1e-4 degrees.
        assertEquals(-33.9222, marker.getPosition()!!.latitude, 1e-4)
    }

    @Test
    fun sosForAContactReportsAPanicForThatContact() {
        val (_, find) = findTab()
        selectThabo(find)
        AppHost.tap(find.viewBinding.actionEmergencyContactSos)
        // The confirmation is tapped only if a dialog is showing, so the test passes with or
        // without a prompt before the SOS.
        if (AppHost.dialogTexts().isNotEmpty()) FindTestHost.tapInDialogWith(find.getString(R.string.action_yes_continue))
        AppHost.idleUntil("the incident on the server") { server.incidentIds().isNotEmpty() }
        // The newest incident must carry the selected contact's id. The whole incident is printed
        // if it doesn't.
        val incident = server.incident(server.incidentIds().last())
        assertEquals(incident.toString(), contactId, incident.get("contactId").asInt)
    }

    @Test
    fun onTheFreePlanWithAnSosLimitTheContactsSosAsksFirstAndCloseSendsNothing() {
        // The limit is set on the server before the app starts. The app learns it only from its
        // sync, so the test waits for settingsPanicLimitsEnabled before tapping SOS.
        server.setPanicLimit(me, 2)
        val (_, find) = findTab()
        AppHost.idleUntil("the SOS limit from the sync") { Main.settingsPanicLimitsEnabled }
        selectThabo(find)
        AppHost.tap(find.viewBinding.actionEmergencyContactSos)
        // With the limit on, the tap shows a warning first instead of sending.
        assertTrue(AppHost.dialogTexts().contains(find.getString(R.string.sos_panic_limits_emergency_contact_trigger_warning)))
        FindTestHost.tapInDialogWith(find.getString(R.string.action_close))
        // Close sends nothing: no incident POST reached the server, and none exists there.
        assertFalse(server.received().contains("POST v10/incident"))
        assertTrue(server.incidentIds().isEmpty())
    }

    @Test
    fun contactTimelineListsTheTravelEventsAndOneOpensInDetail() {
        // After seed()'s location, the contact is marked stationary and then reported elsewhere,
        // which gives the timeline at least one event to list.
        server.stationary(thabo)
        server.reportLocation(thabo, -33.9500, 18.4700)
        val (activity, find) = findTab()
        selectThabo(find)
        // Selecting the contact requests its travel events by the contact link's id.
        AppHost.idleUntil("the travel events request") { server.received().contains("GET v6/citizen/emergency/contact/$contactId/travel/events") }
        val list = find.viewBinding.findContactsList
        // Event rows are told apart from contact rows by their view holder type, not by text.
        AppHost.idleUntil("an event row") { FindTestHost.rows(list).any { list.getChildViewHolder(it) is ContactViewAdapter.EventViewHolder } }
        FindTestHost.tapRow(list) { list.getChildViewHolder(it) is ContactViewAdapter.EventViewHolder }
        AppHost.idleUntil("the travel event") { activity.shown(TravelEventFragment::class.java) != null }
        // Opening an event fetches its details from the server.
        assertTrue(server.received().any { it.startsWith("GET v8/citizen/event/") })
        // The toolbar's back closes it.
        val toolbar = activity.shown(TravelEventFragment::class.java)!!.requireView().findViewById<View>(R.id.topAppBar)
        // The back button is found by its content description among the toolbar's views.
        AppHost.tap(AppHost.views(toolbar).first { it.contentDescription == find.getString(R.string.find_action_back) })
        AppHost.idleUntil("the travel event closed") { activity.shown(TravelEventFragment::class.java) == null }
    }

    @Test
    fun swipingAContactAwayAndConfirmingDeletesItOnTheServer() {
        val (_, find) = findTab()
        val list = find.viewBinding.findContactsList
        val holder = list.getChildViewHolder(FindTestHost.row(list, "Thabo"))
        // The swipe goes straight to SwipeDragHandler instead of a touch gesture; a LEFT swipe
        // asks for confirmation before removing.
        SwipeDragHandler(find, find.requireContext()).onSwiped(holder, ItemTouchHelper.LEFT)
        FindTestHost.tapInDialogWith(find.getString(R.string.action_remove))
        AppHost.idleUntil("Thabo gone from the server") { server.contactsOf(me).isEmpty() }
        // The list left empty offers to add a contact: its row opens the phone's contacts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        // The empty-list row is found by its contact_empty view among the rows laid out; it is
        // null until bound.
        fun addRow() = FindTestHost.rows(list).firstNotNullOfOrNull { it.findViewById<View>(R.id.contact_empty) }
        val word = find.getString(R.string.findpop_add_emergency_contact)
        // Waits until the row is shown, has a height and carries its label, so the tap lands on a
        // laid-out view.
        AppHost.idleUntil("the add row laid out") { addRow()?.let { it.isShown && it.height > 0 && word in FindTestHost.texts(it) } == true }
        // The sheet at rest shows it: it isn't pulled up first.
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.from(find.viewBinding.contactsSheet).state)
        AppHost.tap(addRow()!!)
        // The picker is started for a result, so it is read from nextStartedActivityForResult.
        assertEquals(ContactPickerActivity::class.java.name, shadowOf(find.requireActivity()).nextStartedActivityForResult.intent.component!!.className)
    }

    /** The user confirms a contact's removal and goes on to the Profile tab before the server answers. */
    @Test
    fun leavingTheFindTabBeforeAContactsRemovalAnswers() {
        val (main, find) = findTab()
        val list = find.viewBinding.findContactsList
        SwipeDragHandler(find, find.requireContext()).onSwiped(list.getChildViewHolder(FindTestHost.row(list, "Thabo")), ItemTouchHelper.LEFT)
        val remove = find.getString(R.string.action_remove)
        // Remove is clicked with performClick, and the Profile tab is tapped right after. This
        // leaves the Find tab while the removal request may still be unanswered.
        AppHost.views(FindTestHost.dialogWith(remove)!!).first { it is TextView && it.text.toString() == remove }.performClick()
        AppHost.tap(main.viewBinding.sosNavigation.sosMenuItemProfile)
        // Once every request is answered, the contact is gone from the server and from local Realm
        // storage, though the Find tab was left.
        AppHost.idleUntilRequestsAnswered(server)
        assertTrue(server.contactsOf(me).isEmpty())
        assertEquals(null, RealmEmergencyContact.getById(contactId))
    }

    @Test
    fun mutingAContactInItsSettingsIsSavedOnTheServer() {
        val (activity, find) = findTab()
        selectThabo(find)
        AppHost.tap(find.viewBinding.actionContactSettings)
        AppHost.idleUntil("the contact's settings") { activity.shown(EmergencyContactSettingsScreen::class.java) != null }
        val screen = activity.shown(EmergencyContactSettingsScreen::class.java)!!
        // A contact starts unmuted.
        assertFalse(screen.viewBinding.muteSwitch.isChecked)
        AppHost.tap(screen.viewBinding.muteSwitch)
        // The switch's save is asynchronous, so the server's value is waited for.
        AppHost.idleUntil("the muted contact on the server") { server.contactsOf(me)[0].get("alertState").asInt == 0 }
        // A muted contact sends no alerts: its smart and place alerts are hidden until it is unmuted.
        assertFalse(screen.viewBinding.smartAlertsSwitch.isShown || screen.viewBinding.placeAlertsContainer.isShown)
        // Back is found by content description, as on the travel event screen.
        AppHost.tap(AppHost.views(screen.viewBinding.topAppBar).first { it.contentDescription == find.getString(R.string.find_action_back) })
        AppHost.idleUntil("the settings closed") { activity.shown(EmergencyContactSettingsScreen::class.java) == null }
    }

    /** The map's menu opened by its button, clear of the contacts sheet, and one of its rows tapped. */
    private fun mapMenu(find: FindFragment, row: View) {
        AppHost.tap(find.viewBinding.actionExpandMapMenuOptions)
        AppHost.idleUntil("the map menu") { row.isShown }
        // Both rectangles are in window coordinates, so if they intersect, the sheet covers part
        // of the menu row.
        val (menu, sheet) = Rect().also { row.getGlobalVisibleRect(it) } to Rect().also { find.viewBinding.contactsSheet.getGlobalVisibleRect(it) }
        assertFalse("the contacts sheet is drawn over the menu: $menu, $sheet", Rect.intersects(menu, sheet))
        AppHost.tap(row)
    }

    @Test
    fun aContactsCallAndMessageInItsSettingsOpenThePhoneAndMessagesAtItsNumber() {
        val (activity, find) = findTab()
        selectThabo(find)
        AppHost.tap(find.viewBinding.actionContactSettings)
        AppHost.idleUntil("the contact's settings") { activity.shown(EmergencyContactSettingsScreen::class.java) != null }
        val screen = activity.shown(EmergencyContactSettingsScreen::class.java)!!
        AppHost.tap(screen.viewBinding.actionCall)
        // nextStartedActivity returns each started intent once, so the dial intent is read before
        // the chat is tapped.
        val call = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        AppHost.tap(screen.viewBinding.actionChat)
        val message = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, message.action)
        // Both intents go to the same number, the one the contact was created with in seed().
        // Spaces are stripped and only the ending is compared, so any prefix form passes.
        assertEquals(call.data!!.schemeSpecificPart, message.data!!.schemeSpecificPart)
        // The number from seed(), 082 555 0202, without spaces ends in 5550202.
        assertTrue(call.dataString, call.data!!.schemeSpecificPart.replace(" ", "").endsWith("5550202"))
    }

    private fun placesSheet(activity: MainActivity, find: FindFragment): PlacesBottomSheet {
        // The places sheet opens from the map menu, checked to lie clear of the contacts sheet.
        mapMenu(find, find.viewBinding.actionMenuPlaces)
        AppHost.idleUntil("the places sheet") { activity.shown(PlacesBottomSheet::class.java) != null }
        return activity.shown(PlacesBottomSheet::class.java)!!
    }

    @Test
    fun placesAreListedFromTheServer() {
        server.addPlace(me, "Grandma's", -33.93, 18.43, 200)
        val (activity, find) = findTab()
        val sheet = placesSheet(activity, find)
        AppHost.idleUntil("the place in the list") { FindTestHost.hasRow(sheet.viewBinding.placesList, "Grandma's") }
    }

    private fun addPlaceScreen(activity: MainActivity, find: FindFragment): AddPlaceScreen {
        val sheet = placesSheet(activity, find)
        val list = sheet.viewBinding.placesList
        // The add row is the list's last position, found by adapter position rather than text.
        FindTestHost.tapRow(list) { list.getChildAdapterPosition(it) == list.adapter!!.itemCount - 1 }
        AppHost.idleUntil("the add place screen") { activity.shown(AddPlaceScreen::class.java) != null }
        return activity.shown(AddPlaceScreen::class.java)!!
    }

    @Test
    fun aPlaceAddedAtTheDevicesLocationEndsOnTheServer() {
        val (activity, find) = findTab()
        val screen = addPlaceScreen(activity, find)
        // Only the name is entered; the place takes the device location set by findTab().
        screen.binding.root.findViewById<EditText>(R.id.place_name).setText("Gym")
        AppHost.tap(screen.binding.actionAddPlace)
        // placesOf returns a JSON array; size() counts the user's places on the server.
        AppHost.idleUntil("the place on the server") { server.placesOf(me).size() == 1 }
        assertEquals("Gym", server.placesOf(me)[0].asJsonObject.get("name").asString)
    }

    @Test
    fun aPlaceWithoutANameIsNotSent() {
        val (activity, find) = findTab()
        val screen = addPlaceScreen(activity, find)
        // Add shows, greyed: a finger can't send the place until it has a name.
        val add = screen.binding.actionAddPlace
        // onScreen checks that the button lies within the screen, not only that it is shown.
        assertTrue("Add is off the screen", add.isShown && FindTestHost.onScreen(add))
        assertFalse(add.isEnabled)
        // Add follows the name field: text enables it, and clearing the text disables it again.
        screen.binding.root.findViewById<EditText>(R.id.place_name).setText("Gym")
        assertTrue(add.isEnabled)
        screen.binding.root.findViewById<EditText>(R.id.place_name).setText("")
        assertFalse(add.isEnabled)
        // Nothing was posted while Add was disabled.
        assertFalse(server.received().contains("POST v6/citizen/userplace"))
    }

    @Test
    fun aPlaceRemovedOnItsEditScreenIsDeletedOnTheServer() {
        server.addPlace(me, "Grandma's", -33.93, 18.43, 200)
        val (activity, find) = findTab()
        val sheet = placesSheet(activity, find)
        AppHost.idleUntil("the place in the list") { FindTestHost.hasRow(sheet.viewBinding.placesList, "Grandma's") }
        FindTestHost.tapRow(sheet.viewBinding.placesList, "Grandma's")
        AppHost.idleUntil("the edit place screen") { activity.shown(EditPlaceScreen::class.java) != null }
        val remove = activity.shown(EditPlaceScreen::class.java)!!.viewBinding.actionRemovePlace
        // Checked before tapping, so the tap reaches a visible button.
        assertTrue("Remove place is off the screen", FindTestHost.onScreen(remove))
        AppHost.tap(remove)
        FindTestHost.tapInDialogWith(activity.getString(R.string.action_remove))
        // Removal goes through the Remove confirmation before the server deletes the place.
        AppHost.idleUntil("the place gone from the server") { server.placesOf(me).size() == 0 }
    }

    @Test
    fun theTrackingModeChosenIsSaved() {
        val (activity, find) = findTab()
        fun locationSettings() {
            // The Profile row is found by its text among all the window's views.
            AppHost.tap(activity.findViewById(R.id.sos_menu_item_profile))
            AppHost.tap(AppHost.views(activity.window.decorView).first { it is TextView && it.text == activity.getString(R.string.profile_row_location) })
            AppHost.idleUntil("the location settings") { activity.shown(LocationSettingsFragment::class.java) != null }
        }
        locationSettings()
        AppHost.tap(activity.findViewById(R.id.location_setting_high))
        // Picking High writes the setting at once, with no save step, and shows its check mark.
        assertEquals(3, Main.settingsBackgroundTracking)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.location_setting_high_check).visibility)
        // Off is refused while a contact follows the location: its row is disabled and says why.
        val off = activity.findViewById<View>(R.id.location_setting_off)
        assertFalse(off.isEnabled)
        assertTrue(FindTestHost.texts(off).contains(activity.getString(R.string.location_settings_off_disabled)))
        // Sharing with Thabo turned off in his settings, Off can be picked.
        AppHost.tap(activity.findViewById(R.id.sos_menu_item_find))
        // === checks that the same FindFragment instance comes back, so find and its bindings stay
        // valid.
        AppHost.idleUntil("the Find tab") { activity.shown(FindFragment::class.java) === find }
        selectThabo(find)
        AppHost.tap(find.viewBinding.actionContactSettings)
        AppHost.idleUntil("the contact's settings") { activity.shown(EmergencyContactSettingsScreen::class.java) != null }
        val settings = activity.shown(EmergencyContactSettingsScreen::class.java)!!
        AppHost.tap(settings.viewBinding.shareLocationSwitch)
        // Sharing is turned off from the contact's settings, and the server holds the change
        // before the screen is closed.
        AppHost.idleUntil("sharing off on the server") { !server.contactsOf(me)[0].get("isSharingLocation").asBoolean }
        AppHost.tap(AppHost.views(settings.viewBinding.topAppBar).first { it.contentDescription == find.getString(R.string.find_action_back) })
        AppHost.idleUntil("the settings closed") { activity.shown(EmergencyContactSettingsScreen::class.java) == null }
        // The app learns of it from its next sync, which the Find tab starts as it shows again.
        AppHost.tap(activity.findViewById(R.id.sos_menu_item_profile))
        AppHost.tap(activity.findViewById(R.id.sos_menu_item_find))
        // Waits until the local Realm count reaches 0, which happens only after the sync has
        // stored the change.
        AppHost.idleUntil("the sync") { RealmEmergencyContact.countSharingLocation == 0L }
        locationSettings()
        // Off is enabled now and writes 0, the other end of what High wrote.
        AppHost.tap(activity.findViewById(R.id.location_setting_off))
        assertEquals(0, Main.settingsBackgroundTracking)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.location_setting_off_check).visibility)
    }

    @Test
    fun navigatingToAContactOpensAMapsApp() {
        // More contacts than the screen holds: the list pulled up reaches the top of the screen.
        for (i in 1..7) server.addContact(me, server.addCitizen("Friend$i", "Dlamini", "082 555 03${10 + i}", "friend$i@example.org"))
        val (_, find) = findTab()
        // the list: you, its header, the eight contacts and its footer
        AppHost.idleUntil("the eight contacts in the list") { find.contactsAdapter?.itemCount == 11 }
        // A row's alerts select its contact too, here in the list pulled up: the sheet goes back down
        // and the contact's actions ride above it.
        FindTestHost.pullUp(find.viewBinding.findContactsList)
        // The alerts container is tapped, not the row, because that is the path under test.
        AppHost.tap(FindTestHost.row(find.viewBinding.findContactsList, "Thabo").findViewById(R.id.contact_profile_alert_container))
        AppHost.idleUntil("Thabo selected") { find.selectedContact?.id == contactId }
        // Pending UI work is settled after the selection, before the navigation action's
        // visibility is checked.
        FindTestHost.settle()
        AppHost.idleUntil("the navigation action") { find.viewBinding.actionNavigationMenu.visibility == View.VISIBLE }
        AppHost.tap(find.viewBinding.actionNavigationMenu)
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The maps intent's data carries the latitude the contact was reported at in seed().
        assertTrue(started.dataString, started.dataString!!.contains("-33.9222"))
        // Back to everyone: the map's Menu button is back above the sheet and opens the menu.
        AppHost.tap(find.viewBinding.actionBack)
        // Settled again after going back, so the menu button is tapped only once the sheet has
        // moved.
        FindTestHost.settle()
        AppHost.tap(find.viewBinding.actionExpandMapMenuOptions)
        AppHost.idleUntil("the map menu") { find.viewBinding.actionMenuPlaces.isShown }
    }

    @Test
    fun draggingAContactToTheTopReordersThemOnTheServer() {
        // A second contact, the one dragged onto the seeded contact's row.
        val naledi = server.addCitizen("Naledi", "Mokoena", "082 555 0303", "naledi@example.org")
        server.addContact(me, naledi)
        val (_, find) = findTab()
        val list = find.viewBinding.findContactsList
        AppHost.idleUntil("Naledi in the list") { FindTestHost.hasRow(list, "Naledi") }
        val dragged = list.getChildViewHolder(FindTestHost.row(list, "Naledi"))
        val handler = SwipeDragHandler(find, find.requireContext())
        // onMove followed by clearView stands for a drag dropped on the other row; the server's
        // order is checked after the drop.
        handler.onMove(list, dragged, list.getChildViewHolder(FindTestHost.row(list, "Thabo")))
        handler.clearView(list, dragged)
        AppHost.idleUntil("Naledi first on the server") { server.contactsOf(me)[0].get("firstName").asString == "Naledi" }
    }

    @Test
    fun aPlaceRenamedOnItsEditScreenIsSavedOnTheServer() {
        server.addPlace(me, "Grandma's", -33.93, 18.43, 200)
        val (activity, find) = findTab()
        val sheet = placesSheet(activity, find)
        AppHost.idleUntil("the place in the list") { FindTestHost.hasRow(sheet.viewBinding.placesList, "Grandma's") }
        FindTestHost.tapRow(sheet.viewBinding.placesList, "Grandma's")
        AppHost.idleUntil("the edit place screen") { activity.shown(EditPlaceScreen::class.java) != null }
        val screen = activity.shown(EditPlaceScreen::class.java)!!
        screen.viewBinding.root.findViewById<EditText>(R.id.place_name).setText("Gogo's")
        // Save is triggered through the toolbar's menu item directly, with no flags.
        screen.viewBinding.topAppBar.menu.performIdentifierAction(R.id.action_save, 0)
        AppHost.idleUntil("the new name on the server") { server.placesOf(me)[0].asJsonObject.get("name").asString == "Gogo's" }
        // The screen closes once the server's reply is stored.
        AppHost.idleUntil("the screen closed") { activity.shown(EditPlaceScreen::class.java) == null }
        // The local Realm place carries the new name too.
        assertEquals("Gogo's", RealmUserPlace.getAll()!!.first()!!.name)
    }

    @Test
    fun aPlaceMovedOnItsEditScreensMapCanBeSavedThere() {
        server.addPlace(me, "Grandma's", -33.93, 18.43, 200)
        val (activity, find) = findTab()
        val sheet = placesSheet(activity, find)
        AppHost.idleUntil("the place in the list") { FindTestHost.hasRow(sheet.viewBinding.placesList, "Grandma's") }
        FindTestHost.tapRow(sheet.viewBinding.placesList, "Grandma's")
        AppHost.idleUntil("the edit place's map") { activity.shown(EditPlaceScreen::class.java)?.mapWrapper != null }
        val screen = activity.shown(EditPlaceScreen::class.java)!!
        // A finger drags the map: the gesture starts the move, and the camera comes to rest elsewhere.
        EditPlaceScreen.CameraMoveStartedListener(screen).onCameraMoveStarted(1)
        // Moves the camera to a new centre at zoom 15; the save item appears only after a move the
        // user started.
        screen.mapWrapper!!.zoomTo(-33.95, 18.45, 15)
        AppHost.idleUntil("the save offered") { screen.viewBinding.topAppBar.menu.findItem(R.id.action_save).isVisible }
        screen.viewBinding.topAppBar.menu.performIdentifierAction(R.id.action_save, 0)
        // The server's centre must equal the camera's new latitude exactly.
        AppHost.idleUntil("the new centre on the server") {
            server.placesOf(me)[0].asJsonObject.getAsJsonObject("location").get("latitude").asDouble == -33.95 }
    }

    @Test
    fun aContactsArrivalAlertForAPlaceIsSavedOnTheServer() {
        val placeId = server.addPlace(me, "Grandma's", -33.93, 18.43, 200)
        val (activity, find) = findTab()
        // Waits for the place to reach local storage before the contact's settings are opened.
        AppHost.idleUntil("the place synced") { RealmUserPlace.getAll()?.isNotEmpty() == true }
        selectThabo(find)
        AppHost.tap(find.viewBinding.actionContactSettings)
        AppHost.idleUntil("the contact's settings") { activity.shown(EmergencyContactSettingsScreen::class.java) != null }
        val settings = activity.shown(EmergencyContactSettingsScreen::class.java)!!
        // The arrival layout's contactsAlert opens the screen that lists places for this contact.
        AppHost.tap(settings.viewBinding.layoutAlertPlacesNotifyArrival.contactsAlert)
        AppHost.idleUntil("the alert places") { activity.shown(EmergencyContactAlertPlacesScreen::class.java) != null }
        val places = activity.shown(EmergencyContactAlertPlacesScreen::class.java)!!
        AppHost.tap(FindTestHost.row(places.viewBinding.contactAlerts, "Grandma's").findViewById(R.id.alert_place))
        // The alert places screen is saved first, which returns to the settings. The settings' own
        // save follows, and then the server is checked.
        places.viewBinding.topAppBar.menu.performIdentifierAction(R.id.action_save, 0)
        AppHost.idleUntil("back on the settings") { activity.shown(EmergencyContactAlertPlacesScreen::class.java) == null }
        settings.viewBinding.topAppBar.menu.performIdentifierAction(R.id.action_save, 0)
        AppHost.idleUntil("the alert on the server") { server.contactsOf(me)[0].getAsJsonArray("contactAlertPlaces").size() == 1 }
        val alert = server.contactsOf(me)[0].getAsJsonArray("contactAlertPlaces")[0].asJsonObject
        // The alert names the seeded place and is an arrival alert.
        assertEquals(placeId, alert.get("placeId").asString)
        assertTrue(alert.get("isArrival").asBoolean)
    }

    /** The system restores the app, as after a configuration change, while a contact's alert places are open. */
    @Test
    fun aContactsAlertPlacesScreenIsBackWhenTheAppIsRestored() {
        server.addPlace(me, "Grandma's", -33.93, 18.43, 200)
        val (activity, find) = findTab()
        AppHost.idleUntil("the place synced") { RealmUserPlace.getAll()?.isNotEmpty() == true }
        selectThabo(find)
        AppHost.tap(find.viewBinding.actionContactSettings)
        AppHost.idleUntil("the contact's settings") { activity.shown(EmergencyContactSettingsScreen::class.java) != null }
        AppHost.tap(activity.shown(EmergencyContactSettingsScreen::class.java)!!.viewBinding.layoutAlertPlacesNotifyArrival.contactsAlert)
        AppHost.idleUntil("the alert places") { activity.shown(EmergencyContactAlertPlacesScreen::class.java) != null }
        // The state is saved as the system would before recreating the activity. A new
        // MainActivity is then built from the same intent with that bundle.
        val state = Bundle().also { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(activity, it) }
        val restored = Robolectric.buildActivity(MainActivity::class.java, activity.intent).setup(state).get()
        // Runs the posted work so the restored fragments are attached before they are looked up.
        ShadowLooper.idleMainLooper()
        // The test passes once the place's row is found on the restored alert places screen.
        FindTestHost.row(restored.shown(EmergencyContactAlertPlacesScreen::class.java)!!.viewBinding.contactAlerts, "Grandma's")
    }

    @Test
    fun thePeopleMenuListsTheContacts() {
        val (activity, find) = findTab()
        mapMenu(find, find.viewBinding.actionMenuPeople)
        AppHost.idleUntil("the contacts screen") { activity.shown(EmergencyContactsScreen::class.java) != null }
        val screen = activity.shown(EmergencyContactsScreen::class.java)!!
        AppHost.idleUntil("Thabo on the contacts screen") { FindTestHost.hasRow(screen.viewBinding.emergencyContactsList, "Thabo") }
    }

    @Test
    fun thePeopleScreenDropsAContactThatASyncNoLongerLists() {
        val (activity, find) = findTab()
        mapMenu(find, find.viewBinding.actionMenuPeople)
        AppHost.idleUntil("the contacts screen") { activity.shown(EmergencyContactsScreen::class.java) != null }
        val screen = activity.shown(EmergencyContactsScreen::class.java)!!
        AppHost.idleUntil("Thabo on the contacts screen") { FindTestHost.hasRow(screen.viewBinding.emergencyContactsList, "Thabo") }
        // Thabo was removed on another phone: the sync's answer lists no contacts.
        EmergencyContactSyncManager.processEmergencyContactsResponse(activity, activity.realm, JSONArray(), JSONArray(), screen)
        FindTestHost.settle()
        // After settling, the contact's row is gone from the open screen.
        assertFalse(FindTestHost.hasRow(screen.viewBinding.emergencyContactsList, "Thabo"))
    }

    @Test
    fun aContactPickedFromThePhonesContactsIsAddedOnTheServer() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        val (activity, find) = findTab()
        mapMenu(find, find.viewBinding.actionMenuPeople)
        AppHost.idleUntil("the contacts screen") { activity.shown(EmergencyContactsScreen::class.java) != null }
        AppHost.tap(activity.shown(EmergencyContactsScreen::class.java)!!.viewBinding.actionAddContact)
        // The picker is started for a result, so it is read from nextStartedActivityForResult.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ContactPickerActivity::class.java.name, picker.intent.component!!.className)
        // The picker answers with the contact tapped, and the main screen comes back to the front.
        val picked = ArrayList<Contact>().apply { add(Contact(7L, "Sipho Ndlovu", "0825550404")) }
        // The result is delivered for the picker's intent, carrying the picked contacts under
        // EXTRA_SELECTED_CONTACTS.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra(ContactPicker.EXTRA_SELECTED_CONTACTS, picked))
        // The main activity is brought back to the front before the server is waited on.
        FindTestHost.backToFront(activity)
        AppHost.idleUntil("Sipho on the server") { server.contactsOf(me).any { it.get("firstName").asString == "Sipho" } }
    }

    @Test
    fun aPlaceWithNoIdGetsNoAlertRowForAContact() {
        val activity = AppHost.mainActivity(server)
        // One place without an id and one with one: only the place with an id should get a row.
        val places = mutableListOf(UserPlace(id = null, name = "Unsaved"), UserPlace(id = "p1", name = "Grandma's"))
        val adapter = ContactAlertsAdapter(contactId, places, object : ContactAlertsAdapter.RecyclerViewClickListener {
            override fun recyclerViewListClicked(v: View?, position: Int, placeAlert: ContactPlaceAlert?) {}
        })
        // The list is measured and laid out by hand at 1080 by 1920 pixels, so rows are bound
        // without attaching it to a window.
        val list = RecyclerView(activity).also { it.layoutManager = LinearLayoutManager(activity); it.adapter = adapter }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(listOf("Grandma's"), FindTestHost.rows(list).map { it.findViewById<TextView>(R.id.place_alert_name).text.toString() })
    }

    @Test
    fun aContactChosenToBeAlertedOnArrivalAtAPlaceIsSavedWithThePlace() {
        server.addPlace(me, "Grandma's", -33.93, 18.43, 200)
        val (activity, find) = findTab()
        val sheet = placesSheet(activity, find)
        AppHost.idleUntil("the place in the list") { FindTestHost.hasRow(sheet.viewBinding.placesList, "Grandma's") }
        FindTestHost.tapRow(sheet.viewBinding.placesList, "Grandma's")
        AppHost.idleUntil("the edit place screen") { activity.shown(EditPlaceScreen::class.java) != null }
        val edit = activity.shown(EditPlaceScreen::class.java)!!
        // The place's arrival layout opens the screen listing contacts to alert for this place.
        AppHost.tap(edit.viewBinding.layoutPlaceNotifyContactsArrive.contactsAlert)
        AppHost.idleUntil("the place's alerts") { activity.shown(EditPlaceAlertsScreen::class.java) != null }
        val alerts = activity.shown(EditPlaceAlertsScreen::class.java)!!
        AppHost.idleUntil("Thabo among the alerts") { FindTestHost.hasRow(alerts.viewBinding.contactAlerts, "Thabo") }
        AppHost.tap(FindTestHost.row(alerts.viewBinding.contactAlerts, "Thabo").findViewById(R.id.contact_alert))
        // As with the contact's alert places, the alerts screen is saved first, then the place's
        // own screen.
        alerts.viewBinding.topAppBar.menu.performIdentifierAction(R.id.action_save, 0)
        AppHost.idleUntil("back on the place") { activity.shown(EditPlaceAlertsScreen::class.java) == null }
        edit.viewBinding.topAppBar.menu.performIdentifierAction(R.id.action_save, 0)
        AppHost.idleUntil("the alert on the server") { server.placesOf(me)[0].asJsonObject.getAsJsonArray("alerts").size() == 1 }
        val alert = server.placesOf(me)[0].asJsonObject.getAsJsonArray("alerts")[0].asJsonObject
        // The place's single alert names the contact link's id and is an arrival alert.
        assertEquals(contactId, alert.get("contactId").asInt)
        assertTrue(alert.get("isArrival").asBoolean)
    }

    @Test
    fun aContactsErrorIsFixedFromItsDialogByStartingToShareTheLocation() {
        // Sharing from the user to the contact is off before the app starts, so tapping the
        // contact shows an error dialog whose Yes turns sharing back on.
        server.shareLocation(me, contactId, false)
        val (_, find) = findTab()
        FindTestHost.tapRow(find.viewBinding.findContactsList, "Thabo")
        AppHost.idleUntil("the error dialog") { FindTestHost.dialogWith("Yes") != null }
        FindTestHost.tapInDialogWith("Yes")
        AppHost.idleUntil("sharing on the server") { server.contactsOf(me)[0].get("isSharingLocation").asBoolean }
    }

    @Test
    fun removingAPlaceTheServerNoLongerHasShowsItsReasonAndKeepsTheScreen() {
        val placeId = server.addPlace(me, "Grandma's", -33.93, 18.43, 200)
        val (activity, find) = findTab()
        val sheet = placesSheet(activity, find)
        AppHost.idleUntil("the place in the list") { FindTestHost.hasRow(sheet.viewBinding.placesList, "Grandma's") }
        FindTestHost.tapRow(sheet.viewBinding.placesList, "Grandma's")
        AppHost.idleUntil("the edit place screen") { activity.shown(EditPlaceScreen::class.java) != null }
        // The place is removed on the server after the edit screen opened, so the app still has it
        // and the delete meets the server's refusal.
        server.removePlace(placeId)
        AppHost.tap(activity.shown(EditPlaceScreen::class.java)!!.viewBinding.actionRemovePlace)
        FindTestHost.tapInDialogWith(activity.getString(R.string.action_remove))
        // The reason is searched among all views under the content root, not only in dialogs.
        AppHost.idleUntil("the server's reason") { FindTestHost.texts(activity.findViewById(android.R.id.content)).contains("No such place.") }
        // The edit screen stays open after the failed removal.
        assertTrue(activity.shown(EditPlaceScreen::class.java) != null)
    }

    @Test
    fun aContactWhoDoesNotShareTheirLocationIsExplainedAndNotOpened() {
        // Turns off sharing in the other direction, using the id of the first contact entry the
        // contact holds on the server.
        server.shareLocation(thabo, server.contactsOf(thabo)[0].get("id").asInt, false)
        val (_, find) = findTab()
        FindTestHost.tapRow(find.viewBinding.findContactsList, "Thabo")
        AppHost.idleUntil("the error dialog") { FindTestHost.dialogWith("Thabo is not sharing their location with you.") != null }
        // The tap selects nothing and requests no travel events; only the explanation is shown.
        assertEquals(null, find.selectedContact)
        assertFalse(server.received().any { it.endsWith("/travel/events") })
    }
}
