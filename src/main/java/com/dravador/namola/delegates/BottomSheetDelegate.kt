/*
 * Contract for sizing a bottom sheet dialog to a share of the screen height and setting its
 * behavior.
 */
package com.dravador.namola.delegates

import android.app.Activity
import com.google.android.material.bottomsheet.BottomSheetDialog

interface BottomSheetDelegate {

    fun setupBottomSheetDialogRatio(
        activity: Activity, bottomSheetDialog: BottomSheetDialog,
        expandedHeightPercentage: Int, state: Int,
        skipCollapsed: Boolean
    )

}
