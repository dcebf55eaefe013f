package unnamed

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.github.ivbaranov.mli.MaterialLetterIcon
import com.makeramen.roundedimageview.RoundedImageView

/**
 * Row of a comment from someone else (layout_message_list_item_left). PostCommentAdapter finds
 * and sets the views when it creates the holder.
 */
class LeftMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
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
    var profileImage: RoundedImageView? = null
    var letterIcon: MaterialLetterIcon? = null
    var profileName: TextView? = null
}
