/*
 * Keeps the user's saved places and each place's contact alerts in step with server data in the
 * local store. syncUserPlaces fetches the list. processUserPlacesResponse stores each place
 * through parseUserPlace and then deletes places missing from the batch. parseUserPlaceAlerts
 * writes one place's alerts and updates the alert state of the contacts they name. deletePlace
 * removes a place together with its alerts.
 */
package com.dravador.namola.service.sync

import android.app.Activity
import com.dravador.namola.data.adapter.RealmEmergencyContact
import com.dravador.namola.data.model.ContactPlaceAlert
import com.dravador.namola.data.model.EmergencyContact
import com.dravador.namola.data.model.UserPlace
import com.dravador.namola.data.realm.RealmPlaceAlert
import com.dravador.namola.data.realm.RealmUserPlace
import com.dravador.namola.service.UserPlacesAPI
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import io.realm.Realm
import org.json.JSONArray
import org.json.JSONObject

object UserPlaceSyncManager {

    interface UserPlaceSyncListener {
        fun onUserPlaceUpdated(userPlace: UserPlace)
        fun onUserPlaceDeleted(stopId: String)
        fun onUserPlacesSynced()
    }

    /**
     * The place and its alerts are removed before the listener is told.
     */
    fun deletePlace(placeId: String, listener: UserPlaceSyncListener?) {
        RealmUserPlace.deletePlace(placeId)
        RealmPlaceAlert.deletePlace(placeId)
        listener?.onUserPlaceDeleted(placeId)
    }

    /**
     * Returns null without parsing when the guard fails, and also when the JSON is null or fails
     * to parse.
     */
    fun parseUserPlace(activity: Activity?, realm: Realm?, userPlaceObject: JSONObject?, listener: UserPlaceSyncListener?): UserPlace? {
        if (activity == null || realm == null || realm.isClosed) {
            return null
        }

        try {
            val place = UserPlace(userPlaceObject!!)
            place.insertUpdate()
            listener?.onUserPlaceUpdated(place)
            return place
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

    }

    /**
     * Each entry updates alertState on the stored contact when one exists. Its contactId is
     * recorded even when no contact is stored. Alerts of this place for contacts not in the array
     * are then deleted. A null placeId throws at the first entry, and pruning is skipped.
     */
    fun parseUserPlaceAlerts(placeId: String?, activity: Activity?, realm: Realm?, userPlaceAlertsArray: JSONArray) {
        if (activity == null || realm == null || realm.isClosed) {
            return
        }
        try {
            val updatedContactIds = ArrayList<Int>()
            if (userPlaceAlertsArray.length() > 0) {
                val n = userPlaceAlertsArray.length()
                for (j in 0 until n) {
                    val placeAlertObject = userPlaceAlertsArray.getJSONObject(j)
                    val contactId = placeAlertObject.getInt("contactId")
                    val alertState = placeAlertObject.getInt("alertState")

                    val realmObject = RealmEmergencyContact.getById(realm, contactId)
                    if (realmObject != null) {
                        val contact = EmergencyContact(realmObject)
                        contact.alertState = alertState
                        contact.insertUpdate()
                    }

                    updatedContactIds.add(contactId)

                    val placeAlert = ContactPlaceAlert(placeId!!, contactId)
                    placeAlert.isDeparture = placeAlertObject.getBoolean("isDeparture")
                    placeAlert.isArrival = placeAlertObject.getBoolean("isArrival")
                    placeAlert.insertUpdate()
                }
            }
            RealmPlaceAlert.deleteWithContactIdNotIn(placeId, updatedContactIds.toTypedArray())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each place is parsed with a null listener, so only onUserPlacesSynced fires.
     */
    @Throws(Exception::class)
    fun processUserPlacesResponse(activity: Activity?, realm: Realm?, userPlacesArray: JSONArray, listener: UserPlaceSyncListener?) {
        val userPlaceIds = ArrayList<String?>()
        if (userPlacesArray.length() > 0) {
            val l = userPlacesArray.length()
            for (n in 0 until l) {
                val userPlaceObject = userPlacesArray.getJSONObject(n)
                val userPlace = parseUserPlace(activity, realm, userPlaceObject, null)
                if(userPlace != null)
                    userPlaceIds.add(userPlace.id)
            }
        }

        // parseUserPlace returns null for every place when activity or realm fails its guard, and
        // this branch then deletes all stored places.
        if (userPlaceIds.size > 0) {
            RealmUserPlace.deleteWithIdNotIn(userPlaceIds.toTypedArray())
        } else {
            RealmUserPlace.deleteAll()
        }

        listener?.onUserPlacesSynced()
    }

    /**
     * Failures are ignored and give no callback. A success without "data" also stores nothing and
     * fires no callback.
     */
    fun syncUserPlaces(activity: Activity?, realm: Realm?, listener: UserPlaceSyncListener?) {
        if (activity == null || realm == null || realm.isClosed) {
            return
        }

        UserPlacesAPI.getPlaces(activity, object : JsonHttpResponseHandler() {
            override fun onSuccess(statuscode: Int, headers: Array<Header>, response: JSONObject) {
                try {
                    if (response.has("data") && !response.isNull("data")) {
                        val userPlacesArray = response.getJSONArray("data")
                        processUserPlacesResponse(activity, realm, userPlacesArray, listener)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            override fun onFailure(statuscode: Int, headers: Array<Header>?, responseBody: String?, error: Throwable?) {

            }

            override fun onFailure(statuscode: Int, headers: Array<Header>, error: Throwable?, responseObject: JSONObject?) {

            }
        })
    }
}
