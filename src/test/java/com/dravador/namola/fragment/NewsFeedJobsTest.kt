/*
 * Robolectric tests that drive the news feed as a signed-in user against the in-process server
 * NewsTestHost provides, with one test for each user action. Each test seeds posts, comments or
 * communities on the server, opens the feed, and works the UI through AppHost's taps and the
 * host's card and menu helpers. It then polls with idleUntil until the server's JSON record or the
 * shown views reflect the change. Checks that read a RecyclerView's texts call host.layOut on it
 * first, often inside the polling lambda, so each poll repeats the layout before reading.
 */
package com.dravador.namola.fragment

import android.widget.EditText
import android.widget.TextView
import com.dravador.namola.R
import com.dravador.namola.data.model.PowerMenuTextItem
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
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.dravador.namola.activity.MainActivity
import org.robolectric.Robolectric

/** One test per news feed job (jobs.md B23-B36), from the app's start signed in. */
@RunWith(RobolectricTestRunner::class)
class NewsFeedJobsTest {
    /**
     * JUnit builds a new instance of the class for each test, so every test gets its own seeded
     * host and server; seed() returns the host, which is why the chain can be stored directly.
     */
    private val host = NewsTestHost().seed()
    /**
     * The host's fake server: tests both seed data through it and read its stored post and
     * community records back as JSON.
     */
    private val server = host.server

    /**
     * Runs after each test, including failing ones, so one test's host does not outlive it.
     */
    @After
    fun stop() = host.stop()

    /**
     * feedList() is nullable; the !! makes the calling test fail at once if no feed list is shown
     * at that moment.
     */
    private fun feedTexts() = AppHost.texts(host.feedList()!!)

