/*
 * Turns a live Realm query of subscription records into list rows and, while binding each row,
 * also shows or hides action buttons that belong to the fragment held in
 * SubscriptionsFragment.instance. onCreateViewHolder inflates one row layout and wraps it in a
 * SubscriptionViewHolder. onBindViewHolder then fills the row's plan name, image, name line,
 * status text and badge, choosing first by item.type and then by item.status. It reads the globals
 * Main.signInMethod, Main.userCurrentPackage and Main.isDisconnected, and it writes
 * Main.subscriptionStatus. The fragment buttons are shared by every row, so whichever row is bound
 * last decides their final visibility.
 */
package com.dravador.namola.data.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravador.namola.Main
import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.data.realm.RealmSubscription
import com.dravador.namola.fragment.SubscriptionsFragment
import com.dravador.namola.service.API
import io.realm.RealmRecyclerViewAdapter
import io.realm.RealmResults

/**
 * The constructor accepts a nullable result set. The click listener is only stored in
 * recyclerViewClickListener, where holders or other code can read it through the public property.
 */
class RealmSubscriptionAdapter(
    data: RealmResults<RealmSubscription>?,
    mRecyclerViewClickListener: RecyclerViewClickListener
) :
    RealmRecyclerViewAdapter<RealmSubscription, RecyclerView.ViewHolder>(data, true) {
    val recyclerViewClickListener: RecyclerViewClickListener

    init {
        recyclerViewClickListener = mRecyclerViewClickListener
        // With stable ids off, RecyclerView ignores the values from getItemId when it matches rows
        // after a data change and matches them by position instead.
        setHasStableIds(false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_list_item_subscription, parent, false)
        // Every row uses the same layout, matching the single type returned by getItemViewType.
        // The holder gets a reference to this adapter.
        return SubscriptionViewHolder(this@RealmSubscriptionAdapter, view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates SubscriptionViewHolder
        // instances.
        val viewHolder = holder as SubscriptionViewHolder
        // The result set must be valid when a row is bound. If getItem returns null, the item!!
        // below throws.
        val item = getItem(position)
        // Colors and drawables come from the application context's resources, not from the row's
        // own context.
        val resources = NamolaApplication.context.resources

        val planView = viewHolder.planView
        val profileImage = viewHolder.profileImage
        val profileNameView = viewHolder.profileNameView
        val statusView = viewHolder.statusView
        val notificationBadge = viewHolder.notificationBadge

        //Set subscription package name
        planView.text = item!!.name

        // Load subscription image
        if (!TextUtils.isEmpty(item.imageUrl)) {
            // TextUtils.isEmpty treats both null and "" as empty, so the !! only runs when a URL
            // is present. The app icon is passed for both image slots of the loader.
            API.loadImageIntoView(profileImage, item.imageUrl!!, R.drawable.ic_namola_icon, R.drawable.ic_namola_icon)
        } else {
            // With no URL the icon is set directly, so a recycled row never keeps the previous
            // row's image.
            profileImage.setImageDrawable(resources?.getDrawable(R.drawable.ic_namola_icon))
        }

        // Fullname of user/admin if applicable and plans text styling
        when (item.type) {
            // For type 0 rows, a null or empty fullName shows "Not assigned", turns the plan name
            // orange and shows the warning badge. Otherwise the row shows the name with normal
            // text and no badge. In both cases the status line stays visible.
            0 -> {
                if (TextUtils.isEmpty(item.fullName)) {
                    profileNameView.text = "Not assigned"
                    planView.setTextColor(resources.getColor(R.color.subscription_orange))
                    notificationBadge.visibility = View.VISIBLE
                    notificationBadge.background = resources?.getDrawable(R.drawable.notification_badge_warning)
                } else {
                    profileNameView.text = item.fullName
                    planView.setTextColor(resources.getColor(R.color.text_sub_primary))
                    notificationBadge.visibility = View.GONE
                }
                statusView.visibility = View.VISIBLE
            }
            // For type 1 rows, the count is pluralised: a count of 1 gives "1 subscription", while
            // 0 gives "0 subscriptions" and 3 gives "3 subscriptions". The plan color and the
            // status visibility are not set here, so a recycled row keeps whatever its previous
            // binding left.
            1 -> {
                val labelSuffix = if (item.count != 1) "s" else ""
                profileNameView.text = "${item.count} subscription$labelSuffix"
                notificationBadge.visibility = View.GONE
            }
            // Type 2 rows hide their status line and skip the whole status section below.
            2 -> {
                profileNameView.text = "From ${item.fullName}"
                planView.setTextColor(resources.getColor(R.color.text_sub_primary))
                statusView.visibility = View.GONE
                // These buttons are fragment-wide, not per row, so binding a type 2 row hides them
                // even if a row bound earlier made them visible.
                SubscriptionsFragment.instance?.mReconnect?.visibility = View.GONE
                SubscriptionsFragment.instance?.mDisconnect?.visibility = View.GONE
                SubscriptionsFragment.instance?.mCancelPlan?.visibility = View.GONE
                SubscriptionsFragment.instance?.mDstvChangePLan?.visibility = View.GONE
                SubscriptionsFragment.instance?.mDstvDigitalAdd?.visibility = View.GONE
                SubscriptionsFragment.instance?.mDigitalConvertButtonOld?.visibility = View.GONE
                SubscriptionsFragment.instance?.mDigitalConvertPayfast?.visibility = View.GONE
                // For type 2 rows, only status 2 shows the plain badge; any other status hides it.
                if (item.status == 2) {
                    notificationBadge.background = resources?.getDrawable(R.drawable.notification_badge)
                    notificationBadge.visibility = View.VISIBLE
                } else {
                    notificationBadge.visibility = View.GONE
                }
            }
        }

        // Status text
        if (item.type != 2) {
            // This is the current time in whole seconds since the epoch. It is compared with
            // nextBillingDate below, so that value is read in seconds too.
            val currentTime = System.currentTimeMillis() / 1000

            // Status text
            when (item.status) {
                1 -> {
                        // This return leaves onBindViewHolder entirely. A status 1 row bound while
                        // there is no current package keeps its previous status text and divider
                        // state.
                        if (Main.userCurrentPackage == null) {
                            return
                        }
                        // Status 1 rows are only restyled for the "EMAIL" sign-in method. Under
                        // any other method, the status view keeps its earlier content.
                        if (Main.signInMethod == "EMAIL") {

                            SubscriptionsFragment.instance?.mDigitalPaymentButton?.visibility = View.GONE
                            SubscriptionsFragment.instance?.mDigitalConvertButton?.visibility = View.GONE
                            SubscriptionsFragment.instance?.mDigitalConvertPayfast?.visibility = View.GONE
                            SubscriptionsFragment.instance?.mDigitalConvertButtonOld?.visibility = View.GONE

                            // This is a separate if, not part of the expires chain below. A
                            // disconnected row whose expires is 2000000000 therefore ends up with
                            // "Subscription active".
                            if (Main.isDisconnected) {
                                statusView.text = "Disconnected"
                                statusView.setTextColor(resources.getColor(R.color.subscription_orange))
                                SubscriptionsFragment.instance?.mReconnect?.visibility = View.GONE
                                SubscriptionsFragment.instance?.mDisconnect?.visibility = View.GONE
                                SubscriptionsFragment.instance?.mCancelPlan?.visibility = View.VISIBLE
                                SubscriptionsFragment.instance?.mDstvChangePLan?.visibility = View.GONE
                            }
                            // The chain tests equality first, so the >= branch only catches values
                            // above 2000000000. For example, expires 2000000005 gives "Downgrade
                            // Pending" when nextBillingDate is later than now, and "Upgrade
                            // Pending" when it is not.
                            if (item.expires == 2000000000) {
                                statusView.text = "Subscription active"
                                statusView.setTextColor(resources.getColor(R.color.subscription_green))
                                SubscriptionsFragment.instance?.mReconnect?.visibility = View.GONE
                                SubscriptionsFragment.instance?.mDisconnect?.visibility = View.GONE
                                SubscriptionsFragment.instance?.mCancelPlan?.visibility = View.VISIBLE
                                SubscriptionsFragment.instance?.mDstvChangePLan?.visibility = View.VISIBLE
                            } else if (item.expires >= 2000000000 && item.nextBillingDate.toLong() > currentTime) {
                                statusView.text = "Downgrade Pending"
                                statusView.setTextColor(resources.getColor(R.color.subscription_orange))
                                SubscriptionsFragment.instance?.mReconnect?.visibility = View.GONE
                                SubscriptionsFragment.instance?.mDisconnect?.visibility = View.GONE
                                SubscriptionsFragment.instance?.mCancelPlan?.visibility = View.GONE
                                SubscriptionsFragment.instance?.mDstvChangePLan?.visibility = View.GONE
                            } else if (item.expires > 2000000000) {
                                statusView.text = "Upgrade Pending"
                                statusView.setTextColor(resources.getColor(R.color.subscription_orange))
                                SubscriptionsFragment.instance?.mReconnect?.visibility = View.GONE
                                SubscriptionsFragment.instance?.mDisconnect?.visibility = View.GONE
                                SubscriptionsFragment.instance?.mCancelPlan?.visibility = View.GONE
                                SubscriptionsFragment.instance?.mDstvChangePLan?.visibility = View.GONE
                            } else if (item.expires < 2000000000) {
                                statusView.text = "Expires ${item.expirationDate}"
                                statusView.setTextColor(resources.getColor(R.color.subscription_orange))
                                SubscriptionsFragment.instance?.mReconnect?.visibility = View.GONE
                                SubscriptionsFragment.instance?.mDisconnect?.visibility = View.GONE
                                SubscriptionsFragment.instance?.mCancelPlan?.visibility = View.GONE
                                SubscriptionsFragment.instance?.mDstvChangePLan?.visibility = View.GONE
                            }
                        }
                    // This block runs after the one above under the same condition, so for EMAIL
                    // sign-in its text, color and button states are what the row ends with.
                    // Expires 2000000001 shows "Cancelled, expires …" and sets
                    // Main.subscriptionStatus to "not active". Expires 2000000000 or lower shows
                    // "Subscription active" and sets it to "active".
                    if (Main.signInMethod == "EMAIL") {
                        SubscriptionsFragment.instance?.mDigitalConvertButtonOld?.visibility = View.GONE
                        SubscriptionsFragment.instance?.mReconnect?.visibility = View.GONE
                        SubscriptionsFragment.instance?.mDisconnect?.visibility = View.GONE
                        SubscriptionsFragment.instance?.mCancelPlan?.visibility = View.GONE
                        SubscriptionsFragment.instance?.mDstvChangePLan?.visibility = View.GONE
                        SubscriptionsFragment.instance?.mDstvDigitalAdd?.visibility = View.GONE
                        if (item.expires > 2000000000) {
                            SubscriptionsFragment.instance?.mDigitalConvertPayfast?.visibility = View.GONE
                            statusView.text = "Cancelled, expires ${item.expirationDate}"
                            statusView.setTextColor(resources.getColor(R.color.subscription_orange))
                            Main.subscriptionStatus = "not active"
                        } else {
                            statusView.text = "Subscription active"
                            statusView.setTextColor(resources.getColor(R.color.subscription_green))
                            Main.subscriptionStatus = "active"
                        }
                    }
                }
                // Status 2 under EMAIL sign-in runs both blocks one after the other. Together they
                // show "Subscription suspended" in the alert color with the plain badge, and hide
                // the payment, reconnect, disconnect, cancel, change-plan, add, convert and manage
                // buttons.
                2 -> {
                    if (Main.signInMethod == "EMAIL") {
                        SubscriptionsFragment.instance?.mDigitalPaymentButton?.visibility = View.GONE
                        statusView.text = "Subscription suspended"
                        statusView.setTextColor(resources.getColor(R.color.alert))
                        notificationBadge.visibility = View.VISIBLE
                        notificationBadge.background = resources?.getDrawable(R.drawable.notification_badge)
                        SubscriptionsFragment.instance?.mReconnect?.visibility = View.GONE
                        SubscriptionsFragment.instance?.mDisconnect?.visibility = View.GONE
                        SubscriptionsFragment.instance?.mCancelPlan?.visibility = View.GONE
                        SubscriptionsFragment.instance?.mDigitalConvertButton?.visibility = View.GONE
                        SubscriptionsFragment.instance?.mDigitalConvertButtonOld?.visibility = View.GONE
                        SubscriptionsFragment.instance?.mDigitalConvertPayfast?.visibility = View.GONE
                    }

                    if (Main.signInMethod == "EMAIL") {
                        statusView.text = "Subscription suspended"
                        statusView.setTextColor(resources.getColor(R.color.alert))
                        notificationBadge.visibility = View.VISIBLE
                        notificationBadge.background = resources?.getDrawable(R.drawable.notification_badge)
                        SubscriptionsFragment.instance?.mReconnect?.visibility = View.GONE
                        SubscriptionsFragment.instance?.mDisconnect?.visibility = View.GONE
                        SubscriptionsFragment.instance?.mCancelPlan?.visibility = View.GONE
                        SubscriptionsFragment.instance?.mDstvChangePLan?.visibility = View.GONE
                        SubscriptionsFragment.instance?.mDstvDigitalAdd?.visibility = View.GONE
                        SubscriptionsFragment.instance?.mDigitalConvertButtonOld?.visibility = View.GONE
                        SubscriptionsFragment.instance?.mDigitalConvertButton?.visibility = View.GONE
                        SubscriptionsFragment.instance?.mDigitalManage?.visibility = View.GONE
                        SubscriptionsFragment.instance?.mDigitalConvertPayfast?.visibility = View.GONE
                    }
                }
                // Status 3 under EMAIL sign-in works like status 2, but it shows "Subscription
                // cancelled" in the darker sub-primary color and also hides mDigitalAdd. Status
                // values other than 1, 2 and 3 match no branch and leave the status view
                // unchanged.
                3 -> {

                    if (Main.signInMethod == "EMAIL") {
                        SubscriptionsFragment.instance?.mDigitalPaymentButton?.visibility = View.GONE
                        statusView.text = "Subscription cancelled"
                        statusView.setTextColor(resources.getColor(R.color.text_sub_primary_dark))
                        notificationBadge.visibility = View.VISIBLE
                        notificationBadge.background = resources?.getDrawable(R.drawable.notification_badge)
                        SubscriptionsFragment.instance?.mReconnect?.visibility = View.GONE
                        SubscriptionsFragment.instance?.mDisconnect?.visibility = View.GONE
                        SubscriptionsFragment.instance?.mCancelPlan?.visibility = View.GONE
                        SubscriptionsFragment.instance?.mDstvChangePLan?.visibility = View.GONE
                        SubscriptionsFragment.instance?.mDstvDigitalAdd?.visibility = View.GONE
                        SubscriptionsFragment.instance?.mDigitalConvertButtonOld?.visibility = View.GONE
                        SubscriptionsFragment.instance?.mDigitalConvertButton?.visibility = View.GONE
                        SubscriptionsFragment.instance?.mDigitalAdd?.visibility = View.GONE
                        SubscriptionsFragment.instance?.mDigitalManage?.visibility = View.GONE
                        SubscriptionsFragment.instance?.mDigitalConvertPayfast?.visibility = View.GONE
                    }

                    if (Main.signInMethod == "EMAIL") {
                        statusView.text = "Subscription cancelled"
                        statusView.setTextColor(resources.getColor(R.color.text_sub_primary_dark))
                        notificationBadge.visibility = View.VISIBLE
                        notificationBadge.background = resources?.getDrawable(R.drawable.notification_badge)
                        SubscriptionsFragment.instance?.mReconnect?.visibility = View.GONE
                        SubscriptionsFragment.instance?.mDisconnect?.visibility = View.GONE
                        SubscriptionsFragment.instance?.mCancelPlan?.visibility = View.GONE
                        SubscriptionsFragment.instance?.mDstvChangePLan?.visibility = View.GONE
                        SubscriptionsFragment.instance?.mDstvDigitalAdd?.visibility = View.GONE
                        SubscriptionsFragment.instance?.mDigitalConvertButton?.visibility = View.GONE
                        SubscriptionsFragment.instance?.mDigitalManage?.visibility = View.GONE
                        SubscriptionsFragment.instance?.mDigitalConvertButtonOld?.visibility = View.GONE
                        SubscriptionsFragment.instance?.mDigitalConvertPayfast?.visibility = View.GONE
                    }
                }
            }
        }

        // Full line view for last item and half line views for the rest
        if (position == itemCount - 1) {
            viewHolder.fullLineView.visibility = View.VISIBLE
            viewHolder.halfLineView.visibility = View.GONE
        } else {
            viewHolder.fullLineView.visibility = View.GONE
            viewHolder.halfLineView.visibility = View.VISIBLE
        }
    }

    /**
     * There is only one row layout, so every position reports type 0.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getItemId(index: Int): Long {
        // The id comes from the record's own id field, widened to Long. A null item makes the !!
        // throw.
        return getItem(index)!!.id.toLong()
    }

    /**
     * This is the callback contract for row clicks. Both the clicked view and the subscription may
     * be null.
     */
    interface RecyclerViewClickListener {
        fun recyclerViewListClicked(v: View?, subscription: RealmSubscription?)
    }
}
