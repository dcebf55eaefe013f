/*
 * Edits an existing community post in a pop-up. getInstance hands out one shared fragment, stores
 * the post and marks it for refresh, and onResume then rebuilds the form from the post's
 * components JSON. Images are tracked in three collections: existingImageIds (URL to server id
 * from the post), selectedImagePaths (what the form shows) and uploadedImageIds (what submitPost
 * sends). submitPost uploads each new image, re-enters itself from every upload callback until no
 * id is 0, then sends the update and stores the returned item in Realm. The Realm is open only
 * between onStart and onStop.
 */
package com.dravador.namola.fragment

import android.app.Activity
import android.content.res.Resources
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.github.ivbaranov.mli.MaterialLetterIcon
import com.google.android.flexbox.FlexboxLayout
import com.makeramen.roundedimageview.RoundedImageView
import com.dravador.namola.Main
import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.data.model.NewsFeedItem
import com.dravador.namola.data.model.SuggestedLocation
import com.dravador.namola.data.realm.RealmCommunity
import com.dravador.namola.data.realm.RealmCommunityMember
import com.dravador.namola.helper.ErrorToast
import com.dravador.namola.helper.LetterIcon
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.API
import com.dravador.namola.service.CommunityAPI
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import com.dravador.namola.service.sync.NewsFeedSyncManager
import com.dravador.namola.view.FontIconView
import com.dravador.namola.wrapper.maps.LatLng
import io.realm.Realm
import io.sentry.android.core.SentryLogcatAdapter
import org.json.JSONArray
import org.json.JSONObject
import unnamed.MiscHelpers
import unnamed.StringTrimmer

