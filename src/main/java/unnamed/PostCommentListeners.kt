/*
 * Connects the comment screen's pull-to-refresh and mention callbacks to PostCommentFragment:
 * shows or hides the suggestion list, loads suggestions for a query, and pages in earlier history.
 */
package unnamed

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.percolate.mentions.QueryListener
import com.percolate.mentions.SuggestionsListener
import com.dravador.namola.fragment.PostCommentFragment

class PostCommentListeners(
   private val fragment: PostCommentFragment,
) : SwipeRefreshLayout.OnRefreshListener, QueryListener, SuggestionsListener {
   override fun displaySuggestions(display: Boolean) {
      val m = fragment.messageText?.text.toString()
      // Shows suggestions when asked to, or when the message ends in "@". If messageText is null,
      // m becomes the string "null", so the list is hidden.
      if (display || (m.isNotEmpty() && m.substring(m.length - 1) == "@")) {
         fragment.suggestionsList?.visibility = View.VISIBLE
      } else {
         fragment.suggestionsList?.visibility = View.GONE
      }
   }

   override fun onQueryReceived(query: String) {
      fragment.loadSuggestions(query)
   }

   override fun onRefresh() {
      fragment.apply {
         // Does nothing while a load is in progress or no comments are shown yet.
         if (!isLoading && comments.size > 0) {
            firstKey = comments[0].key
            // Loads history starting just before the first shown key. If that key is 1 or below,
            // pull-to-refresh is disabled instead of loading.
            if (firstKey > 1) {
               loadHistory(
                  firstKey - 1,
                  -50,
                  remote = false,
                  scroll = false,
               )
            } else {
               refreshLayout?.isEnabled = false
            }
         }
      }
   }
}
