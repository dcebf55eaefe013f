/*
 * Shows a list of watch squads between a fixed header row and a fixed footer row, so list index i
 * sits at adapter position i + 1. The view type chosen from the position decides which of three
 * holder kinds onCreateViewHolder builds, and onBindViewHolder casts back to that kind using the
 * same position test. Only squad rows carry data: a name, a type, one icon per known incident
 * type, and an open or closed bottom line. The header only switches its notice on or off.
 */
package com.dravador.namola.data.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravador.namola.R
import com.dravador.namola.data.model.WatchSquad

import unnamed.RealmProxyUtils
import unnamed.WatchFooterViewHolder
import unnamed.WatchHeaderViewHolder
import unnamed.WatchItemViewHolder

// Rows: a header at position 0, one row per squad, then a footer at the end.
class WatchAdapter(val mWatchSquadList: List<WatchSquad>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is always the last position, equal to the squad count plus one. With 3 squads the count
     * is 5 and the footer sits at 4; with no squads it sits at 1.
     */
    fun getFooterPosition(): Int = itemCount - 1

    init { setHasStableIds(false) }

    override fun getItemCount(): Int = mWatchSquadList.size + 2

    /**
     * The header and footer report id 0. Squad row p reports the id of list entry p - 1, or 0 when
     * that id is missing. Because stable ids are off, RecyclerView does not rely on these ids to
     * track rows.
     */
    override fun getItemId(position: Int): Long {
        var watch: WatchSquad? = null
        if ((position != 0) && (position != getFooterPosition())) {
            watch = mWatchSquadList[position - 1]
        }
        return (watch?.id ?: 0).toLong()
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0) return TYPE_HEADER
        // An empty list gives only positions 0 and 1, the header and the footer, so no squad row
        // type is ever asked for.
        return if (position == getFooterPosition()) TYPE_FOOTER else TYPE_NORMAL
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == 0) {
            // This cast holds because position 0 always gets TYPE_HEADER and therefore a header
            // holder.
            val headerIndex = holder as WatchHeaderViewHolder
            // The "no responders" notice is only shown when there are no squads.
            if (itemCount == 2) {
                headerIndex.noRespondersView.visibility = View.VISIBLE
            } else {
                headerIndex.noRespondersView.visibility = View.GONE
            }

            return
        }
        if (position == getFooterPosition()) { return }

        // Positions 1 to size map to list indices 0 to size - 1. The header and footer cases have
        // already returned before this point.
        val watch: WatchSquad = mWatchSquadList[position - 1]
        val watchHolder = holder as WatchItemViewHolder
        watchHolder.nameView.text = watch.name
        watchHolder.descriptionView.text = watch.type

        // Every icon is hidden first because item holders are recyclable, and icons shown for an
        // earlier squad would otherwise stay visible.
        watchHolder.crimeIcon.visibility = View.GONE
        watchHolder.accidentIcon.visibility = View.GONE
        watchHolder.medicalIcon.visibility = View.GONE
        watchHolder.fireIcon.visibility = View.GONE
        watchHolder.otherIcon.visibility = View.GONE
        watchHolder.testIcon.visibility = View.GONE

        if (watch.incidentTypes?.isNotEmpty() == true) {
            watch.incidentTypes?.forEach {
                // Names are matched exactly. A null entry or any other name shows no icon, and a
                // repeated name just sets the same icon visible again.
                when (it?.name) {
                    "Crime" -> watchHolder.crimeIcon.visibility = View.VISIBLE
                    "Accident" -> watchHolder.accidentIcon.visibility = View.VISIBLE
                    "Medical" -> watchHolder.medicalIcon.visibility = View.VISIBLE
                    "Fire" -> watchHolder.fireIcon.visibility = View.VISIBLE
                    "Other" -> watchHolder.otherIcon.visibility = View.VISIBLE
                    "Test" -> watchHolder.testIcon.visibility = View.VISIBLE
                }
            }
        }

        // The last squad row closes the line; all others keep it open.
        if (position == getFooterPosition() - 1) {
            watchHolder.bottomLineClosed.visibility = View.VISIBLE
            watchHolder.bottomLineOpen.visibility = View.GONE
        } else {
            watchHolder.bottomLineClosed.visibility = View.GONE
            watchHolder.bottomLineOpen.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when {
            // Any view type that is neither header nor footer builds a squad row holder.
            viewType != TYPE_HEADER && viewType != TYPE_FOOTER -> {
                val view = RealmProxyUtils.inflate(parent, R.layout.layout_watch_list_item, parent, false, "inflate(...)")

                val watch = WatchItemViewHolder(view)
                // The holder's view fields are filled here, after construction, and
                // onBindViewHolder reads them without checks, so every squad row holder must come
                // from this branch.
                watch.nameView = view.findViewById(R.id.watch_name)
                watch.descriptionView = view.findViewById(R.id.watch_description)
                watch.crimeIcon = view.findViewById(R.id.watch_incident_police)
                watch.accidentIcon = view.findViewById(R.id.watch_incident_traffic)
                watch.medicalIcon = view.findViewById(R.id.watch_incident_medical)
                watch.fireIcon = view.findViewById(R.id.watch_incident_fire)
                watch.otherIcon = view.findViewById(R.id.watch_incident_other)
                watch.testIcon = view.findViewById(R.id.watch_incident_test)
                watch.bottomLineClosed = view.findViewById(R.id.bottom_line_closed)
                watch.bottomLineOpen = view.findViewById(R.id.bottom_line_open)
                watch.setIsRecyclable(true)

                return watch
            } viewType == TYPE_FOOTER -> {
                val view: View = RealmProxyUtils.inflate(parent, R.layout.layout_watch_list_footer, parent, false, "inflate(...)")
                return WatchFooterViewHolder(view)
            }
            else -> {
                val view = RealmProxyUtils.inflate(parent, R.layout.layout_watch_list_header, parent, false, "inflate(...)")

                val headerHolder = WatchHeaderViewHolder(view)
                headerHolder.noRespondersView = view.findViewById(R.id.watch_header_no_responders)
                return headerHolder
            }
        }
    }

    companion object {
        /**
         * The three values only need to differ from each other. getItemViewType returns them, and
         * onCreateViewHolder branches on them.
         */
        private const val TYPE_HEADER = 0
        private const val TYPE_NORMAL = 1
        private const val TYPE_FOOTER = 2
    }

}
