/*
 * Shows a list of CovidNumber items as rows of title and description, and reports a tap on any row
 * to the listener together with that row's item. Binding and clicks both index mCovidNumbers by
 * position. The adapter offers no way to change the list after construction.
 */
package com.dravador.namola.data.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravador.namola.R
import com.dravador.namola.data.model.CovidNumber

class CovidNumbersAdapter (private val mCovidNumbers: List<CovidNumber>, private val mRecyclerViewClickListener: RecyclerViewClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface RecyclerViewClickListener {
        fun recyclerViewListClicked(v: View?, covidNumber: CovidNumber?)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

        var title: TextView
        var description: TextView

        init {
            itemView.apply {

                // The whole row takes taps and focus, with this holder as its click listener.
                isClickable = true
                isFocusable = true
                setOnClickListener(this@ViewHolder)

                title = itemView.findViewById(R.id.covid_number_title)
                description = itemView.findViewById(R.id.covid_number_description)


                setIsRecyclable(false)
            }
        }

        override fun onClick(v: View) {
            // layoutPosition picks the item under the tapped row at the moment of the tap.
            mRecyclerViewClickListener.recyclerViewListClicked(v, mCovidNumbers[layoutPosition] )
        }
    }

    init {
        // With stable ids off, RecyclerView does not call for getItemId, which is not overridden
        // here.
        setHasStableIds(false)
    }

    /**
     * All rows share one layout, so a single view type is enough.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getItemCount(): Int {
        return mCovidNumbers.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val covidNumber = mCovidNumbers[position]
        val viewHolder = holder as ViewHolder
        viewHolder.title.text = covidNumber.title
        viewHolder.description.text = covidNumber.description
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        // The view is inflated against parent for its layout parameters but not attached, since
        // RecyclerView adds it itself.
        val view: View = inflater.inflate(R.layout.layout_covid_number_list_item, parent, false)
        return ViewHolder(view)
    }
}
