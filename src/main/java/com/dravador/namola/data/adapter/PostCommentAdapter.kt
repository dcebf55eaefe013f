/*
 * Renders a list of PostComment items as chat bubbles, using the right-hand layout for comments
 * the user originated and the left-hand layout for all others. getItemViewType does more than
 * choose a layout. As RecyclerView asks for each position's type, it writes layout flags onto the
 * comments (date separator, grouping of adjacent messages, whether to show the sender's name) and
 * posts a CommentItemChangeRunnable when a neighbour's flag changes. onBindViewHolder only reads
 * those flags, so a row's look depends on getItemViewType having already run for it and for the
 * positions around it. Text bubbles get their content from buildMentionText rendered through
 * Markwon.
 */
package com.dravador.namola.data.adapter

import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dravador.namola.Main
import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.data.model.PostComment
import com.dravador.namola.helper.DateTimeHelper
import com.dravador.namola.helper.JSONComparator
import com.dravador.namola.service.API
import com.dravador.namola.view.FontIconView

import io.noties.markwon.Markwon
import io.sentry.android.core.SentryLogcatAdapter

import java.util.ArrayList
import java.util.Collections

import org.json.JSONArray
import org.json.JSONObject

import unnamed.ActionClickListener
import unnamed.CommentItemChangeRunnable
import unnamed.LeftMessageViewHolder
import unnamed.RightMessageViewHolder

/**
 * Custom Adapter used to render the comments
 */
