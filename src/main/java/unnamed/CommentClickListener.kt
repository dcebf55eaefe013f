package unnamed

import android.view.View
import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.data.adapter.RealmNewsFeedAdapter
import com.dravador.namola.data.model.NewsFeedComment
import com.dravador.namola.fragment.PostCommentFragment

/**
 * The comment action of a feed card: opens the post's comment thread in a pop-up and marks the
 * thread read, then rebinds the card so its comment icon loses the unread style.
 */
class CommentClickListener(
    private val comment: NewsFeedComment,
    private val position: Int,
    private val adapter: RealmNewsFeedAdapter,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val fragment = PostCommentFragment.getInstance(comment.commentThreadId)
        if (fragment != null) {
            (NamolaApplication.context as MainActivity).popUpFragment(fragment, R.anim.slide_in_bottom, R.anim.slide_out_bottom)
        }
        comment.hasUnread = false
        comment.insertUpdate()
        adapter.notifyItemChanged(position)
    }
}