class CommunityPostEditFragment : Fragment(), GalleryFragment.ImagesSelector {
    /**
     * Set in onAttach and cleared in onDetach; most methods dereference it with !!, so they must
     * run while the fragment is attached.
     */
    internal var activity: MainActivity? = null
    private var pendingImagePath: String? = null
    /**
     * Set by getInstance; onResume rebuilds the form only while this is true, so a plain resume
     * keeps the user's unsaved edits.
     */
    private var pendingRefresh = false
    private var nameView: TextView? = null
    private var profileImage: RoundedImageView? = null
    private var letterIcon: MaterialLetterIcon? = null
    internal var textInput: AppCompatEditText? = null
    private var communityList: FlexboxLayout? = null
    private var imageContainer: FlexboxLayout? = null
    private var mediaContainer: ConstraintLayout? = null
    private var cameraButton: TextView? = null
    private var libraryButton: TextView? = null
    /**
     * Path to the server image id for the next update request, where 0 means not uploaded yet; the
     * ids are sent in this map's insertion order.
     */
    private val uploadedImageIds = LinkedHashMap<String, Int>()
    /**
     * Paths whose upload is in flight, so re-entrant calls do not start them again.
     */
    private val uploadingPaths = HashSet<String>()
    /**
     * Paths currently shown as thumbnails; updateButtonStates and the gallery request in
     * handleExternalPermissions keep this at no more than 4.
     */
    internal val selectedImagePaths = LinkedHashSet<String>()
    /**
     * Image URLs already in the post mapped to their ids, filled from the IMAGE component in
     * onResume so kept images are not uploaded again.
     */
    private val existingImageIds = LinkedHashMap<String, Int>()
    private var doneButton: Button? = null
    private var feedItem: NewsFeedItem? = null
    internal var locationContainer: ConstraintLayout? = null
    private var locationAddressView: TextView? = null
    /**
     * Filled from the LOCATION component or by SelectedLocationHandler; null means submitPost
     * sends no coordinates.
     */
    internal var selectedLocation: SuggestedLocation? = null
    private var realm: Realm? = null

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The host must be a MainActivity, or this cast throws.
        this.activity = getActivity() as MainActivity?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_post_community, container, false)
        (MiscHelpers.setElevations(view, 12f, R.id.post_community_popup_container, 13f, R.id.post_community_popup_button_cancel) as Button).setOnClickListener(
            unnamed.CommunityPostEditClickListener(this, 0)
        )
        // Each control gets a CommunityPostEditClickListener carrying its own integer code; the
        // fields bound here are only filled with content in onResume.
        doneButton = view.findViewById(R.id.post_community_popup_button_done)
        doneButton?.let {
            it.setOnClickListener(
                unnamed.CommunityPostEditClickListener(
                    this,
                    1
                )
            )
        }
        nameView = view.findViewById(R.id.post_community_name)
        profileImage = view.findViewById(R.id.post_community_image)
        letterIcon = view.findViewById(R.id.post_community_letter_icon)
        textInput = view.findViewById(R.id.post_community_text)
        communityList = view.findViewById(R.id.post_community_list)
        view.findViewById<View?>(R.id.post_community_picker)?.visibility = View.GONE
        // Always enabled here, so an update can be sent even when nothing was changed.
        doneButton?.isEnabled = true
        doneButton?.text = "Update"
        mediaContainer = view.findViewById(R.id.post_community_media_container)
        cameraButton = view.findViewById(R.id.post_community_media_image_camera)
        cameraButton?.setOnClickListener(
            unnamed.CommunityPostEditClickListener(
                this,
                2
            )
        )
        libraryButton = view.findViewById(R.id.post_community_media_image_library)
        libraryButton?.setOnClickListener(
            unnamed.CommunityPostEditClickListener(
                this,
                3
            )
        )
        imageContainer = view.findViewById(R.id.post_community_images)
        // Main.user must be set before the view is created, or the !! throws.
        nameView?.text = Main.user!!.fullName
        view.findViewById<TextView?>(R.id.post_community_media_location)?.setOnClickListener(
            unnamed.CommunityPostEditClickListener(
                this,
                4
            )
        )
        locationContainer = view.findViewById(R.id.post_community_location)
        locationAddressView = view.findViewById(R.id.post_community_location_address)
        view.findViewById<FontIconView?>(R.id.post_community_location_remove)?.setOnClickListener(
            unnamed.CommunityPostEditClickListener(this, 5)
        )
        return view
    }

    override fun onDetach() {
        super.onDetach()
        activity = null
    }

    /**
     * Inflates one square thumbnail, loads the image into it and records the path; path must be
     * non-null, and the view's tag lets removeImage find it again.
     */
    private fun addImageItem(path: String?) {
        val layoutInflater = activity!!.layoutInflater
        val v =
            layoutInflater.inflate(R.layout.layout_image_gallery_item_small, imageContainer, false)
        // Four thumbnails per row, minus half the standard margin
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        // For example, a 1080 px wide screen with a 32 px margin_normal gives 1080 / 4 - 16 = 254
        // px per side.
        val size =
            screenWidth / 4 - NamolaApplication.context.resources.getDimensionPixelSize(R.dimen.margin_normal) / 2
        val layoutParams = FlexboxLayout.LayoutParams(size, size)
        v.layoutParams = layoutParams
        // A failed image load is swallowed, so the thumbnail and its path are still added.
        try {
            val imageView = v.findViewById<View?>(R.id.image_gallery_image) as AppCompatImageView
            API.loadImageIntoView(
                imageView,
                path!!,
                -1,
                -1,
                true,
                true,
                300,
                300
            )
        } catch (e: Exception) {
        }

        // Recorded before updateButtonStates runs below, so the count already includes this image.
        selectedImagePaths.add(path!!)

        v.tag = path
        v.setOnClickListener(unnamed.ActionClickListener(3, this, path))
        imageContainer!!.addView(v)
        updateButtonStates()
    }

    /**
     * Removes the first thumbnail whose tag equals path; TextUtils.equals also matches two nulls.
     * uploadedImageIds is not touched here, because the next submitPost prunes it with retainAll.
     */
    internal fun removeImage(path: String?) {
        if (imageContainer!!.childCount > 0) {
            for (i in 0 until imageContainer!!.childCount) {
                if (TextUtils.equals(
                        imageContainer!!.getChildAt(i).tag as String,
                        path
                    )
                ) {
                    imageContainer!!.removeViewAt(i)
                    break
                }
            }
        }
        if (existingImageIds.size > 0) {
            // Dropping the id means that, if the path is added again, submitPost uploads it
            // instead of reusing the old id.
            existingImageIds.remove(path)
        }
        selectedImagePaths.remove(path)
        updateButtonStates()
    }

    /**
     * Acts on the shared pickSource: 1 takes a photo, and 2 asks the gallery for the remaining
     * slots, e.g. 3 selected leaves 1; any other value does nothing.
     */
    fun handleExternalPermissions() {
        when (pickSource) {
            1 -> {
                activity!!.takePhoto()
            }
            2 -> {
                activity!!.pickMultiImageFromGallery(
                    4 - selectedImagePaths.size,
                    this as GalleryFragment.ImagesSelector?
                )
            }
        }
    }

    /**
     * A null or empty path adds nothing. Otherwise the thumbnail is added first and the file is
     * then copied into the device gallery, where a failure is only logged and the thumbnail stays.
     */
    fun handleImageObtained(path: String?) {
        pendingImagePath = path
        if (!TextUtils.isEmpty(pendingImagePath)) {
            try {
                addImageItem(pendingImagePath)
                try {
                    MediaStore.Images.Media.insertImage(
                        activity!!.contentResolver,
                        pendingImagePath,
                        "",
                        ""
                    )
                } catch (e2: Exception) {
                    SentryLogcatAdapter.d("TAG", "FAIL")
                }
            } catch (e3: Exception) {
                MiscHelpers.logDebugException(e3, "TAG")
            }
        }
        // Reset on every call, whether or not an image was added.
        pickSource = 0
    }

    /**
     * Hides the loading dialog, the keyboard and the pop-up; onResume also calls it when the post
     * cannot be edited. requireActivity throws if the fragment is not attached.
     */
    internal fun closeAfterSuccess() {
        LoadingDialog.hide(requireActivity())
        activity!!.hideKeyboard(textInput!!)
        activity!!.hidePopUpFragment(this, true)
    }

    private fun updateButtonStates() {
        // Both buttons are disabled only at exactly 4 images; any other count enables them.
        if (selectedImagePaths.size == 4) {
            cameraButton!!.isEnabled = false
            libraryButton!!.isEnabled = false
            return
        }
        cameraButton!!.isEnabled = true
        libraryButton!!.isEnabled = true
    }

    /**
     * Trace: the post has image A with id 11 and the user adds B, so uploadedImageIds becomes
     * {A:11, B:0}. B is uploaded and the method returns; B's success stores, say, 57 and calls
     * this method again, which now finds no 0 and sends [11, 57].
     */
    fun submitPost() {
        activity!!.hideKeyboard(textInput!!)
        val hostActivity = requireActivity()
        LoadingDialog.show(hostActivity)
        // Synced with the selection on every call, so removed images are dropped while re-entrant
        // calls after uploads keep the ids they have already collected. Kept images reuse their
        // existing id and new ones start at 0.
        uploadedImageIds.keys.retainAll(selectedImagePaths)
        for (s in selectedImagePaths) {
            if (!uploadedImageIds.containsKey(s)) {
                val imageId =
                    if (existingImageIds.size > 0 && existingImageIds.containsKey(s)) existingImageIds[s]!! else 0
                uploadedImageIds[s] = imageId
            }
        }
        // Images without an id are uploaded first; each upload calls back into this method
        if (uploadedImageIds.size > 0) {
            // Set for every zero id, including uploads already in flight, so the update waits
            // until all of them have ids.
            var uploadPending = false
            for (s in uploadedImageIds.keys) {
                if (uploadedImageIds[s]!! == 0) {
                    uploadPending = true
                    // add returns false when this path is already uploading, so that upload is
                    // awaited instead of started twice.
                    if (!uploadingPaths.add(s)) {
                        continue
                    }
                    CommunityAPI.submitCommunityImage(
                        activity,
                        s,
                        object : JsonHttpResponseHandler() {
                            override fun onSuccess(
                                statusCode: Int,
                                headers: Array<Header>,
                                response: JSONObject
                            ) {
                                // Cleared before re-entering submitPost, so a path whose id is
                                // still 0 can be uploaded again.
                                uploadingPaths.remove(s)
                                try {
                                    if (response.has("data")) {
                                        if (!response.isNull("data")) {
                                            // Without a non-null data object the id stays 0, so
                                            // the next submitPost pass uploads this path again.
                                            uploadedImageIds[s] =
                                                response.getJSONObject("data").getInt("id")
                                        }
                                    }
                                    submitPost()
                                } catch (e2: Exception) {
                                    SentryLogcatAdapter.d("TAG", "FAIL")
                                }
                            }

                            override fun onFailure(
                                statusCode: Int,
                                headers: Array<Header>,
                                throwable: Throwable?,
                                errorResponse: JSONObject?
                            ) {
                                uploadingPaths.remove(s)
                                // Ids already collected stay in uploadedImageIds, so a later
                                // submit uploads only the images still at 0.
                                LoadingDialog.hide(hostActivity)
                                if (isAdded) {
                                    ErrorToast.showApiError(requireActivity(), errorResponse)
                                }
                            }

                            override fun onFailure(
                                statusCode: Int,
                                header: Array<Header>?,
                                string: String?,
                                error: Throwable?
                            ) {
                                uploadingPaths.remove(s)
                                LoadingDialog.hide(hostActivity)
                                if (isAdded) {
                                    // A status of 0 or less shows the handler's text under the
                                    // error title; any other status shows a generic message.
                                    if (statusCode <= 0) {
                                        ErrorToast.showError(
                                            requireActivity(),
                                            getString(R.string.error_title),
                                            string
                                        )
                                    } else {
                                        ErrorToast.showSomethingWentWrong(requireActivity())
                                    }
                                }
                            }
                        })
                }
            }
            if (uploadPending) {
                return
            }
        }
        // Holds every id, kept and newly uploaded, in uploadedImageIds' insertion order; with no
        // images an empty array is sent.
        val list = ArrayList<Int>()
        if (uploadedImageIds.size > 0) {
            list.addAll(uploadedImageIds.values)
        }
        val api = CommunityAPI
        val activity = activity
        val id = feedItem!!.id
        // Trims every character up to and including space from both ends, control characters too.
        val trim = textInput!!.text.toString().trim { it <= ' ' }
        val imageIds = list.toTypedArray()
        api.postUpdateCommunity(
            activity, id, trim, imageIds,
            selectedLocation?.let {
                LatLng(
                    it.latitude,
                    it.longitude
                )
            },
            object : JsonHttpResponseHandler() {
                override fun onSuccess(
                    statusCode: Int,
                    headers: Array<Header>,
                    response: JSONObject
                ) {
                    try {
                        if (response.has("data")) {
                            if (!response.isNull("data")) {
                                // When the Realm is not open or the fragment is detached, this
                                // returns before parsing and before closeAfterSuccess, so the
                                // loading dialog stays up.
                                if (realm == null || !isAdded) {
                                    return
                                }
                                NewsFeedSyncManager.parseNewsFeedItem(
                                    response.getJSONObject("data"),
                                    realm
                                )
                            }
                        }
                        // Also reached when data is missing or null, in which case the pop-up
                        // closes without storing anything.
                        closeAfterSuccess()
                    } catch (e2: Exception) {
                        SentryLogcatAdapter.d("TAG", "FAIL")
                    }
                }

                override fun onFailure(
                    statusCode: Int,
                    headers: Array<Header>,
                    throwable: Throwable?,
                    errorResponse: JSONObject?
                ) {
                    LoadingDialog.hide(hostActivity)
                    if (isAdded) {
                        ErrorToast.showApiError(requireActivity(), errorResponse)
                    }
                }

                override fun onFailure(
                    statusCode: Int,
                    header: Array<Header>?,
                    string: String?,
                    error: Throwable?
                ) {
                    LoadingDialog.hide(hostActivity)
                    if (isAdded) {
                        if (statusCode <= 0) {
                            ErrorToast.showError(
                                requireActivity(),
                                getString(R.string.error_title),
                                string
                            )
                        } else {
                            ErrorToast.showSomethingWentWrong(requireActivity())
                        }
                    }
                }
            })
    }

    /**
     * Called by the gallery picker; each path goes through addImageItem, so the button states
     * update per image.
     */
    override fun onImagesSelected(selectedImagePaths: Array<String>) {
        if (selectedImagePaths.isNotEmpty()) {
            for (image in selectedImagePaths) {
                addImageItem(image)
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        // Opened on start and closed in onStop, so a resume after a pause alone opens no second
        // instance.
        realm = Realm.getDefaultInstance()
    }

    override fun onResume() {
        super.onResume()
        // The rebuild starts from empty collections, so nothing from a previously edited post
        // carries over in the shared instance.
        if (pendingRefresh) {
            existingImageIds.clear()
            selectedImagePaths.clear()
            uploadedImageIds.clear()
            nameView!!.text = Main.user!!.fullName
            if (!TextUtils.isEmpty(Main.user!!.profileImageUrl)) {
                letterIcon!!.visibility = View.INVISIBLE
                profileImage!!.visibility = View.VISIBLE
                // The profile URL gets a 75 by 75 size query appended; without a URL, coloured
                // initials are shown instead.
                API.loadImageIntoView(
                    profileImage,
                    StringTrimmer.appendQuery(Main.user!!.profileImageUrl, "?width=75&height=75"),
                    R.color.transparent,
                    R.color.transparent
                )
            } else {
                letterIcon!!.visibility = View.VISIBLE
                profileImage!!.visibility = View.INVISIBLE
                val initials = LetterIcon.getInitials(Main.user!!.fullName)
                letterIcon!!.letterColor = NamolaApplication.context.resources.getColor(R.color.white)
                letterIcon!!.shapeColor = LetterIcon.getIconBackgroundColor(initials)
                letterIcon!!.letter = initials
            }
            textInput!!.requestFocus()
            activity!!.showKeyboard(textInput)
            mediaContainer!!.visibility = View.VISIBLE
            imageContainer!!.removeAllViews()
            val allCommunitiesCanPost = RealmCommunityMember.getAllCommunitiesCanPost()
            // When the user may post to no community at all, the pop-up closes at once.
            if (allCommunitiesCanPost.size == 0) {
                closeAfterSuccess()
                return
            }
            selectedLocation = null
            val intList = ArrayList<Int>()
            try {
                val jsonArray = JSONArray(feedItem!!.componentsJson)
                for (componentIndex in 0 until jsonArray.length()) {
                    val component = jsonArray.getJSONObject(componentIndex)
                    val string = component.getString("type")
                    if (string != null) {
                        when (string) {
                            "IMAGE" -> {
                                val imageIds = component.getJSONArray("imageIds")
                                val imageUrls = component.getJSONArray("imageUrls")
                                for (imageIndex in 0 until imageIds.length()) {
                                    // Ids and URLs are paired by index; a URL listed twice keeps
                                    // the later id.
                                    existingImageIds[imageUrls.getString(imageIndex)] = imageIds.getInt(imageIndex)
                                }
                            }
                            "LOCATION" -> {
                                selectedLocation = SuggestedLocation()
                                selectedLocation!!.latitude = component.getDouble("latitude")
                                selectedLocation!!.longitude = component.getDouble("longitude")
                                selectedLocation!!.address = component.getString("address")
                            }
                            "TEXT" -> {
                                textInput!!.setText(component.getString("text"))
                            }
                            "USER" -> {
                                val communityIds = component.getJSONArray("communityIds")
                                var idIndex = 0
                                while (idIndex < communityIds.length()) {
                                    val communityId = communityIds.getInt(idIndex)
                                    // Only communities the user can still post to are kept, e.g.
                                    // ids [3, 8] with only 8 allowed give [8].
                                    if (allCommunitiesCanPost.contains(communityId)) {
                                        intList.add(communityId)
                                    }
                                    idIndex++
                                }
                            }
                        }
                    }
                }
            } catch (e2: Exception) {
                SentryLogcatAdapter.d("TAG", e2.message ?: e2.toString())
                // Any malformed component logs the message and closes the pop-up.
                closeAfterSuccess()
            }
            // Closes when none of the post's communities can still be posted to.
            if (intList.size == 0) {
                closeAfterSuccess()
                return
            }
            for (community in RealmCommunity.getAllCanPost(intList)) {
                val layoutInflater = activity!!.layoutInflater
                val inflate = layoutInflater.inflate(
                    R.layout.layout_community_post_community,
                    communityList,
                    false
                )
                (inflate.findViewById<View>(R.id.layout_community_post_community_name) as TextView).text =
                    community!!.name
                // Each row is inserted at index 0, so the list shows in reverse query order.
                communityList!!.addView(inflate, 0)
            }
            // addImageItem also puts each URL into selectedImagePaths, so kept images start out
            // selected, and submitPost reuses their known ids.
            for (path in existingImageIds.keys) {
                addImageItem(path)
            }
            updateLocationView()
            // Cleared only at the end; the early returns above leave it true, so the next resume
            // rebuilds again.
            pendingRefresh = false
        }
    }

    /**
     * Shows the address row when a location is set and hides it otherwise.
     */
    fun updateLocationView() {
        if (selectedLocation != null) {
            locationContainer!!.visibility = View.VISIBLE
            locationAddressView!!.text = selectedLocation!!.address
        } else {
            locationContainer!!.visibility = View.GONE
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the open in onStart; onStop must follow an onStart, or the !! throws.
        realm!!.close()
    }

    companion object {
        /**
         * One fragment is shared by all getInstance callers.
         */
        private var instance: CommunityPostEditFragment? = null
        /**
         * Shared across instances: 1 and 2 select the source in handleExternalPermissions, and
         * handleImageObtained resets it to 0.
         */
        internal var pickSource = 0

        @JvmStatic
        fun getInstance(item: NewsFeedItem?): CommunityPostEditFragment? {
            if (instance != null) {
                instance!!.pendingRefresh = true
                instance!!.feedItem = item
                return instance
            }
            instance = newInstance()
            instance!!.feedItem = item
            instance!!.pendingRefresh = true
            return instance
        }

        fun newInstance(): CommunityPostEditFragment {
            return CommunityPostEditFragment()
        }
    }
}
