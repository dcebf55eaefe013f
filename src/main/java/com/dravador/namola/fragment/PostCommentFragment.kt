/*
 * Shows and edits the comments of one comment thread. getInstance reuses a single fragment, sets
 * the thread id and flags needsRefresh. onResume consumes that flag: it resets the composer,
 * rebuilds the list from Realm and starts a history sync. Stored, synced, streamed and submitted
 * comments all pass through addComment, which replaces duplicates by guid and remembers other
 * commenters for @-suggestions; callers then sort with PostCommentComparator and notify the
 * adapter. The composer takes text with mentions plus up to four images. hide releases the adapter
 * and closes Realm, so showing the fragment again needs getInstance to set needsRefresh again.
 */
package com.dravador.namola.fragment

import android.app.Activity
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.baoyz.actionsheet.ActionSheet
import com.google.android.flexbox.FlexboxLayout
import com.percolate.mentions.Mentions
import com.dravador.namola.Main
import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.data.adapter.PostCommentAdapter
import com.dravador.namola.data.adapter.SocialUserAdapter
import com.dravador.namola.data.model.Mention
import com.dravador.namola.data.model.PostComment
import com.dravador.namola.data.model.User
import com.dravador.namola.data.realm.RealmNewsFeedComment
import com.dravador.namola.data.realm.RealmPostComment
import com.dravador.namola.service.API
import com.dravador.namola.service.NewsFeedAPI
import com.dravador.namola.service.sync.NewsFeedCommentSyncManager
import io.realm.Realm
import io.realm.RealmResults
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.JvmStatic
import org.json.JSONArray
import org.json.JSONObject
import unnamed.PostCommentListeners

class PostCommentFragment : Fragment(), GalleryFragment.ImagesSelector {
    /**
     * Set in onAttach and cleared in onDetach; most UI paths check it before touching the host.
     */
    internal var activity: MainActivity? = null
    /**
     * Used as the Realm filter and to drop streamed comments that belong to other threads.
     */
    var mCommentThreadId: Int = 0
    /**
     * Rebuilt by every addComment call. While no comment has been added it stays null, and
     * submitted text then carries no mention data.
     */
    private var mentions: Mentions? = null
    private var realm: Realm? = null
    internal var messageText: EditText? = null
    private var commentList: RecyclerView? = null
    private var cancelButton: AppCompatButton? = null
    private var imageSelectorButton: TextView? = null
    private var imageCountLabel: TextView? = null
    private var sendButton: AppCompatImageButton? = null
    internal var suggestionsList: ListView? = null
    private var suggestionsAdapter: SocialUserAdapter? = null
    internal var refreshLayout: SwipeRefreshLayout? = null
    private var inputArea: View? = null
    private var closedArea: View? = null
    internal var isLoading = false
    /**
     * Set by getInstance and cleared at the end of the onResume block that consumes it, so each
     * getInstance call triggers one rebuild.
     */
    private var needsRefresh = false
    /**
     * Written by ImageSelectorSheetListener and read by handleExternalPermissions.
     */
    internal var pickingFromGallery = false

    private val mentionMap = LinkedHashMap<String, String>()
    /**
     * Insertion order is kept, so submitComment posts images in the order they were picked.
     */
    internal val selectedImagePaths = LinkedHashSet<String?>()

    /**
     * Keyed by "userId_fullName". onResume replaces the whole map, so suggestions only offer users
     * from the thread being opened.
     */
    private var knownUsers = ConcurrentHashMap<String, User>()
    internal var imagesContainer: FlexboxLayout? = null

    /**
     * This list is the adapter's backing list. Replacing it requires a new adapter, as onResume
     * does, while in-place changes need notifyDataSetChanged.
     */
    internal var comments = ArrayList<PostComment>()
    private var imagePath: String? = null
    private var commentAdapter: PostCommentAdapter? = null
    private var pendingComment: PostComment? = null
    /**
     * Holds the lowest key after each sync; loadHistory uses it to decide whether pull-to-refresh
     * stays enabled.
     */
    internal var firstKey: Int = 0

