/*
 * Fills the history detail panel for a tapped incident and switches the screen from the list to
 * that panel. Incident text, location and type are written into views found inside
 * fragment.assistItemLayout, with fallbacks when records are missing. Then the panel slides in
 * from the right while the list slides out to the left, each animation carrying its own listener.
 */
package unnamed

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.firebase.analytics.FirebaseAnalytics
import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.data.realm.RealmIncident
import com.dravador.namola.data.realm.RealmIncidentLocation
import com.dravador.namola.data.realm.RealmIncidentType
import com.dravador.namola.fragment.HistoryFragment
import com.dravador.namola.fragment.IncidentDetailFragment
import com.dravador.namola.fragment.ShowAssistItemListener
import com.dravador.namola.fragment.HideHistoryListListener

class HistoryItemClickListener(val fragment: HistoryFragment) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Throws if the adapter is null or the item at this position is not a RealmIncident.
        val incident = fragment.adapter!!.getItem(position) as RealmIncident

        incident.id

        //update analytics
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(NamolaApplication.context)
        mFirebaseAnalytics.setCurrentScreen(fragment.mainActivity!!, "history_transcript", "BuyDeviceFragment")

        val incidentTypeView = fragment.assistItemLayout!!.findViewById<View>(R.id.history_item_type) as TextView
        val incidentDateView = fragment.assistItemLayout!!.findViewById<View>(R.id.history_item_date) as TextView
        val incidentTimeView = fragment.assistItemLayout!!.findViewById<View>(R.id.history_item_time) as TextView
        val incidentLocationView = fragment.assistItemLayout!!.findViewById<View>(R.id.history_item_location) as TextView
        val incidentTypeImage = fragment.assistItemLayout!!.findViewById<View>(R.id.history_item_type_image) as ImageView

        // The frame is looked up again and hidden on every tap, and gets a new
        // FragmentClickListener with code 27 each time.
        fragment.frameLayout = fragment.assistItemLayout!!.findViewById<View>(R.id.history_item_show_messages) as FrameLayout
        fragment.frameLayout!!.setVisibility(View.GONE)

        val listener = FragmentClickListener(fragment, 27)
        fragment.frameLayout!!.setOnClickListener(listener)


        incidentDateView.setText(incident.dateString)
        incidentTimeView.setText(incident.timeString)

        // Shows "Unknown" when the incident has no location hash or no stored location matches it;
        // otherwise the address lines are joined with newlines.
        if (incident.currentLocationHash != null) {
            val location = RealmIncidentLocation.getByHash(fragment.realm, incident.currentLocationHash)
            if (location != null) {
                incidentLocationView.setText(location.getFullAddress("\n"))
            } else {
                incidentLocationView.setText("Unknown")
            }
        } else {
            incidentLocationView.setText("Unknown")
        }
        // The location opens the incident's detail with its map.
        incidentLocationView.setOnClickListener {
            // The lambda captures this incident, so each tap's listener opens the detail for the
            // item tapped last; the double bang throws if no instance is returned.
            fragment.mainActivity!!.popUpFragment(IncidentDetailFragment.getInstanceWithContact(incident.id)!!, R.anim.slide_in_bottom, R.anim.slide_out_bottom)
        }

        // A type id of zero or less, or an id with no stored type, falls back to the "Other" label
        // and the incident_other drawable.
        if (incident.typeId > 0) {
            val incidentType = RealmIncidentType.getById(fragment.realm, incident.typeId)

            if (incidentType != null) {
                incidentTypeView.setText(incidentType.`realmGet$name`())
                // The drawable is found by name at runtime through getIdentifier, using the type's
                // asset name within the activity's package.
                incidentTypeImage.setImageResource(fragment.resources.getIdentifier(incidentType.`realmGet$assetName`(), "drawable", fragment.mainActivity!!.packageName))
            } else {
                incidentTypeView.setText("Other")
                incidentTypeImage.setImageResource(fragment.resources.getIdentifier("incident_other", "drawable", fragment.mainActivity!!.packageName))
            }
        } else {
            incidentTypeView.setText("Other")
            incidentTypeImage.setImageResource(fragment.resources.getIdentifier("incident_other", "drawable", fragment.mainActivity!!.packageName))

        }

        //set title
        fragment.mainActivity!!.setTitle(fragment.getString(R.string.activity_title_history_assist_item))

        // The panel's slide-in listener receives the incident.
        val setupSlideRight = AnimationUtils.loadAnimation(fragment.mainActivity, R.anim.slide_in_right)
        fragment.assistItemLayout!!.startAnimation(setupSlideRight)
        setupSlideRight.setAnimationListener(ShowAssistItemListener(fragment, incident))

        val animSlideOutLeft = AnimationUtils.loadAnimation(fragment.mainActivity, R.anim.slide_out_left)
        fragment.historyList!!.startAnimation(animSlideOutLeft)
        // The panel is made visible as its slide-in starts.
        fragment.assistItemLayout!!.visibility = View.VISIBLE
        animSlideOutLeft.setAnimationListener(HideHistoryListListener(fragment))
    }
}
