/*
 * Forwards Realm collection change notifications into a coroutine producer channel as
 * CollectionChange values. Types 0 and 1 treat the collection as RealmResults, and every other
 * type treats it as a RealmList. When flowFactory.a is true, a frozen copy is sent instead of the
 * live collection. Sends use trySend, so they never suspend, and a failed send is ignored.
 */
package unnamed

import io.realm.OrderedCollectionChangeSet
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.RealmList
import io.realm.RealmResults
import io.realm.internal.coroutines.InternalFlowFactory
import io.realm.rx.CollectionChange
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.isActive

internal class CollectionChangeListener<T>(
    private val scope: ProducerScope<Any?>,
    private val flowFactory: InternalFlowFactory,
    private val type: Int
) : OrderedRealmCollectionChangeListener<T> {
    override fun onChange(collection: T, changeSet: OrderedCollectionChangeSet) {
        when (type) {
            0, 1 -> {
                val results = collection as RealmResults<*>
                // Once the producer scope is no longer active, notifications are dropped instead
                // of being sent.
                if (scope.isActive) {
                    if (flowFactory.a) {
                        scope.trySend(
                            CollectionChange(
                                results.freeze(),
                                changeSet
                            )
                        )
                    } else {
                        scope.trySend(CollectionChange(results, changeSet))
                    }
                }
            }

            else -> {
                val realmList = collection as RealmList<*>
                if (scope.isActive) {
                    // When the list has become invalid, the channel is closed, which ends the
                    // flow, and no change is sent.
                    if (!realmList.isValid) {
                        scope.close()
                        return
                    }

                    if (flowFactory.a) {
                        scope.trySend(CollectionChange(realmList.freeze(), changeSet))
                    } else {
                        scope.trySend(CollectionChange(realmList, changeSet))
                    }
                }
            }
        }

    }
}
