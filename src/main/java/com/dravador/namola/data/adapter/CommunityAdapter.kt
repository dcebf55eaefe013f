/*
 * Binds each Community to a checkable list row that shows its name, its type, and either a remote
 * profile image or a coloured initials icon. Each row's checkbox gets a
 * CommunityCheckedChangeListener built from the item, this adapter and the row position. The row's
 * detail area gets a ClickDispatcher that is given the checkbox. Views are recycled, so every bind
 * sets the visibility of both image views and replaces each listener rather than relying on what
 * the view held before.
 */
package com.dravador.namola.data.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import com.github.ivbaranov.mli.MaterialLetterIcon
import com.makeramen.roundedimageview.RoundedImageView
import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.data.model.Community
import com.dravador.namola.helper.LetterIcon
import com.dravador.namola.service.API
import unnamed.ClickDispatcher
import unnamed.CommunityCheckedChangeListener
import unnamed.StringTrimmer

/**
 * context!! throws if a null context is passed. The resourceId handed to ArrayAdapter is 0, and
 * getView inflates its own layout instead.
 */
class CommunityAdapter(
    context: Context?,
    val communities: ArrayList<Community>,
    val itemCheckChangedListener: ItemCheckChangedListener?
) :
    ArrayAdapter<Community>(context!!, resourceId, communities) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var newConvertView = convertView
        // Get the data item for this position
        val community = getItem(position)
        // Check if an existing view is being reused, otherwise inflate the view
        if (newConvertView == null) {
            newConvertView =
                LayoutInflater.from(context).inflate(R.layout.layout_community_list_item, parent, false)
        }

        // Lookup view for data population
        val communityDetail = newConvertView!!.findViewById<View>(R.id.community_detail)
        val profileImage =
            newConvertView.findViewById<RoundedImageView>(R.id.community_profile_image)
        val profileLetterIcon =
            newConvertView.findViewById<MaterialLetterIcon>(R.id.community_profile_letter_icon)
        val communityName = newConvertView.findViewById<TextView>(R.id.community_name)
        val communityType = newConvertView.findViewById<TextView>(R.id.community_type)
        val communitySelect: CompoundButton = newConvertView.findViewById<AppCompatCheckBox>(R.id.community_select)

        // Throws if the item at this position is null.
        communityName.text = community!!.name
        communityType.text = community.typeString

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
        // The checked-change listener is swapped before setChecked, so a recycled checkbox does
        // not report to the previous row's listener. setChecked only fires when the state changes,
        // and when it does, the new listener receives this community's own isSelected value.
        communityDetail.setOnClickListener(ClickDispatcher(communitySelect, 12))
        communitySelect.setOnCheckedChangeListener(CommunityCheckedChangeListener(community, this, position))
        communitySelect.setChecked(community.isSelected)
        // Return the completed view to render on screen
        return newConvertView
    }

    /**
     * Callback for row check changes, supplied by the owner as itemCheckChangedListener, which may
     * be null.
     */
    interface ItemCheckChangedListener {
        fun onItemCheckedChanged(position: Int, community: Community?, isChecked: Boolean)
    }

    companion object {
        const val resourceId = 0
    }
}
