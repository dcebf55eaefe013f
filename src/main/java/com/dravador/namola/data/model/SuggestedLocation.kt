/*
 * A place suggestion with coordinates, name, address and creation time, parcelable for Android. It
 * can be built fresh or from a stored RealmSuggestedLocation, and is written back to the store
 * with insertUpdate.
 */
package com.dravador.namola.data.model

import android.os.Parcelable
import com.dravador.namola.data.realm.RealmSuggestedLocation
import kotlinx.parcelize.Parcelize
import unnamed.MiscHelpers

@Parcelize
data class SuggestedLocation(
    @JvmField var created: Long = 0,
    @JvmField var placeId: String? = null,
    @JvmField var latitude: Double = 0.0,
    @JvmField var longitude: Double = 0.0,
    @JvmField var name: String? = null,
    @JvmField var address: String? = null
) : Parcelable {

    /**
     * Sets created to the current clock time in milliseconds, while the primary constructor leaves
     * it at 0.
     */
    constructor(placeId: String?, latitude: Double, longitude: Double, name: String?, address: String?) : this() {
        created = System.currentTimeMillis()
        this.placeId = placeId
        this.latitude = latitude
        this.longitude = longitude
        this.name = name
        this.address = address
    }

    /**
     * Copies the stored created value instead of reading the clock, so a record read back keeps
     * its first timestamp.
     */
    constructor(suggestedPlace: RealmSuggestedLocation) : this() {
        created = suggestedPlace.created
        placeId = suggestedPlace.placeId
        name = suggestedPlace.name
        address = suggestedPlace.address
        latitude = suggestedPlace.latitude
        longitude = suggestedPlace.longitude
    }

    /**
     * Any exception from the write is logged and swallowed, so callers get no signal of failure.
     */
    fun insertUpdate() {
        try {
            RealmSuggestedLocation.insertOrUpdate(this)
        } catch (e: Exception) {
            MiscHelpers.logDebugException(e, "model.Suggested")
        }
    }
}
