/*
 * Handles a recycler item click, and kind decides which fragment and item type the untyped
 * arguments are cast to. Kind 0 treats the click as a chosen location suggestion. Any other kind
 * treats it as a community to join, shown as a pop-up.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.dravador.namola.R
import com.dravador.namola.core.common.recyclerview.RecyclerViewItemClickListener
import com.dravador.namola.data.model.Community
import com.dravador.namola.data.model.SuggestedLocation
import com.dravador.namola.features.searchlocation.LocationSearchFragment
import com.dravador.namola.fragment.JoinCommunityFragment
import com.dravador.namola.fragment.NewsFeedFragment

class FragmentClickListener2(
    val fragment: Fragment,
    val kind: Int
) : RecyclerViewItemClickListener {
    override fun onItemClicked(item: Any?) {
        when (kind) {
            0 -> {
                var fragment = fragment as LocationSearchFragment;
                var item = item as SuggestedLocation;
                // Without a response handler the click is ignored and the popup stays open; with
                // one, the location is delivered before the popup is dismissed.
                if (fragment.responseHandler != null) {
                    fragment.responseHandler!!.onSuccess(item);
                    fragment.dismissPopup();
                }
            }
            else -> {
                var fragment = fragment as NewsFeedFragment;
                // If no fragment can be built for the community, the click ends here and nothing
                // is shown.
                val joinCommunityFragment = JoinCommunityFragment.getInstance(item as Community)
                    ?: return;
                // The join screen slides in from and out to the bottom.
                fragment.mainActivity!!.popUpFragment(
                    joinCommunityFragment,
                    R.anim.slide_in_bottom,
                    R.anim.slide_out_bottom
                );
            }
        }

    }
}
