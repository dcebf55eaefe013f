/*
 * Runnable acting on a CommunityEditFragment in one of two modes chosen by kind: fetching the
 * community image and posting the result to the UI thread, or scrolling the edit screen.
 */
package unnamed

import android.util.DisplayMetrics
import com.dravador.namola.NamolaApplication
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.fragment.CommunityEditFragment
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.API

/**
 * Kind 0 loads the community's profile image; any other kind scrolls the edit
 * screen past the part of the image taller than 65% of the screen width.
 */
class CommunityEditTask(private val fragment: CommunityEditFragment,
                        private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // Nothing happens once the fragment is detached from its activity.
                if (fragment.isAdded && fragment.activity != null) {
                    val community = fragment.community
                    val url = community!!.profileImageUrl
                    // The fetch runs on the calling thread, and both outcomes are then posted to
                    // the UI thread through the main activity.
                    val bitmap = API.loadImage(
                            url!!)
                    if (bitmap != null) {
                        (NamolaApplication.context as MainActivity).runOnUiThread { fragment.showImage(bitmap) }
                    } else {
                        (NamolaApplication.context as MainActivity).runOnUiThread { try {
                            // Any exception here, such as requireActivity failing after the
                            // fragment has detached, is only printed.
                            fragment.showLetterIcon()
                            LoadingDialog.hide(fragment.requireActivity())
                        } catch (e: Exception) {
                            e.printStackTrace()
                        } }
                    }
                }
            }
            else -> {
                if (fragment.isAdded && fragment.activity != null) {
                    val outMetrics = DisplayMetrics()
                    fragment.activity!!.windowManager.defaultDisplay.getMetrics(outMetrics)
                    val maxHeight = (outMetrics.widthPixels * 0.65f).toInt()
                    // Example: a width of 1080 gives maxHeight 702, so a 900 px image scrolls to y
                    // 198 and a 600 px one stays at 0.
                    val y = if (fragment.imageView!!.height <= maxHeight) 0 else fragment.imageView!!.height - maxHeight
                    fragment.scrollView!!.scrollTo(0, y)
                }
            }
        }
    }
}
