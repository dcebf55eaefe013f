/*
 * Holds one contact's arrival and departure alert settings for a place, and is parcelable so it
 * can be passed between Android components. Each secondary constructor fills the record from a
 * place id, a JSON object, a stored RealmPlaceAlert or update data. Each one ends by deriving the
 * id from the contact and place, so the same pair always gives the same id. insertUpdate hands the
 * record to RealmPlaceAlert, and getAlertValue packs the two flags into one number.
 */
package com.dravador.namola.data.model

import android.os.Parcelable
import com.dravador.namola.core.model.contacts.UpdateContactData
import com.dravador.namola.data.realm.RealmPlaceAlert
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

@Parcelize
data class ContactPlaceAlert(
	@JvmField var contactId: Int,
	@JvmField var id: String?,
	@JvmField var placeId: String?,
	@JvmField var isArrival: Boolean,
	@JvmField var isDeparture: Boolean,
): Parcelable {

	/**
	 * Saves through RealmPlaceAlert.insertOrUpdate; any exception is printed and swallowed, so
	 * callers get no sign of failure.
	 */
	fun insertUpdate() {
		try {
			RealmPlaceAlert.insertOrUpdate(this)
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	constructor(placeId: String,
				contactId: Int): this(contactId,null,placeId, isArrival = false, isDeparture = false) {
		this.isArrival = false
		this.isDeparture = false
		// The key joins the contact and place ids, e.g. contact 7 and place "home" give "7_home".
		this.id = "${contactId}_${placeId}"
	}

	constructor(contactId: Int, `object`: JSONObject) : this(contactId,null,null,false, false) {
		// getString and getBoolean throw JSONException if a key is missing, so all three keys are
		// required.
		this.placeId = `object`.getString("placeId")
		this.isArrival = `object`.getBoolean("isArrival")
		this.isDeparture = `object`.getBoolean("isDeparture")
		this.id = "${contactId}_${placeId}"
	}

	constructor(placeAlert: RealmPlaceAlert):
			this(0, null, null, false, false) {
		this.contactId = placeAlert.contactId
		this.placeId = placeAlert.placeId
		this.isArrival = placeAlert.isArrival
		this.isDeparture = placeAlert.isDeparture
		// Built only after contactId is copied, since the delegated call set it to 0.
		this.id = "${contactId}_${placeId}"
	}

	constructor(contactId: Int, contactAlertPlace: UpdateContactData.ContactAlertPlace)
			: this(0, null, null, false, false) {
		this.contactId = contactId
		this.placeId = contactAlertPlace.placeId
		this.isArrival = contactAlertPlace.isArrival
		this.isDeparture = contactAlertPlace.isDeparture
		this.id = "${contactId}_${placeId}"
	}

	/**
	 * Arrival counts 2 and departure 1, summed: both give 3, arrival only 2, departure only 1,
	 * neither 0.
	 */
	fun getAlertValue(): Int{
		return when {
			isArrival && isDeparture -> 3
			isArrival -> 2
			isDeparture -> 1
			else -> 0
		}
	}
}
