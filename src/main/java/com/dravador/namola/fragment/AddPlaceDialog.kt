package com.dravador.namola.fragment

import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.data.model.UserPlace
import com.dravador.namola.features.places.AddPlaceScreen
import com.dravador.namola.service.sync.UserPlaceSyncManager
import org.json.JSONObject

/**
 * Offers a travel event's start point as a new place: the add-place screen opens at that point,
 * with its accuracy as the radius, and the listener hears of the place once it is saved.
 */
class AddPlaceDialog(eventData: JSONObject?, listener: UserPlaceSyncManager.UserPlaceSyncListener) {
    init {
        val start = eventData?.optJSONObject("data")?.optJSONObject("startLocation")
        if (start != null) {
            val screen = AddPlaceScreen.getInstanceWithTypeAndLocation(
                UserPlace.customPlace.second,
                start.getDouble("latitude"),
                start.getDouble("longitude"),
                start.optInt("accuracy"),
                null,
                listener
            )
            if (screen != null) {
                (NamolaApplication.context as MainActivity).popUpFragment(screen, R.anim.slide_in_bottom, R.anim.slide_out_bottom)
            }
        }
    }
}
