/*
 * Keeps each ViewPager2 page in place and cross-fades it, so position 0.5 gives translationX of
 * -width/2 and alpha 0.5.
 */
package unnamed

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class FadePageTransformer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        page.translationX = -page.width * position
        page.alpha = 1 - Math.abs(position)
    }
}
