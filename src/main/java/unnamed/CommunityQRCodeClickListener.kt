package unnamed

import android.os.Handler
import android.view.View
import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.fragment.CommunityQRCode
import com.dravador.namola.fragment.ResetLinkHandler
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.CommunityAPI

/**
 * Buttons of a community's QR pop-up: 0 closes it, 1 toggles full screen brightness, 2 resets the
 * join link. While the boost is on, fragment.brightness holds the level to go back to.
 */
class CommunityQRCodeClickListener(
    private val fragment: CommunityQRCode,
    private val type: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                // A pending restore is dropped, and a boosted window is put back before the
                // pop-up is hidden.
                cancelRestore()
                restoreBrightness()
                fragment.mainActivity!!.hidePopUpFragment(fragment, false)
            }
            1 -> {
                cancelRestore()
                val attr = fragment.requireActivity().window.attributes
                // A brightness of exactly 1.0 means the boost is on, so this click turns it off.
                if (attr.screenBrightness == 1.0f) {
                    restoreBrightness()
                } else {
                    // The boost ends by itself after 10000 ms unless toggled or closed first.
                    fragment.brightness = attr.screenBrightness
                    attr.screenBrightness = 1.0f
                    fragment.mainActivity!!.window.attributes = attr
                    fragment.brightnessIcon?.setFivName("bright-filled")
                    fragment.helper = RunnableDispatcher(5, fragment, attr)
                    fragment.handler = Handler().apply { postDelayed(fragment.helper!!, 10000L) }
                }
            }
            else -> {
                // The old QR image is cleared while the new link is requested; ResetLinkHandler
                // draws the new one and hides the dialog.
                fragment.qrCodeImage!!.setImageDrawable(
                    NamolaApplication.context.resources.getDrawable(R.drawable.transparent),
                )
                LoadingDialog.show(fragment.requireActivity())
                CommunityAPI.resetLink(fragment.mainActivity, fragment.community!!.id, ResetLinkHandler(fragment))
            }
        }
    }

    private fun cancelRestore() {
        fragment.helper?.let { fragment.handler?.removeCallbacks(it) }
    }

    /** Puts a boosted window back to the saved brightness; any other level is left as it is. */
    private fun restoreBrightness() {
        val attr = fragment.requireActivity().window.attributes
        if (attr.screenBrightness == 1.0f) {
            attr.screenBrightness = fragment.brightness
            fragment.requireActivity().window.attributes = attr
            fragment.brightnessIcon?.setFivName("bright")
        }
    }
}
