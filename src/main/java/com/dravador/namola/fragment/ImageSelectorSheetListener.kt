/*
 * Handles the two-choice image action sheet of the comment fragment. Index 0 opens the camera and
 * index 1 opens the gallery. Each choice first records which source was picked and clears the
 * shared sheet-visible flag.
 */
package com.dravador.namola.fragment

import com.baoyz.actionsheet.ActionSheet
import com.dravador.namola.Main

class ImageSelectorSheetListener(val fragment: PostCommentFragment) : ActionSheet.ActionSheetListener {
    override fun onDismiss(actionSheet: ActionSheet, isCancel: Boolean) {
        Main.actionSheetVisible = false
    }

    override fun onOtherButtonClick(actionSheet: ActionSheet, index: Int) {
        Main.actionSheetVisible = false

        when (index) {
            0 -> {
                // handleExternalPermissions reads this flag to retry the same choice after
                // permissions are granted.
                fragment.pickingFromGallery = false
                fragment.activity?.takePhoto()
            }
            1 -> {
                fragment.pickingFromGallery = true
                // The gallery limit is the slots left of four. With two images already chosen, 4 -
                // 2 = 2 more may be picked.
                fragment.activity?.pickMultiImageFromGallery(4 - fragment.selectedImagePaths.size, fragment)
            }
        }
    }
}
