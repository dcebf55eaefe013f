package com.dravador.namola.testing

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.fragment.NewsFeedFragment
import com.dravador.namola.testing.AppHost.idleUntil
import com.dravador.namola.testing.AppHost.shown

/**
 * The news part's host steps: a signed-in citizen in a community with posts, the app started into
 * the Alerts tab, and the feed's cards laid out.
 */
class NewsTestHost {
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
        activity.findViewById<View>(R.id.sos_menu_item_alerts).performClick()
        idleUntil("the feed's cards") { (feedList()?.adapter?.itemCount ?: 0) >= count }
        layOut(feedList()!!)
        return activity.shown(NewsFeedFragment::class.java)!!
    }

    fun feedList(): RecyclerView? = activity.shown(NewsFeedFragment::class.java)?.view?.findViewById(R.id.feed_list)

    /** Gives the list a size, so its cards are bound as on a screen. */
    fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    fun stop() {
        NewsFeedFragment.instance = null
        server.shutdown()
    }
}
