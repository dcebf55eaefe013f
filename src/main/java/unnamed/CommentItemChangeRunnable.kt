package unnamed

import com.dravador.namola.data.adapter.PostCommentAdapter

class CommentItemChangeRunnable(
    val adapter: PostCommentAdapter,
    val position: Int,
    val direction: Int
) :
    Runnable {
    // Direction 0 refreshes the item before the position, anything else the item after it.
    override fun run() {
        // Only 0 selects the previous item. Every other value, including a negative one, selects
        // the next item.
        when (direction) {
            0 -> {
                adapter.notifyItemChanged(position - 1)
            }
            else -> {
                adapter.notifyItemChanged(position + 1)
            }
        }
    }
}
