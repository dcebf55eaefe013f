package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Footer row of the watch squad list (layout_watch_list_footer); it shows fixed content. */
class WatchFooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
