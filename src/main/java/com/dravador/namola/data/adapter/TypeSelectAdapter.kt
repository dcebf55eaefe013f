/*
 * Lists incident types from Realm results, showing each type's name beside a drawable that is
 * looked up by the type's asset name at run time. Items are read straight from the RealmResults on
 * each call.
 */
package com.dravador.namola.data.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.data.realm.RealmIncidentType
import io.realm.RealmResults

class TypeSelectAdapter(val mContext: Context, val incidentTypes: RealmResults<RealmIncidentType>) : BaseAdapter() {

    //---- Public Methods ----//

    override fun getCount(): Int = incidentTypes.size

    /**
     * Returns the stored RealmIncidentType itself.
     */
    override fun getItem(position: Int): RealmIncidentType? = incidentTypes[position]

    /**
     * Every item reports an id of 0, so ids cannot tell items apart.
     */
    override fun getItemId(position: Int): Long = 0

    /**
     * Inflates type_select_item when there is no view to reuse. A given view is reused as is and
     * must contain both type_select_item ids.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(mContext).inflate(R.layout.type_select_item, parent, false)
        val type = incidentTypes[position]
        val image = view.findViewById<ImageView>(R.id.type_select_item_image)
        val text = view.findViewById<TextView>(R.id.type_select_item_text)
        val resources = mContext.resources

        // The drawable is found by name, and getIdentifier returns 0 when no drawable matches
        // assetName. Resources come from mContext, while the package name comes from the
        // application context.
        image.setImageResource(resources.getIdentifier(type!!.assetName, "drawable", NamolaApplication.context.packageName))
        text.text = type.name

        return view
    }
}
