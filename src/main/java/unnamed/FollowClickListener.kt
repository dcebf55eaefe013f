package unnamed

import android.view.View
import com.dravador.namola.NamolaApplication
import com.dravador.namola.data.adapter.ActionBarFollowResponseHandler
import com.dravador.namola.data.adapter.RealmNewsFeedAdapter
import com.dravador.namola.data.realm.RealmNewsFeedItem
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.NewsFeedAPI

/**
 * The follow action of a feed card. It sends the opposite of the state shown at bind time; the
 * reply's card is stored by ActionBarFollowResponseHandler, which also hides the loading dialog.
 */
class FollowClickListener(
    private val adapter: RealmNewsFeedAdapter,
    private val newsFeedItem: RealmNewsFeedItem,
    private val isFollowing: Boolean
) : View.OnClickListener {
    override fun onClick(view: View?) {
        LoadingDialog.show(adapter.activity)
        NewsFeedAPI.followUnfollowPost(NamolaApplication.context, newsFeedItem.id, !isFollowing, ActionBarFollowResponseHandler(adapter))
    }
}
