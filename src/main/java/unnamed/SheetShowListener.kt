package unnamed

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dravador.namola.features.places.PlacesBottomSheet

/**
 * Sizes the places list sheet when it shows: 90% of the screen, opening collapsed.
 */
class SheetShowListener(private val sheet: PlacesBottomSheet, private val kind: Int) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        sheet.setupBottomSheetDialogRatio(sheet.requireActivity(), dialog as BottomSheetDialog, 90, BottomSheetBehavior.STATE_COLLAPSED, false)
    }
}
