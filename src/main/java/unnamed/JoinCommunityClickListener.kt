/*
 * Click listener for the join-community popup, where mode selects the action: 0 closes the popup
 * and any other value attempts a join. A join attempt closes the popup when the fragment has no
 * community loaded. When the community requires member approval, it opens an input dialog whose
 * answer goes to JoinInputResponseHandler. Otherwise it submits the join at once with null.
 */
package unnamed

import android.view.View

import com.dravador.namola.fragment.JoinCommunityFragment
import com.dravador.namola.fragment.JoinInputResponseHandler
import com.dravador.namola.helper.Alert

class JoinCommunityClickListener(
    private val fragment: JoinCommunityFragment,
    private val mode: Int
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> fragment.activity!!.hidePopUpFragment(fragment, true)
            else -> {
                val community = fragment.community
                if (community == null) {
                    fragment.activity!!.hidePopUpFragment(fragment, true)
                } else if (community.requiresMemberApproval) {
                    Alert.showInput(
                        fragment.requireActivity(),
                        "Membership Required",
                        "To confirm you live in this community, please enter your RESIDENTIAL ADDRESS below.",
                        "Confirm",
                        "Cancel",
                        false,
                        JoinInputResponseHandler(fragment)
                    )
                } else {
                    fragment.submitJoin(null)
                }
            }
        }
    }
}
