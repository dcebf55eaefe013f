/*
 * Keeps emergency contacts in the default Realm as RealmEmergencyContact rows keyed by id. Static
 * helpers copy an EmergencyContact model in, reorder, delete, look up and count these rows. Every
 * helper except getById(realm, id) opens its own default Realm instance and closes it itself,
 * either before returning or, for the bulk deletes, in the async callbacks. Writes run in explicit
 * transactions that set each stored field from the model. Reads either copy a row back into an
 * EmergencyContact or return managed objects. The position field sets the order used by reorder
 * and all.
 */
package com.dravador.namola.data.adapter

import android.text.TextUtils

import com.dravador.namola.data.model.EmergencyContact
import com.dravador.namola.data.realm.RealmUser

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.Sort
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

import unnamed.DeleteIdsNotInTransaction

open class RealmEmergencyContact : RealmObject() {

    /**
     * Primary key passed to createObject and matched by every single-row lookup and by delete in
     * the companion.
     */
    @Index
    @PrimaryKey
    @JvmField
    var id = 0

    /**
     * Zero-based sort key; reorder rewrites it as 0, 1, 2 and so on across all rows, and all sorts
     * by it ascending.
     */
    @JvmField
    var position = 0
    @JvmField
    var type = 0
    @JvmField
    var uniqueId: String? = null

    /**
     * Helper field to track when records were inserted or updated
     */
    var insertedTimestamp: Long = 0

    /**
     * Epoch
     */
    @JvmField
    var since: Long = 0

    // Error
    @JvmField
    var errorKey: String? = null
    @JvmField
    var errorDescription: String? = null
    @JvmField
    var errorHelpMessage: String? = null
    @JvmField
    var errorShareMessage: String? = null

    // Share location
    @JvmField
    var isSharingLocation = false
    @JvmField
    var isContactSharingLocation = false

    // Enabled
    @JvmField
    var enabled = false

    // Alert
    @JvmField
    var eventType = 0
    @JvmField
    var activityType = 0

    @JvmField
    var alertState = 0

    /**
     * Link to a RealmUser row; getIdForUserId queries through it by user.userId.
     */
    @JvmField
    var user: RealmUser? = null

    @JvmField
    var allowView = true

