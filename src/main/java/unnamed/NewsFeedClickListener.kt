/*
 * Click listener for the news feed screen that hands another screen to the fragment's main
 * activity, either pushing it or presenting it with bottom slide animations.
 */
package unnamed

import android.view.View
import com.dravador.namola.R
import com.dravador.namola.fragment.CommunitySettingsFragment
import com.dravador.namola.fragment.NewsFeedFragment
import com.dravador.namola.fragment.NotificationFragment

/**
 * Kind 0 opens the notifications; any other kind shows the community settings.
 */
class NewsFeedClickListener(private val fragment: NewsFeedFragment,
                            private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                if (fragment.mainActivity != null) {
                    val notificationFragment =
                        NotificationFragment.getFragmentInstance()
                    // A null notification fragment instance leaves the screen unchanged, as does a
                    // missing main activity.
                    if (notificationFragment != null) fragment.mainActivity!!.pushFragment(
                        notificationFragment
                    )
                }
            }
            else -> {
                // CommunitySettingsFragment.instance must be set before this click, or it throws a
                // NullPointerException.
                if (fragment.mainActivity != null) fragment.mainActivity!!.popUpFragment(
                    CommunitySettingsFragment.instance!!,
                    R.anim.slide_in_bottom,
                    R.anim.slide_out_bottom
                )
            }
        }
    }
}
