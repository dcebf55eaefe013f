/*
 * Handles clicks on one view group, with type choosing the action. Types 0 and 1 both close the
 * popup. Type 2 toggles the window to full brightness and back, and schedules an automatic restore
 * after a delay. Any other type blanks the QR image and asks CommunityAPI to reset the link for
 * Main.addCommunityId, with ResetLinkHandler receiving the result.
 */
package unnamed

import android.os.Handler
import android.view.View
import com.dravador.namola.Main
import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.fragment.AddCommunityQRCode
import com.dravador.namola.fragment.ResetLinkHandler
import com.dravador.namola.service.CommunityAPI

class AddCommunityQrClickListener(
   private val fragment: AddCommunityQRCode,
   private val type: Int,
) : View.OnClickListener {
   override fun onClick(view: View?) {
      when (type) {
         0 -> {
            fragment.closePopUp()
         }

         1 -> {
            fragment.closePopUp()
         }

         2 -> {
            fragment.apply {
               // Cancels any pending restore first, so a timer from an earlier toggle can't undo
               // this one.
               brightnessRestoreTask?.let { handler?.removeCallbacks(it) }
               val attr = requireActivity().window.attributes
               // Full brightness (1.0f) counts as "on", so this click turns it back off to the
               // saved level.
               if (attr.screenBrightness == 1.0f) {
                  attr.screenBrightness = originalBrightness
                  mainActivity!!.window.attributes = attr
                  brightnessIcon?.setFivName("bright")
               } else {
                  // Saves the current level before forcing 1.0f, so both the off toggle and the
                  // timed restore can return to it.
                  originalBrightness = attr.screenBrightness
                  attr.screenBrightness = 1.0f
                  mainActivity!!.window.attributes = attr
                  brightnessIcon?.setFivName(
                     "bright-filled",
                  )
                  // Reads originalBrightness when it runs and writes it into the same attributes
                  // object fetched above.
                  brightnessRestoreTask = Runnable {
                     attr.apply {
                        screenBrightness = originalBrightness
                     }.also { mainActivity!!.window.attributes = it }
                  }
                  // Creates a new Handler on each toggle and keeps it on the fragment, so the
                  // cancel step above can find it; 10000L ms means the restore runs after 10
                  // seconds.
                  handler = Handler().apply {
                     postDelayed(
                        brightnessRestoreTask!!,
                        10000L,
                     )
                  }
               }
            }
         }

         else -> {
            // Clears the image before the reset request, so the old code is no longer shown while
            // the reset is under way.
            fragment.qrCodeImage!!.setImageDrawable(
               NamolaApplication.context.resources.getDrawable(
                  R.drawable.transparent,
               ),
            )
            CommunityAPI.resetLink(
               fragment.mainActivity,
               Main.addCommunityId,
               ResetLinkHandler(fragment),
            )
         }
      }
   }
}
