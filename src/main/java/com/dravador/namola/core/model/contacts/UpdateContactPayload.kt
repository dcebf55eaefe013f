/*
 * Holds a contact's settings for a JSON request body: the location-sharing, smart-alert and mute
 * flags, plus arrival and departure alert choices for each place.
 */
package com.dravador.namola.core.model.contacts

import com.google.gson.annotations.SerializedName

data class UpdateContactPayload(
    @SerializedName("isSharingLocation")
    val isSharingLocation: Boolean,

    @SerializedName("isSmartAlertsEnabled")
    val isSmartAlertsEnabled:Boolean,

    @SerializedName("isMuted")
    val isMuted:Boolean,

    @SerializedName("places")
    val places:List<UpdatePlaceAlertPayload>
){
    /**
     * Each place is identified by its id string, and its two flags are set independently.
     */
    data class UpdatePlaceAlertPayload(
        @SerializedName("id")
        val id:String,

        @SerializedName("isArrival")
        val isArrival:Boolean,

        @SerializedName("isDeparture")
        val isDeparture:Boolean
    )
}
