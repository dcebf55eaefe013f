package unnamed

import android.location.Location
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import com.facebook.FacebookButtonBase
import com.facebook.internal.WebDialog
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.login.DeviceAuthDialog
import com.facebook.login.widget.ToolTipPopup
import com.google.android.material.datepicker.MaterialDatePicker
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

// Shared click listener: `id` selects the handler that runs for `target`.
class FragmentClickListener(val target: Any, val id: Int) : View.OnClickListener {
  /**
   * Each id expects `target` to be the exact type its branch casts to, or the click throws
   * ClassCastException. Ids not listed, including negatives and anything above 28, fall to the
   * MapFragment branch.
   */
  override fun onClick(view: View) {
    when(id) {
      0 -> { 
        Navigation.findNavController(view).navigate(target as NavDirections)
      }
      1 -> { 
        (target as Function0<*>).invoke()
      }
      2 -> { 
        val button : FacebookButtonBase = target as FacebookButtonBase
        // The whole tap, logging included, is skipped while CrashShieldHandler reports the class
        // as crashing. Any throwable inside goes to the handler instead of propagating.
        if (!CrashShieldHandler.isObjectCrashing(FacebookButtonBase::class.java)) {
          try {
            button.logButtonTapped(button.getContext())
            // The tap is logged before any listener runs. `d` wins over `c`, and `c` runs only
            // when `d` is null.
            val listener = button.d
            if (listener != null) {
              listener.onClick(view)
            } else {
              val fallbackListener = button.c
              if (fallbackListener != null) {
                fallbackListener.onClick(view)
              }
            }
          } catch(e: Throwable) {
            CrashShieldHandler.handleThrowable(e, FacebookButtonBase::class.java)
          }
        }
      }
      3 -> { 
        (target as WebDialog).cancel()
      }
      4 -> { 
        (target as DeviceAuthDialog).onCancel()
      }
      5 -> { 
        val popup: ToolTipPopup = target as ToolTipPopup
        if (!CrashShieldHandler.isObjectCrashing(ToolTipPopup::class.java)) {
          try {
            popup.dismiss()
          } catch(e: Throwable) {
            CrashShieldHandler.handleThrowable(e, ToolTipPopup::class.java)
          }
        }
      }
      6 -> { 
        val picker: MaterialDatePicker<*> = target as MaterialDatePicker<*>
        (picker.S).setEnabled(picker.i().isSelectionComplete())
        picker.Q.toggle()
        // F flips between 1 and 0: 1 becomes 0, 0 becomes 1, and any other value, such as 2,
        // becomes 1.
        picker.F = if (picker.F == 1) 0 else 1
        picker.m(picker.Q)
        picker.l()
      }
      7 -> { 
        val dialog = target as com.google.android.material.sidesheet.a_2
        // Only a showing dialog with `j` set reacts. The attribute is read once and cached in `k`,
        // with `l` marking the cache as filled. A theme lacking the attribute counts as true.
        if (dialog.j && dialog.isShowing()) {
          if (!dialog.l) {
            val array = dialog.getContext().obtainStyledAttributes(intArrayOf(android.R.attr.windowCloseOnTouchOutside))
            dialog.k = array.getBoolean(0, true)
            // A TypedArray must be recycled once its values are read.
            array.recycle()
            dialog.l = true
          }
          if (dialog.k) {
            dialog.cancel()
          }
        }
      }
      8 -> { 
        val holder = target as ClearableInputHolder
        val editText = holder.editText
        // With no edit text nothing happens. With an edit text but null text, onTextCleared still
        // runs.
        if (editText != null) {
          val text = editText.getText()
          if (text != null) {
            text.clear()
          }
          holder.onTextCleared()
        }
      }
      9 -> { 
        (target as ActionHandler).performAction()
      }
      10 -> { 
        val holder = target as PasswordToggleHolder
        val textField = holder.textField
        if (textField != null) {
          // Swapping the transformation can move the cursor, so the selection end is saved and put
          // back. A negative value means no selection and is not restored.
          val selectionEnd = textField.getSelectionEnd()
          // Masked text becomes plain. Anything else, including a non-password transformation,
          // becomes masked.
          if (textField.getTransformationMethod() is PasswordTransformationMethod) {
            textField.setTransformationMethod(null)
          } else {
            textField.setTransformationMethod(PasswordTransformationMethod.getInstance())
          }
          if (selectionEnd >= 0) {
            textField.setSelection(selectionEnd)
          }
          holder.onVisibilityToggled()
        }
      }
      11 -> { 
        (target as AlertDialog).dismiss()
      }
      12 -> { 
        val checkBox = target as AppCompatCheckBox
        checkBox.setChecked(!checkBox.isChecked())
      }
      13 -> { 
        (target as CommunitySettingsAdapter).listener.createCommunityClicked()
      }
      14 -> { 
        (target as ContactsAdapter).noContactsListener.onAddContactClicked()
      }
      15 -> { 
        val location = target as Location
        val context = NamolaApplication.context
        (context as MainActivity).navigateToLocation(location)
      }
      16 -> { 
        (target as EmergencyContactAlertPlacesScreen).handleButtonClick()
      }
      17 -> { 
        DstvLoginScreen.handleButtonClick(target as DstvLoginScreen)
      }
      18 -> { 
        (target as LocationPermissionsScreen).permissionLauncher.launch(Unit)
      }
      19 -> { 
        DstvSignupScreen.handleButtonClick(target as DstvSignupScreen)
      }
      20 -> { 
        (target as LocationSearchFragment).handleButtonClick()
      }
      21 -> { 
        val fragment = target as CommunityListFragment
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
        if (device != null) {
          val instructionUrl = device.instructionUrl
          if (instructionUrl != null) {
            // The link opens only when the fragment has a device and that device has an
            // instruction URL. Otherwise the click does nothing.
            fragment.mainActivity!!.openExternalWeblink(fragment.requireContext(), instructionUrl)
          }
        }
      }
      27 -> { 
        val fragment = target as HistoryFragment
        fragment.hostActivity!!.setTitle(fragment.getString(R.string.activity_title_history_message_transcript))
        // The slide-in starts just before the view is made visible, so it slides up from the
        // bottom as it appears.
        val animation = AnimationUtils.loadAnimation(fragment.hostActivity, R.anim.slide_in_bottom)
        fragment.transcriptView!!.startAnimation(animation)
        fragment.transcriptView!!.setVisibility(View.VISIBLE)
      }
      28 -> { 
        val fragment = target as IncidentDetailFragment
        // The map is paused before the popup is hidden. With no map view, only the popup is
        // hidden.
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
