package unnamed

import android.view.View
import android.widget.EditText
import com.google.android.material.internal.ViewUtils
import com.dravador.namola.fragment.CommunityBlockMembersFragment
import com.dravador.namola.fragment.CommunityEditMembersFragment
import com.dravador.namola.fragment.PostCommentFragment
import com.dravador.namola.fragment.SelectLocationFragment
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState

/**
 * One listener shared by several screens. mode picks the behaviour and fixes target's type: 0 an
 * EditText array, 3 to 5 fragments, anything else SelectLocationFragment (modes 1 and 2, material's
 * internal ClearButtonDelegate and ActionHandler, are in FocusChangeListenerLibraryGlue). A mismatch
 * throws ClassCastException.
 */
class FocusChangeListener(
    private val target: Any,
    private val mode: Int
) : View.OnFocusChangeListener {

    @Suppress("UNCHECKED_CAST")
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (mode) {
            0 -> {
                // If one of our EditTexts has focus, then don't hide the keyboard
                for (editText in target as Array<EditText>) {
                    if (editText.hasFocus()) {
                        return
                    }
                }
                ViewUtils.hideKeyboard(view, false)
            }
            3 -> {
                val fragment = target as CommunityBlockMembersFragment
                // Only gaining focus enters search mode here; losing focus leaves search mode as
                // it was.
                if (hasFocus) {
                    fragment.setSearchVisible(true)
                }
            }
            4 -> {
                val fragment = target as CommunityEditMembersFragment
                if (hasFocus) {
                    fragment.setSearchVisible(true)
                }
            }
            5 -> {
                val fragment = target as PostCommentFragment
                fragment.onCommentFocusChanged()
            }
            else -> {
                val fragment = target as SelectLocationFragment
                if (hasFocus) {
                    fragment.slidingPanel?.setPanelState(PanelState.EXPANDED)
                    fragment.searchOverlay?.visibility = View.VISIBLE
                } else {
                    // The suggestions adapter is detached before onSearchFocusLost runs.
                    fragment.searchView?.setAutoCompleteSuggestionsAdapter(null)
                    fragment.onSearchFocusLost()
                }
            }
        }
    }
}
