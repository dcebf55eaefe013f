/*
 * Applies a chosen suggested place to the fragment. On success it shows the place's address, moves
 * the center there, resets the radius to 5000 m and redraws the circle and save state; the failure
 * callbacks and the raw JSON success do nothing.
 */
package com.dravador.namola.fragment

import com.dravador.namola.data.model.SuggestedLocation
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.SuggestedPlaceResponseHandler
import com.dravador.namola.wrapper.maps.LatLng

import kotlin.math.roundToInt

import org.json.JSONObject

class CommunityEditLocationFragmentOnCreateView51 internal constructor(private val fragment: CommunityEditLocationFragment) :
    SuggestedPlaceResponseHandler() {
    override fun onFailure(statusCode: Int, header: Array<Header?>?, string: String?, error: Throwable?) {

    }

    override fun onSuccess(statusCode: Int, headers: Array<Header?>, response: JSONObject) {

    }

    override fun onFailure(statusCode: Int, headers: Array<Header?>, throwable: Throwable?, errorResponse: JSONObject?) {
    }

    override fun onSuccess(place: SuggestedLocation?) {
        if (place != null) {
            fragment.addressView?.text = place.address

            fragment!!.center =
                LatLng(place!!.latitude, place!!.longitude)

        }

        // The reset happens even when place is null; 5000 m gives seek bar progress round(9.55) =
        // 10.
        fragment.radius = 5000
        val percentage =
            ((fragment!!.radius - 250.0f) / 49750.0f * 100.0f).roundToInt()
        fragment.radiusSeekBar?.progress = percentage
        fragment.radiusLabel?.text = "5.00 km"

        fragment!!.updateRadiusCircle()
        fragment!!.enableDisableSave()
    }
}
