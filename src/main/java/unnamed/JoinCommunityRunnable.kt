package unnamed

import android.util.DisplayMetrics
import com.dravador.namola.fragment.JoinCommunityFragment
import com.dravador.namola.service.API

/**
 * Kind 0 loads the community's image off the main thread and shows it (or the letter icon when it
 * can't be loaded) on the activity's UI thread; any other kind scrolls the pop-up past the part
 * of the image taller than 65% of the screen width.
 */
class JoinCommunityRunnable(
    private val fragment: JoinCommunityFragment,
    private val kind: Int,
) : Runnable {

    override fun run() {
        // The fragment may be detached by the time this runs.
        val activity = fragment.activity
        if (!fragment.isAdded || activity == null) return
        when (kind) {
            0 -> {
                val bitmap = API.loadImage(fragment.community!!.profileImageUrl!!)
                activity.runOnUiThread {
                    if (!fragment.isAdded) return@runOnUiThread
                    if (bitmap != null) fragment.showImage(bitmap) else fragment.showLetterIcon()
                }
            }
            else -> {
                val outMetrics = DisplayMetrics()
                activity.windowManager.defaultDisplay.getMetrics(outMetrics)
                // With a screen 1080 px wide, maxHeight is 702; a 900 px image scrolls to y 198,
                // and a 600 px image stays at 0.
                val maxHeight = (outMetrics.widthPixels * 0.65f).toInt()
                val height = fragment.imageView!!.height
                fragment.scrollView!!.scrollTo(0, if (height <= maxHeight) 0 else height - maxHeight)
            }
        }
    }
}
