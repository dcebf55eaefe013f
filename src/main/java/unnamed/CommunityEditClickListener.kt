/*
 * Click handler for the community edit screen; clickAction, fixed at construction, picks one
 * action: closing the screen, opening a sub-screen for fragment.community, confirming a leave,
 * showing a photo action sheet, sharing or asking for a contact picker. Every branch reaches the
 * host through fragment.activity or requireActivity, so a click must arrive while the fragment is
 * attached, or the !! operators throw.
 */
package unnamed

import android.view.View
import com.baoyz.actionsheet.ActionSheet
import com.dravador.namola.Main
import com.dravador.namola.R
import com.dravador.namola.fragment.CommunityEditFragment
import com.dravador.namola.fragment.CommunityEditLocationFragment
import com.dravador.namola.fragment.CommunityEditMembersFragment
import com.dravador.namola.fragment.CommunityEditNameFragment
import com.dravador.namola.fragment.CommunityEditPermissionsFragment
import com.dravador.namola.fragment.CommunityEditRequestsFragment
import com.dravador.namola.fragment.CommunityEditRulesFragment
import com.dravador.namola.fragment.CommunityViewRulesFragment
import com.dravador.namola.fragment.LeaveCommunityAlertHandler
import com.dravador.namola.helper.Alert

class CommunityEditClickListener
(private val fragment: CommunityEditFragment, private val clickAction: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Values 9 and 10 both call showShareSheet, and any value outside 0 to 11, such as 12 or
        // -1, falls to else and opens the requests screen.
        when (clickAction) {
            0 -> {
                // The map view is paused only if the fragment has one, and before the fragment is
                // hidden.
                if (null != fragment.mapView) {
                    fragment.mapView!!.onPause()
                }
                fragment.activity!!.hidePopUpFragment(fragment, false)
            }
            1 -> {
                // Sub-screen branches pass fragment.community to getInstance and need a non-null
                // result; all but the location branch slide in and out to the right.
                fragment.activity!!.popUpFragment(
                    CommunityEditMembersFragment.getInstance(fragment.community)!!,
                    R.anim.slide_in_right,
                    R.anim.slide_out_right
                )
            }
            2 -> {
                // Leaving happens only after the user confirms in this dialog.
                // LeaveCommunityAlertHandler handles the answer.
                Alert.showCustom(fragment.requireActivity(),
                    "Leave Community",
                    "Are you sure you want to leave ${fragment.community!!.name}",
                    "Yes",
                    "No",
                    LeaveCommunityAlertHandler(fragment))
            }
            3 -> {
                // sheetMode is set to 0 before the sheet appears, and the fragment itself is the
                // sheet's listener, so it receives the tapped button or the cancel.
                fragment.sheetMode = 0
                val actionSheet = ActionSheet.createBuilder(fragment.context,
                    fragment.activity!!.supportFragmentManager).setCancelButtonTitle("Cancel")
                    .setCancelableOnTouchOutside(true).setListener(fragment)
                actionSheet.setOtherButtonTitles("Take a Photo", "Choose from Library")
                actionSheet.setOtherButtonForegroundColors("#1677CB", "#1677CB")
                // The flag is raised just before show, after every option is set.
                Main.actionSheetVisible = true
                actionSheet.show()
            }
            4 -> {
                fragment.activity!!.popUpFragment(
                    CommunityEditNameFragment.getInstance(fragment.community)!!,
                    R.anim.slide_in_right, R.anim.slide_out_right
                )
            }
            5 -> {
                fragment.activity!!.popUpFragment(
                    CommunityEditPermissionsFragment.getInstance(fragment.community)!!,
                    R.anim.slide_in_right, R.anim.slide_out_right
                )
            }
            6 -> {
                // The location screen alone gets -1 for both animation arguments instead of the
                // slide animations.
                fragment.activity!!.popUpFragment(
                    CommunityEditLocationFragment.getInstance(fragment.community)!!,
                    -1, -1)
            }
            7 -> {
                fragment.activity!!.popUpFragment(
                    CommunityEditRulesFragment.getInstance(fragment.community)!!,
                    R.anim.slide_in_right, R.anim.slide_out_right
                )
            }
            8 -> {
                fragment.activity!!.popUpFragment(
                    CommunityViewRulesFragment.getInstance(fragment.community)!!,
                    R.anim.slide_in_right, R.anim.slide_out_right
                )
            }
            9 -> {
                fragment.showShareSheet()
            }
            10 -> {
                fragment.showShareSheet()
            }
            11 -> {
                // Asks the host activity for a contact picker; no community data is passed.
                fragment.activity!!.requestContactPicker(5, 5)
            }
            else -> {
                fragment.activity!!.popUpFragment(
                    CommunityEditRequestsFragment.getInstance(fragment.community)!!,
                    R.anim.slide_in_right, R.anim.slide_out_right
                )
            }
        }
    }
}
