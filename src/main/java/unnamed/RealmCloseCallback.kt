/*
 * Closes the held Realm when a transaction finishes, whether it succeeds or fails; both kinds take
 * the same path.
 */
package unnamed

import io.realm.Realm

class RealmCloseCallback(val realm: Realm, val kind: Int): Realm.Transaction.OnSuccess, Realm.Transaction.OnError {

    override fun onSuccess() {
        when (kind) {
            0 -> {
                realm.close()
            }
            else -> {
                realm.close()
            }
        }
    }

    override fun onError(error: Throwable?) {
        when (kind) {
            0 -> {
                realm.close()
            }
            else -> {
                realm.close()
            }
        }
    }
}
