package unnamed

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.data.adapter.PowerMenuTextAdapter
import com.dravador.namola.data.adapter.RealmNewsFeedAdapter
import com.dravador.namola.data.model.PowerMenuTextItem
import com.dravador.namola.data.realm.RealmNewsFeedItem
import com.skydoves.powermenu.CustomPowerMenu
import com.skydoves.powermenu.MenuAnimation

/**
 * The share action of a feed card: a popup with "Share" (position 0, the share sheet with the text
 * and link) and "Share to Communities" (position 1, the community picker without the post's own
 * communities). NewsFeedMenuListener handles the click by position.
 */
class ShareClickListener(
    private val newsFeedItem: RealmNewsFeedItem,
    private val adapter: RealmNewsFeedAdapter,
    private val anchorView: View,
    private val shareMessage: String,
    private val shareUrl: String
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val ignoreCommunities = ArrayList<Int>()
        newsFeedItem.communityIds?.let { ignoreCommunities.addAll(it) }
        val builder = CustomPowerMenu.Builder(NamolaApplication.context, PowerMenuTextAdapter())
        builder.addItem(PowerMenuTextItem("Share", R.color.text_primary))
        builder.addItem(PowerMenuTextItem("Share to Communities", R.color.text_primary))
        builder.setOnMenuItemClickListener(NewsFeedMenuListener(adapter, shareMessage, shareUrl, newsFeedItem, ignoreCommunities))
                .setDivider(ColorDrawable(ContextCompat.getColor(NamolaApplication.context, R.color.text_grey)))
                .setDividerHeight(1)
                .setAnimation(MenuAnimation.FADE)
                .setWidth(NamolaApplication.context.resources.getInteger(R.integer.power_menu_width))
        // The adapter keeps the menu, so the click listener can dismiss it.
        adapter.powerMenu = builder.build()
        adapter.powerMenu?.setShowBackground(false)
        adapter.powerMenu?.showAsAnchorRightBottom(anchorView)
    }
}
