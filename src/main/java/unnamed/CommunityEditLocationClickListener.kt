/*
 * Handles clicks for several buttons of the community location editor, picked by mode: modes 0 and
 * 1 only close the popup, mode 2 saves the location, and any other mode opens a location search.
 */
package unnamed

import android.view.View
import com.dravador.namola.R
import com.dravador.namola.features.searchlocation.LocationSearchFragment
import com.dravador.namola.fragment.CommunityEditLocationFragment
import com.dravador.namola.fragment.CommunityEditLocationFragmentOnCreateView51
import com.dravador.namola.fragment.CommunityEditLocationFragmentSave1
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.CommunityAPI

class CommunityEditLocationClickListener(val fragment: CommunityEditLocationFragment, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                fragment.dismissPopup()
            }
            1 -> {
                fragment.dismissPopup()
            }
            2 -> {
                // The loading dialog is shown before the request goes out. The community id, the
                // map centre and the radius are sent, and CommunityEditLocationFragmentSave1
                // receives the answer. If community or center is still null, the !! throws.
                LoadingDialog.show(fragment.requireActivity())

                CommunityAPI.updateLocation(fragment.activity, fragment.community!!.id, fragment.center!!.latitude, fragment.center!!.longitude, fragment.radius, CommunityEditLocationFragmentSave1(fragment))

                // The popup closes at once and does not wait for the update to answer.
                fragment.dismissPopup()
            }
            else -> {
                val searchFragment = LocationSearchFragment.getInstance(CommunityEditLocationFragmentOnCreateView51(fragment))
                // getInstance can return null, and then no search screen opens.
                if (searchFragment != null) {
                    fragment.activity!!.popUpFragment(searchFragment, R.anim.slide_in_bottom, R.anim.slide_out_bottom)
                }
            }
        }
    }
}
