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
import com.dravador.namola.data.model.CommunityMembershipRequest
import com.dravador.namola.helper.LetterIcon
import com.dravador.namola.service.API

/**
 * One row per membership request, with accept, decline and block buttons, then a load-more row at
 * the end only when hasMore is set. Positions passed to the listener index requests.
 */
class CommunityRequestsAdapter(private val requests: ArrayList<CommunityMembershipRequest>, private val hasMore: Boolean, private val listener: RecyclerViewListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        setHasStableIds(true)
    }

    companion object {
        val VIEW_TYPE_REQUEST = 1
        val VIEW_TYPE_HAS_MORE = 2
    }

    override fun getItemCount(): Int {
        return if (hasMore) requests.size + 1 else requests.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (hasMore && position == itemCount - 1) VIEW_TYPE_HAS_MORE else VIEW_TYPE_REQUEST
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (hasMore && position == itemCount - 1) {
            // Binding the load-more row asks the listener for the next page.
            listener.loadMore()
            return
        }
        val request = requests[position]
        val requestViewHolder = holder as RequestViewHolder
        requestViewHolder.name.text = request.fullName
        requestViewHolder.msisdn.text = request.contactNumberFormatted
        // The message block shows only when the requester wrote one.
        if (TextUtils.isEmpty(request.requestMessage)) {
            requestViewHolder.messageContainer.visibility = View.GONE
        } else {
            requestViewHolder.message.text = request.requestMessage
            requestViewHolder.messageContainer.visibility = View.VISIBLE
        }
        if (!TextUtils.isEmpty(request.profileImageUrl)) {
            requestViewHolder.letterIcon.visibility = View.INVISIBLE
            requestViewHolder.image.visibility = View.VISIBLE
            API.loadImageIntoView(requestViewHolder.image, request.profileImageUrl + "?width=75&height=75", R.color.transparent, R.color.transparent)
        } else {
            requestViewHolder.letterIcon.visibility = View.VISIBLE
            requestViewHolder.image.visibility = View.INVISIBLE

            val initials = LetterIcon.getInitials(request.fullName)

            requestViewHolder.letterIcon.setLetterColor(NamolaApplication.context.resources.getColor(R.color.white))
            requestViewHolder.letterIcon.setShapeColor(LetterIcon.getIconBackgroundColor(initials))
            requestViewHolder.letterIcon.letter = initials
        }
        // No divider under the last request.
        requestViewHolder.line.visibility = if (position == requests.size - 1) View.GONE else View.VISIBLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_REQUEST) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_community_request_list_item, parent, false)
            return RequestViewHolder(view)
        }
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_has_more_list_item, parent, false)
        return LoadMoreViewHolder(view)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    interface RecyclerViewListener {
        fun accepted(position: Int, request: CommunityMembershipRequest?)
        fun rejected(position: Int, request: CommunityMembershipRequest?)
        fun blocked(position: Int, request: CommunityMembershipRequest?)
        fun loadMore()
    }

    inner class LoadMoreViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class RequestViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var image: RoundedImageView = view.findViewById(R.id.community_request_profile_image)
        var letterIcon: MaterialLetterIcon = view.findViewById(R.id.community_request_profile_letter_icon)
        var name: TextView = view.findViewById(R.id.community_request_name)
        var msisdn: TextView = view.findViewById(R.id.community_request_msisdn)
        var message: TextView = view.findViewById(R.id.community_request_message)
        var messageContainer: View = view.findViewById(R.id.community_request_message_container)
        var line: ImageView = view.findViewById(R.id.community_request_line)

        init {
            view.findViewById<View>(R.id.community_request_accept).setOnClickListener {
                listener.accepted(adapterPosition, requests[adapterPosition])
            }
            view.findViewById<View>(R.id.community_request_decline).setOnClickListener {
                listener.rejected(adapterPosition, requests[adapterPosition])
            }
            view.findViewById<View>(R.id.community_request_block).setOnClickListener {
                listener.blocked(adapterPosition, requests[adapterPosition])
            }
        }
    }
}
