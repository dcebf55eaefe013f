/*
 * Binds incident history rows to a list view through Realm's RealmBaseAdapter, which supplies the
 * RealmIncident at each position from the given ordered collection. Each row shows the incident's
 * date and time and looks up its type in the Realm passed in. It uses that type's name and
 * drawable, or a fixed "Other" label and the incident_other drawable when the type id is not
 * positive or has no record. Row views are reused, with a ViewHolder stored as each view's tag.
 */
package com.dravador.namola.data.adapter

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.data.realm.RealmIncident
import com.dravador.namola.data.realm.RealmIncidentType

import io.realm.OrderedRealmCollection
import io.realm.Realm
import io.realm.RealmBaseAdapter

class RealmIncidentHistoryAdapter(
    private val mContext: MainActivity,
    private val mRealm: Realm,
    realmResults: OrderedRealmCollection<RealmIncident>
) : RealmBaseAdapter<RealmIncident>(realmResults) {

    var mResources: Resources
    var inflater: LayoutInflater

    /**
     * Resources and the inflater are taken once from the activity and shared by every getView
     * call.
     */
    init {
        this.mResources = mContext.resources
        this.inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val incident = getItem(position)
        // A recycled row already carries its ViewHolder as its tag; a new row is inflated.
        var rowView = convertView
        if (rowView == null) {
            rowView = inflater.inflate(R.layout.layout_history_list_item, parent, false)
            val holder = ViewHolder()
            holder.date = rowView.findViewById(R.id.history_item_date)
            holder.type = rowView.findViewById(R.id.history_item_title)
            holder.typeImage = rowView.findViewById(R.id.history_item_image)
            rowView.tag = holder
        }
        // New and recycled rows both reach this point with a ViewHolder tag, so the cast holds.
        val viewHolder = rowView!!.tag as ViewHolder

        viewHolder.date!!.setText(incident!!.dateString + " at " + incident.timeString)

        // Type ids of zero or less are treated as having no type.
        if (incident.typeId > 0) {

            // Get type data for incident
            val incidentType = RealmIncidentType.getById(mRealm, incident.typeId)

            if (incidentType != null) {
                // If we have a record for that type id continue in
                viewHolder.type!!.text = incidentType.name
                // The drawable is found by the type's assetName; getIdentifier returns 0 when no
                // drawable has that name.
                viewHolder.typeImage!!.setImageResource(mResources.getIdentifier(
                        incidentType.assetName,
                        "drawable",
                        mContext.packageName))

            } else {
                // If we don't have a record for that type id, set to Other
                viewHolder.type!!.text = "Other"
                viewHolder.typeImage!!.setImageResource(mResources.getIdentifier(
                        "incident_other",
                        "drawable",
                        mContext.packageName))

            }

        } else {
            // Otherwise set to Other
            viewHolder.type!!.text = "Other"
            viewHolder.typeImage!!.setImageResource(mResources.getIdentifier(
                    "incident_other",
                    "drawable",
                    mContext.packageName))
        }

        return rowView
    }

    /**
     * Caches a row's three child views so they are found only once, when the row is first
     * inflated.
     */
    class ViewHolder {
        var date: TextView? = null
        var type: TextView? = null
        var typeImage: ImageView? = null
    }
}
