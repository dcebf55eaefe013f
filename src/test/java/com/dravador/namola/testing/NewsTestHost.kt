package com.dravador.namola.testing

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.data.adapter.RealmNewsFeedAdapter
import com.dravador.namola.data.model.PowerMenuTextItem
import org.robolectric.shadows.ShadowLooper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import com.dravador.namola.fragment.CommunityPostFragment
import java.util.Base64
import com.dravador.namola.fragment.NewsFeedFragment
import com.dravador.namola.testing.AppHost.idleUntil
import com.dravador.namola.testing.AppHost.shown

/**
 * The news part's host steps: a signed-in citizen in a community with posts, the app started into
 * the Alerts tab, and the feed's cards laid out.
 */
class NewsTestHost {
    companion object {
        /** A 1x1 PNG. */
        val PNG: ByteArray = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==")
    }

    val server = BackendServer()
    lateinit var me: String
    lateinit var other: String
    var communityId = 0
    lateinit var activity: MainActivity

    /** Signs in a citizen who is a member of a community another citizen administers. */
    fun seed(): NewsTestHost {
        me = AppHost.signIn(server, paywallDone = true)
        other = server.addCitizen("Sipho", "Khumalo", "082 555 0202", "sipho@example.org")
        communityId = server.addCommunity(other, "Parkview Watch", -26.1, 28.0, 2000)
        server.addCommunityMember(communityId, me)
        return this
    }

    /** The app's start, then the Alerts tab, until the feed holds count cards. */
    fun openFeed(count: Int = 1): NewsFeedFragment {
        activity = AppHost.mainActivity(server)
        AppHost.tap(activity.findViewById<View>(R.id.sos_menu_item_alerts))
        idleUntil("the feed's cards") { (feedList()?.adapter?.itemCount ?: 0) >= count }
        layOut(feedList()!!)
        return activity.shown(NewsFeedFragment::class.java)!!
    }

    fun feedList(): RecyclerView? = activity.shown(NewsFeedFragment::class.java)?.view?.findViewById(R.id.feed_list)

    /** Lets the screen lay the list out as it gives it, so its shown cards are bound. */
    fun layOut(list: RecyclerView) {
        ShadowLooper.idleMainLooper()
    }

    fun adapter(): RealmNewsFeedAdapter = feedList()!!.adapter as RealmNewsFeedAdapter

    /** Taps a view of the first card, by id. */
    fun tapOnCard(id: Int) {
        layOut(feedList()!!)
        AppHost.tap(feedList()!!.findViewById<View>(id))
        ShadowLooper.idleMainLooper()
    }

    /** Taps the row with that title in the card's open menu. */
    fun tapMenu(title: String) {
        val menu = adapter().powerMenu!!
        val index = menu.itemList.indexOfFirst { (it as PowerMenuTextItem).title == title }
        check(index >= 0) { "no menu row $title in " + menu.itemList.map { (it as PowerMenuTextItem).title } }
        menu.menuListView.performItemClick(null, index + menu.menuListView.headerViewsCount, 0)
        ShadowLooper.idleMainLooper()
    }

    /** Puts a photo in the device's gallery (the MediaStore images a gallery query lists); returns its path. */
    fun galleryPhoto(): String {
        val file = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "photo-${GalleryStandIn.paths.size}.png")
        file.writeBytes(PNG)
        GalleryStandIn.paths.add(0, file.absolutePath)
        Robolectric.setupContentProvider(GalleryStandIn::class.java, MediaStore.AUTHORITY)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        return file.absolutePath
    }

    /** The camera app: takes the photo the app asked for and hands the result back. */
    fun takePhoto() {
        val request = shadowOf(activity).nextStartedActivityForResult
        check(request.intent.action == MediaStore.ACTION_IMAGE_CAPTURE) { "no camera request: ${request.intent}" }
        java.io.File(GalleryStandIn.paths[0]).writeBytes(PNG)
        shadowOf(activity).receiveResult(request.intent, android.app.Activity.RESULT_OK, null)
        ShadowLooper.idleMainLooper()
    }

    fun stop() {
        GalleryStandIn.paths.clear()
        // The pop-ups the app keeps for reuse belong to this test's activity; a fresh app has none.
        CommunityPostFragment::class.java.getDeclaredField("sharedInstance").apply { isAccessible = true }.set(null, null)
        server.shutdown()
    }
}

/** Stand-in for the device's MediaStore: the images it lists are the photos a test put in the gallery. */
class GalleryStandIn : ContentProvider() {
    companion object {
        val paths = ArrayList<String>()
    }

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        MatrixCursor(arrayOf(MediaStore.Images.ImageColumns.DATA)).apply { paths.forEach { addRow(arrayOf(it)) } }

    override fun getType(uri: Uri): String = "image/png"
    /** A new image entry (as the camera app's output), listed first; its file is written when the photo is taken. */
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        paths.add(0, java.io.File(context!!.cacheDir, "camera-${paths.size}.png").absolutePath)
        return Uri.withAppendedPath(uri, paths.size.toString())
    }
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
