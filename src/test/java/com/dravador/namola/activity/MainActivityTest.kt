/*
 * Drives MainActivity through AppHost against a local BackendServer, with a citizen signed in and
 * the paywall marked done, and checks the bottom navigation, the back stack, the notifications
 * screen and how Main.notificationTypeSet is consumed. Each test signs in first, and afterwards
 * clears Main.user and shuts the server down. Screens are found with AppHost's shown extension.
 * ShadowLooper.idleMainLooper or AppHost.idleUntil runs posted work before each check, so fragment
 * transactions have been applied when it looks.
 */
package com.dravador.namola.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.dravador.namola.Main
import com.dravador.namola.R
import com.dravador.namola.fragment.FindFragment
import com.dravador.namola.fragment.LocationSettingsFragment
import com.dravador.namola.fragment.NewsFeedDetailFragment
import com.dravador.namola.fragment.NewsFeedFragment
import com.dravador.namola.fragment.NotificationFragment
import com.dravador.namola.fragment.SettingsFragment
import com.dravador.namola.testing.AppHost
import com.dravador.namola.testing.AppHost.shown
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The main shell: the start into MainActivity, its bottom navigation, back, and the codes links and notifications leave. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val server = BackendServer()
    /**
     * Id returned by AppHost.signIn, used to add the signed-in citizen to a community.
     */
    private lateinit var me: String

    @Before
    fun signIn() {
        me = AppHost.signIn(server, paywallDone = true)
    }

    @After
    fun stop() {
        // Main.user is held on Main rather than on the activity, so it is cleared here to keep the
        // next test from starting signed in.
        Main.user = null
        server.shutdown()
    }

    @Test
    fun startsOnFindAndTheBottomNavigationSwitchesScreensAndBackReturnsToFind() {
        val activity = AppHost.mainActivity(server)
        assertNotNull(activity.shown(FindFragment::class.java))
        val nav = activity.viewBinding.sosNavigation

        AppHost.tap(nav.sosMenuItemAlerts)
        // Runs the posted fragment transaction before asking which screen is shown.
        ShadowLooper.idleMainLooper()
        assertNotNull(activity.shown(NewsFeedFragment::class.java))
        // Selection moves with the tab: Alerts becomes selected and Find no longer is.
        assertTrue(nav.sosMenuItemAlerts.isSelected && !nav.sosMenuItemFind.isSelected)

        AppHost.tap(nav.sosMenuItemProfile)
        ShadowLooper.idleMainLooper()
        assertNotNull(activity.shown(SettingsFragment::class.java))

        // A screen pushed on a tab goes with the tab's next tap, and the next screen shows alone: no
        // view the tab removed mid-animation is kept for drawing over it.
        AppHost.tap(row(activity, "Basic profile"))
        AppHost.tap(nav.sosMenuItemProfile)
        // row() only finds a label that is shown, so this also checks that the tab's tap brought
        // Settings back into view.
        AppHost.tap(row(activity, "Location settings"))
        assertNotNull(activity.shown(LocationSettingsFragment::class.java))
        // mDisappearingChildren is a private ViewGroup field holding views that were removed while
        // an animation runs, so it is read by reflection; null or empty means no removed view is
        // still drawn in the container.
        val disappearing = ViewGroup::class.java.getDeclaredField("mDisappearingChildren").apply { isAccessible = true }
        assertTrue((disappearing.get(activity.findViewById(R.id.container)) as List<*>?).isNullOrEmpty())
        // The first back pops Location settings to Settings, the second goes from the Profile tab
        // to Find, and the third, on Find, moves the task to the back instead of finishing it.
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertNotNull(activity.shown(SettingsFragment::class.java))

        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertNotNull(activity.shown(FindFragment::class.java))
        assertTrue(nav.sosMenuItemFind.isSelected)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(shadowOf(activity).isTaskMovedToBack)
    }

    /**
     * Walks every view under the decor view and takes the first shown TextView with exactly this
     * text; first() throws if none matches, which fails the test.
     */
    private fun row(activity: MainActivity, text: String): View =
        AppHost.views(activity.window.decorView).first { it is TextView && it.isShown && it.text.toString() == text }

    @Test
    fun aPostOpenedFromTheNotificationsShowsItsPostersNameAndTheFeedNotAfterIt() {
        // Another citizen owns a community that the signed-in citizen joins and posts in it, so
        // the notifications list has an entry that leads to that post.
        val other = server.addCitizen("Sipho", "Khumalo", "082 555 0202", "sipho@example.org")
        val community = server.addCommunity(other, "Parkview Watch", -26.1, 28.0, 2000)
        server.addCommunityMember(community, me)
        val post = server.addPost(other, community, "Suspicious car on Oak Avenue")
        val activity = AppHost.mainActivity(server)
        AppHost.tap(activity.viewBinding.sosNavigation.sosMenuItemAlerts)
        AppHost.tap(activity.findViewById(R.id.notification_toolbar_button))
        AppHost.idleUntil("the notifications") { activity.shown(NotificationFragment::class.java) != null }
        val list = activity.shown(NotificationFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.notification_list)
        // Lets the list lay out its rows so that getChildAt(0) is a bound row.
        ShadowLooper.idleMainLooper()
        AppHost.tap(list.getChildAt(0))
        AppHost.idleUntil("the post") { activity.shown(NewsFeedDetailFragment::class.java) != null }
        // The title is the poster's first and last name, as given to addCitizen.
        assertEquals("Sipho Khumalo", activity.viewBinding.toolbar.title.toString())

        // Back to the notifications, then to the feed.
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertNotNull(activity.shown(NotificationFragment::class.java))
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertNotNull(activity.shown(NewsFeedFragment::class.java))
        // Back on the feed, the title returns to the app's name.
        assertEquals(activity.getString(R.string.app_name), activity.viewBinding.toolbar.title.toString())

        // The Notifications button, and its badge once a followed post has a new comment, are the
        // feed's: they go when another tab shows.
        server.addComment(post, other, "It left towards the park")
        // sync(false) fetches the new comment; the wait below holds until both the button and its
        // badge are shown.
        activity.sync(false)
        val button = activity.findViewById<View>(R.id.notification_toolbar_button)
        val badge = activity.findViewById<View>(R.id.notification_toolbar_badge)
        AppHost.idleUntil("the feed's badge") { button.isShown && badge.isShown }
        AppHost.tap(activity.viewBinding.sosNavigation.sosMenuItemProfile)
        assertNotNull(activity.shown(SettingsFragment::class.java))
        // These are the same view instances as before the tab switch, now hidden.
        assertTrue(!button.isShown && !badge.isShown)
    }

    @Test
    fun aCodeLeftByALinkOrNotificationOpensItsScreenOnce() {
        // A code set before the activity starts, as a link or notification leaves it: code 9 opens
        // SettingsFragment, and the code is then reset to 0 so it is not acted on again.
        Main.notificationTypeSet = 9
        val activity = AppHost.mainActivity(server)
        assertNotNull(activity.shown(SettingsFragment::class.java))
        assertTrue(Main.notificationTypeSet == 0)
    }
}
