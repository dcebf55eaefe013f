/*
 * Handles every tap on the community post screen with one listener class, where the type code
 * passed at construction picks the action onClick runs. Codes 0 and 1 hand off to the fragment's
 * finish and submit methods. Codes 2 and 5 hide the keyboard and pop up a chooser fragment whose
 * handler wraps the post fragment. Codes 3 and 4 set the shared CommunityPostFragment.pickMode
 * before launching the camera or the gallery, and any other code removes the chosen location.
 */
package unnamed

import android.location.Location
import android.view.View
import com.dravador.namola.R
import com.dravador.namola.data.model.SuggestedLocation
import com.dravador.namola.fragment.CommunityPostFragment
import com.dravador.namola.fragment.CommunitySelectionHandler
import com.dravador.namola.fragment.SuggestedPlaceHandler
import com.dravador.namola.fragment.SelectCommunityFragment
import com.dravador.namola.fragment.SelectLocationFragment
import com.dravador.namola.service.LocationHandler

/**
 * type must match one of the codes in onClick; any unknown value falls to the else branch, so a
 * wrong code silently clears the post's location instead of failing.
 */
class CommunityPostClickListener(val fragment: CommunityPostFragment, val type: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> fragment.finishPosting()
            1 -> fragment.submitPost()
            2 -> fragment.let {
                // Both activity and textInput are force-unwrapped, so this throws if the fragment
                // is detached or its input view has not been created yet.
                val activity = it.activity!!
                activity.hideKeyboard(it.textInput!!)
                activity.popUpFragment(
                    SelectCommunityFragment.getInstance(
                        it.selectedCommunities,
                        null,
                        null,
                        CommunitySelectionHandler(it)
                    ),
                    R.anim.slide_in_bottom,
                    R.anim.slide_out_bottom
                )
            }
            3 -> {
                // pickMode 1 marks a camera capture and is written before takePhoto starts, so it
                // is already stored when the capture flow begins.
                CommunityPostFragment.pickMode = 1
                fragment.activity!!.takePhoto()
            }
            4 -> {
                CommunityPostFragment.pickMode = 2
                val activity = fragment.activity!!
                activity.hideKeyboard(fragment.textInput!!)
                // The allowed pick count is 4 minus the images already chosen, e.g. 1 selected
                // allows 3 more; with 4 or more selected the count passed is zero or negative.
                activity.pickMultiImageFromGallery(
                    4 - fragment.selectedImagePaths.size,
                    fragment
                )
            }
            5 -> fragment.let {
                val activity = fragment.activity!!
                activity.hideKeyboard(fragment.textInput!!)
                // An existing suggestedLocation is reused as is; only when none is chosen is a
                // starting point built from the device's current position.
                var selectedLocation = it.suggestedLocation
                if (selectedLocation == null) {
                    val currentLocation: Location? = LocationHandler.getCurrentLocation()
                    selectedLocation = SuggestedLocation()
                    if (currentLocation != null) {
                        selectedLocation.latitude = currentLocation.latitude
                        selectedLocation.longitude = currentLocation.longitude
                        // The address is filled only when the handler holds a user address, its
                        // parts joined with ", "; otherwise the location carries coordinates
                        // without an address.
                        if (LocationHandler.mUserLocationAddress != null) {
                            selectedLocation.address =
                                LocationHandler.mUserLocationAddress!!.getPartialAddress(", ")
                        }
                    } else {
                        // With no current position available, the chooser opens at these fixed
                        // coordinates instead.
                        selectedLocation = SuggestedLocation()
                        selectedLocation.latitude = -31.034147
                        selectedLocation.longitude = 24.8992522
                    }
                }
                // Show location chooser fragment.
                val frag = SelectLocationFragment.getInstance(
                    selectedLocation,
                    SuggestedPlaceHandler(it)
                )
                // getInstance may return null, in which case nothing is shown and the tap has no
                // visible effect.
                if (frag != null)
                    activity.popUpFragment(
                        frag,
                        R.anim.slide_in_bottom,
                        R.anim.slide_out_bottom
                    )
            }
            else -> fragment.let {
                // Clearing the field and hiding the container removes the location from the post;
                // the null check lets this run before the container view exists.
                it.suggestedLocation = null
                if (it.locationContainer != null) {
                    it.locationContainer!!.visibility = View.GONE
                }
            }
        }
    }
}
