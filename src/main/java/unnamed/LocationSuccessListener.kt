/*
 * Two-stage Huawei location listener: selector 0 ignores its result and asks for the screen's last
 * location, handing that to a selector-1 listener; any other selector stores the location on the
 * screen.
 */
package unnamed

import android.location.Location
import com.huawei.hmf.tasks.OnSuccessListener
import com.dravador.namola.features.coverage.CoverageScreen

class LocationSuccessListener
(private val screen: CoverageScreen, private val selector: Int)
    : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        when (selector) {
            0 -> {
                screen.fusedLocationProviderClient!!.lastLocation
                    .addOnSuccessListener(LocationSuccessListener(screen, 1))
                    .addOnFailureListener(ModeSwitchAdapter(1))
            }
            else -> {
                // A null or non-Location result returns early, leaving latitude and longitude as
                // they were.
                val location = result as? Location ?: return
                screen.latitude = location.latitude
                screen.longitude = location.longitude
            }
        }
    }
}
