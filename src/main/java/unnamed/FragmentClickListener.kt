/*
 * Routes a view click to the one action chosen by the id given at construction, casting the stored
 * target to the type that id expects. The target must match its id, or the cast throws
 * ClassCastException when the click happens, not when the listener is built. The actions include
 * navigating with NavDirections, running a function, closing dialogs or popups, and calling
 * handlers on specific screens and fragments. Any id without its own branch, negative or above 28
 * included, reaches the MapFragment branch.
 */
package unnamed

import android.location.Location
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import com.facebook.internal.WebDialog
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.login.widget.ToolTipPopup
import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.data.adapter.CommunitySettingsAdapter
import com.dravador.namola.data.adapter.ContactsAdapter
import com.dravador.namola.features.contacts.EmergencyContactAlertPlacesScreen
import com.dravador.namola.features.onboarding.login.dstv.DstvLoginScreen
import com.dravador.namola.features.onboarding.setup.location.LocationPermissionsScreen
import com.dravador.namola.features.onboarding.signup.dstv.DstvSignupScreen
import com.dravador.namola.features.searchlocation.LocationSearchFragment
import com.dravador.namola.fragment.CommunityListFragment
import com.dravador.namola.fragment.CommunitySettingsFragment
import com.dravador.namola.fragment.CommunitySosShareFragment
import com.dravador.namola.fragment.CommunitySuggestionsFragment
import com.dravador.namola.fragment.CommunityViewRulesFragment
import com.dravador.namola.fragment.DeviceSetupFragment
import com.dravador.namola.fragment.HistoryFragment
import com.dravador.namola.fragment.IncidentDetailFragment
import com.dravador.namola.fragment.MapFragment

// Shared click listener: `id` selects the handler that runs for `target`. The library handlers the
// same class carried (ids 2, 4 and 6 to 10) are in FragmentClickListenerLibraryGlue.
class FragmentClickListener(val target: Any, val id: Int) : View.OnClickListener {
  override fun onClick(view: View) {
    when(id) {
      0 -> { 
        // Navigation.findNavController searches upward from the clicked view for a NavController,
        // so the view must sit inside a navigation host, or the call throws IllegalStateException.
        Navigation.findNavController(view).navigate(target as NavDirections)
      }
      // Runs a no-argument lambda; its result is discarded.
      1 -> { 
        (target as Function0<*>).invoke()
      }
      3 -> { 
        (target as WebDialog).cancel()
      }
      5 -> { 
        val popup: ToolTipPopup = target as ToolTipPopup
        // If CrashShieldHandler has marked ToolTipPopup as crashing, the dismiss is skipped and
        // the click does nothing; otherwise any Throwable from dismiss goes to the handler and
        // does not propagate out of onClick.
        if (!CrashShieldHandler.isObjectCrashing(ToolTipPopup::class.java)) {
          try {
            popup.dismiss()
          } catch(e: Throwable) {
            CrashShieldHandler.handleThrowable(e, ToolTipPopup::class.java)
          }
        }
      }
      11 -> { 
        (target as AlertDialog).dismiss()
      }
      12 -> { 
        val checkBox = target as AppCompatCheckBox
        // Inverts the current check state, so two clicks bring the box back to where it started.
        checkBox.setChecked(!checkBox.isChecked())
      }
      13 -> { 
        (target as CommunitySettingsAdapter).mRecyclerViewClickListener.createCommunityClicked()
      }
      14 -> { 
        (target as ContactsAdapter).noContactsClickListener.onAddContactClicked()
      }
      15 -> { 
        val location = target as Location
        // The application-wide context must be a MainActivity here; any other context makes the
        // cast throw.
        val context = NamolaApplication.context
        (context as MainActivity).navigateToLocation(location)
      }
      16 -> { 
        (target as EmergencyContactAlertPlacesScreen).closeScreen()
      }
      17 -> { 
        (target as DstvLoginScreen).getDstvAccount()
      }
      18 -> { 
        (target as LocationPermissionsScreen).foregroundLocationPermissionResult.launch(null)
      }
      19 -> { 
        (target as DstvSignupScreen).getDstvAccount()
      }
      20 -> { 
        (target as LocationSearchFragment).dismissPopup()
      }
      21 -> { 
        val fragment = target as CommunityListFragment
        // The flag passed to hidePopUpFragment is true for the list, settings and incident-detail
        // screens and false for SOS share, suggestions and rules; the !! throws
        // NullPointerException when activity is null.
        fragment.activity!!.hidePopUpFragment(fragment, true)
      }
      22 -> { 
        val fragment = target as CommunitySettingsFragment
        fragment.mainActivity!!.hidePopUpFragment(fragment, true)
      }
      23 -> { 
        val fragment = target as CommunitySosShareFragment
        fragment.mainActivity!!.hidePopUpFragment(fragment, false)
      }
      24 -> { 
        val fragment = target as CommunitySuggestionsFragment
        fragment.activity!!.hidePopUpFragment(fragment, false)
      }
      25 -> { 
        val fragment = target as CommunityViewRulesFragment
        fragment.activity!!.hidePopUpFragment(fragment, false)
      }
      26 -> { 
        val fragment = target as DeviceSetupFragment
        val device = fragment.device
        // The link opens only when both the device and its instructionUrl are non-null; if either
        // is missing, the click is ignored.
        if (device != null) {
          val instructionUrl = device.instructionUrl
          if (instructionUrl != null) {
            fragment.mainActivity!!.openExternalWeblink(fragment.requireContext(), instructionUrl)
          }
        }
      }
      27 -> { 
        val fragment = target as HistoryFragment
        fragment.mainActivity!!.setTitle(fragment.getString(R.string.activity_title_history_message_transcript))
        // The animation starts before the layout is made visible, and both happen in the same
        // click, so the layout shows up already animating.
        val animation = AnimationUtils.loadAnimation(fragment.mainActivity, R.anim.slide_in_bottom)
        fragment.messageHistoryLayout!!.startAnimation(animation)
        fragment.messageHistoryLayout!!.setVisibility(View.VISIBLE)
      }
      28 -> { 
        val fragment = target as IncidentDetailFragment
        // The map view is paused only when it exists, and before the popup is hidden; the popup is
        // hidden either way.
        if (fragment.mapView != null) {
          fragment.mapView!!.onPause()
        }
        fragment.mainActivity!!.hidePopUpFragment(fragment, true)
      }
      else -> {
        (target as MapFragment).navigateIncident()
      }
    }
  }
}
