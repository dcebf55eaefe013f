/*
 * Action-sheet callbacks for one image: both dismissal and any other-button click clear
 * Main.actionSheetVisible, and the click also removes the image at path.
 */
package com.dravador.namola.fragment

import com.baoyz.actionsheet.ActionSheet
import com.dravador.namola.Main

class RemoveRequestActionSheetListener(
    private val fragment: CommunityPostFragment,
    private val path: String
) : ActionSheet.ActionSheetListener {
    override fun onDismiss(actionSheet: ActionSheet, isCancel: Boolean) {
        Main.actionSheetVisible = false
    }

    override fun onOtherButtonClick(actionSheet: ActionSheet, index: Int) {
        Main.actionSheetVisible = false
        fragment.removeImage(path)
    }
}
