/*
 * Keeps travel events of contacts in Realm, keyed by a string id. The query helpers filter by
 * contactId and sort by startTimestamp, newest first. insertOrUpdate first compares the incoming
 * model with the stored row and returns early when nothing differs; otherwise it writes every
 * field in one transaction and upserts the three linked locations through their own insertUpdate.
 * deleteOldItems removes events whose startTimestamp is more than 30 days old, asynchronously.
 * Each helper opens its own default Realm instance and closes it on every path.
 */
package com.dravador.namola.data.realm

import com.dravador.namola.data.model.ContactTravelEvent
import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.Sort
import io.realm.annotations.PrimaryKey

open class RealmContactTravelEvent: RealmObject() {

    @PrimaryKey
    var id: String? = null
    var contactId: Int = 0
    var type: Int = 0
    var activityType: Int = 0
    var duration: Int = 0
    /**
     * Filled by insertOrUpdate from currentLocation's timestamp when present, otherwise from
     * startLocation's. It drives both the newest-first sorting and the 30-day pruning.
     */
    var startTimestamp: Long = 0
    var endTimestamp: Long = 0
    var distance: Int = 0
    var startLocation: RealmContactEventLocation? = null
    var endLocation: RealmContactEventLocation? = null
    var currentLocation: RealmContactEventLocation? = null

