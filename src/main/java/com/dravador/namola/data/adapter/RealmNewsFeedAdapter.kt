/*
 * Renders news-feed items stored in Realm as cards in a RecyclerView, building each card at bind
 * time from a JSON array of components. Every row uses one base layout, and onBindViewHolder
 * empties its container and then calls one add* builder per component type. Each builder inflates
 * its own sub-layout, fills it from the component's JSON, attaches click listeners that get this
 * adapter and the item, and appends it to the holder's container. Components are added in array
 * order, and the TEXT, IMAGE and ACTION_BAR builders also decide whether the bottom divider
 * padding shows. Community leave and mute requests go through NewsFeedAPI with response handlers
 * that receive this adapter.
 */
package com.dravador.namola.data.adapter

import android.app.Activity
import android.app.AlertDialog
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.LayerDrawable
import android.location.Location
import android.text.Html
import android.text.Spannable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.github.ivbaranov.mli.MaterialLetterIcon
import com.makeramen.roundedimageview.RoundedImageView
import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.data.model.Community
import com.dravador.namola.data.model.IncidentType
import com.dravador.namola.data.model.NewsFeedComment
import com.dravador.namola.data.realm.RealmCommunity
import com.dravador.namola.data.realm.RealmCommunityMember
import com.dravador.namola.data.realm.RealmIncidentType
import com.dravador.namola.data.realm.RealmNewsFeedComment
import com.dravador.namola.data.realm.RealmNewsFeedItem
import com.dravador.namola.helper.DateTimeHelper
import com.dravador.namola.helper.JSONUtils
import com.dravador.namola.helper.LetterIcon
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.API
import com.dravador.namola.service.LocationHandler
import com.dravador.namola.service.NewsFeedAPI
import com.dravador.namola.view.FontIconView
import com.dravador.namola.view.RatingBar
import com.skydoves.powermenu.CustomPowerMenu

import io.realm.RealmRecyclerViewAdapter
import io.realm.RealmResults

import java.util.Locale

import me.relex.circleindicator.CircleIndicator

import org.json.JSONArray
import org.json.JSONObject

import unnamed.ClickDispatcher
import unnamed.CommentClickListener
import unnamed.CommunityJoinListener
import unnamed.FollowClickListener
import unnamed.LocationEditListener
import unnamed.NewsFeedItemMenu
import unnamed.NewsImageClickListener
import unnamed.NewsLinkClickListener
import unnamed.OverlayTouchListener
import unnamed.ServiceRatingListener
import unnamed.ShareClickListener
import unnamed.SpannableFactoryImpl
import unnamed.logDebugException

/**
 * The true passed to the base constructor turns on Realm auto-updates, so changes to the
 * RealmResults refresh the list without manual notify calls; data may be null.
 */
