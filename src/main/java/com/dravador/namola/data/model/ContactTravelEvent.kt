/*
 * Holds one travel event of a contact, either a trip or a place, with its times, distance,
 * duration, activity type and up to three locations. It is built either from a JSON object or by
 * copying a RealmContactTravelEvent. In the JSON case only id and type are required, and every
 * other key falls back to its default. insertUpdate writes the record back through
 * RealmContactTravelEvent.
 */
package com.dravador.namola.data.model

import android.os.Parcelable
import com.dravador.namola.data.realm.RealmContactTravelEvent
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

@Parcelize
data class ContactTravelEvent(
	@JvmField var id: String? = null,
	@JvmField var contactId: Int = 0,
	@JvmField var type: Int = 0, //1. Trip 2. Place
	@JvmField var activityType: Int = 0,
	@JvmField var duration: Int = 0, // duration of travel event
	@JvmField var startTimestamp: Long = 0L,
	@JvmField var endTimestamp: Long = 0L,
	@JvmField var distance: Int = 0,
	@JvmField var startLocation: ContactEventLocation? = null,
	@JvmField var endLocation: ContactEventLocation? = null,
	@JvmField var currentLocation: ContactEventLocation? = null
)	: Parcelable {

	/**
	 * Any exception from the save is printed and swallowed, so callers get no sign of failure.
	 */
	fun insertUpdate() {
		try {
			RealmContactTravelEvent.insertOrUpdate(this)
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	constructor(jsonObject: JSONObject,contactId: Int
	): this() {

		this.contactId = contactId
		// getString and getInt throw JSONException when id or type is absent. The keys below are
		// read only when present and not JSON null, and otherwise keep their zero or null
		// defaults.
		this.id = jsonObject.getString("id")
		this.type = jsonObject.getInt("type")
		if (jsonObject.has("startTime") && !jsonObject.isNull("startTime")) {
			// The stored value is the JSON number times 1000, e.g. 90 becomes 90000.
			this.startTimestamp = jsonObject.getLong("startTime")*1000
		}
		if (jsonObject.has("endTime") && !jsonObject.isNull("endTime")) {
			this.endTimestamp = jsonObject.getLong("endTime")*1000
		}
		if (jsonObject.has("totalDistance") && !jsonObject.isNull("totalDistance")) {
			this.distance = jsonObject.getInt("totalDistance")
		}
		if (jsonObject.has("duration") && !jsonObject.isNull("duration")) {
			this.duration = jsonObject.getInt("duration")
		}
		if (jsonObject.has("startLocation") && !jsonObject.isNull("startLocation")) {
			val `object` = jsonObject.getJSONObject("startLocation")
			// Each location gets the event id, set earlier, and a position code: 0 for start, 2
			// for end, 1 for current.
			this.startLocation = ContactEventLocation(`object`, contactId, id,
				0)
		}
		if (jsonObject.has("endLocation") && !jsonObject.isNull("endLocation")) {
			val `object` = jsonObject.getJSONObject("endLocation")
			this.endLocation = ContactEventLocation(`object`, contactId, id,
				2)
		}
		if (jsonObject.has("currentLocation") && !jsonObject.isNull("currentLocation")) {
			val `object` = jsonObject.getJSONObject("currentLocation")
			this.currentLocation = ContactEventLocation(`object`, contactId, id,
				1)
		}
		if (jsonObject.has("activityType") && !jsonObject.isNull("activityType")) {
			this.activityType = jsonObject.getInt("activityType")
		}
	}

	constructor(contactTravelEvent: RealmContactTravelEvent) : this() {
		contactId = contactTravelEvent.contactId
		id = contactTravelEvent.id
		type = contactTravelEvent.type
		duration = contactTravelEvent.duration
		distance = contactTravelEvent.distance
		startTimestamp = contactTravelEvent.startTimestamp
		endTimestamp = contactTravelEvent.endTimestamp
		// Locations are converted only when the stored ones exist, and missing ones stay null.
		// Timestamps are copied as they are, without the JSON scaling by 1000.
		contactTravelEvent.startLocation?.let { startLocation = ContactEventLocation(it) }
		contactTravelEvent.endLocation?.let { endLocation = ContactEventLocation(it) }
		contactTravelEvent.currentLocation?.let { currentLocation = ContactEventLocation(it) }
		activityType = contactTravelEvent.activityType

	}

	companion object {
		/**
		 * These are the values used in the type field.
		 */
		const val TYPE_TRIP = 1
		const val TYPE_PLACE = 2
	}
}
