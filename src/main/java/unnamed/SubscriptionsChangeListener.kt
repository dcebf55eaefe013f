/*
 * Every change to the subscription query results posts a DispatchRunnable for the subscriptions
 * fragment to a Handler on the calling thread's looper. The work therefore runs as a later
 * message, not inside the Realm callback. Neither the results nor the change set are read.
 */
package unnamed

import android.os.Handler
import com.dravador.namola.data.realm.RealmSubscription
import com.dravador.namola.fragment.SubscriptionsFragment
import io.realm.OrderedCollectionChangeSet
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.RealmResults

class SubscriptionsChangeListener(private val fragment: SubscriptionsFragment) : OrderedRealmCollectionChangeListener<RealmResults<RealmSubscription>> {

    override fun onChange(realmResults: RealmResults<RealmSubscription>?, changeSet: OrderedCollectionChangeSet?) {
        Handler().post(DispatchRunnable(fragment, 26))
    }
}
