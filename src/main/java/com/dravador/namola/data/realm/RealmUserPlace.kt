/*
 * Stores user places in Realm, keyed by a string id, and converts their coordinates to LatLng or
 * android Location. The companion helpers each open the default Realm instance to delete, look up,
 * list or upsert places. insertOrUpdate skips the write only when the stored row matches every
 * compared field. Deletions run in synchronous transactions on the calling thread.
 */
package com.dravador.namola.data.realm

import android.location.Location
import com.dravador.namola.data.model.UserPlace
import com.dravador.namola.wrapper.maps.LatLng
import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.PrimaryKey
import kotlin.jvm.JvmStatic

open class RealmUserPlace: RealmObject() {

    @PrimaryKey
    var id: String? = null
    var type: Int = 0
    var radius: Int = 0
    var name: String? = null
    var hash: String? = null
    var latitude = 0.0
    var longitude = 0.0
    var suburb: String? = null
    var town: String? = null
    var province: String? = null
    var streetAddress: String? = null
    var country: String? = null
    var municipality: String? = null

    fun getPosition(): LatLng {
        return LatLng(latitude, longitude)
    }

    /**
     * Only latitude and longitude are filled in; every other Location field keeps its default.
     */
    fun getLocation(): Location {
        val location = Location("")
        location.latitude = latitude
        location.longitude = longitude
        return location
    }

    companion object {

        @JvmStatic
        fun deletePlace(placeId: String?) {
            val realm = Realm.getDefaultInstance()
            realm.beginTransaction()
            val place = realm.where(RealmUserPlace::class.java).equalTo("id", placeId).findFirst()
            place?.deleteFromRealm()
            realm.commitTransaction()
            realm.close()
        }

        @JvmStatic
        fun deleteAll() {
            val realm = Realm.getDefaultInstance()
            realm.beginTransaction()
            val places = realm.where(RealmUserPlace::class.java).findAll()
            places.deleteAllFromRealm()
            realm.commitTransaction()
            realm.close()
        }

        /**
         * The query result holds the places to remove: those whose id is absent from validIds. For
         * example, with validIds ["a","b"] and stored places a, b, c, only c is deleted.
         */
        @JvmStatic
        fun deleteWithIdNotIn(validIds: Array<String?>?) {
            val realm = Realm.getDefaultInstance()
            realm.beginTransaction()
            val validPlaces =
                realm.where(RealmUserPlace::class.java).beginGroup().not().`in`("id", validIds)
                    .endGroup().findAll()
            validPlaces.deleteAllFromRealm()
            realm.commitTransaction()
            realm.close()
        }

        /**
         * Returns null when no place has this id.
         */
        fun getById(id: String?): RealmUserPlace? {
            val realm = Realm.getDefaultInstance()
            val place = realm.where(RealmUserPlace::class.java).equalTo("id", id).findFirst()
            realm.close()
            return place
        }

        fun insertOrUpdate(place: UserPlace) {
            val realm: Realm = Realm.getDefaultInstance()

            val result = realm.where(RealmUserPlace::class.java).equalTo("id", place.id).findFirst()
            // Skipping requires every stored text field to be non-null. A stored place with a null
            // suburb is therefore rewritten on every call, even when the incoming suburb is also
            // null.
            if(result != null && place.type == result.type && place.radius == result.radius &&
                    place.latitude == result.latitude && place.longitude == result.longitude &&
                    result.name != null && place.name == result.name &&
                    result.suburb != null && place.suburb == result.suburb &&
                    result.town != null && place.town == result.town &&
                    result.municipality != null && place.municipality == result.municipality &&
                    result.province != null && place.province == result.province &&
                    result.streetAddress != null && place.streetAddress == result.streetAddress &&
                    result.country != null && place.country == result.country){
                realm.close()
                return
            }

            try {
                realm.beginTransaction()
                // When the place is missing, it is created with place.id as its primary key, and
                // then all fields are overwritten.
                var userPlaceRealm = realm.where(RealmUserPlace::class.java).equalTo("id", place.id).findFirst()
                if (userPlaceRealm == null) {
                    userPlaceRealm = realm.createObject(RealmUserPlace::class.java, place.id)
                }
                userPlaceRealm!!.name = place.name
                userPlaceRealm.type = place.type
                userPlaceRealm.radius = place.radius
                userPlaceRealm.latitude = place.latitude
                userPlaceRealm.longitude = place.longitude
                userPlaceRealm.suburb = place.suburb
                userPlaceRealm.town = place.town
                userPlaceRealm.municipality = place.municipality
                userPlaceRealm.province = place.province
                userPlaceRealm.streetAddress = place.streetAddress
                userPlaceRealm.country = place.country
                realm.commitTransaction()

            } catch (ex: Exception) {
                // On any failure, the open transaction is rolled back, so the stored place stays
                // as it was.
                if (realm.isInTransaction) realm.cancelTransaction()
            }

            realm.close()
        }

        /**
         * Unlike the other helpers, this one does not close the instance it opens, so the returned
         * results stay attached to it.
         */
        fun getAll(): RealmResults<RealmUserPlace>? {
            val realm: Realm = Realm.getDefaultInstance()
            return realm.where(RealmUserPlace::class.java).findAll()
        }

    }

}