    companion object {

        //====================================== Static - Creation

        @JvmStatic
        fun insertOrUpdate(emergencyContact: EmergencyContact) {

            // The existing row is read before any transaction is opened, so an unchanged contact
            // costs no write.
            val realm = Realm.getDefaultInstance()
            val existingEmergencyContact = realm.where(RealmEmergencyContact::class.java)
                    .equalTo("id", emergencyContact.id)
                    .findFirst()

            // Every stored field except user and insertedTimestamp is compared; if all of them
            // match, the user link decides whether the write can be skipped.
            if (existingEmergencyContact != null && existingEmergencyContact.position == emergencyContact.position
                    && existingEmergencyContact.type == emergencyContact.type
                    && TextUtils.equals(emergencyContact.uniqueId, existingEmergencyContact.uniqueId)
                    && existingEmergencyContact.since == emergencyContact.since
                    && existingEmergencyContact.eventType == emergencyContact.eventType
                    && existingEmergencyContact.activityType == emergencyContact.activityType
                    && TextUtils.equals(emergencyContact.errorKey, existingEmergencyContact.errorKey)
                    && TextUtils.equals(emergencyContact.errorDescription, existingEmergencyContact.errorDescription)
                    && TextUtils.equals(emergencyContact.errorHelpMessage, existingEmergencyContact.errorHelpMessage)
                    && TextUtils.equals(emergencyContact.errorShareMessage, existingEmergencyContact.errorShareMessage)
                    && existingEmergencyContact.allowView == emergencyContact.allowView
                    && existingEmergencyContact.isSharingLocation == emergencyContact.isSharingLocation
                    && existingEmergencyContact.isContactSharingLocation == emergencyContact.isContactSharingLocation
                    && existingEmergencyContact.alertState == emergencyContact.alertState
                    && existingEmergencyContact.enabled == emergencyContact.enabled) {

                // With matching fields and no user in the model, this returns without writing, so
                // the stored user link is left as it is.
                if (emergencyContact.user == null) {
                    realm.close()
                    return
                }

                // Also skips when both sides carry the same non-null userId; a differing or
                // missing stored userId falls through to the write.
                if (existingEmergencyContact.user != null && existingEmergencyContact.user!!.userId != null
                        && existingEmergencyContact.user!!.userId == emergencyContact.user?.userId) {
                    realm.close()
                    return
                }
            }

            try {
                realm.beginTransaction()

                // Queried again inside the transaction so the latest state is seen; createObject
                // fails if a row with this primary key already exists, so it is only called when
                // none is found.
                var newEntry = realm.where(RealmEmergencyContact::class.java)
                        .equalTo("id", emergencyContact.id)
                        .findFirst()

                if (newEntry == null) {
                    newEntry = realm.createObject(RealmEmergencyContact::class.java, emergencyContact.id)
                }

                // Stamped on every write that passes the checks above, including one where only
                // the user link changed.
                newEntry!!.insertedTimestamp = System.currentTimeMillis()

                newEntry.position = emergencyContact.position
                newEntry.type = emergencyContact.type
                newEntry.uniqueId = emergencyContact.uniqueId

                newEntry.since = emergencyContact.since

                newEntry.errorKey = emergencyContact.errorKey
                newEntry.errorDescription = emergencyContact.errorDescription
                newEntry.errorHelpMessage = emergencyContact.errorHelpMessage
                newEntry.errorShareMessage = emergencyContact.errorShareMessage

                newEntry.allowView = emergencyContact.allowView
                newEntry.isContactSharingLocation = emergencyContact.isContactSharingLocation
                newEntry.isSharingLocation = emergencyContact.isSharingLocation

                newEntry.alertState = emergencyContact.alertState

                newEntry.eventType = emergencyContact.eventType
                newEntry.activityType = emergencyContact.activityType
                newEntry.enabled = emergencyContact.enabled

                // The model's user is resolved to the RealmUser stored under its userId in this
                // same Realm instance; a null model user clears the link.
                if (emergencyContact.user != null) {
                    newEntry.user = RealmUser.getByUserId(realm, emergencyContact.user?.userId)
                } else {
                    newEntry.user = null
                }

                realm.commitTransaction()
            } catch (exception: Exception) {
                // Any failure rolls the transaction back and is otherwise swallowed; the realm is
                // still closed below.
                if (realm.isInTransaction) {
                    realm.cancelTransaction()
                }
            }

            realm.close()
        }

        //====================================== Static - Update


        @JvmStatic
        fun reorder(emergencyContact: EmergencyContact, draggedItemIndex: Int, targetIndex: Int) {

            val realm = Realm.getDefaultInstance()

            // All rows are read and renumbered inside one transaction, so the new positions are
            // stored together.
            realm.beginTransaction()

            // Get items as RealmList
            val emergencyContacts = realm.where(RealmEmergencyContact::class.java)
                    .sort("position", Sort.ASCENDING)
                    .findAll()
            // The unmanaged RealmList only serves as a reorderable list of the managed rows;
            // position writes still go to the managed objects.
            val contacts = RealmList<RealmEmergencyContact>()
            contacts.addAll(emergencyContacts)

            // Out-of-range or equal indices leave every position unchanged, but the transaction
            // still commits.
            if (draggedItemIndex >= 0 && draggedItemIndex < contacts.size
                    && targetIndex >= 0 && targetIndex < contacts.size
                    && draggedItemIndex != targetIndex) {

                // For rows A, B, C, D with dragged index 0 and target 2, removeAt returns A and
                // leaves [B, C, D], then add gives [B, C, A, D], which is numbered 0 to 3.
                contacts.add(targetIndex, contacts.removeAt(draggedItemIndex))

                var position = 0
                for (contact in contacts) {
                    contact.position = position

                    position++
                }
            }

            realm.commitTransaction()

            realm.close()
        }


        //====================================== Static - Delete

        @JvmStatic
        fun delete(id: Int) {

            val realm = Realm.getDefaultInstance()
            realm.beginTransaction()

            // An unknown id matches nothing, and the transaction commits with no change.
            realm.where(RealmEmergencyContact::class.java)
                    .equalTo("id", id)
                    .findFirst()
                    ?.deleteFromRealm()

            realm.commitTransaction()
            realm.close()
        }

        @JvmStatic
        fun deleteAll() {

            val realm = Realm.getDefaultInstance()

            // Deletes on a background Realm; this instance stays open until the success or error
            // callback closes it.
            realm.executeTransactionAsync({ bgRealm ->

                // Get contacts
                val emergencyContacts = bgRealm.where(RealmEmergencyContact::class.java)
                        .findAll()

                if (emergencyContacts.size > 0) {
                    for (emergencyContact in emergencyContacts) {
                        emergencyContact.deleteFromRealm()
                    }
                }
            }, {
                realm.close()

            }, {
                realm.close()
            })
        }

        @JvmStatic
        fun deleteWithIdNotIn(validIds: Array<Int>?) {

            val realm = Realm.getDefaultInstance()

            // Runs the transaction built from validIds in the background and closes this instance
            // on either outcome.
            realm.executeTransactionAsync(DeleteIdsNotInTransaction(validIds),
                    { realm.close() }, { realm.close() })
        }
        //====================================== Static - Get Values

        @JvmStatic
        fun getById(id: Int): EmergencyContact? {

            val realm = Realm.getDefaultInstance()

            val contact = realm.where(RealmEmergencyContact::class.java)
                    .equalTo("id", id)
                    .findFirst()

            // Copied into an EmergencyContact before close, since a managed object cannot be read
            // once its Realm is closed.
            val emergencyContact = if (contact != null) EmergencyContact(contact) else null

            realm.close()

            return emergencyContact
        }

        /**
         * Uses the caller's Realm and leaves it open; the returned managed row stays readable only
         * while that instance is open. A failing query is printed and gives null.
         */
        @JvmStatic
        fun getById(realm: Realm, id: Int): RealmEmergencyContact? {

            return try {

                return realm.where(RealmEmergencyContact::class.java)
                        .equalTo("id", id)
                        .findFirst()

            } catch (exception: Exception) {
                exception.printStackTrace()
                null

            }
        }

        @JvmStatic
        fun getIdForUserId(uniqueId: String?): Int {

            val realm = Realm.getDefaultInstance()

            // Follows the user link to match userId; returns 0 when no contact links to that user.
            val id = realm.where(RealmEmergencyContact::class.java)
                    .equalTo("user.userId", uniqueId)
                    .findFirst()
                    ?.id ?: 0

            realm.close()

            return id
        }

        @JvmStatic
        val all: RealmResults<RealmEmergencyContact>?
            get() {

                val realm = Realm.getDefaultInstance()


                // Sorted by position ascending; a failing query gives null.
                val contacts = try {
                    realm.where(RealmEmergencyContact::class.java)
                            .sort("position", Sort.ASCENDING)
                            .findAll()

                } catch (exception: Exception) {
                    exception.printStackTrace()
                    null


                }

                realm.close()

                return contacts
            }

        @JvmStatic
        val countSharingLocation: Long
            get() {

                val realm = Realm.getDefaultInstance()

                // Counts the rows that have isSharingLocation set, without copying any of them.
                val count = realm.where(RealmEmergencyContact::class.java)
                        .equalTo("isSharingLocation", true)
                        .count()

                realm.close()

                return count
            }
    }
}
