/*
 * Maps action codes 0, 1 and 2 to background tracking levels 3, 2 and 1 on
 * LocationSettingsFragment.
 */
package unnamed

import android.view.View
import com.dravador.namola.fragment.LocationSettingsFragment

class LocationSettingsClickListener(
    private val fragment: LocationSettingsFragment,
    private val action: Int
) : View.OnClickListener{
    override fun onClick(view: View?) {
        when (action) {
            0 -> fragment.setBackgroundTracking(3)
            1 -> fragment.setBackgroundTracking(2)
            2 -> fragment.setBackgroundTracking(1)
            else -> {
                // Any other code sets level 0, but only while offEnabled is true; otherwise the
                // click does nothing.
                if(fragment.offEnabled)
                    fragment.setBackgroundTracking(0)
            }
        }
    }
}
