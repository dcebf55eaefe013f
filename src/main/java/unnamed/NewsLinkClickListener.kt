/*
 * Opens the given url through MainActivity when clicked, and every action code takes the same
 * path.
 */
package unnamed

import android.view.View
import com.dravador.namola.NamolaApplication
import com.dravador.namola.activity.MainActivity

class NewsLinkClickListener(
    private val url: String,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            // Assumes the application-wide context is a MainActivity; otherwise the cast throws
            // ClassCastException.
            0 -> (NamolaApplication.context as MainActivity).openWebLink(url)
            1 -> (NamolaApplication.context as MainActivity).openWebLink(url)
            else -> (NamolaApplication.context as MainActivity).openWebLink(url)
        }
    }
}
