package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Row of one watch squad (layout_watch_list_item). WatchAdapter finds and sets the views when it
 * creates the holder.
 */
class WatchItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    lateinit var nameView: TextView
    lateinit var descriptionView: TextView
    lateinit var crimeIcon: ImageView
    lateinit var accidentIcon: ImageView
    lateinit var medicalIcon: ImageView
    lateinit var fireIcon: ImageView
    lateinit var otherIcon: ImageView
    lateinit var testIcon: ImageView
    lateinit var bottomLineClosed: View
    lateinit var bottomLineOpen: View
}
