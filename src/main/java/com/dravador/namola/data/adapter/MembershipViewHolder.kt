/*
 * Holds the views of one membership row and turns a tap on the row's detail area into a call on
 * the owning adapter's click listener. The listener gets the clicked view and the item at the
 * row's current layout position. Every child view is looked up once, when the holder is made, so
 * later binding reads these fields instead of searching the layout again.
 */
package com.dravador.namola.data.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dravador.namola.R

class MembershipViewHolder(val membershipAdapter: MembershipAdapter, view: View) : RecyclerView.ViewHolder(view),
    View.OnClickListener {

    val nameView: TextView
    val descriptionView: TextView
    val profileImage: ImageView
    val sectionView: View
    val sectionTitleView: TextView
    val helpView: ConstraintLayout

    init {
        view.isClickable = true
        val detailView = view.findViewById<ConstraintLayout>(R.id.membership_detail)
        detailView?.isClickable = true
        // Only the detail area gets the listener. The root is made clickable but has no listener,
        // and if the layout has no detail view, the safe calls leave the row with no click
        // handling at all.
        detailView?.setOnClickListener(this)
        nameView = view.findViewById(R.id.membership_name)
        descriptionView = view.findViewById(R.id.membership_description)
        profileImage = view.findViewById(R.id.membership_profile_image)
        sectionView = view.findViewById(R.id.membership_section)
        sectionTitleView = view.findViewById(R.id.membership_section_title)
        helpView = view.findViewById(R.id.membership_help)

        // Turning recycling off means RecyclerView never hands this holder back for reuse at
        // another position.
        setIsRecyclable(false)
    }

    override fun onClick(v: View) {
        membershipAdapter.mRecyclerViewClickListener.recyclerViewListClicked(v, membershipAdapter.getItem(layoutPosition))
    }
}
