/*
 * Binds suggested communities into RecyclerView items through data binding. Each item gets the
 * community and a click callback, then shows either the community's remote image or a letter icon.
 * The letter icon's initials and colour are worked out from the name. updateSuggestions replaces
 * the whole list and tells the RecyclerView which positions changed.
 */
package com.dravador.namola.data.adapter

import android.text.TextUtils
import android.view.View
import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.core.common.recyclerview.DataBoundAdapter
import com.dravador.namola.core.common.recyclerview.DataBoundViewHolder
import com.dravador.namola.core.common.recyclerview.RecyclerViewItemClickListener
import com.dravador.namola.data.model.Community
import com.dravador.namola.databinding.ItemSuggestedCommunityBinding
import com.dravador.namola.helper.LetterIcon
import com.dravador.namola.service.API
import unnamed.StringTrimmer

class SuggestedCommunityAdapter(val clickListener: RecyclerViewItemClickListener) : DataBoundAdapter<ItemSuggestedCommunityBinding>(R.layout.item_suggested_community) {

    var suggestions: ArrayList<Community> = arrayListOf()

    //---- Public Methods ----//

    override fun bindItem(holder: DataBoundViewHolder<out ItemSuggestedCommunityBinding>?, position: Int, payloads: MutableList<Any>?) {
        val binding = holder?.binding
        val community = suggestions[position]

        // When holder is null, binding is null and the ?. calls skip every write below.
        with(binding) {
            this?.data = community
            this?.callback = clickListener
        }

        val communityIcon = binding?.communityIcon
        val communityIconLetter = binding?.communityIconLetter

        // The empty check decides which of the two views is visible. Both are set each time, so a
        // reused holder does not keep the state of an earlier community.
        if (!TextUtils.isEmpty(community.profileImageUrl)) {
            communityIconLetter?.visibility = View.INVISIBLE
            communityIcon?.visibility = View.VISIBLE
            API.loadImageIntoView(communityIcon, StringTrimmer.appendQuery(community.profileImageUrl, "?width=75&height=75"), R.color.transparent, R.color.transparent)
        }
        else {
            communityIconLetter?.visibility = View.VISIBLE
            communityIcon?.visibility = View.INVISIBLE

            // The initials come from the name, and the background colour is looked up from those
            // initials rather than stored on the community.
            val initials = LetterIcon.getInitials(community.name)

            communityIconLetter?.letterColor = NamolaApplication.context.resources.getColor(R.color.white)
            communityIconLetter?.setShapeColor(LetterIcon.getIconBackgroundColor(initials))
            communityIconLetter?.letter = initials
        }
    }

    override fun getItemCount(): Int = suggestions.size

    fun updateSuggestions(suggestedCommunities: ArrayList<Community>) {
        // The caller's list is kept by reference, so later changes the caller makes to it show up
        // in getItemCount and bindItem.
        suggestions = suggestedCommunities
        // Only positions 0 up to the new list's size are reported. For example, swapping 5 items
        // for 3 notifies positions 0 to 2.
        notifyItemRangeChanged(0, suggestedCommunities.size)
    }
}
