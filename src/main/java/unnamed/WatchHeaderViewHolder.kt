package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Header row of the watch squad list (layout_watch_list_header). WatchAdapter finds and sets the
 * "no responders" notice when it creates the holder.
 */
class WatchHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    lateinit var noRespondersView: View
}