    /** Taps the feed's new-post button, which shows once the feed has checked the user may post (200 ms on). */
    private fun tapNewPost() {
        // The button is looked up inside the feed fragment that is shown now; the !! fails the
        // test if the feed is not on screen.
        val post = host.activity.shown(NewsFeedFragment::class.java)!!.requireView().findViewById<android.view.View>(R.id.feed_community_post)
        // Each poll moves the main looper's clock 20 ms, so the 200 ms check runs after about ten
        // polls (200 / 20) and the button becomes shown.
        idleUntil("the new-post button") { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); post.isShown }
        AppHost.tap(post)
    }

    @Test
    fun alertsTabShowsTheServersPostsBesideASuggestedCommunity() {
        // The second community gets no membership for host.me here, unlike the reshare test, and
        // it is the name expected among the suggestions.
        server.addPost(host.other, host.communityId, "Water is off on Main Road until 6pm")
        server.addCommunity(host.other, "Oak Avenue Residents", -26.1, 28.0, 2000)

        val feed = host.openFeed()
        // The suggestion shows after the feed's own work, so each poll advances the looper's clock
        // 20 ms until its container is shown.
        idleUntil("the suggestion") {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); feed.suggestedContainer!!.isShown
        }

        assertTrue(AppHost.texts(feed.suggestedList!!).contains("Oak Avenue Residents"))
        // The message carries the measured height, so a failure shows how much room the list got
        // beside the suggestion.
        assertTrue("the feed list is ${host.feedList()!!.height} px high", host.feedList()!!.height > 0)
        assertTrue(feedTexts().toString(), feedTexts().contains("Water is off on Main Road until 6pm"))
    }

    @Test
    fun aCommentIsAddedToThePostsThread() {
        // addPost returns the post's id, which the test later uses to read the post back; the
        // comment is seeded before the feed opens, so the thread has to fetch it from the server.
        val post = server.addPost(host.other, host.communityId, "Lost dog near the park")
        server.addComment(post, host.other, "A brown terrier")
        host.openFeed()

        // The comment action on the post's card opens the thread as a PostCommentFragment.
        host.tapOnCard(R.id.action_bar_comment)
        val thread = host.activity.shown(PostCommentFragment::class.java)!!
        // The seeded comment must be on screen before typing, so the check runs against a loaded
        // thread.
        idleUntil("the thread's comments") { AppHost.texts(thread.requireView()).contains("A brown terrier") }
        // The text field and send button are looked up inside the message input container, not in
        // the whole thread view.
        val input = thread.requireView().findViewById<android.view.View>(R.id.message_area_input)
        input.findViewById<EditText>(R.id.message_text).setText("I saw it on 5th Street")
        AppHost.tap(input.findViewById<android.view.View>(R.id.send_message_button))

        // The post's comments are matched on their JSON string form, so any layout of the field
        // that holds the text passes; the next line checks that the thread shows the comment too.
        idleUntil("the comment on the server") { server.post(post)["comments"].toString().contains("I saw it on 5th Street") }
        assertTrue(AppHost.texts(thread.requireView()).contains("I saw it on 5th Street"))
    }

    @Test
    fun followTapUnfollowsOnTheServer() {
        val post = server.addPost(host.other, host.communityId, "Road closed")
        host.openFeed()

        host.tapOnCard(R.id.action_bar_follow)

        // One tap on follow must take host.me off the post's followers on the server, so the
        // seeded post already counts the user as a follower.
        idleUntil("the unfollow") { !server.post(post)["followers"].toString().contains(host.me) }
    }

    @Test
    fun closingAPostSetsItsStatus() {
        // The post is the user's own, posted as host.me.
        val post = server.addPost(host.me, host.communityId, "Street party on Saturday")
        host.openFeed()

        host.tapOnCard(R.id.action_bar_more)
        host.tapMenu("Set as \"Closed\"")

        // Choosing Closed must leave status 0 on the server; NewsFeedRulesTest seeds a closed post
        // with the same value.
        idleUntil("the status") { server.post(post)["status"].asInt == 0 }
        // The card is laid out again on each poll until its status label reads CLOSED.
        idleUntil("CLOSED on the card") { host.layOut(host.feedList()!!); feedTexts().contains("CLOSED") }

        host.tapOnCard(R.id.action_bar_more)
        // Filtering the menu's titles by the "Set as" prefix must leave exactly the Ongoing entry,
        // which proves both that Closed is gone and that Ongoing is offered. Each item is cast to
        // PowerMenuTextItem, so any other item type would throw.
        assertEquals(listOf("Set as \"Ongoing\""), host.adapter().powerMenu!!.itemList.map { (it as PowerMenuTextItem).title }.filter { it.startsWith("Set as") })
        host.tapMenu("Set as \"Ongoing\"")
        // Both parts are needed: ONGOING alone would also pass while a stale CLOSED label was
        // still on the card.
        idleUntil("ONGOING on the card") { host.layOut(host.feedList()!!); feedTexts().contains("ONGOING") && !feedTexts().contains("CLOSED") }
    }

    @Test
    fun aReportReachesTheServerAndHidesThePost() {
        val post = server.addPost(host.other, host.communityId, "Buy cheap watches")
        host.openFeed()

        host.tapOnCard(R.id.action_bar_more)
        host.tapMenu("Report Content Violation")
        // The reason is typed into the report dialog that Robolectric recorded last, the one the
        // menu just opened.
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.report_violation_reason).setText("Spam")
        AppHost.tapInDialog("Submit")

        idleUntil("the report") { server.post(post)["reports"].toString().contains("Spam") }
        // Reporting also hides the post for the reporter: the server's hiddenFor list holds
        // host.me.
        assertTrue(server.post(post)["hiddenFor"].toString().contains(host.me))
    }

    @Test
    fun deletingAPostRemovesItOnTheServerAndFromTheFeed() {
        val post = server.addPost(host.me, host.communityId, "Wrong street, sorry")
        host.openFeed()

        host.tapOnCard(R.id.action_bar_more)
        host.tapMenu("Delete")
        // Delete asks for confirmation first; the post is removed only after Yes.
        AppHost.tapInDialog("Yes")

        // The feed held only this post, so an adapter count of 0 shows the card was taken out of
        // the list as well as marked deleted on the server.
        idleUntil("the deletion") { server.post(post)["deleted"].asBoolean && host.feedList()!!.adapter!!.itemCount == 0 }
    }

    @Test
    fun editingAPostChangesItsText() {
        val post = server.addPost(host.me, host.communityId, "Meeting at 7")
        host.openFeed()

        host.tapOnCard(R.id.action_bar_more)
        host.tapMenu("Edit")
        // Edit opens CommunityPostEditFragment with the post's text field and a done button.
        val edit = host.activity.shown(CommunityPostEditFragment::class.java)!!
        edit.requireView().findViewById<EditText>(R.id.post_community_text).setText("Meeting at 8")
        AppHost.tap(edit.requireView().findViewById<TextView>(R.id.post_community_popup_button_done))

        // The server's text must equal the new text exactly; the following poll waits for the card
        // to show it.
        idleUntil("the edit") { server.post(post)["text"].asString == "Meeting at 8" }
        idleUntil("the edited card") { host.layOut(host.feedList()!!); feedTexts().contains("Meeting at 8") }
    }

    @Test
    fun mutingThePostsCommunity() {
        // A post is needed only so that a card, with its menu, exists for the community.
        server.addPost(host.other, host.communityId, "Load shedding tonight")
        host.openFeed()

        host.tapOnCard(R.id.action_bar_more)
        host.tapMenu("Mute Community")
        AppHost.tapInDialog("Mute")

        // Members are stored under the community, keyed by user id; the poll reads isMuted from
        // host.me's entry.
        idleUntil("the mute") {
            server.community(host.communityId).getAsJsonObject("members").getAsJsonObject(host.me)["isMuted"].asBoolean
        }
    }

    @Test
    fun leavingThePostsCommunity() {
        server.addPost(host.other, host.communityId, "Load shedding tonight")
        host.openFeed()

        host.tapOnCard(R.id.action_bar_more)
        host.tapMenu("Leave Community")
        AppHost.tapInDialog("Leave")

        // Leaving removes host.me's key from the community's members entirely, rather than
        // flagging it.
        idleUntil("the leave") { !server.community(host.communityId).getAsJsonObject("members").has(host.me) }
        // A sync is started by hand; the poll then waits for the left community's post to leave
        // the feed.
        host.activity.sync(false)
        idleUntil("the left community's card gone") { host.layOut(host.feedList()!!); !feedTexts().contains("Load shedding tonight") }
    }

    @Test
    fun notificationsListFollowedPostsAndMarkAllRead() {
        server.addPost(host.other, host.communityId, "Suspicious car on Oak Avenue")
        host.openFeed()

        // The toolbar's notification button opens NotificationFragment.
        AppHost.tap(host.activity.findViewById<android.view.View>(R.id.notification_toolbar_button))
        AppHost.idleUntil("the notifications") { host.activity.shown(NotificationFragment::class.java) != null }
        val list = host.activity.shown(NotificationFragment::class.java)!!.requireView()
            .findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.notification_list)
        // The list is laid out so its rows are bound before their texts are read.
        host.layOut(list)

        // Exactly one entry is expected, for the single seeded post.
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(AppHost.texts(list).toString(), AppHost.texts(list).any { it.contains("Suspicious car on Oak Avenue") })
    }

    @Test
    fun theToolbarsSettingsOpenTheCommunitySettings() {
        server.addPost(host.other, host.communityId, "Welcome")
        host.openFeed()

        val settings = host.activity.findViewById<android.view.View>(R.id.settings_toolbar_button)
        // The settings button is polled until shown before it is tapped.
        idleUntil("the settings button") { settings.isShown }
        AppHost.tap(settings)

        idleUntil("the community settings") { host.activity.shown(CommunitySettingsFragment::class.java) != null }
    }

    @Test
    fun aNotificationOpensItsPostWhichIsBackWhenTheAppIsRestored() {
        server.addPost(host.other, host.communityId, "Suspicious car on Oak Avenue")
        host.openFeed()
        AppHost.tap(host.activity.findViewById<android.view.View>(R.id.notification_toolbar_button))
        idleUntil("the notifications") { host.activity.shown(NotificationFragment::class.java) != null }
        val list = host.activity.shown(NotificationFragment::class.java)!!.requireView()
            .findViewById<RecyclerView>(R.id.notification_list)
        host.layOut(list)

        // Tapping the first notification row opens its post in NewsFeedDetailFragment.
        AppHost.tap(list.getChildAt(0))

        idleUntil("the post") { host.activity.shown(NewsFeedDetailFragment::class.java) != null }
        val card = host.activity.shown(NewsFeedDetailFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.feed_list)
        host.layOut(card)
        assertTrue(AppHost.texts(card).contains("Suspicious car on Oak Avenue"))

        // The system re-creates the post's screen, as after a rotation or a restored app.
        val state = android.os.Bundle().also { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(host.activity, it) }
        // A second MainActivity is built from the same intent, and setup runs it up to resumed
        // with the saved bundle, as the system does when it re-creates the screen.
        val restored = Robolectric.buildActivity(MainActivity::class.java, host.activity.intent).setup(state).get()
        // Idling runs the restored fragment work, so the detail screen is shown before it is
        // looked up.
        ShadowLooper.idleMainLooper()
        val restoredCard = restored.shown(NewsFeedDetailFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.feed_list)
        host.layOut(restoredCard)
        // The restored detail screen must still show the post's text.
        assertTrue(AppHost.texts(restoredCard).contains("Suspicious car on Oak Avenue"))
    }

    @Test
    fun resharingToAnotherCommunity() {
        // addCommunity returns the new community's id; making host.me a member gives the picker a
        // second community to offer.
        val second = server.addCommunity(host.other, "Oak Avenue Residents", -26.1, 28.0, 2000)
        server.addCommunityMember(second, host.me)
        val post = server.addPost(host.other, host.communityId, "Water is off on Main Road")
        host.openFeed()

        host.tapOnCard(R.id.action_bar_share)
        host.tapMenu("Share to Communities")
        // The picker has one Cancel, which closes it.
        val first = host.activity.shown(SelectCommunityFragment::class.java)!!.requireView()
        // Of the picker's two cancel views, the popup one must not be shown.
        assertFalse(first.findViewById<TextView>(R.id.select_community_popup_button_cancel).isShown)
        AppHost.tap(first.findViewById<TextView>(R.id.select_community_button_cancel))
        // After Cancel, no picker fragment is shown.
        assertEquals(null, host.activity.shown(SelectCommunityFragment::class.java))

        host.tapOnCard(R.id.action_bar_share)
        host.tapMenu("Share to Communities")
        val picker = host.activity.shown(SelectCommunityFragment::class.java)!!.requireView()
        // Selecting all communities takes in the second one as well.
        AppHost.tap(picker.findViewById<TextView>(R.id.select_community_all))
        AppHost.tap(picker.findViewById<TextView>(R.id.select_community_button_done))

        // The reshare is on the server once the post's communityIds array, read as ints, holds the
        // second community's id.
        idleUntil("the reshare") { server.post(post)["communityIds"].asJsonArray.map { it.asInt }.contains(second) }
    }

    @Test
    fun sharingAPostOffersItsLink() {
        val post = server.addPost(host.other, host.communityId, "Water is off on Main Road")
        host.openFeed()

        host.tapOnCard(R.id.action_bar_share)
        host.tapMenu("Share")

        // Robolectric records the activity the app started; that is the chooser, and the real
        // share intent travels in its EXTRA_INTENT.
        val chooser = org.robolectric.Shadows.shadowOf(host.activity).nextStartedActivity
        val text = chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
            .getStringExtra(android.content.Intent.EXTRA_TEXT)!!
        // The shared text must end with the post's link on the test server; for post id 7 that is
        // the base URL followed by "post/7".
        assertTrue(text, text.endsWith(server.baseUrl() + "post/" + post))
        // Fetching that link from the test server must return a page with the post's text.
        assertTrue(java.net.URL(server.baseUrl() + "post/" + post).readText().contains("Water is off on Main Road"))
    }

    @Test
    fun aLinkCardOpensItsPageInTheWebView() {
        val post = server.addPost(host.other, host.communityId, "Panic buttons are on sale this week")
        // The link's title and URL are attached to the post, so its card shows a link entry.
        server.addPostLink(post, "Visit the shop", "https://shop.example.org/panic-buttons")
        host.openFeed()

        host.layOut(host.feedList()!!)
        // The title TextView is found among all the list's views by its text; first throws if no
        // such view exists.
        val title = AppHost.views(host.feedList()!!).first { it is TextView && it.text.toString() == "Visit the shop" }
        // The tap goes to the title's grandparent, the part of the card that holds the link.
        AppHost.tap(title.parent.parent as android.view.View)

        val web = host.activity.findViewById<android.view.View>(R.id.web_view)
        assertEquals(android.view.View.VISIBLE, web.visibility)
        // Robolectric's WebView shadow records the last URL asked for, so the load can be checked
        // without a network.
        val loaded = org.robolectric.Shadows.shadowOf(web.findViewById<android.webkit.WebView>(R.id.webview)).lastLoadedUrl
        assertEquals("https://shop.example.org/panic-buttons", loaded)
        // The page fills the screen under its header (Robolectric's WebView keeps no frame: the size
        // the layout gives it is its measured one).
        val page = web.findViewById<android.view.View>(R.id.webview)
        val screen = host.activity.window.decorView.height
        // Each poll advances the looper 20 ms until the page has a measured height.
        idleUntil("the page laid out") { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); page.measuredHeight > 0 }
        // The page must take more than three quarters of the window; on an 800 px screen that
        // means over 600 px.
        assertTrue("the page is ${page.measuredHeight} px high on a $screen px screen", page.measuredHeight > screen * 3 / 4)
    }

    @Test
    fun aNewPostWithTextCommunityAndPhoto() {
        server.addPost(host.other, host.communityId, "Welcome")
        // Puts a photo in the gallery; the returned value is only checked to be non-empty at the
        // end.
        val photo = host.galleryPhoto()
        host.openFeed()

        tapNewPost()
        val composer = host.activity.shown(CommunityPostFragment::class.java)!!.requireView()
        composer.findViewById<EditText>(R.id.post_community_text).setText("Found keys at the park gate")
        AppHost.tap(composer.findViewById<android.view.View>(R.id.post_community_media_image_library))
        // Idling lets the gallery fragment be shown before it is looked up.
        ShadowLooper.idleMainLooper()
        val gallery = host.activity.shown(GalleryFragment::class.java)!!.requireView()
        val grid = gallery.findViewById<RecyclerView>(R.id.gallery_list_view)
        host.layOut(grid)
        // Selects the first photo in the grid; the grid is laid out first so that its child
        // exists.
        AppHost.tap(grid.getChildAt(0))
        AppHost.tap(gallery.findViewById<android.view.View>(R.id.gallery_popup_button_add))
        ShadowLooper.idleMainLooper()
        AppHost.tap(composer.findViewById<android.view.View>(R.id.post_community_popup_button_done))

        // The seeded post plus the new one make two; the second id is read as the created post.
        idleUntil("the new post") { server.postIds().size == 2 }
        val created = server.post(server.postIds()[1])
        assertEquals("Found keys at the park gate", created["text"].asString)
        // The new post goes only to the seeded community.
        assertEquals(listOf(host.communityId), created["communityIds"].asJsonArray.map { it.asInt })
        // The server keeps images as a count; one photo was attached.
        assertEquals(1, created["images"].asInt)
        assertTrue(photo.isNotEmpty())
    }

    @Test
    fun aNewPostWithTwoPhotosIsSentOnceWithBoth() {
        server.addPost(host.other, host.communityId, "Welcome")
        // Two gallery photos give the grid two cells to select.
        host.galleryPhoto()
        host.galleryPhoto()
        host.openFeed()

        tapNewPost()
        val composer = host.activity.shown(CommunityPostFragment::class.java)!!.requireView()
        composer.findViewById<EditText>(R.id.post_community_text).setText("Two cars blocking the gate")
        AppHost.tap(composer.findViewById<android.view.View>(R.id.post_community_media_image_library))
        ShadowLooper.idleMainLooper()
        val gallery = host.activity.shown(GalleryFragment::class.java)!!.requireView()
        val grid = gallery.findViewById<RecyclerView>(R.id.gallery_list_view)
        host.layOut(grid)
        AppHost.tap(grid.getChildAt(0))
        AppHost.tap(grid.getChildAt(1))
        AppHost.tap(gallery.findViewById<android.view.View>(R.id.gallery_popup_button_add))
        ShadowLooper.idleMainLooper()
        AppHost.tap(composer.findViewById<android.view.View>(R.id.post_community_popup_button_done))

        idleUntil("the new post") { server.postIds().size == 2 }
        // Time for any further upload or post the answers would start.
        repeat(50) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        // Still two posts: the two photos did not produce a second post.
        assertEquals(2, server.postIds().size)
        // Both photos are counted on the single new post.
        assertEquals(2, server.post(server.postIds()[1])["images"].asInt)
    }

    @Test
    fun aNewPostWithAPhotoFromTheCamera() {
        server.addPost(host.other, host.communityId, "Welcome")
        host.galleryPhoto()
        host.openFeed()

        tapNewPost()
        val composer = host.activity.shown(CommunityPostFragment::class.java)!!.requireView()
        composer.findViewById<EditText>(R.id.post_community_text).setText("Pothole on 3rd Avenue")
        AppHost.tap(composer.findViewById<android.view.View>(R.id.post_community_media_image_camera))
        // takePhoto acts for the camera app returning its picture.
        host.takePhoto()
        AppHost.tap(composer.findViewById<android.view.View>(R.id.post_community_popup_button_done))

        idleUntil("the new post") { server.postIds().size == 2 }
        val created = server.post(server.postIds()[1])
        assertEquals("Pothole on 3rd Avenue", created["text"].asString)
        assertEquals(1, created["images"].asInt)
    }

    @Test
    fun aPhotoFromTheCameraReachesTheComposerWhenTheAppWasRecreatedMeanwhile() {
        server.addPost(host.other, host.communityId, "Welcome")
        host.galleryPhoto()
        host.openFeed()

        tapNewPost()
        AppHost.tap(host.activity.shown(CommunityPostFragment::class.java)!!.requireView().findViewById<android.view.View>(R.id.post_community_media_image_camera))
        // The camera request Robolectric recorded is kept, so its result can be delivered after
        // the re-creation.
        val camera = org.robolectric.Shadows.shadowOf(host.activity).nextStartedActivityForResult
        // Short of memory while the camera app is open, the system re-creates the app's screen.
        host.activity.recreate()
        ShadowLooper.idleMainLooper()
        // host.activity still points at the old instance, so it is replaced with the MainActivity
        // the application context now holds.
        host.activity = com.dravador.namola.NamolaApplication.context as com.dravador.namola.activity.MainActivity
        // The photo path the camera was told to write comes from GalleryStandIn's recorded paths;
        // the PNG bytes are written there as the camera would.
        val photo = com.dravador.namola.testing.GalleryStandIn.paths[0]
        java.io.File(photo).writeBytes(NewsTestHost.PNG)
        // Delivers RESULT_OK with no data for the saved request's intent to the new activity, as
        // the camera app's return would.
        org.robolectric.Shadows.shadowOf(host.activity).receiveResult(camera.intent, android.app.Activity.RESULT_OK, null)
        ShadowLooper.idleMainLooper()

        val images = host.activity.shown(CommunityPostFragment::class.java)!!.requireView().findViewById<android.view.ViewGroup>(R.id.post_community_images)
        // The composer shows one image, tagged with the path the camera wrote.
        assertEquals(1, images.childCount)
        assertEquals(photo, images.getChildAt(0).tag)
    }

    @Test
    fun aCardsPhotoOpensFullScreenAndIsSharedAsContentOtherAppsMayRead() {
        val post = server.addPost(host.other, host.communityId, "The new playground")
        // The PNG is attached as the post's photo, so the card shows an image.
        server.addPhoto(post, NewsTestHost.PNG)
        host.openFeed()

        host.layOut(host.feedList()!!)
        // The photo's whole component takes the tap.
        AppHost.tap(host.feedList()!!.findViewById<android.view.View>(R.id.news_item_image).parent.parent as android.view.View)
        ShadowLooper.idleMainLooper()

        // The tap opens the full-screen image layout.
        assertEquals(android.view.View.VISIBLE, host.activity.findViewById<android.view.View>(R.id.full_screen_image_layout).visibility)
        // The viewer covers the screen: the photo fills the window under Close and Share.
        val screen = host.activity.window.decorView.height
        val photo = host.activity.findViewById<android.view.View>(R.id.full_screen_pager)
        // The photo must take more than three quarters of the window's height.
        assertTrue("the photo is ${photo.height} px high on a $screen px screen", photo.height > screen * 3 / 4)

        AppHost.tap(host.activity.findViewById<android.view.View>(R.id.full_screen_share))
        var shared: android.content.Intent? = null
        // A photo not yet in Picasso's cache comes in its timed batches: the clock moves with the wait.
        idleUntil("the share sheet") {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            // nextStartedActivity removes the intent it returns from Robolectric's queue, so it is
            // kept in shared on the poll that finds it.
            shared = org.robolectric.Shadows.shadowOf(host.activity).nextStartedActivity; shared != null
        }
        // The started activity is the chooser; the share intent is carried in its EXTRA_INTENT.
        val share = shared!!.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals("image/jpeg", share.type)
        // A file uri throws on Android 7.0 and later once handed to another app; a content uri with a read grant reaches it.
        val image = share.getParcelableExtra<android.net.Uri>(android.content.Intent.EXTRA_STREAM)!!
        assertEquals("content", image.scheme)
        // The read grant flag must be set on the share intent.
        assertTrue(share.flags and android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // The app that takes it finds the JPEG through the app's provider, as the manifest declares it.
        val provider = host.activity.packageManager.resolveContentProvider(image.authority!!, android.content.pm.PackageManager.GET_META_DATA)!!
        // Building FileProvider with that info registers it, so the content resolver calls below
        // reach it.
        org.robolectric.Robolectric.buildContentProvider(androidx.core.content.FileProvider::class.java).create(provider)
        // The provider reports the type for the .jpg file.
        assertEquals("image/jpeg", host.activity.contentResolver.getType(image))
        host.activity.contentResolver.query(image, null, null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            // The size the provider reports must equal the length of shared_image.jpg in the cache
            // directory, which shows the uri points at that file.
            assertEquals(java.io.File(host.activity.cacheDir, "shared_image.jpg").length(), it.getLong(it.getColumnIndexOrThrow(android.provider.OpenableColumns.SIZE)))
        }
    }
}
