package unnamed

import android.view.View

import com.dravador.namola.fragment.JoinCommunityFragment
import com.dravador.namola.fragment.JoinCommunityFragmentJoinListener
import com.dravador.namola.helper.Alert

class JoinCommunityClickListener(
    private val fragment: JoinCommunityFragment,
    private val mode: Int
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // Mode 0 only closes the popup. Other modes try to join the fragment's community.
        when (mode) {
            0 -> fragment.mainActivity!!.hidePopUpFragment(fragment, true)
            else -> {
                val community = fragment.community
                // With no community loaded, close the popup instead of joining.
                if (community == null) {
                    fragment.mainActivity!!.hidePopUpFragment(fragment, true)
                } else if (community.requiresMemberApproval) {
                    Alert.showInput(
                        fragment.requireActivity(),
                        "Membership Required",
                        "To confirm you live in this community, please enter your RESIDENTIAL ADDRESS below.",
                        "Confirm",
                        "Cancel",
                        false,
                        JoinCommunityFragmentJoinListener(fragment)
                    )
                } else {
                    fragment.sendJoinRequest(null)
                }
            }
        }
    }
}
