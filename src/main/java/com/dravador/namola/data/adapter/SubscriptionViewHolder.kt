/*
 * Holds the views of one subscription row, looked up once when the holder is made. A tap anywhere
 * on the row is reported to the owning adapter's click listener together with the item at the
 * row's layout position. Recycling stays on, so a holder can be reused for another position, and
 * its views keep whatever was last set on them until they are filled again.
 */
package com.dravador.namola.data.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.makeramen.roundedimageview.RoundedImageView
import com.dravador.namola.R

class SubscriptionViewHolder(val subscriptionAdapter: RealmSubscriptionAdapter, view: View) : RecyclerView.ViewHolder(view),
    View.OnClickListener {

    val profileNameView: TextView
    val planView: TextView
    val statusView: TextView
    val profileImage: RoundedImageView
    val halfLineView: ImageView
    val fullLineView: ImageView
    val notificationBadge: TextView

    init {
        view.isClickable = true
        view.setOnClickListener(this)
        profileNameView = view.findViewById(R.id.subscription_profile_name)
        planView = view.findViewById(R.id.subscription_plan)
        statusView = view.findViewById(R.id.subscription_status)
        profileImage = view.findViewById(R.id.subscription_profile_image)
        halfLineView = view.findViewById(R.id.subscription_half_line)
        fullLineView = view.findViewById(R.id.subscription_full_line)
        notificationBadge = view.findViewById(R.id.subscription_notification_badge)
        setIsRecyclable(true)
    }

    override fun onClick(view: View) {
        try {
            // Any exception from the item lookup or from the listener is caught and dropped, so
            // that tap ends with no effect.
            subscriptionAdapter.recyclerViewClickListener.recyclerViewListClicked(view, subscriptionAdapter.getItem(layoutPosition))
        } catch (error: Exception) { }
    }
}
