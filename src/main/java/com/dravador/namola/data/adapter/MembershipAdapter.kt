/*
 * Lists Membership entries in a RecyclerView, grouped into titled sections by their type, and
 * passes taps on to a RecyclerViewClickListener. Entries flagged isEmpty get view type 1 and the
 * empty-row layout; the others get type 0 and the full row. onBindViewHolder shows a section
 * header on a row when it is the first row or when its type differs from the previous entry's. For
 * non-empty entries it fills the name, description and logo, and it shows a help block only on the
 * last row. Because headers depend only on the previous entry, a list not grouped by type shows
 * the same title more than once.
 */
package com.dravador.namola.data.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravador.namola.R
import com.dravador.namola.data.model.Membership
import com.dravador.namola.service.API

class MembershipAdapter(/* Model */ private val mMembershipList: List<Membership>,
                        /* Click Listener */ val mRecyclerViewClickListener: RecyclerViewClickListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        setHasStableIds(false)
    }

    fun getItem(index: Int): Membership {
        return mMembershipList[index]
    }

    override fun getItemCount(): Int {
        return mMembershipList.size
    }

    override fun getItemId(index: Int): Long {
        return mMembershipList[index].id.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Empty placeholder entries need their own layout, so they get a separate view type that
        // onCreateViewHolder maps to the empty-row layout.
        return if (mMembershipList[position].isEmpty) {
            1
        } else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val membership = mMembershipList[position]
        // Rows are the layout's holder, data/adapter/MembershipViewHolder (its membership_* ids).
        val vh = holder as com.dravador.namola.data.adapter.MembershipViewHolder
        var ss: String? = ""
        val type = membership.type
        // A type outside 0 to 3 leaves the section title as an empty string.
        when (type) {
            0 -> ss = "YOUR MEMBERSHIPS"
            1 -> ss = "PENDING APPLICATIONS"
            2 -> ss = "IN YOUR AREA"
            3 -> ss = "OTHER"
        }
        /* Section View */
        if (position == 0) {
            vh.sectionView.setVisibility(View.VISIBLE)
            vh.sectionTitleView.text = ss
        } else {
            val previousMembership = mMembershipList[position-1]
            if (previousMembership != null && membership.type == previousMembership.type) {
                vh.sectionView.setVisibility(View.GONE)
            } else {
                vh.sectionView.setVisibility(View.VISIBLE)
                vh.sectionTitleView.text = ss
            }
        }
        // Empty placeholder rows get only the section header; their name, image and help views are
        // left untouched.
        if (!membership.isEmpty) {
            vh.nameView.text = membership.name
            val description = membership.shortDescription
            vh.descriptionView.text = description
            /* Load profile image */
            if (!TextUtils.isEmpty(membership.logoImageUrl)) {
                // Width, height and resize query parameters are appended to the logo URL, and the
                // transparent colour is passed for both of the loader's resource arguments.
                API.loadImageIntoView(vh.profileImage, membership.logoImageUrl + "?width=74&height=74&resize=1", R.color.transparent,
                    R.color.transparent)
            } else {
                // A membership with no logo URL falls back to the default profile drawable.
                vh.profileImage.setImageResource(R.drawable.profile_default_chat)
            }
            val lastIndex = itemCount - 1
            val helpView = vh.helpView
            // The help block appears only on the final row, and only when that entry is not empty.
            // Each branch sets its visibility, so a recycled holder does not keep a stale help
            // block.
            if (position == lastIndex) {
                helpView.visibility = View.VISIBLE
            } else {
                helpView.visibility = View.GONE
            }
        }
    }

    /*
    * Creates a new view for a recycler view item
    */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemLayoutView: View
        // viewType 0 comes from a non-empty entry; any other value gets the empty-row layout.
        itemLayoutView = if (viewType == 0) {
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_membership_list_item, parent, false)
        } else {
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_membership_list_item_empty, parent, false)
        }
        return com.dravador.namola.data.adapter.MembershipViewHolder(this, itemLayoutView)
    }

    /*
     * ViewHolder for the recycler view
     */
    inner class MembershipViewHolder internal constructor(itemLayoutView: View) : RecyclerView.ViewHolder(itemLayoutView), View.OnClickListener {
        var profileImage: ImageView
        var nameView: TextView
        var descriptionView: TextView
        var sectionView: View
        var sectionTitleView: TextView
        var helpView: View

        init {
            profileImage = itemLayoutView.findViewById(R.id.membership_list_profile_image)
            nameView = itemLayoutView.findViewById(R.id.membership_list_name)
            descriptionView = itemLayoutView.findViewById(R.id.membership_list_description)
            sectionView = itemLayoutView.findViewById(R.id.membership_list_section)
            sectionTitleView = itemLayoutView.findViewById(R.id.membership_list_section_title)
            helpView = itemLayoutView.findViewById(R.id.membership_list_help_container)
            /* Add click listener to recycler view */
            itemLayoutView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            val index = layoutPosition
            mRecyclerViewClickListener.recyclerViewListClicked(v, getItem(index))
        }
    }

    /*
    * Click Listeners
    */
    interface RecyclerViewClickListener {
        fun recyclerViewListClicked(v: View, membership: Membership)
    }

    companion object
}
