/*
 * Handles the action sheet for one thumbnail: any button other than cancel removes imagePath from
 * the fragment, and every click or dismissal clears the global Main.actionSheetVisible flag.
 */
package com.dravador.namola.fragment

import com.baoyz.actionsheet.ActionSheet
import com.dravador.namola.Main

class RemoveImageActionListener internal constructor(
    var fragment: CommunityPostEditFragment,
    var imagePath: String?
) : ActionSheet.ActionSheetListener {
    override fun onDismiss(actionSheet: ActionSheet, isCancel: Boolean) {
        Main.actionSheetVisible = false
    }

    override fun onOtherButtonClick(actionSheet: ActionSheet, index: Int) {
        Main.actionSheetVisible = false
        fragment.removeImage(imagePath)
    }
}
