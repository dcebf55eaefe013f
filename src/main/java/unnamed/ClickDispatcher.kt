package unnamed

import android.location.Location
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import com.dravador.namola.NamolaApplication
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.data.adapter.CommunitySettingsAdapter
import com.dravador.namola.features.onboarding.setup.location.LocationPermissionsScreen
import com.dravador.namola.features.searchlocation.LocationSearchFragment

/**
 * Click actions by kind:
 * 12 toggles the row's check box (target);
 * 13 reports "create community" to the settings adapter's listener;
 * 15 opens navigation to the post's location;
 * 18 asks for the foreground location permissions;
 * 20 closes the location search pop-up;
 * 21 and 28 close the community list or incident detail pop-up (target: the fragment).
 */
class ClickDispatcher(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            12 -> (target as CompoundButton).toggle()
            13 -> (target as CommunitySettingsAdapter).mRecyclerViewClickListener.createCommunityClicked()
            15 -> (NamolaApplication.context as MainActivity).navigateToLocation(target as Location)
            18 -> (target as LocationPermissionsScreen).foregroundLocationPermissionResult.launch(null)
            20 -> (target as LocationSearchFragment).dismissPopup()
            else -> {
                val fragment = target as Fragment
                (fragment.requireActivity() as MainActivity).hidePopUpFragment(fragment, true)
            }
        }
    }
}