class PostCommentAdapter(postComments: ArrayList<PostComment>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mComments: ArrayList<PostComment> = ArrayList()
    var mHasMore: Boolean = false

    init {
        // Assigned, not copied: the adapter and whoever created it share one ArrayList, so the
        // caller's changes to that list are what getItemCount and the binds see.
        mComments = postComments
        // we'll make sure the objects created in this class can more efficiently
        // be identified
        setHasStableIds(true)
    }

    /**
     * Get a single chat data
     *
     * @param position The number position of the chat data
     * @return the comment at that position
     */
    private fun getComment(position: Int): PostComment {
        // Indexes the list directly, so a position outside 0 until itemCount throws
        // IndexOutOfBoundsException.
        return mComments[position]
    }

    override fun getItemCount(): Int {
        return mComments.size
    }

    /**
     * Stable ids come from each comment's key through toLong, so two comments with the same key
     * get the same id, which stable ids do not allow.
     */
    override fun getItemId(index: Int): Long {
        val comment = getComment(index)
        return if (comment == null) 0 else comment.key.toLong()
    }

    /**
     * RecyclerView calls this during layout, so the flags written here are recomputed on every
     * pass. Besides the current comment, it may change previous.isChildMessage and
     * next.showDateSeparator.
     */
    override fun getItemViewType(position: Int): Int {
        // a date separator goes between entries that are not on the same day,
        // and the first entry gets one unless it is from today
        val current: PostComment = getComment(position)
        if (position > 0) {
            // not the first item
            val previous: PostComment = getComment(position - 1)
            // When the previous entry is itself a date separator entry, the day and grouping
            // checks for the current entry are skipped.
            if (previous != null && previous.type != PostComment.TYPE_DATE_SEPARATOR) {

                // first, let's put up day separators
                if (!DateTimeHelper.isSameDay(previous.timestamp, current.timestamp)) {
                    // The flag is only set in this method. Clearing it happens in the next-item
                    // check below, when the position before this one is typed.
                    current.showDateSeparator = true
                }

                // adjacent message detection
                val wasChildMessage: Boolean = previous.isChildMessage
                // Same sender side within two minutes groups the messages. Example: previous at
                // 1,000,000 ms and current at 1,090,000 ms gives 1,000,000 >= 970,000, so they
                // group. With current at 1,130,000 ms, 1,000,000 >= 1,010,000 fails and previous
                // becomes a root message.
                if ((previous.timestamp >= current.timestamp - 120000) // 120,000 = 2 minutes in millis
                    && (previous.isUserOriginating == current.isUserOriginating)
                ) {
                    // A previous userId of 0 or less never counts as a different sender, so such
                    // messages always group and hide the name.
                    if (previous.userId > 0 && previous.userId != current.userId) {
                        // another user: start a new group and show the name
                        previous.isChildMessage = false
                        current.showName = true
                    } else {
                        // child
                        previous.isChildMessage = true
                        current.showName = false
                    }
                } else {
                    previous.isChildMessage = false
                }
                // wasChildMessage was read before the checks, so a change is posted only when
                // previous's grouping actually flipped. Previous may already be bound with the old
                // bubble, and the posted runnable runs on the current thread's looper after this
                // call returns, not inside it.
                if (wasChildMessage != previous.isChildMessage) {
                    Handler().post(CommentItemChangeRunnable(this, position, 0))
                }
            }
        } else {
            // the first item
            if (!DateTimeHelper.isSameDay(Main.getTimeMillis(), current.timestamp)) {
                current.showDateSeparator = true
            }
        }
        if (position < itemCount - 1) {
            val next: PostComment = getComment(position + 1)
            // the next item needs no separator when it is on the same day
            // Redrawn only when the separator was set: every layout asks for the types again.
            if (DateTimeHelper.isSameDay(next.timestamp, current.timestamp) && next.showDateSeparator) {
                next.showDateSeparator = false
                Handler().post(CommentItemChangeRunnable(this, position, 1))
            }
        }
        // Only these two values are ever returned, and onCreateViewHolder handles exactly these
        // two.
        return if (current.isUserOriginating) TYPE_ITEM_RIGHT else TYPE_ITEM_LEFT
    }

    /**
     * Reads the flags prepared by getItemViewType (showDateSeparator, isChildMessage, showName)
     * and the comment's type, status and user fields. The holder's view type decides which holder
     * class the cast expects.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val comment: PostComment = getComment(position)
        when (holder.getItemViewType()) {
            TYPE_ITEM_RIGHT -> {
                val rightMessageViewHolder = holder as RightMessageViewHolder
                val bubbleLayout = rightMessageViewHolder.bubbleLayout
                val layoutParams =
                    bubbleLayout!!.layoutParams as ConstraintLayout.LayoutParams
                // Image mode needs both the image type and a non-empty imageUrl. An image comment
                // with an empty URL falls through to the text branch.
                if (comment.type == PostComment.TYPE_IMAGE && !TextUtils.isEmpty(
                        comment.imageUrl
                    )
                ) {
                    rightMessageViewHolder.imageSpinner!!.visibility = View.VISIBLE
                    rightMessageViewHolder.messageLayout!!.visibility = View.GONE
                    rightMessageViewHolder.imageLayout!!.visibility = View.VISIBLE
                    val time = comment.time
                    rightMessageViewHolder.imageTime!!.text = time
                    // In ConstraintLayout a width of 0 means match constraints, so the image
                    // bubble stretches between its constraints instead of wrapping.
                    layoutParams.width = 0
                    bubbleLayout.layoutParams = layoutParams
                    API.loadImageIntoView(
                        rightMessageViewHolder.messageImage!!, comment.imageUrl!!,
                        -1, -1, true, true, 300, 195
                    )
                    val chatImage: View = rightMessageViewHolder.messageImage!!
                    chatImage.setClickable(true)
                    chatImage.setFocusable(true)
                    // mark: - we have a listener that handles chat actions
                    chatImage.setOnClickListener(
                        ActionClickListener(
                            1,
                            rightMessageViewHolder, comment
                        )
                    )
                } else {
                    rightMessageViewHolder.imageSpinner!!.visibility = View.GONE
                    rightMessageViewHolder.imageLayout!!.visibility = View.GONE
                    rightMessageViewHolder.messageLayout!!.visibility = View.VISIBLE
                    val markwon: Markwon? = NamolaApplication.markwon
                    // Without a Markwon instance the message text is not set, and the view keeps
                    // whatever text it already had.
                    if (markwon != null) {
                        markwon.setMarkdown(
                            rightMessageViewHolder.messageText!!,
                            buildMentionText(comment)
                        )
                    }
                    val time = comment.time
                    rightMessageViewHolder.messageTextTime!!.text = time
                    // Wrap content plus constrainedWidth lets a short message stay narrow while a
                    // long one is held within the constraints instead of overflowing.
                    layoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    layoutParams.constrainedWidth = true
                    bubbleLayout.layoutParams = layoutParams
                }
                if (comment.showDateSeparator) {
                    rightMessageViewHolder.messageTextDay!!.text = comment.getSeparatorTimeString()
                    rightMessageViewHolder.messageTextDay!!.visibility = View.VISIBLE
                } else {
                    rightMessageViewHolder.messageTextDay!!.visibility = View.GONE
                }
                // Grouped messages drop the top padding and use the child bubble shape. Root
                // messages keep the padding and the root shape.
                if (comment.isChildMessage) {
                    rightMessageViewHolder.messagePadding!!.visibility = View.GONE
                    bubbleLayout.background = NamolaApplication.context.getResources()
                        .getDrawable(R.drawable.child_chat_bubble_right)
                } else {
                    rightMessageViewHolder.messagePadding!!.visibility = View.VISIBLE
                    bubbleLayout.background = NamolaApplication.context.getResources()
                        .getDrawable(R.drawable.root_chat_bubble_right)
                }
                val icon: FontIconView = rightMessageViewHolder.icon!!
                // Only these four statuses change the icon. Any other status leaves it as it was.
                when (comment.status) {
                    PostComment.STATUS_NEW -> {
                        icon.visibility = View.VISIBLE
                        icon.setFivName("hourglass")
                        icon.setTextColor(NamolaApplication.context.resources.getColor(R.color.text_sub_primary))
                    }
                    // INVISIBLE rather than GONE keeps the icon's space, so a delivered message's
                    // bubble keeps the same width as a pending one.
                    PostComment.STATUS_DELIVERED -> icon.setVisibility(View.INVISIBLE)
                    PostComment.STATUS_FAILED -> {
                        icon.visibility = View.VISIBLE
                        icon.setFivName("exclamation-triangle")
                        icon.setTextColor(NamolaApplication.context.resources.getColor(R.color.alert))
                    }
                    PostComment.STATUS_SENDING -> {
                        icon.visibility = View.VISIBLE
                        icon.setFivName("hourglass-start")
                        icon.setTextColor(NamolaApplication.context.resources.getColor(R.color.text_sub_primary))
                    }
                }
            }
            TYPE_ITEM_LEFT -> {
                val leftMessageViewHolder = holder as LeftMessageViewHolder
                val bubbleLayout = leftMessageViewHolder.bubbleLayout
                val layoutParams =
                    bubbleLayout!!.layoutParams as ConstraintLayout.LayoutParams
                if (comment.type == PostComment.TYPE_IMAGE && !TextUtils.isEmpty(
                        comment.imageUrl
                    )
                ) {
                    leftMessageViewHolder.imageSpinner!!.visibility = View.VISIBLE
                    leftMessageViewHolder.messageLayout!!.visibility = View.GONE
                    leftMessageViewHolder.imageLayout!!.visibility = View.VISIBLE
                    val time = comment.time
                    leftMessageViewHolder.imageTime!!.text = time
                    // Unlike the right side, which uses a width of 0, the left image bubble uses
                    // MATCH_PARENT.
                    layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                    bubbleLayout.layoutParams = layoutParams
                    API.loadImageIntoView(
                        leftMessageViewHolder.messageImage!!, comment.imageUrl!!,
                        -1, -1, true, true, 300, 195
                    )
                    val chatImage: View = leftMessageViewHolder.messageImage!!
                    chatImage.isClickable = true
                    chatImage.isFocusable = true
                    // mark: - we have a listener that handles chat actions
                    chatImage.setOnClickListener(
                        ActionClickListener(
                            2,
                            leftMessageViewHolder, comment
                        )
                    )
                } else {
                    leftMessageViewHolder.imageSpinner!!.visibility = View.GONE
                    leftMessageViewHolder.imageLayout!!.visibility = View.GONE
                    leftMessageViewHolder.messageLayout!!.visibility = View.VISIBLE
                    val markwon: Markwon? = NamolaApplication.markwon
                    if (markwon != null) {
                        val mentionText: String = buildMentionText(comment)
                        markwon.setMarkdown(leftMessageViewHolder.messageText!!, mentionText)
                    }
                    val time = comment.time
                    leftMessageViewHolder.messageTextTime!!.text = time
                    // The left text bubble sets no constrainedWidth here, so it relies on the
                    // layout file's own settings.
                    layoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    bubbleLayout.layoutParams = layoutParams
                }
                if (comment.showDateSeparator) {
                    leftMessageViewHolder.messageTextDay!!.text = comment.getSeparatorTimeString()
                    leftMessageViewHolder.messageTextDay!!.visibility = View.VISIBLE
                } else {
                    leftMessageViewHolder.messageTextDay!!.visibility = View.GONE
                }
                // A grouped message hides both avatars with INVISIBLE, so its bubble stays aligned
                // with the root message above it that shows the avatar.
                if (comment.isChildMessage) {
                    leftMessageViewHolder.messagePadding!!.visibility = View.GONE
                    bubbleLayout.background = NamolaApplication.context.getResources()
                        .getDrawable(R.drawable.child_chat_bubble_left)
                    leftMessageViewHolder.letterIcon!!.visibility =
                        View.INVISIBLE
                    leftMessageViewHolder.profileImage!!.visibility =
                        View.INVISIBLE
                } else {
                    leftMessageViewHolder.messagePadding!!.visibility = View.VISIBLE
                    bubbleLayout.background = NamolaApplication.context.getResources()
                        .getDrawable(R.drawable.root_chat_bubble_left)
                    // A non-empty profile URL gets the size query appended and the default chat
                    // drawable for both extra arguments. Otherwise a letter icon is drawn from the
                    // user's initials and icon colour.
                    if (!TextUtils.isEmpty(comment.userProfileImageUrl)) {
                        API.loadImageIntoView(
                            leftMessageViewHolder.profileImage!!,
                            comment.userProfileImageUrl + "?width=75&height=75",
                            R.drawable.profile_default_chat, R.drawable.profile_default_chat
                        )
                        leftMessageViewHolder.letterIcon!!.visibility =
                            View.INVISIBLE
                        leftMessageViewHolder.profileImage!!.visibility =
                            View.VISIBLE
                    } else {
                        leftMessageViewHolder.letterIcon!!.setShapeColor(
                            comment.userIconBackgroundColor
                        )
                        leftMessageViewHolder.letterIcon!!.setLetterColor(
                            NamolaApplication.context.getResources()
                                .getColor(R.color.white)
                        )
                        leftMessageViewHolder.letterIcon!!.setLetter(comment.userInitials)
                        leftMessageViewHolder.letterIcon!!.visibility =
                            View.VISIBLE
                        leftMessageViewHolder.profileImage!!.visibility =
                            View.INVISIBLE
                    }
                }
                // The name uses the same colour as the letter icon's shape. When hidden, its text
                // is also cleared and the view is set to GONE, so it takes no space.
                if (comment.showName) {
                    leftMessageViewHolder.profileName!!.text = comment.userName
                    leftMessageViewHolder.profileName!!.visibility = View.VISIBLE
                    leftMessageViewHolder.profileName!!.setTextColor(
                        comment.userIconBackgroundColor
                    )
                } else {
                    leftMessageViewHolder.profileName!!.text = ""
                    leftMessageViewHolder.profileName!!.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the two type constants assign holder, so any other viewType would reach the return
        // with holder unset and throw.
        lateinit var holder: RecyclerView.ViewHolder
        when (viewType) {
            TYPE_ITEM_LEFT -> {
                val denialRootView: View = LayoutInflater.from(parent.context).inflate(
                    R.layout.layout_message_list_item_left, parent, false
                )
                val leftMessageViewHolder = LeftMessageViewHolder(denialRootView)
                holder = leftMessageViewHolder
                leftMessageViewHolder.imageLayout =
                    denialRootView.findViewById(R.id.message_image_layout)
                leftMessageViewHolder.messageLayout =
                    denialRootView.findViewById(R.id.message_layout)
                leftMessageViewHolder.messageText =
                    denialRootView.findViewById(R.id.message_text)
                leftMessageViewHolder.messageTextTime =
                    denialRootView.findViewById(R.id.message_text_time)
                leftMessageViewHolder.profileImage =
                    denialRootView.findViewById(R.id.message_profile_image)
                leftMessageViewHolder.letterIcon =
                    denialRootView.findViewById(R.id.message_letter_icon)
                leftMessageViewHolder.profileName =
                    denialRootView.findViewById(R.id.message_profile_name)
                leftMessageViewHolder.messageImage =
                    denialRootView.findViewById(R.id.message_image)
                leftMessageViewHolder.imageTime =
                    denialRootView.findViewById(R.id.message_image_time)
                leftMessageViewHolder.imageSpinner =
                    denialRootView.findViewById(R.id.message_image_spinner)
                leftMessageViewHolder.messageTextDay =
                    denialRootView.findViewById(R.id.message_text_day)
                leftMessageViewHolder.bubbleLayout =
                    denialRootView.findViewById(R.id.message_bubble)
                leftMessageViewHolder.messagePadding =
                    denialRootView.findViewById(R.id.message_padding)
                // RecyclerView does not put a non-recyclable holder into its recycled pool, so
                // rows that scroll away are not reused, and new holders are inflated as rows
                // appear.
                leftMessageViewHolder.setIsRecyclable(false)
            }
            TYPE_ITEM_RIGHT -> {
                val acceptRootView: View = LayoutInflater.from(parent.context).inflate(
                    R.layout.layout_message_list_item_right, parent, false
                )
                val rightMessageViewHolder = RightMessageViewHolder(acceptRootView)
                holder = rightMessageViewHolder
                rightMessageViewHolder.messageLayout =
                    acceptRootView.findViewById(R.id.message_layout)
                rightMessageViewHolder.imageLayout =
                    acceptRootView.findViewById(R.id.message_image_layout)
                rightMessageViewHolder.messageText =
                    acceptRootView.findViewById(R.id.message_text)
                rightMessageViewHolder.messageTextTime =
                    acceptRootView.findViewById(R.id.message_text_time)
                rightMessageViewHolder.messageImage =
                    acceptRootView.findViewById(R.id.message_image)
                rightMessageViewHolder.imageTime =
                    acceptRootView.findViewById(R.id.message_image_time)
                rightMessageViewHolder.imageSpinner =
                    acceptRootView.findViewById(R.id.message_image_spinner)
                rightMessageViewHolder.messageTextDay =
                    acceptRootView.findViewById(R.id.message_text_day)
                rightMessageViewHolder.bubbleLayout =
                    acceptRootView.findViewById(R.id.message_bubble)
                rightMessageViewHolder.messagePadding =
                    acceptRootView.findViewById(R.id.message_padding)
                rightMessageViewHolder.icon =
                    acceptRootView.findViewById(R.id.message_icon)
                rightMessageViewHolder.setIsRecyclable(false)
            }
        }
        return holder
    }

    /**
     * The two constants are the only values getItemViewType returns.
     */
    companion object {
        private const val TYPE_ITEM_LEFT: Int = 2
        private const val TYPE_ITEM_RIGHT: Int = 1

        /**
         * Format and build the mention markdown text to display in the UI
         *
         * @param comment The comment object in which the mention text is to be built from
         * @return java.lang.String
         */
        fun buildMentionText(comment: PostComment): String {
            // we turn the mentions into highlighted markdown text,
            // using the location information from the mentions
            var processedText: String? = comment.text
            // With no mentions the text is returned unchanged. comment.text must be non-null,
            // because the final !! throws on null.
            if (!TextUtils.isEmpty(comment.mentionsArray)) {
                try {
                    // decode the json array
                    val mentionsArray: JSONArray = JSONArray(comment.mentionsArray)
                    // fetch the mention objects
                    var i: Int = 0
                    val length: Int = mentionsArray.length()
                    val mentions: ArrayList<JSONObject?> = ArrayList<JSONObject?>()
                    // Copies each array element into a list so that they can be sorted.
                    while (i < length) {
                        val jsonObject: JSONObject = mentionsArray.getJSONObject(i)
                        mentions.add(jsonObject)
                        i++
                    }
                    // sort the mentions in ascending order.
                    Collections.sort(mentions, JSONComparator("lower"))
                    // every replacement shifts the positions of the mentions after it
                    var offset: Int = 0
                    // Each mention's lower and upper are indexes into the original text. They
                    // assume ascending, non-overlapping ranges, because the offset only accounts
                    // for replacements made earlier in the text.
                    for (mentionItem: JSONObject? in mentions) {
                        var lowerIndex: Int = mentionItem!!.getInt("lower")
                        var upperIndex: Int = mentionItem!!.getInt("upper")
                        lowerIndex += offset
                        upperIndex += offset
                        // When processedText is null, the tag stays null and the later steps
                        // throw, which the catch below absorbs.
                        val mentionPlainTagString: String? = if (processedText != null) processedText!!.substring(
                            lowerIndex,
                            upperIndex
                        ) else null
                        // The highlight colour follows the bubble side, using the right or left
                        // time-text colour resource.
                        val color: Int =
                            if (comment.isUserOriginating) R.color.chat_bubble_text_time_right else R.color.chat_bubble_text_time_left
                        val replacedText: String =
                            "<color value=" + NamolaApplication.context.getResources()
                                .getColor(color) + ">**" + mentionPlainTagString + "**</color>"
                        val spannableBuilder: SpannableStringBuilder =
                            SpannableStringBuilder(processedText)
                        spannableBuilder.replace(lowerIndex, upperIndex, replacedText)
                        processedText = spannableBuilder.toString()
                        // Example: mentions at 3..7 and 12..15. If the first replacement is 30
                        // characters long and the tag 4, offset becomes 26, so the second mention
                        // is read at 38..41 in the rewritten text.
                        offset += (replacedText.length - mentionPlainTagString!!.length)
                    }
                } catch (e: Exception) {
                    // Any failure, such as malformed JSON, missing keys or indexes out of range,
                    // stops processing. Replacements already made before the failure are kept in
                    // processedText.
                    SentryLogcatAdapter.d("TAG", "ERE")
                }
            }
            return processedText!!
        }
    }
}
