/*
 * Click handler for SelectLocationFragment: code 0 closes the popup, code 1 first confirms the
 * location, and any other code resets the search.
 */
package unnamed

import android.view.View
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.fragment.SelectLocationFragment

class SelectLocationClickListener(
    private val fragment: SelectLocationFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                fragment.mapView?.onPause()
                (fragment.requireActivity() as MainActivity).hidePopUpFragment(fragment, true)
            }
            1 -> {
                // The callback receives the location before the map pauses and the popup hides;
                // with no callback set, the popup still closes.
                fragment.placeCallback?.onSuccess(fragment.location)
                fragment.mapView?.onPause()
                (fragment.requireActivity() as MainActivity).hidePopUpFragment(fragment, true)
            }
            else -> fragment.resetSearch()
        }
    }
}
