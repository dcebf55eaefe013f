/*
 * Sizes the emergency contacts bottom sheet when its dialog is shown. It finds the Material
 * design_bottom_sheet frame, sets the frame's height from the activity's display metrics, and
 * stores that height in EmergencyContactsScreen.expandedHeight for other code to read.
 */
package unnamed

import android.content.DialogInterface
import android.util.DisplayMetrics
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dravador.namola.R
import com.dravador.namola.features.contacts.EmergencyContactsScreen

class EmergencyContactsShowListener(val screen: EmergencyContactsScreen) :
    DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface?) {
        // A null dialog or a missing sheet view makes the listener do nothing.
        val dialog = di as BottomSheetDialog?
        val view = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (view != null) {
            BottomSheetBehavior.from(view).state = BottomSheetBehavior.STATE_COLLAPSED
            val layoutParams = view.layoutParams
            val metrics = DisplayMetrics()
            screen.requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
            // Bottom sheet takes 90% of the screen height
            val height = metrics.heightPixels * 90 / 100
            layoutParams.height = height
            EmergencyContactsScreen.expandedHeight = height
            view.layoutParams = layoutParams
            BottomSheetBehavior.from(view).skipCollapsed = false
            // The peek height is two thirds of the sheet height. On a 2000 px display the sheet is
            // 1800 px and peeks at 1200 px.
            BottomSheetBehavior.from(view).peekHeight = (height / 1.5).toInt()
            BottomSheetBehavior.from(view).isHideable = true
        }
    }
}
