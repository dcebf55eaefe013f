/*
 * Handles the keyboard action key for a fragment's text field, with the behaviour chosen by the
 * type fixed at construction. The two search types react only to the search action. They reset the
 * fragment's paging counter and result list and redraw the member list. Then, if the trimmed query
 * is not empty, they store it, hide the keyboard and start loading. Any other type reacts to the
 * done action by submitting a comment when the field has text. Each branch casts the fragment with
 * as, which throws if it is not the class that type expects.
 */
package unnamed

import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dravador.namola.fragment.CommunityBlockMembersFragment
import com.dravador.namola.fragment.CommunityEditMembersFragment
import com.dravador.namola.fragment.PostCommentFragment

class EditorActionListener : TextView.OnEditorActionListener {

    val fragment: Fragment
    val type: Int

    constructor(fragment: Fragment, type: Int) {
        this.type = type
        this.fragment = fragment
    }


    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        when (type) {
            // Results are cleared and the list redrawn before the emptiness test, so a blank query
            // empties the search view and loads nothing.
            Type.EDIT_SEARCH -> if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val editFragment = fragment as CommunityEditMembersFragment
                // The trim drops every character up to and including space at both ends, so a
                // query of only spaces or control characters becomes empty.
                var searchQuery = editFragment.searchEditText?.text.toString().trim { it <= ' ' }
                editFragment.searchLoadedCount = 0
                editFragment.searchResults.clear()
                editFragment.showSearchMembers()
                if (!TextUtils.isEmpty(searchQuery)) {
                    editFragment.searchQuery = searchQuery
                    (editFragment.mainActivity)!!.hideKeyboard(editFragment.searchEditText!!)
                    editFragment.loadSearchMembers()
                }
                // The search action is consumed even when the query turned out empty.
                return true
            }
            Type.BLOCK_SEARCH -> if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val blockFragment = fragment as CommunityBlockMembersFragment
                var searchQuery = blockFragment.searchText?.text.toString().trim { it <= ' ' }
                blockFragment.searchOffset = 0
                blockFragment.searchResults.clear()
                blockFragment.showSearchMembers()
                if (!TextUtils.isEmpty(searchQuery)) {
                    blockFragment.searchQuery = searchQuery
                    (blockFragment.activity)!!.hideKeyboard(blockFragment.searchText!!)
                    blockFragment.loadSearchMembers()
                }
                return true
            }
            else -> if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Only a non-empty field submits, but the done action is consumed either way.
                if (v.text.toString().length > 0)
                    (fragment as PostCommentFragment).submitComment()
                return true
            }
        }
        // Other action ids are reported as unhandled, so the TextView can apply its default
        // handling.
        return false
    }

    /**
     * The values compared against type: BLOCK_SEARCH is 0 and EDIT_SEARCH is 1. COMMENT is 2 and
     * has no branch of its own, so it reaches the else branch.
     */
    object Type {
        val BLOCK_SEARCH = 0
        val EDIT_SEARCH = 1
        val COMMENT = 2
    }
}
