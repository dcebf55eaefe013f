/*
 * Forwards Realm change notifications into a coroutine ProducerScope, the sending side of a flow.
 * mode says how realmRef is typed: 0 treats it as a Realm and any other value as a DynamicRealm.
 * realmRef must therefore match that type, or the cast throws on the first change. Both paths send
 * nothing once the producer scope is no longer active.
 */
package unnamed

import io.realm.DynamicRealm
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.internal.coroutines.InternalFlowFactory

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.isActive

@Suppress("UNCHECKED_CAST")
class RealmFlowChangeListener<T>(
    private val producerScope: ProducerScope<T>,
    private val flowFactory: InternalFlowFactory,
    private val realmRef: io.realm.b,
    private val mode: Int
) : RealmChangeListener<T> {

    override fun onChange(t: T) {
        when (mode) {
            0 -> realmChangeListener(realmRef as Realm, t, producerScope, flowFactory)
            else -> dynamicRealmChangeListener(realmRef as DynamicRealm, t, producerScope, flowFactory)
        }
    }

    private fun realmChangeListener(
        realm: Realm,
        t: Any?,
        producerScope: ProducerScope<T>,
        flowFactory: InternalFlowFactory
    ) {
        val changedRealm = t as Realm?
        if (producerScope.isActive) {
            // When flowFactory.a is true, the result of freezing the listener's own realm is sent;
            // otherwise the instance handed to onChange is sent as is.
            if (flowFactory.a) {
                // trySend never suspends; if the channel cannot take the value right now, the
                // ignored result means it is dropped rather than waited on.
                producerScope.trySend(realm.freeze() as T)
            } else {
                producerScope.trySend(changedRealm as T)
            }
        }
    }

    private fun dynamicRealmChangeListener(
        dynamicRealm: DynamicRealm,
        t: Any?,
        producerScope: ProducerScope<T>,
        flowFactory: InternalFlowFactory
    ) {
        val changedRealm = t as DynamicRealm?
        if (producerScope.isActive) {
            if (flowFactory.a) {
                producerScope.trySend(dynamicRealm.freeze() as T)
            } else {
                producerScope.trySend(changedRealm as T)
            }
        }
    }
}