    companion object {

        fun deleteOldItems(){
            val now = System.currentTimeMillis()
            // The 1000L literal keeps the product in Long: 1000*60*60*24*30 = 2,592,000,000 ms,
            // which exceeds Int's maximum of 2,147,483,647.
            val olderThan = now - (1000L * 60 * 60 * 24 * 30) // 30 Days

            val realm = Realm.getDefaultInstance()

            // The delete runs as an async transaction. Both the success callback and the error
            // callback close the instance opened above.
            realm.executeTransactionAsync({ realmInstance ->
                realmInstance.where(RealmContactTravelEvent::class.java)
                    .lessThan("startTimestamp", olderThan)
                    .findAll()
                    .deleteAllFromRealm()
            }, {
                realm.close()


            }, { ex ->
                ex.printStackTrace()

                realm.close()

            })
        }

        /**
         * Returns every event of the contact, with the latest startTimestamp first.
         */
        fun getByContactId(contactId: Int): RealmResults<RealmContactTravelEvent>{

            val realm = Realm.getDefaultInstance()

            val result = realm.where(RealmContactTravelEvent::class.java)
                .equalTo("contactId",contactId)
                .sort("startTimestamp", Sort.DESCENDING)
                .findAll()

            realm.close()

            return result
        }

        /**
         * Returns the id of the event with the greatest startTimestamp, or an empty string when
         * the contact has no events.
         */
        fun getLastIdForContact(contactId: Int): String{

            val realm = Realm.getDefaultInstance()

            val event = realm.where(RealmContactTravelEvent::class.java)
                .equalTo("contactId",contactId)
                .sort("startTimestamp", Sort.DESCENDING)
                .findFirst()

            if(event == null){
                realm.close()
                return ""
            }

            realm.close()

            return event.id!!
        }

        /**
         * Same ordering as getByContactId, cut to at most limit rows. For example, limit 3 gives
         * the three most recent events.
         */
        fun getLastXForContactId(contactId: Int, limit: Int): RealmResults<RealmContactTravelEvent>{

            val realm = Realm.getDefaultInstance()

            val result = realm.where(RealmContactTravelEvent::class.java)
                .equalTo("contactId",contactId)
                .sort("startTimestamp", Sort.DESCENDING)
                .limit(limit.toLong())
                .findAll()

            realm.close()

            return result
        }

        /**
         * Returns null when the contact has no events.
         */
        fun getLastForContactId(contactId: Int): RealmContactTravelEvent? {

            val realm = Realm.getDefaultInstance()

            val result = realm.where(RealmContactTravelEvent::class.java)
                .equalTo("contactId",contactId)
                .sort("startTimestamp", Sort.DESCENDING)
                .findFirst()


            realm.close()

            return result
        }

        fun insertOrUpdate(travelEvent: ContactTravelEvent) {
            val realm: Realm = Realm.getDefaultInstance()
            val result =
                realm.where(RealmContactTravelEvent::class.java).equalTo("id", travelEvent.id)
                    .findFirst()
            if (result != null) {
                // Each location is checked by three conditions that together mean "both null, or
                // both set with the same id". Location contents other than the id are not
                // compared, so a moved location with an unchanged id causes no write.
                if (travelEvent.contactId == result.contactId &&
                    travelEvent.type == result.type &&
                    travelEvent.activityType == result.activityType &&
                    travelEvent.duration == result.duration &&
                    travelEvent.startTimestamp == result.startTimestamp &&
                    travelEvent.endTimestamp == result.endTimestamp &&
                    travelEvent.distance == result.distance &&
                    !(result.startLocation != null && travelEvent.startLocation == null) &&
                    !(result.startLocation == null && travelEvent.startLocation != null) &&
                    !(result.startLocation != null && travelEvent.startLocation!!.id != result.startLocation!!.id) &&
                    !(result.endLocation != null && travelEvent.endLocation == null) &&
                    !(result.endLocation == null && travelEvent.endLocation != null) &&
                    !(result.endLocation != null && travelEvent.endLocation!!.id != result.endLocation!!.id) &&
                    !(result.currentLocation != null && travelEvent.currentLocation == null) &&
                    !(result.currentLocation == null && travelEvent.currentLocation != null) &&
                    !(result.currentLocation != null && travelEvent.currentLocation!!.id != result.currentLocation!!.id)
                ) {
                    realm.close()
                    return
                }
            }
            try {
                realm.beginTransaction()
                // Looked up again inside the transaction. When no row exists, one is created with
                // the incoming id as its primary key.
                var travelEventRealm =
                    realm.where(RealmContactTravelEvent::class.java).equalTo("id", travelEvent.id)
                        .findFirst()
                if (travelEventRealm == null) {
                    travelEventRealm =
                        realm.createObject(RealmContactTravelEvent::class.java, travelEvent.id)
                }

                // When currentLocation is null, startLocation must be set. Otherwise the !!
                // throws, the catch below cancels the transaction, and nothing is written.
                val startTimestamp = if(travelEvent.currentLocation != null) travelEvent.currentLocation!!.timestamp else travelEvent.startLocation!!.timestamp

                travelEventRealm!!.contactId = travelEvent.contactId
                travelEventRealm.type = travelEvent.type
                travelEventRealm.activityType = travelEvent.activityType
                travelEventRealm.duration = travelEvent.duration
                travelEventRealm.startTimestamp = startTimestamp
                travelEventRealm.endTimestamp = travelEvent.endTimestamp
                travelEventRealm.distance = travelEvent.distance
                // Each non-null location is upserted within this same transaction, and the
                // returned Realm object is linked. A null location clears the link.
                if (travelEvent.startLocation != null) travelEventRealm.startLocation =
                    travelEvent.startLocation!!.insertUpdate(realm) else travelEventRealm.startLocation =
                    null
                if (travelEvent.currentLocation != null) travelEventRealm.currentLocation =
                    travelEvent.currentLocation!!.insertUpdate(realm) else travelEventRealm.currentLocation =
                    null
                if (travelEvent.endLocation != null) travelEventRealm.endLocation =
                    travelEvent.endLocation!!.insertUpdate(realm) else travelEventRealm.endLocation =
                    null
                realm.commitTransaction()
            } catch (ex: Exception) {
                ex.printStackTrace()
                // Checks isInTransaction first because the failure may have happened before
                // beginTransaction took effect.
                if (realm.isInTransaction) realm.cancelTransaction()
            }
            realm.close()
        }
    }

}
