package unnamed

import android.view.View
import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.fragment.CommunityListFragment

/**
 * Opens the list of a post's communities, where each one can be joined. Kind 0 is the source line
 * of a feed card and kind 1 the toolbar join button of the post screen; both open the same list.
 */
class CommunityJoinListener(
    private val communityIds: Array<Int>,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Nothing happens when the application context is not a MainActivity.
        if (NamolaApplication.context is MainActivity) {
            val fragment = CommunityListFragment.getInstance(communityIds)
            if (fragment != null) {
                (NamolaApplication.context as MainActivity).popUpFragment(fragment, R.anim.slide_in_bottom, R.anim.slide_out_bottom)
            }
        }
    }
}
