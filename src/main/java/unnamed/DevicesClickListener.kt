package unnamed

import android.view.View
import com.dravador.namola.fragment.DevicesFragment

/**
 * Forwards a click to the fragment's showAddOptions; kind 0 and every other kind take the same
 * path.
 */
class DevicesClickListener(val fragment: DevicesFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.showAddOptions()
            else -> fragment.showAddOptions()
        }
    }
}
