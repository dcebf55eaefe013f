package unnamed

import com.dravador.namola.NamolaApplication
import com.dravador.namola.fragment.CommunitiesResponseHandler
import com.dravador.namola.fragment.NewsFeedFragment
import com.dravador.namola.service.CommunityAPI

/**
 * Posted by the feed after it is drawn. Mode 0 (after a reload) shows the community options and
 * asks for the suggested communities strip; mode 1 (after the list is built or synced) scrolls to
 * the position a stored card asked for, once.
 */
class DelayedFeedRunnable(
    val fragment: NewsFeedFragment,
    val mode: Int
) : Runnable {
    override fun run() {
        // The fragment may have been stopped while this waited.
        if (!fragment.isAdded) {
            return
        }
        when (mode) {
            0 -> {
                fragment.showHideCommunityOptions()
                CommunityAPI.getSuggestedCommunities(NamolaApplication.context, CommunitiesResponseHandler(fragment))
            }
            else -> {
                if (fragment.scrollPosition >= 0) {
                    fragment.feedList?.scrollToPosition(fragment.scrollPosition)
                    fragment.scrollPosition = -1
                }
            }
        }
    }
}