class RealmNewsFeedAdapter(val activity: Activity, data: RealmResults<RealmNewsFeedItem>?):
        RealmRecyclerViewAdapter<RealmNewsFeedItem, RecyclerView.ViewHolder>(data, true) {

    /**
     * RecyclerView only allows stable ids to be switched on before any observer is registered, so
     * this runs during construction, before the adapter can be attached.
     */
    init {
        setHasStableIds(true)
    }

    /**
     * Nothing in this class assigns or reads these; they are public so code outside it can keep
     * hold of the open menu or dialog.
     */
    var powerMenu: CustomPowerMenu<*, *>? = null
    var alertDialog: AlertDialog? = null

    /**
     * The Realm item's id is the stable id, so RecyclerView can match rows to items across
     * auto-updates even when their positions shift.
     */
    override fun getItemId(index: Int): Long {
        getItem(index).also {
            return it!!.id.toLong()
        }
    }

    /**
     * Linear scan of the current results that returns the first adapter position whose item id
     * matches, or -1 when no loaded item has that id, so callers must check for -1 before using it
     * as a position.
     */
    fun getPositionForNewsFeedItem(newsFeedItemId: Int): Int {
        for (i in 0 until itemCount) {
            getItem(i).also {
                if (it != null && it.id.toLong() == newsFeedItemId.toLong()) {
                    return i
                }
            }
        }

        return -1
    }

    /**
     * Rebinds only the first row whose item id equals the comment's newsFeedItemId, which rebuilds
     * its action bar and re-reads the comment count; if no row matches, nothing is notified.
     */
    fun onCommentAdded(comment: NewsFeedComment) {
        for (i in 0 until itemCount) {
            getItem(i).also {
                if (it != null && it.id.toLong() == comment.newsFeedItemId.toLong()) {
                    notifyItemChanged(i)
                    return
                }
            }
        }
    }

    /**
     * The loading dialog is shown before the request starts; the response handler gets the same
     * community array and this adapter.
     */
    fun leaveCommunities(communities: Array<Community>) {
        LoadingDialog.show(activity)
        NewsFeedAPI.leaveCommunities(NamolaApplication.context, communities, LeaveCommunitiesResponseHandler(communities, this))
    }

    /**
     * Same flow as leaveCommunities: the loading dialog opens first, then the request runs with a
     * handler holding the communities and this adapter.
     */
    fun muteCommunities(communities: Array<Community>) {
        LoadingDialog.show(activity)
        NewsFeedAPI.muteCommunities(NamolaApplication.context, communities, MuteCommunitiesResponseHandler(communities, this))
    }

    /**
     * getItemViewType always returns 0, so every row inflates the same base layout and its content
     * comes entirely from the components added in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context)
                .inflate(
                        R.layout.layout_news_feed_list_item_base,
                        parent,
                        false
                )
        )
    }

    /**
     * Builds the whole card on each bind: the components JSON is parsed and each entry is
     * dispatched on its "type" string, and entries with an unknown type are skipped.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = getItem(position)

        with(holder as ViewHolder?) {

            // Holders are recycled, so views left over from the previous item must be removed
            // first or the new components would be appended below the old ones.
            this!!.container.removeAllViews()

            // Divider state comes from the last component that sets it. For components [IMAGE with
            // one URL, TEXT] the image sets false and TEXT leaves it, so the padding is hidden;
            // for [ACTION_BAR, IMAGE carousel] the carousel sets it back to true.
            var renderDivider = true

            // Any failure, such as malformed JSON or a missing required key, stops the loop.
            // Components added before the failure stay in the container, and the paddings below
            // are still set.
            try {
                val components = JSONArray(item!!.componentsJson)

                for (j in 0..(components.length() - 1)) {
                    val data = components.getJSONObject(j)

                    when (data.getString("type")) {
                        "TEXT" -> {
                            addText(data, this)
                        }

                        "HORIZONTAL_LIST" -> {
                            addHorizontalList(data, this)
                        }

                        "ACTION_BAR" -> {
                            addActionBar(position, data, this, item)
                            renderDivider = false
                        }

                        "INCIDENT" -> {
                            addIncident(data, this)
                        }

                        "INCIDENT_RATING" -> {
                            addRating(data, this)
                        }

                        "USER" -> {
                            addUser(data, this)
                        }

                        "LOCATION" -> {
                            addLocation(data, this, item)
                        }

                        "IMAGE" -> {
                            renderDivider = addImage(data, this)
                        }
                    }
                }
            } catch (e: Exception) {
                e.logDebugException(TAG)
            }

            if (renderDivider) {
                this.innerBottomPadding.visibility = View.VISIBLE
            } else {
                this.innerBottomPadding.visibility = View.GONE
            }

            // Only the last row shows the extra bottom padding; every other row hides it, since a
            // recycled holder may have shown it before.
            if (position == (itemCount - 1)) {
                this.bottomPadding.visibility = View.VISIBLE
            } else {
                this.bottomPadding.visibility = View.GONE
            }
        }
    }

    /**
     * Builds a horizontally scrolling strip of linked cards. "style" 0 selects the hero item
     * layout and any other value selects the round one, and every card gets the same computed
     * width.
     */
    private fun addHorizontalList(json: JSONObject, viewHolder: ViewHolder) {

        val context = (NamolaApplication.context as MainActivity)
        val layoutInflater = context.layoutInflater
        // Inflated with a null root, so the XML root's layout params are not applied; addView on
        // the container later gives it default params.
        val view = layoutInflater.inflate(
                R.layout.layout_news_feed_list_item_horizontal_list,
                null
        )

        val title = JSONUtils.optString(json, "title", "")
        val style = json.getInt("style")
        val visibleItemCount = json.getInt("visibleItemCount")
        val viewMoreUrl = JSONUtils.optString(json, "viewMoreUrl", "")
        val titleView = view.findViewById<TextView>(R.id.news_item_horizontal_title)

        if (TextUtils.isEmpty(title)) {
            titleView.visibility = View.GONE
        } else {
            titleView.visibility = View.VISIBLE
            titleView.text = title
        }

        val viewMoreView = view.findViewById<TextView>(R.id.news_item_horizontal_view_more)

        // A recycled or reused view must not keep an old listener, so the empty case clears it
        // explicitly.
        if (TextUtils.isEmpty(viewMoreUrl)) {
            viewMoreView.visibility = View.GONE
            viewMoreView.setOnClickListener(null)
        } else {
            viewMoreView.visibility = View.VISIBLE
            viewMoreView.setOnClickListener(
                    NewsLinkClickListener(
                            viewMoreUrl,
                            1
                    )
            )
        }

        if (json.has("items") && !json.isNull("items")) {
            val items = json.getJSONArray("items")

            // When there are more items than fit, a part of the next item stays visible
            val density: Double
            val padding: Int

            // Worked width on a 1080 px wide screen with visibleItemCount 2: with 3 items, density
            // is 0.6 and padding 0, so 1080 / 2.6 = 415 px and part of the third card shows as a
            // hint to scroll. With 2 or fewer items and margin_normal at 32 px, padding is 16, so
            // 1080 / 2.0 − 16 = 524 px.
            if (items.length() > visibleItemCount) {
                density = 0.6
                padding = 0
            } else {
                padding = (NamolaApplication.context.resources.getDimensionPixelSize(R.dimen.margin_normal) / 2)
                density = 0.0
            }

            // Uses the full physical screen width from system resources, not the parent's width,
            // and visibleItemCount must be non-zero when density is 0.
            val width = ((Resources.getSystem().displayMetrics.widthPixels / (visibleItemCount + density)).toInt() - padding)

            val horizontalList = view.findViewById<LinearLayout>(R.id.news_item_horizontal_scrollview_child)

            for (i in 0..(items.length() - 1)) {
                val item = items.getJSONObject(i)

                val itemTitle = JSONUtils.optString(item, "title", "")
                val itemLink = JSONUtils.optString(item, "url", "")
                val itemImage = JSONUtils.optString(item, "imageUrl", "")
                val itemBadge = JSONUtils.optString(item, "badge", "")

                val itemView = layoutInflater.inflate(
                        (if ((style == 0)) R.layout.layout_news_feed_list_item_horizontal_list_item_hero else R.layout.layout_news_feed_list_item_horizontal_list_item_round),
                        horizontalList,
                        false
                )

                // Sets each card's width explicitly; without this, the inflated item would keep
                // its XML width and the visibleItemCount sizing would not apply.
                itemView.layoutParams = ConstraintLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)

                val itemTitleView = itemView.findViewById<TextView>(R.id.news_item_horizontal_item_title)
                itemTitleView.text = itemTitle

                val imageView = itemView.findViewById<RoundedImageView>(R.id.news_item_horizontal_item_image)
                val letterIcon = itemView.findViewById<View>(R.id.news_item_horizontal_item_letter_icon)
                val badgeView = itemView.findViewById<TextView>(R.id.news_item_horizontal_item_badge)

                if (!TextUtils.isEmpty(itemBadge)) {
                    badgeView.text = itemBadge
                    badgeView.visibility = View.VISIBLE
                } else {
                    badgeView.visibility = View.GONE
                }

                // A non-empty image URL shows the remote image. Otherwise the card falls back to
                // initials from the title on a colour derived from the title, so the same title
                // always gets the same colour.
                if (!TextUtils.isEmpty(itemImage)) {
                    letterIcon.visibility = View.GONE
                    imageView.visibility = View.VISIBLE
                    API.loadImageIntoView(imageView, itemImage, -1, -1)
                } else {
                    letterIcon.visibility = View.VISIBLE
                    imageView.visibility = View.GONE

                    val initials = LetterIcon.getInitials(itemTitle)

                    val iconBackgroundColor = LetterIcon.getIconBackgroundColor(itemTitle)

                    // The letter-icon view differs between the hero and round layouts: it is
                    // either a MaterialLetterIcon or a plain TextView tinted through its
                    // background, and the cast assumes the latter in the else branch.
                    if (letterIcon is MaterialLetterIcon) {
                        letterIcon.shapeColor = iconBackgroundColor
                        letterIcon.letterColor = NamolaApplication.context.resources.getColor(R.color.white)
                        letterIcon.setLetter(initials)
                    } else {
                        ViewCompat.setBackgroundTintList(letterIcon, ColorStateList.valueOf(iconBackgroundColor))
                        (letterIcon as TextView).text = initials
                    }
                }

                // The overlay starts hidden and is handed to the touch listener only when the card
                // has a link; cards without a link never show it.
                val overlay = itemView.findViewById<View>(R.id.news_item_horizontal_item_image_overlay)
                overlay.visibility = View.GONE

                if (!TextUtils.isEmpty(itemLink)) {
                    itemView.isClickable = true
                    itemView.isFocusable = true
                    itemView.setOnClickListener(NewsLinkClickListener(itemLink, 2))
                    itemView.setOnTouchListener(OverlayTouchListener(1, overlay))
                } else {
                    itemView.isClickable = false
                    itemView.setOnClickListener(null)
                }

                horizontalList.addView(itemView)
            }
        }

        viewHolder.container.addView(view)
    }

    /**
     * Shows the incident type's text, a danger marker and an icon. The icon is looked up by name
     * at runtime from the key's asset name and tinted with the type's colour.
     */
    private fun addIncident(json: JSONObject, viewHolder: ViewHolder) {

        val context = (NamolaApplication.context as MainActivity)
        val layoutInflater = context.layoutInflater
        val view = layoutInflater.inflate(
                R.layout.layout_news_feed_list_item_incident,
                null
        )

        val incidentTypeKey = json.getString("key")
        val incidentTypeDisplay = json.getString("description")
        val immediateDanger = json.getBoolean("immediateDanger")

        val descriptionView = view.findViewById<TextView>(R.id.news_item_incident_type)
        val iconView = view.findViewById<AppCompatImageView>(R.id.news_item_incident_type_icon)
        val dangerIndicator = view.findViewById<View>(R.id.news_item_incident_danger_icon)

        if (immediateDanger) {
            dangerIndicator.visibility = View.VISIBLE
        } else {
            dangerIndicator.visibility = View.GONE
        }

        descriptionView.text = incidentTypeDisplay

        // When the key has no asset name in RealmIncidentType, the generic ic_incident_other
        // drawable is used. Otherwise the name is prefixed with ic_ and resolved with
        // getIdentifier, so the drawable must exist under exactly that name.
        val assetName = RealmIncidentType.getAssetNameByKey(incidentTypeKey)

        if (assetName != null) {
            iconView.setImageResource(NamolaApplication.context.resources.getIdentifier(
                    "ic_" + assetName, "drawable", NamolaApplication.context.packageName
            ))
        } else {
            iconView.setImageResource(NamolaApplication.context.resources.getIdentifier(
                    "ic_incident_other", "drawable", NamolaApplication.context.packageName
            ))
        }

        val iconTintRes = IncidentType.getColorForType(incidentTypeKey)

        iconView.supportImageTintList = ColorStateList.valueOf(NamolaApplication.context.resources.getColor(iconTintRes))

        viewHolder.container.addView(view)
    }

    /**
     * Renders the "text" field as markdown into a text view. If the app-wide markwon instance is
     * null, no text is set at all.
     */
    private fun addText(json: JSONObject, viewHolder: ViewHolder) {

        val context = (NamolaApplication.context as MainActivity)
        val layoutInflater = context.layoutInflater
        val view = layoutInflater.inflate(
                R.layout.layout_news_feed_list_item_text,
                null
        )

        val textView = view.findViewById<TextView>(R.id.news_item_text)
        // The shared factory is installed before markdown is applied so the spans markwon sets are
        // built through it.
        textView.setSpannableFactory(spannableFactory)

        val markdown = NamolaApplication.markwon
        markdown?.setMarkdown(textView, json.getString("text"))

        viewHolder.container.addView(view)
    }

    /**
     * Builds the author header: name, avatar or initials, a source line (either a source name or
     * the communities the item belongs to), a relative timestamp, and an optional ONGOING or
     * CLOSED status chip.
     */
    private fun addUser(json: JSONObject, viewHolder: ViewHolder) {

        val context = (NamolaApplication.context as MainActivity)
        val layoutInflater = context.layoutInflater
        val view = layoutInflater.inflate(
                R.layout.layout_news_feed_list_item_user,
                null
        )

        val userName = if (json.has("userName") && !json.isNull("userName")) {
            json.getString("userName")
        } else {
            "Not available"
        }
        val userNameView = view.findViewById<TextView>(R.id.news_item_user_name)
        userNameView.text = userName

        val imageUrl = if (json.has("imageUrl") && !json.isNull("imageUrl")) json.getString("imageUrl") else null

        val imageView = view.findViewById<RoundedImageView>(R.id.news_item_user_image)
        val letterIcon = view.findViewById<MaterialLetterIcon>(R.id.news_item_user_letter_icon)

        // Initials come from the first two space-separated words of the name. For "Jane Doe" the
        // arguments are "Jane" and "Doe", and for a single word the second argument is empty.
        val initials = LetterIcon.getInitials(
                userName.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0],
                userName.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().run { if (this.size > 1) this[1] else "" }
        )

        if (!TextUtils.isEmpty(imageUrl)) {
            // Size query parameters are appended to the URL, so the stored imageUrl is expected to
            // have no query string of its own. The default chat drawable is used as both
            // placeholder and error image.
            val profilePictureUrl = imageUrl + "?width=75&height=75"
            API.loadImageIntoView(imageView, profilePictureUrl,
                    R.drawable.profile_default_chat, R.drawable.profile_default_chat)
            imageView.visibility = View.VISIBLE
            letterIcon.visibility = View.INVISIBLE
        } else {
            imageView.visibility = View.INVISIBLE
            letterIcon.letterColor = NamolaApplication.context.resources.getColor(R.color.white)
            letterIcon.letter = initials
            letterIcon.shapeColor = initials.let { LetterIcon.getIconBackgroundColor(it) }
            letterIcon.visibility = View.VISIBLE
        }

        var source = ""

        if (json.has("sourceName") && !json.isNull("sourceName")) {
            val sourceName = json.getString("sourceName")
            // Turns an ARGB colour int into the HTML hex colour without alpha. For example
            // 0xFF757575 formats as "FF757575", and substring(2) leaves "757575".
            val textColor = String.format("%X", NamolaApplication.context.resources.getColor(R.color.text_sub_primary)).substring(2)
            source = "<font color=\"#%s\">%s</font>".format(textColor, sourceName)

            val sourceView = view.findViewById<TextView>(R.id.news_item_user_source)
            sourceView.setOnClickListener(null)
        } else if (json.has("communityIds") && !json.isNull("communityIds")) {
            val communityIds = json.getJSONArray("communityIds")
            val memberCount = communityIds.length()

            val communities = Array(memberCount) { communityIds.getInt(it) }

            // Only communities the user is a full member of are named. The other ids still count
            // toward the total shown in the "+N" suffix or the plain count.
            val joinedCommunityIds = RealmCommunityMember.getCommunitiesFullMember(communities)

            if (memberCount != 0) {
                var canCreate = ""
                val joined = RealmCommunity.getAll(joinedCommunityIds.toTypedArray())

                // Worked case: 5 community ids, of which 2 are joined and named A and B. The loop
                // lists "A, B" and stops at 3 names at most. Because 5 > 3, the remaining 5 − 2 =
                // 3 is appended as a community count. With 3 ids and 1 joined, only the name is
                // shown, because memberCount is not above 3.
                if (joined != null && joined.isNotEmpty()) {
                    val allKeys = joined.keys
                    var count = 0

                    for (key in allKeys) {
                        val group = joined[key]

                        if (group == null) {
                            continue
                        }

                        if (!TextUtils.isEmpty(canCreate)) {
                            canCreate = canCreate + ", "
                        }

                        canCreate = canCreate + group.name
                        count++

                        if (count == 3) {
                            break
                        }
                    }

                    if (memberCount > 3) {
                        val remaining = memberCount - count

                        if (remaining > 0) {
                            if (remaining == 1) {
                                canCreate = canCreate + ", +1 community"
                            } else {
                                canCreate = "$canCreate, + $remaining communities"
                            }
                        }
                    }
                } else {
                    // None of the communities are joined, so the count is shown without names, for
                    // example "1 community" or "4 communities".
                    canCreate = if (memberCount == 1) {
                        "1 community"
                    } else {
                        "$memberCount communities"
                    }
                }

                val textColor = String.format("%X", NamolaApplication.context.resources.getColor(R.color.brand_secondary)).substring(2)
                source = "<font color=\"#%s\">%s</font>".format(textColor, canCreate)

                val sourceView = view.findViewById<TextView>(R.id.news_item_user_source)
                // Tapping the source line in the community case hands all the item's community
                // ids, joined or not, to the join listener.
                sourceView.setOnClickListener(CommunityJoinListener(communities, 0))
            }
        }

        var timeRelative = ""

        if (json.has("timestamp") && !json.isNull("timestamp")) {

            // The timestamp is in seconds and is converted to milliseconds for DateTimeHelper.
            // Zero or negative values give no relative time.
            val lastSyncTime = json.getLong("timestamp") * 1000

            if (lastSyncTime > 0) {
                timeRelative = DateTimeHelper.getRelativeTime(lastSyncTime, System.currentTimeMillis())
            }
        }

        if (TextUtils.isEmpty(source)) {
            source = ""
        }

        if (!TextUtils.isEmpty(timeRelative)) {
            // A bullet separates the relative time from the source when both are present;
            // otherwise the time stands alone.
            val toAppend = (if (TextUtils.isEmpty(source)) "" else " \u2022 ") + timeRelative
            val textColor = String.format("%X", NamolaApplication.context.resources.getColor(R.color.text_sub_primary)).substring(2)
            source = source + "<font color=\"#%s\">%s</font>".format(textColor, toAppend)
        }

        if (TextUtils.isEmpty(source)) {
            view.findViewById<View>(R.id.news_item_user_source).visibility = View.GONE
        } else {
            val sourceView = view.findViewById<TextView>(R.id.news_item_user_source)
            // The source string is assembled as HTML font tags, so it has to go through
            // Html.fromHtml; setting it as plain text would show the tags.
            sourceView.text = Html.fromHtml(source)
            view.findViewById<View>(R.id.news_item_user_source).visibility = View.VISIBLE
        }

        // A missing "status" field maps to -1, which hides the chip.
        var status = -1

        if (json.has("status") && !json.isNull("status")) {
            status = json.getInt("status")
        }

        val statusView = view.findViewById<AppCompatTextView>(R.id.news_item_user_status)

        when (status) {
            1 -> {
                statusView.visibility = View.VISIBLE
                statusView.text = "ONGOING"
                ViewCompat.setBackgroundTintList(statusView, ColorStateList.valueOf(NamolaApplication.context.resources.getColor(R.color.alert)))
            }

            0 -> {
                statusView.visibility = View.VISIBLE
                statusView.text = "CLOSED"
                ViewCompat.setBackgroundTintList(statusView, ColorStateList.valueOf(NamolaApplication.context.resources.getColor(R.color.brand_secondary)))
            }

            -1 -> {
                statusView.visibility = View.GONE
            }
        }

        viewHolder.container.addView(view)
    }

    /**
     * Returns whether the bottom divider should show: false for a single image, true for the
     * carousel. Any URL count other than one, zero included, takes the carousel branch.
     */
    private fun addImage(json: JSONObject, viewHolder: ViewHolder): Boolean {

        val imageUrls = json.getJSONArray("imageUrls")
        var renderDivider = false

        // A single image either opens its link or, when "linkUrl" is absent, opens the full-screen
        // viewer. If linkUrl is present but empty, the view is clickable but gets no listener.
        if (imageUrls.length() == 1) {
            val linkUrl: String? = if (json.has("linkUrl") && !json.isNull("linkUrl")) JSONUtils.optString(json, "linkUrl", "") else null
            val imageUrl = imageUrls.getString(0)

            val context = (NamolaApplication.context as MainActivity)
            val layoutInflater = context.layoutInflater
            val view = layoutInflater.inflate(
                    R.layout.layout_news_feed_list_item_image,
                    null
            )

            viewHolder.container.addView(view)

            val imageView = view.findViewById<ImageView>(R.id.news_item_image)

            API.loadImageIntoView(imageView, imageUrl, -1, -1)

            val overlay = view.findViewById<View>(R.id.news_item_image_overlay)
            overlay.visibility = View.GONE

            view.isClickable = true
            view.isFocusable = true

            if (linkUrl != null) {
                if (!TextUtils.isEmpty(linkUrl)) {
                    view.setOnTouchListener(OverlayTouchListener(0, overlay))
                    view.setOnClickListener(NewsLinkClickListener(linkUrl, 0))
                }
            } else {
                // The listener gets this adapter, which opens the viewer through openImage using
                // the image view's on-screen position.
                view.setOnClickListener(NewsImageClickListener(imageUrl, this, imageView))
            }

        } else {

            val context = (NamolaApplication.context as MainActivity)
            val layoutInflater = context.layoutInflater
            val view = layoutInflater.inflate(
                    R.layout.layout_news_feed_list_item_image_carousel,
                    null
            )

            val carouselViewPager = view.findViewById<ViewPager>(R.id.news_item_carousel_pager)
            val viewPagerIndicator = view.findViewById<CircleIndicator>(R.id.news_item_carousel_indicator)
            val images = ArrayList<String>()

            for (i in 0..(imageUrls.length() - 1)) {
                val imageUrl = imageUrls.getString(i)
                images.add(imageUrl)
            }

            viewHolder.container.addView(view)

            // Each carousel page is loaded from its URL, and the listener gets the full URL list
            // so a tap can open the viewer at that page.
            val carouselAdapter = RemoteImageCarouselAdapter(
                    NamolaApplication.context!!,
                    images,
                    CarouselImageListener(this, images)
            )

            carouselViewPager.adapter = carouselAdapter
            // The indicator is bound after the pager has its adapter, so it can read the page
            // count.
            viewPagerIndicator.setViewPager(carouselViewPager)

            carouselAdapter.notifyDataSetChanged()

            renderDivider = true
        }

        return renderDivider
    }

    /**
     * Does nothing unless the application context is a MainActivity. Otherwise it records where
     * the tapped view sits on screen and passes those bounds to the full-screen viewer, along with
     * the start position.
     */
    fun openImage(imageUrls: ArrayList<String>, position: Int, view: ImageView) {
        if (NamolaApplication.context is MainActivity) {
            val bounds = Rect()
            view.getGlobalVisibleRect(bounds)

            (NamolaApplication.context as MainActivity).showFullScreenImages(imageUrls, position, bounds)
        }
    }

    /**
     * Builds the follow, comment, share and more buttons from the "actions" array. Each action
     * code reveals its own slot in one inflated bar, and slots with no matching code keep the
     * layout's default state. Codes 1 to 4 all require "params", and a missing one throws into
     * onBindViewHolder's catch.
     */
    private fun addActionBar(position: Int, json: JSONObject, viewHolder: ViewHolder, newsFeedItem: RealmNewsFeedItem) {

        if (json.has("actions") && !json.isNull("actions")) {

            val context = (NamolaApplication.context as MainActivity)
            val layoutInflater = context.layoutInflater
            val view = layoutInflater.inflate(
                    R.layout.layout_news_feed_list_item_action_bar,
                    null
            )

            val actions = json.getJSONArray("actions")

            for (i in 0..(actions.length() - 1)) {
                val actionItem = actions.getJSONObject(i)
                val action = actionItem.getInt("action")

                val params = if (actionItem.has("params") && !actionItem.isNull("params")) actionItem.getJSONObject("params") else null

                when (action) {
                    1 -> {
                        val followAction = view.findViewById<View>(R.id.action_bar_follow)
                        val followIcon = view.findViewById<FontIconView>(R.id.action_bar_follow_icon)
                        val followText = view.findViewById<TextView>(R.id.action_bar_follow_text)

                        // The icon and label show the current follow state, and the listener
                        // receives that same state along with the item.
                        val isFollowing = params!!.getBoolean("isFollowing")

                        if (isFollowing) {
                            followIcon.setFivName("star-filled")
                            followIcon.setTextColor(NamolaApplication.context.resources.getColor(R.color.rating_star_fully_selected))
                            followText.text = "Unfollow"
                        } else {
                            followIcon.setFivName("star")
                            followIcon.setTextColor(NamolaApplication.context.resources.getColor(R.color.text_sub_primary))
                            followText.text = "Follow"
                        }

                        followAction.isFocusable = true
                        followAction.isClickable = true
                        followAction.visibility = View.VISIBLE
                        followAction.setOnClickListener(FollowClickListener(this, newsFeedItem, isFollowing))
                    }

                    2 -> {
                        val commentAction = view.findViewById<View>(R.id.action_bar_comment)
                        val commentIcon = view.findViewById<FontIconView>(R.id.action_bar_comment_icon)
                        val commentText = view.findViewById<TextView>(R.id.action_bar_comment_text)

                        // The thread id from the JSON is written onto the comment record before
                        // its count and unread flag are read, so the listener always gets the
                        // current thread id.
                        val comment = RealmNewsFeedComment.getForNewsFeedItem(newsFeedItem.id)

                        val commentThreadId = params!!.getInt("commentThreadId")

                        comment.commentThreadId = commentThreadId

                        // A count of 0 shows the word "Comment" and any other count shows the
                        // number. The filled, brand-coloured icon needs both a non-zero count and
                        // unread comments.
                        if (comment.commentCount == 0) {
                            commentText.text = "Comment"
                        } else {
                            commentText.text = "" + comment.commentCount
                        }

                        if ((comment.commentCount > 0) && comment.hasUnread) {

                            commentIcon.setTextColor(NamolaApplication.context.resources.getColor(R.color.brand_primary))
                            commentIcon.setFivName("comment-alt-lines-filled")
                        } else {
                            commentIcon.setTextColor(NamolaApplication.context.resources.getColor(R.color.text_sub_primary))
                            commentIcon.setFivName("comment-alt-lines")
                        }

                        commentAction.visibility = View.VISIBLE

                        commentAction.isFocusable = true
                        // The adapter position is handed to the listener together with this
                        // adapter, so the row can be found again later.
                        commentAction.setOnClickListener(CommentClickListener(comment, position, this, 2))
                    }

                    3 -> {
                        val shareAction = view.findViewById<View>(R.id.action_bar_share)
                        val shareIcon = view.findViewById<TextView>(R.id.action_bar_share_icon)
                        val shareText = view.findViewById<TextView>(R.id.action_bar_share_text)

                        val shareUrl = params!!.getString("shareUrl")
                        val shareMessage = params.getString("shareText")

                        shareAction.visibility = View.VISIBLE
                        shareAction.isFocusable = true
                        shareAction.isClickable = true
                        shareAction.setOnClickListener(ShareClickListener(newsFeedItem, this, shareAction, shareMessage, shareUrl))
                    }

                    4 -> {
                        val moreAction = view.findViewById<View>(R.id.action_bar_more)
                        moreAction.visibility = View.VISIBLE

                        // A missing or null "status" becomes -1. "canEdit" and "canFlag" are read
                        // with getBoolean and must be present.
                        val incidentStatus = if (params!!.has("status") && !params.isNull("status")) params.getInt("status") else -1
                        val canEdit = params.getBoolean("canEdit")
                        val canFlag = params.getBoolean("canFlag")

                        moreAction.setOnClickListener(NewsFeedItemMenu(canEdit, canFlag, incidentStatus, newsFeedItem, this, moreAction))
                    }
                }
            }

            viewHolder.container.addView(view)
        }
    }

    /**
     * Builds an incident rating bar. "incidentId" is required; the title and the current rating
     * are optional and default to empty and 0.
     */
    private fun addRating(json: JSONObject, viewHolder: ViewHolder) {

        val context = (NamolaApplication.context as MainActivity)
        val layoutInflater = context.layoutInflater
        val view = layoutInflater.inflate(
                R.layout.layout_news_feed_list_item_rate,
                null
        )

        val incidentKey = json.getInt("incidentId")
        val title = if (json.has("title") && !json.isNull("title")) json.getString("title") else ""
        val rating = if (json.has("incidentRating") && !json.isNull("incidentRating")) json.getInt("incidentRating") else 0

        if (TextUtils.isEmpty(title)) {
            view.findViewById<View>(R.id.news_feed_rate_title).visibility = View.GONE
        } else {
            val titleView = view.findViewById<TextView>(R.id.news_feed_rate_title)
            titleView.text = title
            view.findViewById<View>(R.id.news_feed_rate_title).visibility = View.VISIBLE
        }

        val ratingView = view.findViewById<RatingBar>(R.id.news_feed_rate_rating)

        // Only positive ratings are applied, so an unrated incident keeps the bar's initial value
        // from the layout.
        if (rating > 0) {
            ratingView.rating = rating.toFloat()
        }

        // The listener gets the starting rating, the component JSON and the incident id, so it can
        // tell whether the user changed the value.
        ratingView.onRatingBarChangeListener = ServiceRatingListener(rating, json, this, ratingView, incidentKey)

        // The progress drawable is cast to a LayerDrawable with at least three layers and colored
        // per layer: layer 2 for fully selected stars, 1 for partly selected and 0 for unselected.
        // SRC_ATOP tints only the drawn pixels of each layer.
        val ratingData = ratingView.progressDrawable as LayerDrawable
        (ratingData.getDrawable(2)).setColorFilter(NamolaApplication.context.resources.getColor(R.color.rating_star_fully_selected), PorterDuff.Mode.SRC_ATOP)
        (ratingData.getDrawable(1)).setColorFilter(NamolaApplication.context.resources.getColor(R.color.rating_star_partially_selected), PorterDuff.Mode.SRC_ATOP)
        (ratingData.getDrawable(0)).setColorFilter(NamolaApplication.context.resources.getColor(R.color.rating_star_not_selected), PorterDuff.Mode.SRC_ATOP)

        viewHolder.container.addView(view)
    }

    /**
     * Shows the address, the distance from the last known user location, a map button and, when
     * "canEdit" is true, an edit button. Address, latitude and longitude are required fields.
     */
    private fun addLocation(json: JSONObject, viewHolder: ViewHolder, newsFeedItem: RealmNewsFeedItem) {

        val context = (NamolaApplication.context as MainActivity)
        val layoutInflater = context.layoutInflater
        val view = layoutInflater.inflate(
                R.layout.layout_news_feed_list_item_location,
                null
        )

        val addressView = view.findViewById<TextView>(R.id.news_item_location_address)
        val distanceView = view.findViewById<TextView>(R.id.news_item_location_distance)
        val mapButton = view.findViewById<AppCompatImageButton>(R.id.news_item_location_map)
        val mapEditButton = view.findViewById<FontIconView>(R.id.news_item_location_map_edit)

        val address = json.getString("address")

        addressView.text = address

        val location = Location("User")
        location.latitude = json.getDouble("latitude")
        location.longitude = json.getDouble("longitude")

        val allowEdit = if (json.has("canEdit") && !json.isNull("canEdit")) json.getBoolean("canEdit") else false

        // The distance uses whatever location LocationHandler currently holds; until one is set,
        // "Not available" is shown.
        val userLocation = LocationHandler.mUserLocation

        if (userLocation != null) {
            // distanceTo returns metres, so dividing by 1000 gives kilometres. For example, 2345 m
            // becomes 2.345 and is shown as "2.3 km away". Locale.ENGLISH keeps the decimal point
            // a dot whatever the device locale is.
            val distance = userLocation.distanceTo(location) / 1000
            distanceView.text = "%.1f km away".format(Locale.ENGLISH, distance)
        } else {
            distanceView.text = "Not available"
        }

        mapButton.setOnClickListener(ClickDispatcher(location, 15))

        if (allowEdit) {
            mapEditButton.visibility = View.VISIBLE
            mapEditButton.setOnClickListener(LocationEditListener(location, address, this, newsFeedItem))
        } else {
            mapEditButton.visibility = View.GONE
        }

        viewHolder.container.addView(view)
    }

    /**
     * All rows share one view type, so any recycled holder can be reused for any item.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    /**
     * Holds the base card views. Components are added to container on each bind, and the two
     * padding views are toggled in onBindViewHolder.
     */
    inner class ViewHolder (var parent: View) : RecyclerView.ViewHolder(parent) {
        var container = parent.findViewById<LinearLayout>(R.id.news_feed_item_container)
        var completeView = parent
        var bottomPadding = parent.findViewById<View>(R.id.news_feed_item_bottom_padding)
        var bottomShadow = parent.findViewById<View>(R.id.news_feed_item_shadow_bottom)
        var innerBottomPadding = parent.findViewById<View>(R.id.news_feed_item_inner_bottom_padding)

        init {
            setIsRecyclable(true)
        }
    }

    /**
     * The Spannable factory is created once and shared by every text component in all rows.
     */
    companion object {
        private const val TAG = "TAG"
        private val spannableFactory: Spannable.Factory = SpannableFactoryImpl(0)
    }
}
