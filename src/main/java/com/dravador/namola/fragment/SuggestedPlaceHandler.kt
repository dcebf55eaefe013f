/*
 * Only one of the two fragments is held, chosen by the constructor used. For the post form, a
 * non-null place is stored and its location view refreshed. For the community form, a non-null
 * place sets the address text and the location, and the radius is reset to 5000 in either case,
 * with the seek bar, label, circle and next button brought in line.
 */
package com.dravador.namola.fragment

import com.dravador.namola.data.model.SuggestedLocation
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.SuggestedPlaceResponseHandler
import com.dravador.namola.wrapper.maps.LatLng
import org.json.JSONObject

/**
 * Puts a place picked in the location search into the new community's form
 * (AddCommunityFragment2) or into the post form (CommunityPostFragment).
 */
internal class SuggestedPlaceHandler private constructor(
    private val fragment: AddCommunityFragment2?,
    private val postFragment: CommunityPostFragment?
) : SuggestedPlaceResponseHandler() {

    constructor(fragment: AddCommunityFragment2) : this(fragment, null)

    constructor(fragment: CommunityPostFragment) : this(null, fragment)

    override fun onSuccess(place: SuggestedLocation?) {
        if (postFragment != null) {
            if (place != null) {
                postFragment.suggestedLocation = place
                postFragment.updateLocationView()
            }
            // Returns even for a null place, so the community branch below never runs for a post
            // fragment.
            return
        }
        // Non-null here, because each public constructor sets exactly one of the two fragments.
        val fragment = fragment!!
        if (place != null) {
            fragment.addressView?.text = place.address
            fragment.location = LatLng(place.latitude, place.longitude)
        }

        fragment.radius = 5000
        // (5000 - 250) / 49750 * 100 = 9.55, rounded to 10, the same position onResume uses.
        val percentage = Math.round(((5000 - 250) / (50000f - 250)) * 100)
        fragment.radiusSelector?.progress = percentage
        fragment.radiusView?.text = "5.00 km"
        fragment.updateRadiusCircle()

        fragment.updateNextButton()
    }

    /**
     * Failures leave both forms unchanged.
     */
    override fun onFailure(statusCode: Int, headers: Array<Header>, throwable: Throwable?, errorResponse: JSONObject?) {

    }

    override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {

    }

    override fun onFailure(statusCode: Int, header: Array<Header>?, string: String?, error: Throwable?) {

    }
}
