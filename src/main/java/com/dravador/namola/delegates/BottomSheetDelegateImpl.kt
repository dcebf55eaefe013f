/*
 * Sizes a bottom sheet dialog to a share of the display height and sets its state, peek height and
 * hide options. It finds the dialog's sheet container and changes its layout height. It then sets
 * skip-collapsed, the peek height and hideability on the sheet's behavior. The dialog must already
 * contain the sheet view, or the call does nothing.
 */
package com.dravador.namola.delegates

import android.app.Activity
import android.util.DisplayMetrics
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dravador.namola.R

class BottomSheetDelegateImpl : BottomSheetDelegate {

    override fun setupBottomSheetDialogRatio(
        activity: Activity, bottomSheetDialog: BottomSheetDialog,
        expandedHeightPercentage: Int, state: Int,
        skipCollapsed: Boolean
    ) {
        // With no view under the design_bottom_sheet id the method returns early and changes
        // nothing.
        val bottomSheet =
            bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return
        val behavior = BottomSheetBehavior.from(bottomSheet)

        behavior.state = state

        val layoutParams = bottomSheet.layoutParams

        val outMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(outMetrics)
        // Multiplying before dividing keeps integer precision: 2000 px at 80 percent gives 160000
        // / 100 = 1600 px.
        val height: Int = (outMetrics.heightPixels * expandedHeightPercentage / 100)

        layoutParams.height = height
        bottomSheet.layoutParams = layoutParams

        // A collapsed sheet peeks at two thirds of its expanded height
        val peekHeight = if (state == BottomSheetBehavior.STATE_COLLAPSED) {
            (height / 1.5).toInt()
        } else height

        // Each from() call looks up the behavior of the same sheet view. For the 1600 px example
        // in the collapsed state the peek height is 1066 px; in any other state it is 1600 px.
        BottomSheetBehavior.from(bottomSheet).skipCollapsed = skipCollapsed
        BottomSheetBehavior.from(bottomSheet).peekHeight = peekHeight
        BottomSheetBehavior.from(bottomSheet).isHideable = true

    }

}
