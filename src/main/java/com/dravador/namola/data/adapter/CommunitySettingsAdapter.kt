/*
 * Adapter for a RecyclerView that lists communities between one fixed header row and one fixed
 * footer row. Position 0 is the header with the incident-sharing control, the last position is the
 * footer with the create-community control, and every position in between shows
 * mCommunityList[position - 1]. getItemViewType picks the row kind, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills only community rows. Header and list-row clicks
 * go to the RecyclerViewClickListener passed in at construction.
 */
package com.dravador.namola.data.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.github.ivbaranov.mli.MaterialLetterIcon
import com.makeramen.roundedimageview.RoundedImageView
import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.data.model.Community
import com.dravador.namola.data.model.CommunityMember
import com.dravador.namola.helper.LetterIcon
import com.dravador.namola.service.API

import unnamed.ClickDispatcher

/**
 * The list is kept by reference, so outside changes to it show up here. remove() and click lookups
 * index it directly.
 */
class CommunitySettingsAdapter(val mCommunityList : ArrayList<Community>, val mRecyclerViewClickListener: RecyclerViewClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * onCreateViewHolder treats any type other than community or header as the footer.
         */
        val VIEW_TYPE_COMMUNITY : Int = 0
        val VIEW_TYPE_HEADER : Int = 1
        val VIEW_TYPE_FOOTER : Int = 2
    }

    /**
     * communityItemClicked gets the adapter position and the community at that position minus one,
     * because the header comes first.
     */
    interface RecyclerViewClickListener {
        fun communityItemClicked(v : View?, position : Int, community : Community?)
        fun createCommunityClicked()
        fun sosShareClicked()
    }

    init {
        // Ids come from getItemId, which returns the position itself. An id therefore names a row
        // slot, not a particular community.
        setHasStableIds(true)
    }

    // View holders to describe the current view of each item in the list
    inner class CommunityViewHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {

        var name: TextView
        var type: TextView
        var members: TextView
        var lineFull: ImageView
        var lineHalf: ImageView
        var image: RoundedImageView
        var letterIcon: MaterialLetterIcon

        var select : ImageView
        var badge: TextView
        var admin: TextView
        var pending: TextView

        init {
            this.setIsRecyclable(true)
            v.isClickable = true
            v.setOnClickListener(this)

            image = v.findViewById(R.id.community_profile_image)
            letterIcon = v.findViewById(R.id.community_profile_letter_icon)

            name = v.findViewById(R.id.community_name)
            type = v.findViewById(R.id.community_type)
            lineFull = v.findViewById(R.id.community_line_full)
            lineHalf = v.findViewById(R.id.community_line_half)
            admin = v.findViewById(R.id.community_admin)
            pending = v.findViewById(R.id.community_pending)
            badge = v.findViewById(R.id.community_badge)
            members = v.findViewById(R.id.community_members)

            select = v.findViewById(R.id.community_select)
        }

        override fun onClick(v: View) {
            // Subtracting one skips the header: a tap at layoutPosition 3 passes
            // mCommunityList[2].
            mRecyclerViewClickListener.communityItemClicked(v, this.layoutPosition, mCommunityList[this.layoutPosition - 1])
        }
    }

    inner class FooterViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        var createCommunityView: View

        init {
            createCommunityView = v.findViewById(R.id.community_create)
            createCommunityView.isClickable = true
            createCommunityView.isFocusable = true

            createCommunityView.setOnClickListener(ClickDispatcher(this@CommunitySettingsAdapter, 13))
            createCommunityView.visibility = View.VISIBLE
        }
    }

    inner class DefaultViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        var communitySos: View

        init {
            communitySos = v.findViewById(R.id.community_settings_share_incidents)
            communitySos.isClickable = true
            communitySos.isFocusable = true

            communitySos.setOnClickListener(object: View.OnClickListener {
                override fun onClick(v: View) {
                    // The header's share row calls the listener with no position or community.
                    mRecyclerViewClickListener.sosShareClicked()
                }
            })
        }
    }

    override fun getItemCount(): Int {
        // Two extra rows for header and footer. An empty list still gives two rows: the header at
        // 0 and the footer at 1.
        return mCommunityList.size + 2
    }

    /**
     * Position 0 is tested first, so the header wins even when the list is empty; the footer is
     * then at position 1.
     */
    override fun getItemViewType(position: Int): Int {
        var viewType = VIEW_TYPE_COMMUNITY
        if(position ==  0){
            viewType = VIEW_TYPE_HEADER
        } else if( position == itemCount - 1){
            viewType = VIEW_TYPE_FOOTER
        }

        return viewType
    }

    fun remove(position: Int) {
        // Takes a list index, not an adapter position: the row at adapter position p is index p -
        // 1.
        mCommunityList.removeAt(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header and footer rows bind nothing; their views are wired once in their holder's init.
        when(position) {
            0 -> {

            }
            // Compared against the live item count, so this branch always matches the last row.
            this.itemCount - 1 -> {
            }
            else -> {
                // Else, we just need to draw out the second section (communities)
                val item = mCommunityList[position - 1]

                (holder as CommunityViewHolder).name.text = item.name
                holder.type.text = item.typeString

                var numMembers = item.numMembers
                // Singular only for exactly one: 0 gives "0 members", 4 gives "4 members".
                var memberString = if( numMembers == 1) "1 member" else "$numMembers members"

                holder.members.text = memberString

                // Both branches set both views' visibility because recycled holders may still
                // carry the other state.
                if (!TextUtils.isEmpty(item.profileImageUrl)) {
                    holder.letterIcon.visibility = View.INVISIBLE
                    holder.image.visibility = View.VISIBLE

                    // Asks for a 75 by 75 version by appending width and height query parameters
                    // to the stored URL.
                    API.loadImageIntoView(holder.image, "${item.profileImageUrl}?width=75&height=75", R.color.transparent, R.color.transparent)
                } else {
                    holder.letterIcon.visibility = View.VISIBLE
                    holder.image.visibility = View.INVISIBLE
                    // The background color is derived from the initials, so a given name always
                    // gets the same color.
                    val iconName = LetterIcon.getInitials(item.name)
                    holder.letterIcon.setLetterColor(NamolaApplication.context.resources.getColor(R.color.white))
                    holder.letterIcon.shapeColor = LetterIcon.getIconBackgroundColor(iconName)
                    holder.letterIcon.letter = iconName
                }

                // A null member means there is no membership record. In that case the admin,
                // pending and badge views are all hidden below.
                var member = item.member
                if (member != null) {
                    // Check if the user has admin rights
                    if(member.status == CommunityMember.ADMIN){
                        holder.admin.visibility = View.VISIBLE
                        // Show the number of open requests, if any
                        if (item.numRequests > 0) {
                            holder.badge.visibility = View.VISIBLE

                            val numRequests = item.numRequests
                            // The badge holds at most two characters: 12 requests shows "9+", 5
                            // shows "5".
                            val numRequestsText = if (numRequests > 9) {
                                "9+"
                            } else {
                                "" + numRequests
                            }
                            holder.badge.text = numRequestsText
                            // If user is an admin, don't draw the community select triangle
                            holder.select.visibility = View.INVISIBLE
                        } else {
                            holder.badge.visibility = View.INVISIBLE
                            // An admin with no open requests gets the select indicator back and no
                            // badge.
                            holder.select.visibility = View.VISIBLE
                        }
                    } else {
                        // Start off each member with a badge non visible
                        holder.badge.visibility = View.INVISIBLE
                        // GONE removes the admin label from the layout instead of only hiding it.
                        holder.admin.visibility = View.GONE
                        holder.select.visibility = View.VISIBLE
                    }

                    if (item.member != null && item.member?.status == CommunityMember.PENDING) {
                        // Pending depends only on member status, separately from the admin check
                        // above.
                        holder.pending.visibility = View.VISIBLE
                    } else {
                        holder.pending.visibility = View.GONE
                    }
                } else {
                    holder.admin.visibility = View.GONE
                    holder.pending.visibility = View.GONE
                    holder.badge.visibility = View.INVISIBLE
                    holder.select.visibility = View.VISIBLE
                }

                // itemCount - 2 is the last community row. With 3 communities, itemCount is 5, so
                // position 3 gets the full-width line and positions 1 and 2 get the half line.
                if (position == itemCount -2) {
                    holder.lineFull.visibility = View.VISIBLE
                    holder.lineHalf.visibility = View.GONE
                } else {
                    holder.lineFull.visibility = View.GONE
                    holder.lineHalf.visibility = View.VISIBLE
                }
            }
        }
    }

    // Inflate the view for each item
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each view type maps to its own layout and holder class.
        if (viewType == Companion.VIEW_TYPE_COMMUNITY) {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.layout_community_settings_list_item, parent, false)
            return CommunityViewHolder(v)
        } else if ( viewType == Companion.VIEW_TYPE_HEADER) {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.layout_community_settings_header, parent, false)
            return DefaultViewHolder(v)
        } else {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.layout_community_settings_footer, parent, false)
            return FooterViewHolder(v)
        }
    }

    override fun getItemId(position: Int): Long {
        // Any row at the same position keeps the same id, even after the list changes.
        return position.toLong()
    }
}
