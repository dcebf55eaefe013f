/*
 * Handles clicks for the block-members pop-up fragment, choosing behavior from the action code
 * fixed at construction. Codes 0 and 1 hide the keyboard for the search field and close the
 * pop-up. Any other code resets and hides the search.
 */
package unnamed

import android.view.View

import com.dravador.namola.fragment.CommunityBlockMembersFragment

internal class BlockMembersClickListener(private val fragment: CommunityBlockMembersFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                fragment.activity!!.hideKeyboard(fragment.searchText!!)
                fragment.activity!!.hidePopUpFragment(fragment, false)
            }
            1 -> {
                fragment.activity!!.hideKeyboard(fragment.searchText!!)
                fragment.activity!!.hidePopUpFragment(fragment, false)
            }
            else -> {
                // Clears the query and results before hiding, so reopening the search shows an
                // empty list.
                fragment.searchQuery = null
                fragment.searchList?.setVisibility(View.GONE)
                fragment.searchResults.clear()
                fragment.searchText?.setText("")
                fragment.setSearchVisible(false)
                fragment.searchText?.clearFocus()
            }
        }
    }
}
