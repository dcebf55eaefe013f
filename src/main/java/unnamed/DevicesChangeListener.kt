/*
 * Whenever the observed device results change, posts a DispatchRunnable built from the fragment
 * and code 21 to a new Handler on the current thread's looper.
 */
package unnamed

import android.os.Handler
import com.dravador.namola.data.realm.RealmDevice
import com.dravador.namola.fragment.DevicesFragment
import io.realm.RealmChangeListener
import io.realm.RealmResults

class DevicesChangeListener(val fragment: DevicesFragment) : RealmChangeListener<RealmResults<RealmDevice>> {
    override fun onChange(results: RealmResults<RealmDevice>?) {
        Handler().post(DispatchRunnable(fragment, 21))
    }

}
