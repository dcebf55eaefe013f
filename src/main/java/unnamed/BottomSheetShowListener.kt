package unnamed

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dravador.namola.features.places.EditPlaceScreen

/**
 * Sizes the edit-place sheet when it shows: 90% of the screen, fully expanded.
 */
class BottomSheetShowListener(private val screen: EditPlaceScreen, private val kind: Int) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        screen.setupBottomSheetDialogRatio(screen.requireActivity(), dialog as BottomSheetDialog, 90, BottomSheetBehavior.STATE_EXPANDED, true)
    }
}
