/*
 * Opens a service rating dialog when the user moves a news feed rating bar away from its starting
 * value. Values from the feed item's JSON decide whether a responder rating section is shown, and
 * they prefill that rating and the comment. The dialog replaces any dialog the adapter already
 * holds, and cancel gets a listener built with the starting rating. Submit hands the dialog's
 * views and the item position to RateIncidentClickListener, and the shown dialog is kept on the
 * adapter.
 */
package unnamed

import android.app.AlertDialog
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.Button
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.data.adapter.RealmNewsFeedAdapter

import org.json.JSONObject

class ServiceRatingListener(private val initialRating: Int, private val component: JSONObject, private val adapter: RealmNewsFeedAdapter, private val ratingBar: com.dravador.namola.view.RatingBar?, private val position: Int) : RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(ratingBar1: RatingBar, v: Float, b: Boolean) {
        // A change that lands back on the starting value opens nothing. Only a real change reaches
        // the dialog.
        if (v != initialRating.toFloat()) {
            var requiresResponderRating = false
            var responderRating = 0
            var comment = ""
            try {
                // Each key falls back to its default when it is absent or JSON null, so an item
                // without these fields shows no responder section, a responder rating of 0 and an
                // empty comment.
                requiresResponderRating = if (component.has("requiresResponderRating") && !component.isNull("requiresResponderRating")) component.getBoolean("requiresResponderRating") else false
                responderRating = if (component.has("responderRating") && !component.isNull("responderRating")) component.getInt("responderRating") else 0
                if (component.has("comment") && !component.isNull("comment")) {
                    comment = component.getString("comment")
                }
            } catch (ex: Exception) {
                // Nothing needed here
            }
            // Uses the bar given at construction, not the one passed to this callback.
            val currentRatingBar = ratingBar!!
            // Dismisses the previous dialog first, so at most one rating dialog from this adapter
            // stays on screen.
            adapter!!.alertDialog?.dismiss()
            val builder = AlertDialog.Builder(adapter!!.activity)
            builder.setTitle("Service Rating")
                .setNegativeButton("Cancel", RatingClickListener(currentRatingBar, initialRating))
            // Truncates the chosen rating, so 3.5 becomes 3 in the dialog's bar.
            val namolaRating = v.toInt()
            val inflater = (NamolaApplication.context as MainActivity).layoutInflater
            val dialogRateServiceView = inflater.inflate(R.layout.layout_rate_service_dialog, null)
            val namolaServiceRatingBar = dialogRateServiceView.findViewById<com.dravador.namola.view.RatingBar>(R.id.rate_namola_service_rating)
            namolaServiceRatingBar.rating = namolaRating.toFloat()
            val responderServiceLayout = dialogRateServiceView.findViewById<View>(R.id.rate_responder_service) as RelativeLayout
            val rateResponderServiceRatingBar = dialogRateServiceView.findViewById<com.dravador.namola.view.RatingBar>(R.id.rate_responder_rating)
            // The responder section is made visible only when the item asks for a responder
            // rating. Otherwise it is removed from the layout, though its bar is still passed on
            // to submit.
            if (requiresResponderRating) {
                responderServiceLayout.visibility = View.VISIBLE

                //set responder service rating bar colors
                val layerDrawable = rateResponderServiceRatingBar.progressDrawable as LayerDrawable
                // Tints the layers of the bar's progress drawable. Layer 2 gets the fully selected
                // color, layer 1 the partially selected color and layer 0 the not selected color.
                // The same order is repeated for the service bar below.
                var stars = layerDrawable.getDrawable(2) as Drawable
                stars.setColorFilter(NamolaApplication.context.resources.getColor(R.color.rating_star_fully_selected), PorterDuff.Mode.SRC_ATOP)
                stars = layerDrawable.getDrawable(1) as Drawable
                stars.setColorFilter(NamolaApplication.context.resources.getColor(R.color.rating_star_partially_selected), PorterDuff.Mode.SRC_ATOP)
                stars = layerDrawable.getDrawable(0) as Drawable
                stars.setColorFilter(NamolaApplication.context.resources.getColor(R.color.rating_star_not_selected), PorterDuff.Mode.SRC_ATOP)
                rateResponderServiceRatingBar.rating = responderRating.toFloat()
            } else {
                responderServiceLayout.visibility = View.GONE
            }

            //set namola service rating bar colors
            val layerDrawable = namolaServiceRatingBar.progressDrawable as LayerDrawable
            var stars = layerDrawable.getDrawable(2) as Drawable
            stars.setColorFilter(NamolaApplication.context.resources.getColor(R.color.rating_star_fully_selected), PorterDuff.Mode.SRC_ATOP)
            stars = layerDrawable.getDrawable(1) as Drawable
            stars.setColorFilter(NamolaApplication.context.resources.getColor(R.color.rating_star_partially_selected), PorterDuff.Mode.SRC_ATOP)
            stars = layerDrawable.getDrawable(0) as Drawable
            stars.setColorFilter(NamolaApplication.context.resources.getColor(R.color.rating_star_not_selected), PorterDuff.Mode.SRC_ATOP)
            val rateIncidentComment = dialogRateServiceView.findViewById<TextView>(R.id.rate_comment)
            // Prefills the comment field with the item's existing comment, or leaves it empty when
            // there is none.
            rateIncidentComment.text = comment
            (NamolaApplication.context as MainActivity).tintWidget(rateIncidentComment, R.color.text_primary)
            val rateServiceSubmitButton = dialogRateServiceView.findViewById<Button>(R.id.rate_submit_button)
            // Submit receives the comment view, both rating bars, the responder flag and the item
            // position, so it can read whatever the user changes in the dialog.
            rateServiceSubmitButton.setOnClickListener(RateIncidentClickListener(rateIncidentComment, adapter, namolaServiceRatingBar, requiresResponderRating, rateResponderServiceRatingBar, position))
            builder.setView(dialogRateServiceView)
            // Keeps the shown dialog on the adapter, so the next rating change can dismiss it.
            adapter!!.alertDialog = builder.show()
        }
    }
}
