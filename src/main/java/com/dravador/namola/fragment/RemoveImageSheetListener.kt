/*
 * Removes one image from the comment fragment's selection when the sheet's single button is
 * picked. It removes the first thumbnail whose tag matches the path, drops the path from the set,
 * then refreshes the count label and button states.
 */
package com.dravador.namola.fragment

import android.text.TextUtils
import com.baoyz.actionsheet.ActionSheet
import com.dravador.namola.Main

class RemoveImageSheetListener(val fragment: PostCommentFragment, val imagePath: String?) : ActionSheet.ActionSheetListener {
    override fun onDismiss(actionSheet: ActionSheet, isCancel: Boolean) {
        Main.actionSheetVisible = false
    }

    override fun onOtherButtonClick(actionSheet: ActionSheet, index: Int) {
        Main.actionSheetVisible = false

        if (fragment.imagesContainer!!.childCount > 0) {
            for (i in 0 until fragment.imagesContainer!!.childCount) {
                val imageView = fragment.imagesContainer?.getChildAt(i)
                val imagePath = imageView!!.tag as String
                // TextUtils.equals also treats two null paths as equal.
                if (TextUtils.equals(imagePath, this.imagePath)) {
                    fragment.imagesContainer?.removeViewAt(i)
                    break
                }
            }
        }

        // The path leaves the set even when no thumbnail matched.
        fragment.selectedImagePaths.remove(imagePath)
        fragment.updateImageCount()
        fragment.updateImageButtonState()
    }
}