    /**
     * A live comment is merged only when the list is set up and belongs to the shown thread;
     * anything else is dropped, not queued.
     */
    fun onCommentStreamed(comment: PostComment) {
        if (realm != null &&
            commentAdapter != null &&
            activity != null &&
            comment.commentThreadId == mCommentThreadId) {
            addComment(comment)
            // addComment appends new comments at the end, so sorting is needed to move them into
            // key order.
            Collections.sort(comments, PostCommentComparator())
            updateCommentAvailability()
            commentAdapter?.notifyDataSetChanged()
            scrollToBottom()
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)

        // The host is cast to MainActivity; any other activity type makes this cast throw.
        this.activity = getActivity() as MainActivity?
    }

    override fun onDetach() {
        super.onDetach()

        this.activity = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onResume() {
        super.onResume()

        // Reopens Realm because hide closes it and sets it to null.
        if (this.realm == null || realm!!.isClosed) {
            this.realm = Realm.getDefaultInstance()
        }

        if (needsRefresh) {
            reset()
            knownUsers = ConcurrentHashMap()
            isLoading = false

            commentAdapter = null
            var comments: RealmResults<RealmPostComment>? = null
            if (realm != null && !realm!!.isClosed && commentAdapter == null) {
                comments = realm!!.where(RealmPostComment::class.java)?.equalTo("commentThreadId", mCommentThreadId)?.findAll()?.sort("key")
                // A fresh list keeps the previous thread's comments out of the new adapter.
                this.comments = ArrayList()
                if (comments != null && comments.size > 0) {
                    for (realmComment in comments) {
                        addComment(PostComment(realmComment))
                    }

                    Collections.sort(this.comments, PostCommentComparator())
                }

                commentAdapter = PostCommentAdapter(this.comments)
                commentList?.adapter = commentAdapter
                // When the list height changes, for example when the keyboard opens, the newest
                // comment is kept in view.
                commentList?.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                    // Only a resize: each scroll lays the list out again.
                    if (bottom - top != oldBottom - oldTop) scrollToBottom()
                }

                scrollToBottom()
            }

            refreshLayout?.isRefreshing = false

            refreshLayout?.isEnabled = true
            updateCommentAvailability()

            // The history load is posted to run after the current main-thread message, with 0
            // passed for both keys and with scrolling on.
            Handler().post { loadHistory(0, 0, false, true) }

            needsRefresh = false
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.layout_message, container, false)
        ViewCompat.setElevation(view, 12f)

        cancelButton = view.findViewById(R.id.message_cancel)
        (view.findViewById<View>(R.id.message_title) as TextView).text = "Comments"
        cancelButton?.visibility = View.INVISIBLE

        val hideButton = view!!.findViewById<AppCompatButton>(R.id.message_hide)
        hideButton?.setOnClickListener { hide() }

        imagesContainer = view.findViewById(R.id.message_images)

        commentList = view!!.findViewById(R.id.message_list)
        val layoutManager = LinearLayoutManager(activity)
        // Stacking from the end makes the list open at its newest comment.
        layoutManager.stackFromEnd = true
        commentList!!.layoutManager = layoutManager
        commentList!!.setHasFixedSize(true)
        // With no item animator, the frequent notifyDataSetChanged calls redraw without change
        // animations.
        commentList!!.itemAnimator = null

        messageText = view.findViewById(R.id.message_text)
        sendButton = view.findViewById(R.id.send_message_button)
        sendButton?.isEnabled = false

        messageText?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // Half a second after the field gains focus, the last item is scrolled into view.
                // The adapter null check covers a fragment that was hidden in the meantime.
                Handler().postDelayed({ commentAdapter?.let { commentList?.scrollToPosition(it.itemCount - 1) } }, 500)
            }
        }
        messageText?.setOnEditorActionListener { v, actionId, event ->
            Handler().postDelayed({ commentAdapter?.let { commentList?.scrollToPosition(it.itemCount - 1) } }, 500)
            // Returning false leaves the editor action unconsumed, so the default handling still
            // runs.
            false
        }
        suggestionsList = view.findViewById(R.id.message_suggestions)
        sendButton?.setOnClickListener { submitComment() }
        messageText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                updateSendButtonState()

                // The check only runs when characters are inserted, and it looks at the last
                // character of the whole text. Typing "hi @" ends in "@" and lists every known
                // user, while an "@" typed mid-text does not.
                if (count > 0) {
                    val lastChar = s.subSequence(s.length - 1, s.length).toString()
                    if (TextUtils.equals(lastChar, "@")) {
                        loadSuggestions("")
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        imageSelectorButton = view.findViewById(R.id.message_image_selector)
        imageSelectorButton?.setOnClickListener(View.OnClickListener {
            // The option order must match ImageSelectorSheetListener, where index 0 is the camera
            // and index 1 is the gallery.
            val options = arrayOf("Take picture using your camera", "Choose from gallery")
            ActionSheet.createBuilder(activity, activity!!.supportFragmentManager).setCancelButtonTitle("Cancel")
                .setOtherButtonTitles(*options)
                .setCancelableOnTouchOutside(true).setListener(ImageSelectorSheetListener(this@PostCommentFragment))
                .show()
        })
        inputArea = view!!.findViewById(R.id.message_area_input)
        closedArea = view!!.findViewById(R.id.message_area_closed)
        imageCountLabel = view!!.findViewById(R.id.message_image_count)
        refreshLayout = view.findViewById(R.id.message_refresh)
        refreshLayout!!.setOnRefreshListener(PostCommentListeners(this))

        return view
    }

    /**
     * Send is enabled when the untrimmed text is non-empty or at least one image is selected.
     */
    private fun updateSendButtonState() {
        val message = messageText?.text.toString()
        if (TextUtils.isEmpty(message) && selectedImagePaths.size <= 0) {
            sendButton?.isEnabled = false
        } else {
            sendButton?.isEnabled = true
        }
    }

    /**
     * Clears only the composer: text, images, thumbnails and the pending comment. The comment list
     * is untouched.
     */
    fun reset() {
        messageText?.setText("")
        selectedImagePaths.clear()
        mentionMap.clear()

        imagesContainer?.removeAllViews()
        pendingComment = null
        updateImageCount()
        updateSendButtonState()
    }

    /**
     * The scroll is posted so it runs after the layout pass caused by a pending adapter change.
     */
    fun scrollToBottom() {
        if (commentAdapter != null) {
            if (comments.size > 0) {
                Handler().post { commentList!!.scrollToPosition(comments.size - 1) }
            }
        }
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
    }

    /**
     * Callback from the gallery picker. Each path gets a thumbnail, and an empty array changes
     * nothing.
     */
    override fun onImagesSelected(selectedImages: Array<String>) {
        if (selectedImages.size > 0) {
            for (selectedImage in selectedImages) {
                addImageThumbnail(selectedImage)
            }
        }
    }

    private fun addImageThumbnail(imagePath: String?) {
        val imageItem = activity?.layoutInflater?.inflate(R.layout.layout_image_gallery_item_small, imagesContainer, false)

        // Each thumbnail is a quarter of the screen width minus half the normal margin. With a
        // 1080 px screen and a 32 px margin, that is 270 - 16 = 254 px square.
        val itemSize = Resources.getSystem().displayMetrics.widthPixels / 4 - NamolaApplication.context.resources.getDimensionPixelSize(R.dimen.margin_normal) / 2
        val flexBoxParams = FlexboxLayout.LayoutParams(itemSize, itemSize)
        imageItem?.layoutParams = flexBoxParams
        // A failed preview load is only logged; the path and thumbnail are still added.
        try {
            val imageView = imageItem?.findViewById<AppCompatImageView>(R.id.image_gallery_image)
            if (imagePath != null) {
                API.loadImageIntoView(imageView, imagePath, -1, -1, true, true, 300, 300)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The path is stored both in the set and as the view tag, which RemoveImageSheetListener
        // matches to find the view to remove.
        selectedImagePaths.add(imagePath)
        imageItem?.tag = imagePath
        // Tapping a thumbnail offers to remove it from the selection
        imageItem?.setOnClickListener {
            ActionSheet.createBuilder(activity, activity!!.supportFragmentManager)
                .setCancelButtonTitle("Cancel")
                .setOtherButtonTitles("Remove Image")
                .setCancelableOnTouchOutside(true).setListener(RemoveImageSheetListener(this, imagePath))
                .show()
        }
        imagesContainer?.addView(imageItem)
        updateImageCount()
        updateImageButtonState()
    }

    fun updateImageButtonState() {
        // The selector is disabled at exactly four images, which matches the four-image limit
        // passed to the gallery picker.
        if (selectedImagePaths.size == 4) {
            imageSelectorButton?.isEnabled = false
        } else {
            imageSelectorButton?.isEnabled = true
        }
        updateSendButtonState()
    }

    /**
     * Each selected image becomes its own comment with empty text, followed by one text comment
     * carrying mention ranges as JSON. Every comment is stored with insertUpdate, reported to the
     * activity and merged into the list. The composer is then reset and
     * NewsFeedAPI.submitThreadComments is called.
     */
    fun submitComment() {
        // The trim removes spaces and control characters at both ends, so text of only spaces
        // counts as empty here.
        val message = messageText?.text.toString().trim { it <= ' ' }
        if (selectedImagePaths.size > 0 && mentionMap.size == 0) {
            for (path in selectedImagePaths) {
                val comment = PostComment(mCommentThreadId, "", path, null)
                comment.insertUpdate()

                activity?.onCommentAdded(comment)
                addComment(comment)
            }
        }
        if (!TextUtils.isEmpty(message)) {
            var mentionsString = ""
            if (mentions != null) {
                val insertedMentions = mentions?.insertedMentions
                if (insertedMentions != null && insertedMentions.size > 0) {
                    try {
                        val mentionsArray = JSONArray()
                        for (insertedMention in insertedMentions) {
                            // The inserted items are the Mention objects created in
                            // loadSuggestions.
                            val insertedMentionItem = insertedMention as Mention
                            val mentionId = insertedMentionItem.mentionId
                            val mentionOffset = insertedMentionItem.mentionOffset
                            val mentionLength = insertedMentionItem.mentionLength
                            val mentionLower = mentionOffset
                            // Ranges are half-open by offset: a mention at offset 6 with length 5
                            // gives lower 6 and upper 11.
                            val mentionUpper = mentionOffset + mentionLength

                            val mentionObject = JSONObject()
                            mentionObject.put("id", mentionId)
                            mentionObject.put("lower", mentionLower)
                            mentionObject.put("upper", mentionUpper)

                            mentionsArray.put(mentionObject)
                        }

                        mentionsString = mentionsArray.toString()
                    } catch (e: Exception) {
                        Log.d("TAG", "ERE")
                    }

                }
            }
            val comment = PostComment(mCommentThreadId, message, null, mentionsString)
            pendingComment = comment
            comment.insertUpdate()

            activity?.onCommentAdded(comment)
            addComment(comment)
        }

        // No sort happens here, so new comments stay at the end of the list until the next sort.
        commentAdapter?.notifyDataSetChanged()
        scrollToBottom()
        reset()

        NewsFeedAPI.submitThreadComments()
    }

    /**
     * Searches linearly by guid, replacing a match in place or appending otherwise. It neither
     * sorts nor notifies the adapter; callers do both.
     */
    fun addComment(comment: PostComment) {
        var existingIndex = -1
        for (i in comments.indices) {
            val mComment = comments[i]
            if (mComment.guid.equals(comment.guid)) {
                existingIndex = i
                break
            }
        }

        if (existingIndex != -1) {
            comments[existingIndex] = comment
        } else {
            comments.add(comment)
        }

        // Other commenters are remembered so they can be suggested as mentions
        val user = Main.user
        // With no logged-in user, every commenter is recorded; otherwise the user's own comments
        // are skipped.
        if (user == null || comment.userId != user.id) {
            // The first word becomes the first name and the rest becomes the last name. "Ana Maria
            // Lopez" gives "Ana" and "Maria Lopez", a single word gives an empty last name, and a
            // null name gives a null first name.
            val userNameNames = if (comment.userName != null) comment.userName!!.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray() else null
            val lastNames = StringBuilder()
            if (userNameNames != null && userNameNames.size > 1) {
                for (i in 1 until userNameNames.size) {
                    if (!TextUtils.isEmpty(lastNames)) {
                        lastNames.append(" ")
                    }
                    lastNames.append(userNameNames[i])
                }
            }

            val user = User(comment.userId.toString() + "", userNameNames?.get(0), lastNames.toString(), comment.userName, comment.userProfileImageUrl)
            // The same id with the same full name overwrites the earlier entry instead of adding a
            // duplicate.
            knownUsers[comment.userId.toString() + "_" + user.fullName] = user
        }

        // The mentions helper is rebuilt on the message field after every added comment.
        mentions = Mentions.Builder(activity, messageText).highlightColor(R.color.brand_primary).queryListener(PostCommentListeners(this)).suggestionsListener(PostCommentListeners(this)).build()
    }

    /**
     * Runs only while the fragment is added and the Realm and adapter exist; isLoading stays true
     * until the sync reports back.
     */
    fun loadHistory(lastKey: Int, firstKey: Int, remote: Boolean, scroll: Boolean) {
        if (!isAdded) {
            return
        }

        if (realm != null && commentAdapter != null) {
            isLoading = true
            NewsFeedCommentSyncManager.syncComments(activity, realm, mCommentThreadId, lastKey, firstKey, object : NewsFeedCommentSyncManager.NewsFeedCommentSyncListener {
                override fun onCommentsSynced(commentThreadId: Int, comments: List<PostComment>) {
                    refreshLayout?.isRefreshing = false

                    // The sync can finish after hide. The refresh spinner is still stopped, but
                    // the results are dropped.
                    if (!isAdded || realm == null || commentAdapter == null) {
                        return
                    }

                    if (comments.size > 0) {
                        for (historyComment in comments) {
                            // Only results fetched remotely are written back to Realm; local ones
                            // already came from it.
                            if (remote) {
                                historyComment.insertUpdate()
                            }

                            addComment(historyComment)
                        }

                        Collections.sort(this@PostCommentFragment.comments, PostCommentComparator())
                    }

                    val firstKey = this@PostCommentFragment.comments.firstOrNull()?.key ?: 0
                    this@PostCommentFragment.firstKey = firstKey
                    // A lowest key of 1 or less, or 0 for an empty list, disables pull-to-refresh.
                    if (firstKey > 1) {
                        refreshLayout?.isEnabled = true
                    } else {
                        refreshLayout?.isEnabled = false
                    }
                    isLoading = false
                    if (comments.size > 0) {
                        commentAdapter?.notifyDataSetChanged()

                        if (scroll) {
                            scrollToBottom()
                        } else {
                            // Here comments is the callback's list, which shadows the field. If 20
                            // older comments arrive, the list scrolls to position 20, next to the
                            // item that was previously at the top.
                            commentList?.scrollToPosition(comments.size)
                        }
                    }

                    activity?.badgeNewsFeedMessages()
                }

                override fun onCommentsSyncedFailed() {
                    isLoading = false
                }
            })
        }
    }

    /**
     * Marks the thread's record as read and stores it. The input area shows when commenting is
     * allowed, and also when no record exists; otherwise the closed notice shows.
     */
    fun updateCommentAvailability() {
        if (activity == null) {
            return
        }
        val comment = RealmNewsFeedComment.getForCommentThread(mCommentThreadId)

        if (comment != null) {
            comment.hasUnread = false
            comment.insertUpdate()

            val canComment = comment.canComment

            if (canComment) {
                closedArea?.visibility = View.GONE
                inputArea?.visibility = View.VISIBLE
            } else {
                closedArea?.visibility = View.VISIBLE
                inputArea?.visibility = View.GONE
            }
        } else {
            closedArea?.visibility = View.GONE
            inputArea?.visibility = View.VISIBLE
        }

        activity?.badgeNewsFeedMessages()
        activity?.onCommentsRead()
    }

    fun updateImageCount() {
        val count = selectedImagePaths.size
        if (count > 0) {
            imagesContainer?.visibility = View.VISIBLE
            imageCountLabel?.visibility = View.VISIBLE
            imageCountLabel?.text = "$count/4"
        } else {
            imagesContainer?.visibility = View.GONE
            imageCountLabel?.visibility = View.GONE
        }
    }

    /**
     * Each call builds a new adapter. An empty query lists every known user; otherwise a user must
     * contain the query as a lowercase substring of the full name.
     */
    fun loadSuggestions(query: String) {
        suggestionsAdapter = SocialUserAdapter(activity!!, object : SocialUserAdapter.ItemSelectedListener {
            override fun onItemSelected(position: Int, user: User?) {
                val mention = Mention()
                mention.mentionName = "@" + user?.fullName
                // userId holds the numeric id string built in addComment, which is parsed back to
                // an Int here.
                mention.mentionId = Integer.valueOf(user?.userId)
                mentions?.insertMention(mention)
            }
        })

        for (user in knownUsers.values) {
            var shouldAdd = true
            if (!TextUtils.equals(query, "")) {
                val userFullName = user.fullName
                val lowerUserFullName = userFullName.lowercase(Locale.getDefault())
                val lowerQueryName = query.lowercase(Locale.getDefault())
                if (!lowerUserFullName.contains(lowerQueryName)) {
                    shouldAdd = false
                }
            }

            if (shouldAdd) {
                suggestionsAdapter?.add(user)
            }
        }

        suggestionsList?.adapter = suggestionsAdapter
        suggestionsList?.visibility = View.VISIBLE

        // Fewer suggestion rows fit while the image count is shown
        val hasImages = imageCountLabel != null && imageCountLabel!!.visibility == View.VISIBLE

        // More than two rows, or more than one while images are shown, caps the list height. With
        // 80 px rows, three users and no images, the height becomes 200 px.
        if (suggestionsAdapter!!.count > if (hasImages) 1 else 2) {
            val userView: View? = if (suggestionsList != null) suggestionsAdapter!!.getView(0, null, suggestionsList!!) else null
            val params = suggestionsList!!.layoutParams as ConstraintLayout.LayoutParams
            if (userView != null) {
                // Measuring with 0 in both dimensions means no size constraint, which yields the
                // row's natural height.
                userView!!.measure(0, 0)
                val cellHeight = userView!!.measuredHeight
                params.height = (cellHeight * if (hasImages) 1.5 else 2.5).toInt()
            }

            suggestionsList?.layoutParams = params
        } else {
            val params = suggestionsList!!.layoutParams as ConstraintLayout.LayoutParams
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            suggestionsList?.layoutParams = params
        }
    }

    fun reload() {
        updateCommentAvailability()
    }

    /**
     * Focus on the message field brings the newest comment into view, as the field's own focus
     * listener does.
     */
    fun onCommentFocusChanged() {
        if (messageText?.hasFocus() == true) {
            scrollToBottom()
        }
    }

    /**
     * Receives a single captured image; a null or empty path is ignored.
     */
    fun handleImageObtained(path: String?) {
        imagePath = path
        if (!TextUtils.isEmpty(imagePath)) {
            try {
                addImageThumbnail(imagePath)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Repeats the source recorded by the action sheet, now that permissions are available.
     */
    fun handleExternalPermissions() {
        if (pickingFromGallery) {
            if (activity != null) {
                activity!!.pickMultiImageFromGallery(4 - selectedImagePaths.size, this)
            }
        } else {
            if (activity != null) {
                activity!!.takePhoto()
            }
        }
    }

    /**
     * Clears the view pool and removes the adapter, then sets the adapter to null so streamed
     * comments and sync callbacks are ignored. Realm is closed, and the activity hides the
     * keyboard and then the fragment.
     */
    fun hide() {
        if (commentList != null) {
            if (commentList!!.recycledViewPool != null) {
                commentList!!.recycledViewPool.clear()
            }
            commentList!!.swapAdapter(null, true)
        }
        commentAdapter = null

        if (realm != null) {
            realm!!.close()
            realm = null
        }

        if (activity != null) {
            if (messageText != null) {
                activity!!.hideKeyboard(messageText!!)
            }

            activity!!.hidePopUpFragment(this, true)
        }
    }

    companion object {
        /**
         * One fragment is shared across every thread shown.
         */
        var instance: PostCommentFragment? = null

        fun newInstance(): PostCommentFragment {
            return PostCommentFragment()
        }

        /**
         * Creates the shared fragment if needed, switches it to the given thread and flags a
         * rebuild for the next onResume.
         */
        @JvmStatic
        fun getInstance(commentThreadId: Int): PostCommentFragment? {
            if (instance != null) {
                instance?.mCommentThreadId = commentThreadId
                instance?.needsRefresh = true
            } else {
                instance = newInstance()
                instance?.mCommentThreadId = commentThreadId
                instance?.needsRefresh = true
            }

            return instance
        }
    }
}
