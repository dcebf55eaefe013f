/*
 * Robolectric tests for the rules behind the news feed actions: paging and the last synced id,
 * picking up changes between syncs, the empty feed, refused input and the notification filter.
 * Each test seeds the server through a fresh NewsTestHost, drives the screens, and checks the
 * server's records, Realm comment counts, the Main settings value or view states. Several waits go
 * through idleUntil, and one loops on the wall clock to land its steps inside a single second of
 * the server's clock.
 */
package com.dravador.namola.fragment

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dravador.namola.Main
import com.dravador.namola.R
import com.dravador.namola.data.realm.RealmNewsFeedComment
import com.dravador.namola.testing.AppHost
import com.dravador.namola.testing.AppHost.idleUntil
import com.dravador.namola.testing.AppHost.shown
import com.dravador.namola.testing.NewsTestHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The rules and error paths the news feed jobs rest on: paging, empty lists, refusals, the filter. */
@RunWith(RobolectricTestRunner::class)
class NewsFeedRulesTest {
    /**
     * Each test instance gets its own seeded host and server, stopped after the test.
     */
    private val host = NewsTestHost().seed()
    private val server = host.server

    @After
    fun stop() = host.stop()

    @Test
    fun scrollingToTheEndLoadsThePostsAfterTheLastId() {
        // A sync brings at most 50 new posts; the rest come page by page as the feed is scrolled.
        (1..105).forEach { server.addPost(host.other, host.communityId, "Post $it") }
        // With pages of at most 50, the 105 posts arrive as 50 from the sync and then 50 and 5
        // from pages fetched while scrolling.
        host.openFeed(50)

        idleUntil("the later pages") {
            val list = host.feedList()!!
            // Each poll scrolls to the last item and lays the list out, so the end of the list
            // asks for the next page; the poll ends once all 105 posts are in the adapter.
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            host.layOut(list)
            list.adapter!!.itemCount == 105
        }
        // At least one request must have gone to the newsfeed endpoint; the message lists every
        // request the server received.
        assertTrue(server.received().toString(), server.received().any { it.startsWith("GET v6/citizen/newsfeed") })
    }

    /** A page that brings no newer posts keeps the last post synced, so the next page still starts after it. */
    @Test
    fun anEmptyPageKeepsTheLastIdSynced() {
        val post = server.addPost(host.other, host.communityId, "Water is off")
        host.openFeed()
        idleUntil("the next page") {
            // With one post, position 0 is also the last item, so scrolling there reaches the
            // list's end and asks for the next page.
            host.feedList()!!.scrollToPosition(0)
            server.received().any { it.startsWith("GET v6/citizen/newsfeed") }
        }
        // All pending requests must be answered, so the empty page's reply has been handled before
        // the setting is read.
        AppHost.idleUntilRequestsAnswered(server)

        // After the empty page, the setting still holds the id of the only post.
        assertEquals(post, Main.settingNewsFeedLastIdSynced)
    }

    @Test
    fun aChangeMadeRightAfterASyncShowsAtTheNextSync() {
        val post = server.addPost(host.other, host.communityId, "Water is off")
        host.openFeed()
        // Both helpers return strings, so the card's comment count text compares directly with the
        // size of the server's comments array.
        fun shownCount() = host.feedList()!!.also { host.layOut(it) }.findViewById<android.widget.TextView>(R.id.action_bar_comment_text).text.toString()
        fun serverCount() = server.post(post)["comments"].asJsonArray.size().toString()
        var second: Long
        // The loop repeats until the first comment, the sync and the second comment all fall in
        // one wall-clock second; starting at 0.05 s and ending at 1.01 s would run it again.
        do {
            // A comment, a sync that brings it, then another comment, all in one second of the server's clock.
            idleUntil("the start of a second") { System.currentTimeMillis() % 1000 < 100 }
            second = System.currentTimeMillis() / 1000
            server.addComment(post, host.other, "Still off")
            host.activity.sync(false)
            idleUntil("the synced comment") { shownCount() == serverCount() }
            server.addComment(post, host.other, "Back on at 4pm")
        } while (System.currentTimeMillis() / 1000 != second)

        // The next sync must bring the second comment even though it shares its second with the
        // previous sync.
        host.activity.sync(false)
        idleUntil("the comment made right after the sync") { shownCount() == serverCount() }
    }

