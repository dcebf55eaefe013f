/*
 * Shows a community's members in a RecyclerView, with a header row at position 0, one row per
 * member, and a trailing load-more row when hasMore is set. Adapter positions sit one ahead of
 * indexes into members, so binding and clicks both subtract one. Binding the load-more row calls
 * listener.loadMore(), so reaching the end of the list asks for the next page. The header's
 * block-list control and taps on member rows report to the same listener. The members list is held
 * by reference and changed in place by remove.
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

class CommunityMembersAdapter(private val members:ArrayList<CommunityEditMember>,private val hasMore:Boolean,private val listener: RecyclerViewListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    init{
        // Ids come from getItemId, which returns the position itself, so an id tracks a row slot
        // rather than a particular member.
        setHasStableIds(true)
    }

    companion object{
        /**
         * onCreateViewHolder inflates the load-more layout for any type that is neither member nor
         * header.
         */
        val VIEW_TYPE_HEADER = 0
        val VIEW_TYPE_MEMBER = 1
        val VIEW_TYPE_HAS_MORE = 2
    }

    override fun getItemCount(): Int {
        // one header row, plus a trailing load-more row when more members exist
        return if(hasMore){
            members.size + 2
        } else{
            members.size + 1
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if(position == 0){
            VIEW_TYPE_HEADER
        } else if (hasMore && position == itemCount-1){
            VIEW_TYPE_HAS_MORE
        }else{
            VIEW_TYPE_MEMBER
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(position == 0) {
            return
        }else if(hasMore && position == itemCount-1) {
            // Runs on every bind of this row, including rebinds after scrolling away and back, so
            // the listener may be asked to load more than once.
            listener.loadMore()
        } else {
            val member = members[position-1]
            val memberViewHolder = (holder as MemberViewHolder)
            memberViewHolder.name.text = member.fullName
            memberViewHolder.msisdn.text = member.contactNumberDisplay
            // Both views are set on every bind because holders are reused. INVISIBLE rather than
            // GONE keeps the hidden view's space, so the row layout does not shift between the two
            // cases.
            if(!member.profileImageUrl.isNullOrEmpty()){
                memberViewHolder.letterIcon.visibility = View.INVISIBLE
                memberViewHolder.image.visibility = View.VISIBLE
                API.loadImageIntoView(memberViewHolder.image,member.profileImageUrl+"?width=75&height=75",R.color.transparent, R.color.transparent)
            } else {
                memberViewHolder.letterIcon.visibility = View.VISIBLE
                memberViewHolder.image.visibility = View.INVISIBLE

                // The icon's background colour is derived from the initials, so members with the
                // same initials get the same colour.
                val initials = LetterIcon.getInitials(member.fullName);

                memberViewHolder.letterIcon.setLetterColor(NamolaApplication.context.resources.getColor(R.color.white))
                memberViewHolder.letterIcon.setShapeColor(LetterIcon.getIconBackgroundColor(initials))
                memberViewHolder.letterIcon.letter = initials
            }
            // The last member row gets the full-width divider and every other row gets the half
            // one. Example: with 3 members and no more to load, itemCount is 4, so position 3 is
            // the last member; with hasMore, itemCount is 5 and position 3 is still the last
            // member, because 4 is the load-more row.
            if(hasMore && position == itemCount-2 || !hasMore && position == itemCount-1)
            {
                memberViewHolder.lineHalf.visibility = View.GONE
                memberViewHolder.lineFull.visibility = View.VISIBLE
            }
            else {
                memberViewHolder.lineHalf.visibility = View.VISIBLE
                memberViewHolder.lineFull.visibility = View.GONE
            }
            if(member.isAdmin){
                memberViewHolder.admin.visibility = View.VISIBLE
            } else{
                memberViewHolder.admin.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if (viewType == VIEW_TYPE_MEMBER) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_community_member_list_item, parent, false)
            return MemberViewHolder(view)
        }
        else if (viewType == VIEW_TYPE_HEADER) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_community_manage_header, parent, false)
            return HeaderViewHolder(view)
        }
        else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_has_more_list_item, parent, false)
            return LoadMoreViewHolder(view)
        }
    }

    /**
     * Takes an index into members, not an adapter position, and calls no notify method on the
     * adapter.
     */
    fun remove(position: Int) {
        members.removeAt(position)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    interface RecyclerViewListener {
        fun loadMore()
        fun onItemClicked(position: Int,member:CommunityEditMember?)
        fun onBlockListClicked()
    }

    inner class LoadMoreViewHolder(view: View?) : RecyclerView.ViewHolder(view!!)

    /**
     * The click listener is attached once, when the holder is created, and does nothing for other
     * rows.
     */
    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            view.findViewById<View>(R.id.community_manage_block_list)
                    .setOnClickListener {
                        listener.onBlockListClicked()
                    }
        }
    }

    inner class MemberViewHolder(view: View) : RecyclerView.ViewHolder(view){
        var image: RoundedImageView
        var letterIcon: MaterialLetterIcon
        var name: TextView
        var msisdn:TextView
        var lineFull:ImageView
        var lineHalf:ImageView
        var admin:TextView

        init {
            view.setOnClickListener {
                val position = adapterPosition
                // adapterPosition is read at click time, so the member looked up reflects the
                // current list; subtracting one skips the header.
                listener.onItemClicked(position-1,members[position - 1])
            }
            image = view.findViewById(R.id.community_member_profile_image)
            letterIcon = view.findViewById(R.id.community_member_profile_letter_icon)
            name = view.findViewById(R.id.community_member_name)
            msisdn = view.findViewById(R.id.community_member_msisdn)
            lineFull = view.findViewById(R.id.community_member_line_full)
            lineHalf = view.findViewById(R.id.community_member_line_half)
            admin = view.findViewById(R.id.community_member_admin)
            this.setIsRecyclable(true)
        }

    }
}
