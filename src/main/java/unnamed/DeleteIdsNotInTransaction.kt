package unnamed

import com.dravador.namola.data.adapter.RealmEmergencyContact
import io.realm.Realm

/**
 * Deletes every stored emergency contact whose id is not in validIds. A null or empty validIds
 * matches no id, so every contact is deleted.
 */
class DeleteIdsNotInTransaction(private val validIds: Array<Int>?) : Realm.Transaction {

    override fun execute(realm: Realm) {
        realm.where(RealmEmergencyContact::class.java).beginGroup().not().`in`("id", validIds)
            .endGroup().findAll().deleteAllFromRealm()
    }
}
