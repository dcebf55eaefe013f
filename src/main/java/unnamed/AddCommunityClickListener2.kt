/*
 * Handles taps on the add-community invite pop-up, picking one of five actions from the integer
 * action given at construction. Action 0 resets the add-community state in Main and hides the
 * pop-up. Actions 1 and 2 share or copy Main.addCommunityLink. Action 3 opens the QR-code
 * fragment. Any other value shows a loading dialog and asks CommunityAPI to reset the link, and
 * ResetLinkResponseHandler receives the reply. Every branch except 0 first checks that the
 * fragment is still added.
 */
package unnamed

import android.view.View
import com.dravador.namola.Main
import com.dravador.namola.R
import com.dravador.namola.fragment.AddCommunityFragment3
import com.dravador.namola.fragment.AddCommunityQRCode
import com.dravador.namola.fragment.ResetLinkResponseHandler
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.CommunityAPI

class AddCommunityClickListener2(val fragment: AddCommunityFragment3, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(action) {
            0 -> {
                Main.resetAddCommunity()
                // Close this pop-up
                fragment.activity!!.hidePopUpFragment(fragment, true)
            }
            1 -> {
                if(fragment.isAdded) {
                    // trimIndent drops the blank first and last lines and the common five-space
                    // indent, leaving two lines: the invitation sentence and then the link.
                    fragment.activity?.share(
                        "", ("" +
                                "\n     Open this link to join my community:\n" +
                                "     ${Main.addCommunityLink}\n     ").trimIndent()
                    )
                }
            }
            2 -> {
                if(fragment.isAdded) {
                    fragment.activity?.setClipboard("Link copied", Main.addCommunityLink)
                }
            }

            3 -> {
                if(fragment.isAdded && fragment.activity != null) {
                    // getInstance can return null, and then nothing is shown.
                    val fragmentInstance = AddCommunityQRCode.getInstance()
                    if(fragmentInstance != null) {
                        fragment.activity!!.popUpFragment(fragmentInstance, R.anim.slide_in_right, R.anim.slide_out_right)
                    }
                }
            }

            else -> {
                if(fragment.isAdded && fragment.activity != null) {
                    LoadingDialog.show(fragment.requireActivity())
                    CommunityAPI.resetLink(fragment.activity!!, Main.addCommunityId, ResetLinkResponseHandler(fragment))
                }
            }
        }
    }
}
