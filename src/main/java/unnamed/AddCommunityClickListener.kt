/*
 * Handles one click on the add-community screen, where the index given to the constructor picks
 * the action. Index 0 closes the pop-up. Index 1 saves the form and submits it. Index 2 opens a
 * photo-source action sheet, and any other index opens location search. Every branch reads its
 * state from the given AddCommunityFragment2 and calls back into it or its mainActivity.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import com.baoyz.actionsheet.ActionSheet
import com.dravador.namola.Main
import com.dravador.namola.R
import com.dravador.namola.features.searchlocation.LocationSearchFragment
import com.dravador.namola.fragment.AddCommunityFragment2
import com.dravador.namola.fragment.SuggestedPlaceHandler
import com.dravador.namola.fragment.ImageUploadHandler
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.CommunityAPI

class AddCommunityClickListener (val fragment: AddCommunityFragment2, val index: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                if (fragment.mapView != null) {
                    // The map view is paused before the pop-up closes, and a null map view is
                    // skipped.
                    fragment.mapView!!.onPause()
                }
                fragment.mainActivity!!.hideKeyboard(fragment.nameInput!!)
                fragment.mainActivity!!.hidePopUpFragment(fragment, false)
            }
            1 -> {
                // Form values are copied into Main's static fields before the loading dialog and
                // any request start.
                Main.addCommunityLocation = fragment.location
                Main.addCommunityName = fragment.nameInput!!.text.toString()
                Main.addCommunityRadius = fragment.radius

                Main.addCommunityProfileImagePath = fragment.imagePath

                fragment.mainActivity!!.hideKeyboard(fragment.nameInput!!)
                LoadingDialog.show(fragment.requireActivity())

                // An upload comes first only when an image path is set and Main.addCommunityFileId
                // is still 0. For example, a chosen image with file id 0 goes to
                // submitCommunityImage with an ImageUploadHandler, while no image or a nonzero id
                // goes straight to createCommunity.
                if (!TextUtils.isEmpty(fragment.imagePath) && Main.addCommunityFileId == 0) {
                    //need to upload file first
                    CommunityAPI.submitCommunityImage(
                        fragment.mainActivity,
                        fragment.imagePath,
                        ImageUploadHandler(fragment)
                    )
                } else {
                    fragment.createCommunity()
                }
            }

            2 -> {
                val actionSheet = ActionSheet.createBuilder(
                    fragment.context,
                    fragment.mainActivity!!.supportFragmentManager
                )
                    .setCancelButtonTitle("Cancel")
                    .setCancelableOnTouchOutside(true)
                    .setListener(fragment)

                // The fragment, set as listener, receives the choice, and the buttons are ordered
                // Take a Photo, then Choose from Library.
                actionSheet.setOtherButtonTitles("Take a Photo", "Choose from Library")
                actionSheet.setOtherButtonForegroundColors("#1677CB", "#1677CB")
                Main.actionSheetVisible = true
                actionSheet.show()
            }

            else -> {
                // This local name shadows the fragment property, which is why the pop-up call
                // below reaches the owner through this.fragment. The search fragment is shown only
                // when getInstance returns non-null.
                val fragment = LocationSearchFragment.getInstance(
                    SuggestedPlaceHandler(
                        fragment
                    )
                )
                if (fragment != null) {
                    this.fragment.mainActivity!!.popUpFragment(
                        fragment,
                        R.anim.slide_in_bottom,
                        R.anim.slide_out_bottom
                    )
                }
            }
        }
    }
}
