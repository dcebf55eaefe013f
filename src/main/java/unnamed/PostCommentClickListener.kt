/*
 * Handles taps in the comment composer, picking the action from the integer code given at
 * construction. Code 0 hides the composer. Code 1 submits only when there is text or a selected
 * image. Any other value opens an action sheet with a camera option and a library option, and
 * ImageSelectorSheetListener handles the choice.
 */
package unnamed

import android.view.View
import com.baoyz.actionsheet.ActionSheet
import com.dravador.namola.Main
import com.dravador.namola.fragment.ImageSelectorSheetListener
import com.dravador.namola.fragment.PostCommentFragment

class PostCommentClickListener(val fragment: PostCommentFragment, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(action) {
            0 -> {
                fragment.hide()
            }
            1 -> {
                if("${fragment.messageText?.text}".length > 0 || fragment.selectedImagePaths.size > 0) {
                    fragment.submitComment()
                }
            }
            else -> {
                val cancel = "Cancel"
                val options = arrayOf("Take a Photo", "Choose from Library")
                val optionsColor = arrayOf("#1677CB", "#1677CB")

                val builder = ActionSheet.createBuilder(fragment.context, fragment.activity?.supportFragmentManager)
                    .setCancelButtonTitle(cancel)
                    .setCancelableOnTouchOutside(true)
                    .setListener(ImageSelectorSheetListener(fragment))
                builder.setOtherButtonTitles(*options)
                // One color is given per option, in the same order as the titles.
                builder.setOtherButtonForegroundColors(*optionsColor)
                // Records in Main that an action sheet is visible, and does so before the sheet is
                // shown.
                Main.actionSheetVisible = true
                builder.show()
            }
        }

    }

}
