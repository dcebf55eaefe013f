/*
 * Shows a flat list of community members, followed by an optional load-more row. The row count,
 * view type and bind steps all treat the last position as the load-more row when hasMore is set.
 * Binding that row asks the listener for more, and tapping a member row reports its current
 * adapter position and member. The list and hasMore are fixed at construction, so a new page needs
 * a new adapter.
 */
package com.dravador.namola.data.adapter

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
import com.dravador.namola.data.model.CommunityEditMember
import com.dravador.namola.helper.LetterIcon
import com.dravador.namola.service.API

/**
 * Member rows without a header (search results and blocked members): one row per member, then a
 * load-more row at the end only when hasMore is set.
 */
class CommunitySearchMembersAdapter(private val members: ArrayList<CommunityEditMember>, private val hasMore: Boolean, private val listener: RecyclerViewListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        // Ids come from getItemId, which is the row position, so an id stays with the row index
        // and not with the member.
        setHasStableIds(true)
    }

    companion object {
        val VIEW_TYPE_MEMBER = 1
        val VIEW_TYPE_HAS_MORE = 2
    }

    override fun getItemCount(): Int {
        // With 3 members and hasMore the count is 4, and position 3 is the load-more row; without
        // hasMore it is 3.
        return if (hasMore) members.size + 1 else members.size
    }

    override fun getItemViewType(position: Int): Int {
        // Same test as in onBindViewHolder, so a position treated as load-more here is never cast
        // to MemberViewHolder there.
        return if (hasMore && position == itemCount - 1) VIEW_TYPE_HAS_MORE else VIEW_TYPE_MEMBER
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (hasMore && position == itemCount - 1) {
            // Binding the load-more row asks the listener for the next page.
            listener.loadMore()
            // Returns before the cast below, since this holder is a LoadMoreViewHolder.
            return
        }
        val member = members[position]
        // The cast holds because every position that is not the load-more row has
        // VIEW_TYPE_MEMBER.
        val memberViewHolder = holder as MemberViewHolder
        memberViewHolder.name.text = member.fullName
        memberViewHolder.msisdn.text = member.contactNumberDisplay
        if (!member.profileImageUrl.isNullOrEmpty()) {
            memberViewHolder.letterIcon.visibility = View.INVISIBLE
            memberViewHolder.image.visibility = View.VISIBLE
            API.loadImageIntoView(memberViewHolder.image, member.profileImageUrl + "?width=75&height=75", R.color.transparent, R.color.transparent)
        } else {
            // Both branches set both visibilities, so a recycled row never keeps the other
            // branch's photo or badge.
            memberViewHolder.letterIcon.visibility = View.VISIBLE
            memberViewHolder.image.visibility = View.INVISIBLE

            val initials = LetterIcon.getInitials(member.fullName)

            memberViewHolder.letterIcon.setLetterColor(NamolaApplication.context.resources.getColor(R.color.white))
            // The badge colour is picked from the initials, not from the whole name.
            memberViewHolder.letterIcon.setShapeColor(LetterIcon.getIconBackgroundColor(initials))
            memberViewHolder.letterIcon.letter = initials
        }
        // With no header above, the first row draws the top line; the last member row gets the
        // full divider.
        memberViewHolder.topLineFull.visibility = if (position == 0) View.VISIBLE else View.GONE
        // This is compared with members.size and not itemCount, so with hasMore the full divider
        // goes on the last member, just above the load-more row.
        if (position == members.size - 1) {
            memberViewHolder.lineHalf.visibility = View.GONE
            memberViewHolder.lineFull.visibility = View.VISIBLE
        } else {
            memberViewHolder.lineHalf.visibility = View.VISIBLE
            memberViewHolder.lineFull.visibility = View.GONE
        }
        memberViewHolder.admin.visibility = if (member.isAdmin) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than VIEW_TYPE_MEMBER gets the load-more layout.
        if (viewType == VIEW_TYPE_MEMBER) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_community_member_list_item, parent, false)
            return MemberViewHolder(view)
        }
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_has_more_list_item, parent, false)
        return LoadMoreViewHolder(view)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * loadMore is called each time the load-more row is bound; onItemClicked gets the tapped row's
     * position and the member at that index.
     */
    interface RecyclerViewListener {
        fun loadMore()
        fun onItemClicked(position: Int, member: CommunityEditMember?)
    }

    inner class LoadMoreViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class MemberViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var image: RoundedImageView = view.findViewById(R.id.community_member_profile_image)
        var letterIcon: MaterialLetterIcon = view.findViewById(R.id.community_member_profile_letter_icon)
        var name: TextView = view.findViewById(R.id.community_member_name)
        var msisdn: TextView = view.findViewById(R.id.community_member_msisdn)
        var lineFull: ImageView = view.findViewById(R.id.community_member_line_full)
        var lineHalf: ImageView = view.findViewById(R.id.community_member_line_half)
        var topLineFull: ImageView = view.findViewById(R.id.community_member_top_line_full)
        var admin: TextView = view.findViewById(R.id.community_member_admin)

        init {
            view.setOnClickListener {
                // Read at click time rather than captured at bind, so a recycled holder reports
                // the row it now shows.
                val position = adapterPosition
                listener.onItemClicked(position, members[position])
            }
        }
    }
}