    @Test
    fun anEmptyFeedShowsItsEmptyViewAndNoBell() {
        // The activity starts straight from AppHost, and no post is added to the server.
        val activity = AppHost.mainActivity(server)
        AppHost.tap(activity.findViewById<View>(R.id.sos_menu_item_alerts))
        // Waits until a sync request has reached the server and no comment is counted as unread.
        idleUntil("the first sync") { RealmNewsFeedComment.getCountUnread() == 0L && server.received().any { it.contains("sync") } }
        ShadowLooper.idleMainLooper()

        val feed = activity.shown(NewsFeedFragment::class.java)!!.requireView()
        assertEquals(View.VISIBLE, feed.findViewById<View>(R.id.feed_empty).visibility)
        assertEquals(View.GONE, feed.findViewById<View>(R.id.feed_list).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.notification_toolbar_button).visibility)
    }

    @Test
    fun aBlankCommentIsNotSent() {
        val post = server.addPost(host.other, host.communityId, "Lost dog near the park")
        host.openFeed()
        host.tapOnCard(R.id.action_bar_comment)
        val thread = host.activity.shown(PostCommentFragment::class.java)!!.requireView()
        val send = thread.findViewById<View>(R.id.send_message_button)
        // Send is disabled before any text is typed.
        assertFalse(send.isEnabled)

        // Only spaces are typed; the tap must send nothing.
        thread.findViewById<EditText>(R.id.message_text).setText("   ")
        AppHost.tap(send)
        ShadowLooper.idleMainLooper()

        assertEquals(0, server.post(post)["comments"].asJsonArray.size())
        // Neither the server nor the thread's list gets the blank comment.
        assertEquals(0, thread.findViewById<RecyclerView>(R.id.message_list).adapter!!.itemCount)
    }

    @Test
    fun aClosedPostsThreadTakesNoComments() {
        val post = server.addPost(host.other, host.communityId, "Meeting moved")
        // Status 0 seeds the post as closed.
        server.setPostStatus(post, 0)
        host.openFeed()

        host.tapOnCard(R.id.action_bar_comment)

        val thread = host.activity.shown(PostCommentFragment::class.java)!!.requireView()
        // A closed thread shows its closed notice in place of the input area.
        assertEquals(View.VISIBLE, thread.findViewById<View>(R.id.message_area_closed).visibility)
        assertEquals(View.GONE, thread.findViewById<View>(R.id.message_area_input).visibility)
    }

    @Test
    fun aReportWithoutAReasonIsRefusedAndTheReasonShown() {
        val post = server.addPost(host.other, host.communityId, "Buy cheap watches")
        host.openFeed()

        host.tapOnCard(R.id.action_bar_more)
        host.tapMenu("Report Content Violation")
        // A single space counts as no reason.
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.report_violation_reason).setText(" ")
        AppHost.tapInDialog("Submit")

        // The refusal is found by searching every text in the window.
        idleUntil("the refusal") { AppHost.texts(host.activity.window.decorView).contains("Say what is wrong with this post.") }
        assertEquals(0, server.post(post)["reports"].asJsonArray.size())
    }

    @Test
    fun theFollowingFilterAndMarkAllRead() {
        val followed = server.addPost(host.other, host.communityId, "Followed post")
        server.addComment(followed, host.other, "First!")
        val other = server.addPost(host.other, host.communityId, "Unfollowed post")
        server.addComment(other, host.other, "Hello")
        // Two posts, each with one unread comment, give an unread count of 2.
        host.openFeed(2)
        host.tapOnCard(R.id.action_bar_follow)
        // After the follow tap, only one post with unread comments is still followed.
        idleUntil("the unfollow") { RealmNewsFeedComment.getCountUnreadAndFollowing() == 1L }
        AppHost.tap(host.activity.findViewById<View>(R.id.notification_toolbar_button))
        idleUntil("the notifications") { host.activity.shown(NotificationFragment::class.java) != null }
        val screen = host.activity.shown(NotificationFragment::class.java)!!.requireView()
        val list = screen.findViewById<RecyclerView>(R.id.notification_list)

        // The filter's second child is tapped; the list drops to one item while the unread count
        // stays 2, so filtering marks nothing read.
        AppHost.tap(screen.findViewById<android.view.ViewGroup>(R.id.notification_filter).getChildAt(1))
        host.layOut(list)
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(2L, RealmNewsFeedComment.getCountUnread())

        AppHost.tap(host.activity.findViewById<View>(R.id.mark_read_toolbar_button))
        AppHost.tapInDialog("Mark all read")
        // Mark all read, once confirmed, brings the unread count to 0, and the toolbar button is
        // then disabled.
        idleUntil("all read") { RealmNewsFeedComment.getCountUnread() == 0L }
        assertFalse(host.activity.findViewById<View>(R.id.mark_read_toolbar_button).isEnabled)
    }
}
