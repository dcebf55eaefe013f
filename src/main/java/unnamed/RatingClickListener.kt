/*
 * Dialog button listener that sets the rating bar to a fixed whole-number rating, whichever button
 * fired.
 */
package unnamed

import android.content.DialogInterface

import com.dravador.namola.view.RatingBar

class RatingClickListener(private val ratingBar: RatingBar, private val rating: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        ratingBar.rating = rating.toFloat()
    }
}
