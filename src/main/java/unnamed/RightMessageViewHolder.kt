package unnamed

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dravador.namola.view.FontIconView
import com.makeramen.roundedimageview.RoundedImageView

/**
 * Row of a comment of the user's own (layout_message_list_item_right), with its sending-state
 * icon. PostCommentAdapter finds and sets the views when it creates the holder.
 */
class RightMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var bubbleLayout: ConstraintLayout? = null
    var messageLayout: View? = null
    var messageText: TextView? = null
    var messageTextTime: TextView? = null
    var messageTextDay: TextView? = null
    var messagePadding: View? = null
    var imageLayout: View? = null
    var messageImage: RoundedImageView? = null
    var imageTime: TextView? = null
    var imageSpinner: View? = null
    var icon: FontIconView? = null
}
