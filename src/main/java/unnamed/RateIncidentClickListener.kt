/*
 * On click, hides the keyboard, shows a loading dialog and sends the ratings and trimmed comment
 * for one incident through API.rateResponder, whose handler is bound to the adapter.
 */
package unnamed

import android.view.View
import android.widget.TextView

import com.dravador.namola.NamolaApplication
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.data.adapter.RealmNewsFeedAdapter
import com.dravador.namola.data.adapter.RateIncidentResponseHandler
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.API
import com.dravador.namola.view.RatingBar

class RateIncidentClickListener(
  val content: TextView,
  val adapter: RealmNewsFeedAdapter,
  val ratingBar: RatingBar,
  val useStencil: Boolean,
  val stencil: RatingBar,
  val incidentId: Int
) : View.OnClickListener {

  override fun onClick(v: View) {
    // Throws ClassCastException unless the application context holds a MainActivity.
    val activity = NamolaApplication.context as MainActivity
    activity.hideKeyboard(content)
    LoadingDialog.show(adapter.activity)
    // toInt truncates, so a rating of 3.5 is sent as 3.
    val rating = ratingBar.rating.toInt()
    val stencilValue = if (useStencil) stencil.rating.toInt() else 0
    // Trims spaces and control characters from both ends.
    val additional = content.text.toString().trim { it <= ' ' }
    API.rateResponder(
      NamolaApplication.context, incidentId, rating, stencilValue, additional, RateIncidentResponseHandler(adapter)
    )
  }
}
