package com.dravador.namola.background

import android.content.Intent
import android.net.Uri
import backend.BackendServer
import com.dravador.namola.Main
import com.dravador.namola.activity.DeepLinkActivity
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.fragment.SettingsFragment
import com.dravador.namola.testing.AppHost
import com.dravador.namola.testing.AppHost.shown
import com.dravador.namola.testing.BackgroundTestHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Links of the form namola://quick/... */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    private val server = BackendServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun profileLinkOpensProfileTab() {
        BackgroundTestHost.prepare()
        AppHost.signIn(server, paywallDone = true)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("namola://quick/profile"))
        // resolveActivity matches the manifest's intent filters, so this checks the link's
        // registration, not just the class.
        val handler = BackgroundTestHost.app.packageManager.resolveActivity(link, 0)!!.activityInfo
        assertEquals(DeepLinkActivity::class.java.name, handler.name)

        val relay = Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get()
        // nextStartedActivity records the intent the relay started without launching it.
        val next = shadowOf(relay).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        val main = AppHost.mainActivity(server)
        AppHost.idleUntil("the profile tab") { main.shown(SettingsFragment::class.java) != null }
        // MainActivity consumes the code after opening the tab, leaving 0.
        assertEquals(0, Main.notificationTypeSet)
    }

    /** The codes the paths give, and what they carry along. */
    @Test
    fun pathsGiveTheirCodes() {
        // Resets the code first, so a path that sets nothing reads as 0 rather than the previous
        // call's code.
        fun code(link: String): Int {
            Main.notificationTypeSet = 0
            DeepLinkActivity.determineDeepLink(Uri.parse(link))
            return Main.notificationTypeSet
        }
        assertEquals(16, code("namola://quick/shop?upsell=1"))
        assertEquals(8, code("namola://quick/shop?upsell=2"))
        assertEquals(11, code("namola://quick/Profile/History"))
        assertEquals(18, code("namola://quick/c/Abc12"))
        // The community code is stored lower-cased ("Abc12" becomes "abc12"), while the post hash
        // below keeps its case ("Ab9").
        assertEquals("abc12", Main.joinCommunityCode)
        assertEquals(3, code("namola://quick/post/42/Ab9"))
        assertEquals(42, Main.newsFeedItemId)
        assertEquals("Ab9", Main.newsFeedItemHash)
        assertEquals(20, code("namola://quick/contact/7/settings"))
        assertEquals(7, Main.contactId)
        assertEquals(22, code("namola://quick/community/5/requests"))
        Main.notificationTypeSet = 4
        // An unknown path returns false and clears a code left from before, here 4.
        assertFalse(DeepLinkActivity.determineDeepLink(Uri.parse("namola://quick/nowhere")))
        assertEquals(0, Main.notificationTypeSet)
        // Only the return value is checked for this path; its code is not.
        assertTrue(DeepLinkActivity.determineDeepLink(Uri.parse("namola://quick/sos")))
    }

    /** A post link whose id is a word still opens the news feed, with no post chosen. */
    @Test
    fun aPostLinkWithAWordForItsIdOpensTheFeed() {
        // Zeroed first, so the check below shows that the word id left it untouched.
        Main.newsFeedItemId = 0
        assertTrue(DeepLinkActivity.determineDeepLink(Uri.parse("namola://quick/post/latest/Ab9")))
        assertEquals(3, Main.notificationTypeSet)
        assertEquals(0, Main.newsFeedItemId)
    }
}
