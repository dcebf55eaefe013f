/*
 * Handles taps on the community post editor, picking the action from the integer code given at
 * construction. Codes 0 and 1 close or submit the post. Code 2 starts the camera and code 3 starts
 * a gallery pick, each after setting CommunityPostEditFragment.pickSource to 1 or 2. Code 4 opens
 * a location picker. Any other value clears the chosen location and hides its container.
 */
package unnamed

import android.view.View
import com.dravador.namola.R
import com.dravador.namola.data.model.SuggestedLocation
import com.dravador.namola.fragment.CommunityPostEditFragment
import com.dravador.namola.fragment.SelectLocationFragment
import com.dravador.namola.fragment.SelectedLocationHandler
import com.dravador.namola.service.LocationHandler

class CommunityPostEditClickListener(val fragment: CommunityPostEditFragment, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(action) {
            0 -> {
                fragment.closeAfterSuccess()
            }
            1 -> {
                fragment.submitPost()
            }

            2 -> {
                CommunityPostEditFragment.pickSource = 1
                fragment.activity!!.takePhoto()
            }
            3 -> {
                CommunityPostEditFragment.pickSource = 2
                fragment.activity!!.hideKeyboard(fragment.textInput!!)
                // Limits the gallery pick to the slots left out of four; with one image already
                // selected, it allows up to three.
                fragment.activity!!.pickMultiImageFromGallery(4 - fragment.selectedImagePaths.size, fragment)
            }
            4 -> {
                fragment.activity!!.hideKeyboard(fragment.textInput!!)
                // Uses the location already chosen if there is one. Otherwise it builds one from
                // the device's current position, adding the address joined with ", " when it is
                // known, or from fixed fallback coordinates when no position is available.
                val location: SuggestedLocation = (fragment.selectedLocation ?: {
                    val userPosition = LocationHandler.getCurrentLocation()
                    var userLoc: SuggestedLocation?
                    if(userPosition != null) {
                        userLoc = SuggestedLocation()
                        userLoc.latitude = userPosition!!.latitude
                        userLoc.longitude = userPosition!!.longitude
                        if(LocationHandler.mUserLocationAddress != null) {
                            userLoc.address = LocationHandler.mUserLocationAddress!!.getPartialAddress(", ")
                        }
                    } else {
                        userLoc = SuggestedLocation()
                        // Fallback position when the current location is unknown
                        userLoc.latitude = -31.034147
                        userLoc.longitude = 24.8992522
                    }

                    userLoc
                }.invoke())

                // getInstance can return null, and then no pop-up is shown.
                val selectLocationFragment = SelectLocationFragment.getInstance(location, SelectedLocationHandler(fragment))
                if(selectLocationFragment != null) {
                    fragment.activity!!.popUpFragment(selectLocationFragment, R.anim.slide_in_bottom, R.anim.slide_out_bottom)
                }
            }
            else -> {
                // Clear Selected Location
                fragment.selectedLocation = null
                fragment.locationContainer?.visibility = View.GONE
            }
        }
    }
}
