/*
 * Binds each Community to a row in a list of communities the user may join, showing its name,
 * type, member count and a profile image or initials icon. For each row, a local
 * RealmCommunityMember lookup decides whether the row is tappable and whether the join label is
 * shown. A tap hands the row position and community to JoinSelectedListener. Section headers come
 * from comparing each row with the one above it, so each run of equal section values gets a single
 * header, and the list must be grouped by section to get one header per section.
 */
package com.dravador.namola.data.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.github.ivbaranov.mli.MaterialLetterIcon
import com.makeramen.roundedimageview.RoundedImageView
import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.data.model.Community
import com.dravador.namola.data.realm.RealmCommunityMember
import com.dravador.namola.helper.LetterIcon
import com.dravador.namola.service.API
import unnamed.StringTrimmer

/**
 * context!! throws on a null context; getView inflates its own layout rather than using the
 * resourceId of 0 passed here.
 */
class CommunityListAdapter(
    context: Context?,
    communities: ArrayList<Community>,
    val joinSelectedListener: JoinSelectedListener?
) : ArrayAdapter<Community>(context!!,
    resourceId, communities
) {

    /**
     * Receives the tapped row's position and community; only rows without a membership record call
     * it.
     */
    interface JoinSelectedListener {
        fun onItemJoinClicked(position: Int, community: Community?)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var newConvertView = convertView
        // Get the data item for this position
        val community = getItem(position)
        // Check if an existing view is being reused, otherwise inflate the view
        if (newConvertView == null) {
            newConvertView =
                LayoutInflater.from(context).inflate(R.layout.layout_community_join_list_item, parent, false)
        }

        // Lookup view for data population
        val profileImage =
            newConvertView!!.findViewById<RoundedImageView>(R.id.community_profile_image)
        val profileLetterIcon =
            newConvertView.findViewById<MaterialLetterIcon>(R.id.community_profile_letter_icon)
        val communityName = newConvertView.findViewById<TextView>(R.id.community_name)
        val communityType = newConvertView.findViewById<TextView>(R.id.community_type)
        val communityMembers = newConvertView.findViewById<TextView>(R.id.community_members)
        val communityJoin = newConvertView.findViewById<TextView>(R.id.community_join)
        val communitySection = newConvertView.findViewById<View>(R.id.community_section)
        val communitySectionTitle = newConvertView.findViewById<TextView>(R.id.community_section_title)

        communityName.text = community!!.name
        communityType.text = community.typeString
        val members = community.numMembers
        // Zero or fewer members hides the line; 1 reads "1 member" and 5 reads "5 members".
        if (members > 0) {
            communityMembers.text = "$members ${if (members == 1) "member" else "members"}"
            communityMembers.visibility = View.VISIBLE
        } else communityMembers.visibility = View.GONE

        // Load community profile image
        if (!TextUtils.isEmpty(community.profileImageUrl)) {
            profileLetterIcon.visibility = View.INVISIBLE
            profileImage.setVisibility(View.VISIBLE)
            API.loadImageIntoView(
                profileImage,
                StringTrimmer.concat(community.profileImageUrl, "?width=75&height=75"),
                R.color.transparent,
                R.color.transparent
            )
        } else {
            profileLetterIcon.visibility = View.VISIBLE
            profileImage.setVisibility(View.INVISIBLE)
            val name = community.name
            val letters = LetterIcon.getInitials(name)
            profileLetterIcon.setLetterColor(NamolaApplication.context.resources.getColor(R.color.white))
            profileLetterIcon.setShapeColor(LetterIcon.getIconBackgroundColor(letters))
            profileLetterIcon.setLetter(letters)
        }

        // If this user is already a member of this community, hide the join button
        if (RealmCommunityMember.getForCommunity(community.id) == null) {
            newConvertView.setClickable(true)
            newConvertView.setFocusable(true)
            communityJoin.visibility = View.VISIBLE
            // joinSelectedListener!! throws on tap if no listener was given. The lambda captures
            // the position and community of this bind.
            newConvertView.setOnClickListener(View.OnClickListener {
                joinSelectedListener!!.onItemJoinClicked(position, community)
            })
        } else {
            // Clearing the listener and clickability matters because a recycled view may still
            // carry a join callback from a joinable row.
            newConvertView.setOnClickListener(null)
            newConvertView.setClickable(false)
            newConvertView.setFocusable(false)
            communityJoin.visibility = View.GONE
        }

        // Display the section if it's populated
        if (!TextUtils.isEmpty(community.section)) {
            // The first row has no row above it, so a non-empty section always shows its header
            // there.
            if (position == 0) {
                communitySectionTitle.text = community.section
                communitySection.visibility = View.VISIBLE
            } else {
                // Example: sections A, A, B at positions 0 to 2 show headers at 0 and 2 and hide
                // the one at 1.
                val aboveCommunity: Community? = getItem(position - 1)
                if (aboveCommunity != null) {
                    if (aboveCommunity.section == community.section)
                        communitySection.visibility = View.GONE
                    else {
                        communitySectionTitle.text = community.section
                        communitySection.visibility = View.VISIBLE
                    }
                }
            }
        } else communitySection.visibility = View.GONE

        // Return the completed view to render on screen
        return newConvertView
    }

    companion object {
        const val resourceId = 0
    }
}
