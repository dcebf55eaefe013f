/*
 * Fills list rows with users, showing each user's full name and either a remote profile image or a
 * coloured letter icon when the user has no image URL. A row view passed in for reuse is rebound
 * in place. Each binding sets a fresh click handler and stores the user as the view's tag.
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
import com.dravador.namola.data.model.User
import com.dravador.namola.service.API
import unnamed.StringTrimmer
import unnamed.UserItemClickListener

class SocialUserAdapter(context: Context, var itemSelectedListener: SocialUserAdapter.ItemSelectedListener?) : ArrayAdapter<User>(context, R.layout.layout_list_item_user, R.id.list_item_user_name) {
    
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = if (convertView == null) LayoutInflater.from(context).inflate(R.layout.layout_list_item_user, parent, false) else convertView
        val user = getItem(position)
        // A new handler is built on every bind, so a reused row always carries its current
        // position and user.
        view.setOnClickListener((UserItemClickListener(this, position, user, 3)))
        
        view.isClickable = true
        view.isFocusable = true
        
        val nameTextView = view.findViewById<TextView>(R.id.list_item_user_name)
        
        // getItem can return null, and the !! then throws instead of binding an empty row.
        nameTextView.text = user!!.fullName
        
        val imageView = view.findViewById<RoundedImageView>(R.id.list_item_user_image)
        val iconView = view.findViewById<MaterialLetterIcon>(R.id.list_item_user_letter_icon)
        
        // Both views are set visible or invisible on every bind, because a reused row may still be
        // in the other state. INVISIBLE hides a view but keeps the space it takes up.
        if (!TextUtils.isEmpty(user.profileImageUrl)) {
            // profile_default_chat is passed for both drawable arguments of the image load.
            API.loadImageIntoView(imageView, StringTrimmer.appendQuery(user.profileImageUrl, "?width=75&height=75"), R.drawable.profile_default_chat, R.drawable.profile_default_chat)
            iconView.visibility = View.INVISIBLE
            imageView.visibility = View.VISIBLE
        }
        
        else {
            // The colour and initials come from the user object, and the letter colour is always
            // white.
            iconView.setShapeColor(user.iconBackgroundColor)
            iconView.letterColor = NamolaApplication.context.getResources().getColor(R.color.white)
            iconView.letter = user.initials
            iconView.visibility = View.VISIBLE
            imageView.visibility = View.INVISIBLE
        }
        
        view.setTag(user)
        
        return view
    }

    //--- Constants

    companion object {
        val DEFAULT_VIEW_TYPE = 0
    }

    interface ItemSelectedListener {
        fun onItemSelected(position: Int, user: User?)
    }
}
