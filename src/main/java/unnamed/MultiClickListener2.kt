/*
 * Dispatches clicks by type, casting target to the class that type needs; a mismatched target
 * throws ClassCastException. Type 0 asks for confirmation before marking notifications read. Type
 * 1 passes the click view to the OTP request. Type 2 pauses the map and hides the travel popup.
 * Type 3 dismisses the error toast view.
 */
package unnamed

import android.view.View
import android.view.animation.AnimationUtils
import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.fragment.NotificationFragment
import com.dravador.namola.fragment.ProfileOtpVerify
import com.dravador.namola.fragment.TravelEventFragment
import com.dravador.namola.helper.Alert
import com.dravador.namola.helper.ErrorToast

class MultiClickListener2(
   private val target: Any,
   private val type: Int,
) : View.OnClickListener {
   override fun onClick(view: View?) {
      when (type) {
         0 -> {
            (target as NotificationFragment).apply {
               // Shows a confirm dialog with a "Cancel" option; the choice goes to
               // OnResumeInputHandler, which is bound to this fragment.
               Alert.showCustom(
                  requireActivity(),
                  getString(R.string.mark_read_confirmation_title),
                  getString(R.string.mark_read_confirmation),
                  getString(R.string.mark_read),
                  "Cancel",
                  NotificationFragment.OnResumeInputHandler(this),
               )
            }
         }

         1 -> {
            (target as ProfileOtpVerify).apply {
               requestOtpCallback(view)
            }
         }

         2 -> {
            (target as TravelEventFragment).apply {
               // Pauses the map before the popup is hidden, so the map isn't left running once its
               // fragment is gone.
               mapView?.onPause()
               activity!!.hidePopUpFragment(this, false)
            }
         }

         3 -> {
            (target as View).apply {
               // Removes the pending auto-dismiss first, so the timer doesn't act on the toast
               // after this manual dismissal.
               ErrorToast.dismissHandler?.removeCallbacks(ErrorToast.dismissTask)
               startAnimation(
                  AnimationUtils.loadAnimation(
                     NamolaApplication.context,
                     R.anim.slide_out_top,
                  ),
               )
               visibility = View.GONE
            }
         }

         else -> {
            // 4 and above are library handlers: MultiClickListener2LibraryGlue.
         }

      }
   }
}
