/*
 * Drives a pop-up form for writing a text post to one or more communities, with up to four images
 * and an optional suggested location. The companion's instance getter sets mReset. The next
 * onResume then clears the form, shows the user's name and avatar, and preselects the communities
 * the user can post to, filtered by distance when there are several. Each picked or captured image
 * becomes a thumbnail whose tag holds its path, and selectedImagePaths mirrors these for removal,
 * the four-image cap and upload. submitPost uploads the images first and tracks each one in
 * imageUploadIds. It then sends the trimmed text, community ids, image ids and location, and on
 * success parses the returned item into the realm opened in onStart before closing the pop-up.
 */
package com.dravador.namola.fragment

import android.app.Activity
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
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
import com.dravador.namola.data.model.Community
import com.dravador.namola.data.model.SuggestedLocation
import com.dravador.namola.data.realm.RealmCommunity
import com.dravador.namola.data.realm.RealmCommunityMember
import com.dravador.namola.helper.ErrorToast
import com.dravador.namola.helper.LetterIcon
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.API
import com.dravador.namola.service.CommunityAPI
import com.dravador.namola.service.LocationHandler
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import com.dravador.namola.service.sync.NewsFeedSyncManager
import com.dravador.namola.view.FontIconView
import com.dravador.namola.wrapper.maps.LatLng

import io.realm.Realm
import io.sentry.android.core.SentryLogcatAdapter

import org.json.JSONObject

import unnamed.ActionClickListener
import unnamed.CommunityPostClickListener
import unnamed.MiscHelpers
import unnamed.StringTrimmer

class CommunityPostFragment : Fragment(), GalleryFragment.ImagesSelector {
    /**
     * Last path passed to handleImageObtained; it is assigned there and read back only in that
     * method.
     */
    var imagePath: String? = null

    /**
     * Enables posting only when at least one community is selected and the text is not blank. The
     * trim drops every leading and trailing character up to and including the space character, so
     * input made only of spaces or newlines keeps the button off. Runs on every text edit and
     * after each community selection.
     */
    fun enableDisablePost() {
        if (selectedCommunities == null || selectedCommunities!!.size == 0) {
            postButton!!.isEnabled = false
        } else {
            val text = textInput!!.text.toString().trim { it <= ' ' }
            postButton!!.isEnabled = text.isNotEmpty()
        }
    }

    /**
     * Host activity, set in onAttach and cleared in onDetach; every call through it with !! needs
     * the fragment to be attached.
     */
    internal var activity: MainActivity? = null
    /**
     * Realm that the returned post is parsed into; it is null until the first onStart.
     */
    var realm: Realm? = null
    /**
     * Set to true by the companion's instance getter; the next onResume rebuilds the form and sets
     * it back to false.
     */
    var mReset = false

    // Views
    // Post
    private var postButton: Button? = null
    // Info
    private var nameView: TextView? = null
    private var profileImage: RoundedImageView? = null
    private var letterIcon: MaterialLetterIcon? = null
    internal var textInput: AppCompatEditText? = null
    internal var communityList: FlexboxLayout? = null
    private var imagesContainer: FlexboxLayout? = null
    internal var locationContainer: ConstraintLayout? = null
    private var locationAddress: TextView? = null
    internal var suggestedLocation: SuggestedLocation? = null
    // Media
    private var mediaContainer: ConstraintLayout? = null
    // Picker
    internal var selectedCommunities: Array<Community>? = emptyArray()
    /**
     * Upload state per image path. 0 means not uploaded yet or the last try failed, -1 means a
     * request is in flight, and any other value is the id from the server's "data" object. It is a
     * LinkedHashMap, so image ids reach the post in the order the images were added.
     */
    private val imageUploadIds: MutableMap<String, Int> = LinkedHashMap()
    /**
     * Paths of the attached images in the order they were added; its size drives the four-image
     * cap and the remaining gallery count.
     */
    internal val selectedImagePaths: MutableSet<String> = LinkedHashSet()
    private var picker: View? = null
    private var pickerText: TextView? = null
    private var pickerIcon: TextView? = null
    // Media detail
    private var cameraButton: TextView? = null
    private var libraryButton: TextView? = null

    /**
     * Looks for the thumbnail whose tag equals the path (addImageThumbnail sets that tag), removes
     * only the first match, then drops the path and re-enables the media buttons once the count is
     * below four. The path's entry in imageUploadIds stays until the retainAll in the next
     * submitPost.
     */
    fun removeImage(imagePath: String) {
        if (imagesContainer!!.childCount > 0) {
            for (i in 0 until imagesContainer!!.childCount) {
                val item = imagesContainer!!.getChildAt(i)
                if (TextUtils.equals(item.tag as String, imagePath)) {
                    imagesContainer!!.removeViewAt(i)
                    break
                }
            }
        }
        selectedImagePaths.remove(imagePath)
        updateMediaButtons()
    }

    /**
     * Inflates a chip that shows the community name and inserts it at index 0, so chips added one
     * after another appear in reverse order of the calls.
     */
    fun addCommunityChip(community: Community) {
        val layoutInflater = activity!!.layoutInflater
        val communityItem =
            layoutInflater.inflate(R.layout.layout_community_post_community, communityList, false)
        val nameView =
            communityItem.findViewById<View>(R.id.layout_community_post_community_name) as TextView
        nameView.text = community.name
        communityList!!.addView(communityItem, 0)
    }

    /**
     * Starts the capture chosen by pickMode. For the gallery, the limit is what is left of four:
     * with one image attached, up to three more can be picked. Any other pickMode does nothing.
     */
    fun handleExternalPermissions() {
        when (pickMode) {
            1 -> {
                activity!!.takePhoto()
            }
            2 -> {
                activity!!.pickMultiImageFromGallery(4 - selectedImagePaths.size, this)
            }
        }
    }

    /**
     * Adds a thumbnail only for a non-empty path and only logs any exception from doing so.
     * pickMode goes back to 0 in every case, so a later permission callback starts no capture.
     */
    fun handleImageObtained(path: String?) {
        this.imagePath = path
        if (!TextUtils.isEmpty(this.imagePath)) {
            try {
                addImageThumbnail(this.imagePath!!)
            } catch (e: Exception) {
                MiscHelpers.logDebugException(e, "TAG")
            }
        }
        pickMode = 0
    }

    /**
     * Builds a square tile a quarter of the screen width minus half the normal margin. For
     * example, a 1080 px wide screen with a 16 px margin gives 270 - 8 = 262 px. A failure to load
     * the image is swallowed, so the path is still recorded and the tile is still added.
     */
    fun addImageThumbnail(imagePath: String) {
        val layoutInflater = activity!!.layoutInflater
        val galleryItem =
            layoutInflater.inflate(R.layout.layout_image_gallery_item_small, imagesContainer, false)
        val displayMetrics = Resources.getSystem().displayMetrics
        val buttonSize = displayMetrics.widthPixels / 4 - NamolaApplication.context.resources
            .getDimensionPixelSize(R.dimen.margin_normal) / 2
        galleryItem.layoutParams = FlexboxLayout.LayoutParams(buttonSize, buttonSize)
        try {
            val imageView = galleryItem.findViewById<View>(R.id.image_gallery_image)
                    as AppCompatImageView
            API.loadImageIntoView(
                imageView,
                imagePath,
                -1,
                -1,
                true,
                true,
                300,
                300
            )
        } catch (e: Exception) {
        }
        selectedImagePaths.add(imagePath)
        galleryItem.tag = imagePath
        galleryItem.setOnClickListener(ActionClickListener(4, this, imagePath))
        imagesContainer!!.addView(galleryItem)
        updateMediaButtons()
    }

    /**
     * Hides the loading dialog and the keyboard, then asks the host to close the pop-up. onResume
     * calls it at once when there is no community the user can post to.
     */
    fun finishPosting() {
        LoadingDialog.hide(requireActivity())
        activity!!.hideKeyboard(textInput!!)
        activity!!.hidePopUpFragment(this, true)
    }

    /**
     * Disables both the camera and library buttons exactly when four images are attached, and
     * enables them otherwise.
     */
    fun updateMediaButtons() {
        if (selectedImagePaths.size == 4) {
            cameraButton!!.isEnabled = false
            libraryButton!!.isEnabled = false
        } else {
            cameraButton!!.isEnabled = true
            libraryButton!!.isEnabled = true
        }
    }

    /**
     * Two phases. First, every image still at id 0 is uploaded, and the last upload to finish calls
     * submitPost again. The post itself is sent only from a call that finds no image at 0 or -1.
     */
    fun submitPost() {
        activity!!.hideKeyboard(textInput!!)
        // Captured before any request starts, so callbacks that arrive after detach can still hide
        // the dialog without calling requireActivity.
        val hostActivity = requireActivity()
        LoadingDialog.show(hostActivity)
        // Submit images first
        // There's a cap of 4 images
        imageUploadIds.keys.retainAll(selectedImagePaths)
        // After the retainAll above drops entries for removed images, each new path starts at 0.
        // For example, with A already uploaded as 17 and B just added, the map becomes A=17, B=0,
        // so only B is sent.
        for (imagePath in selectedImagePaths) {
            if (!imageUploadIds.containsKey(imagePath)) {
                imageUploadIds[imagePath] = 0
            }
        }
        if (imageUploadIds.size > 0) {
            var submittedAny = false
            for (key in imageUploadIds.keys) {
                val imagePath = imageUploadIds[key]!!
                if (imagePath == 0) {
                    // Marked -1 before the request starts, so a re-entrant submitPost, triggered
                    // by another upload's success, leaves this image alone and waits for it.
                    imageUploadIds[key] = -1
                    CommunityAPI.submitCommunityImage(
                        activity,
                        key,
                        object : JsonHttpResponseHandler() {
                            override fun onFailure(
                                statusCode: Int,
                                headers: Array<Header>,
                                throwable: Throwable?,
                                errorResponse: JSONObject?
                            ) {
                                // Back to 0, so the next tap on post, or a re-entry started by
                                // another image's success, uploads this image again.
                                imageUploadIds[key] = 0
                                LoadingDialog.hide(hostActivity)
                                // requireActivity throws once the fragment is detached, so the
                                // toast is skipped in that case.
                                if (!isAdded) {
                                    return
                                }
                                ErrorToast.showApiError(requireActivity(), errorResponse)
                            }

                            override fun onSuccess(
                                statusCode: Int,
                                headers: Array<Header>,
                                response: JSONObject
                            ) {
                                try {
                                    imageUploadIds[key] = 0
                                    if (response.has("data") && !response.isNull("data")) {
                                        val data = response.getJSONObject("data")
                                        // Without a "data" object the entry is back at 0, and the
                                        // re-entered submitPost uploads that image again.
                                        imageUploadIds[key] = data.getInt("id")
                                    }
                                    // Example with images A and B: if A finishes while B is still
                                    // -1, nothing more happens. When B finishes, no -1 is left,
                                    // and submitPost runs again. That call finds no image at 0 and
                                    // goes on to send the post.
                                    if (!imageUploadIds.containsValue(-1)) {
                                        submitPost()
                                    }
                                } catch (exception: Exception) {
                                    // Upload failed
                                    SentryLogcatAdapter.d("TAG", "FAIL")
                                }
                            }

                            override fun onFailure(
                                statusCode: Int,
                                header: Array<Header>?,
                                string: String?,
                                error: Throwable?
                            ) {
                                imageUploadIds[key] = 0
                                LoadingDialog.hide(hostActivity)
                                if (!isAdded) {
                                    return
                                }
                                // A non-positive value is not an HTTP status, so the handler's
                                // message string is shown; any real status gets the generic
                                // message instead.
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
                        })
                    submittedAny = true
                }
            }
            // Returns while any upload was started in this call or is still in flight; in that
            // case the post is sent only by a later call.
            if (submittedAny || imageUploadIds.containsValue(-1)) {
                return
            }
        }

        // Now submit the post
        val communityIds = ArrayList<Int>()
        // Dereferences the selection; posting from the button relies on enableDisablePost having
        // seen a non-empty selection.
        for (community in selectedCommunities!!) {
            communityIds.add(community.id)
        }
        val imageIds = ArrayList<Int>()
        if (imageUploadIds.size > 0) {
            // Every value here is a server id, because the phase above returns while any entry is
            // 0 or -1.
            imageIds.addAll(imageUploadIds.values)
        }
        // The text uses the same trim as enableDisablePost, and the coordinates are sent only when
        // a suggested location is set.
        CommunityAPI.postCommunity(
            activity,
            textInput!!.text.toString().trim { it <= ' ' },
            communityIds.toTypedArray(),
            imageIds.toTypedArray(),
            if (suggestedLocation != null) LatLng(
                suggestedLocation!!.latitude,
                suggestedLocation!!.longitude
            ) else null,
            object : JsonHttpResponseHandler() {
                override fun onFailure(
                    statusCode: Int,
                    headers: Array<Header>,
                    throwable: Throwable?,
                    errorResponse: JSONObject?
                ) {
                    LoadingDialog.hide(hostActivity)
                    if (!isAdded) {
                        return
                    }
                    ErrorToast.showApiError(requireActivity(), errorResponse)
                }

                override fun onSuccess(
                    statusCode: Int,
                    headers: Array<Header>,
                    response: JSONObject
                ) {
                    try {
                        if (response.has("data") && !response.isNull("data")) {
                            // Returns before parsing when there is no realm or the fragment is
                            // detached, so finishPosting is not reached in that case.
                            if (realm == null || !isAdded) {
                                return
                            }
                            val data = response.getJSONObject("data")
                            // Hands the returned item and this fragment's realm to
                            // NewsFeedSyncManager.parseNewsFeedItem.
                            NewsFeedSyncManager.parseNewsFeedItem(data, realm!!)
                        }
                        // Success
                        finishPosting()
                    } catch (exception: Exception) {
                        // Post failed
                        SentryLogcatAdapter.d("TAG", "FAIL")
                    }
                    // Runs after a successful finishPosting or after an exception was logged;
                    // after finishPosting it repeats that method's own hide.
                    LoadingDialog.hide(hostActivity)
                }

                override fun onFailure(
                    statusCode: Int,
                    header: Array<Header>?,
                    string: String?,
                    error: Throwable?
                ) {
                    LoadingDialog.hide(hostActivity)
                    if (!isAdded) {
                        return
                    }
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
            })
    }

    /**
     * Uses the brand-primary background and text colours while at least one community is selected,
     * and the alert ones while none is.
     */
    fun updatePickerColors() {
        if (selectedCommunities != null && selectedCommunities!!.size > 0) {
            picker!!.background =
                activity!!.resources.getDrawable(R.drawable.rounded_button_brand_primary_selector)
            pickerIcon!!.setTextColor(activity!!.resources.getColor(R.color.brand_primary))
            pickerText!!.setTextColor(activity!!.resources.getColor(R.color.brand_primary))
        } else {
            picker!!.background =
                activity!!.resources.getDrawable(R.drawable.rounded_button_alert_selector)
            pickerIcon!!.setTextColor(activity!!.resources.getColor(R.color.alert))
            pickerText!!.setTextColor(activity!!.resources.getColor(R.color.alert))
        }
    }

    /**
     * Shows the location row with the suggested address when a location is set. Otherwise it uses
     * GONE, which takes the row out of the layout.
     */
    fun updateLocationView() {
        if (suggestedLocation != null) {
            locationContainer!!.visibility = View.VISIBLE
            locationAddress!!.text = suggestedLocation!!.address
        } else {
            locationContainer!!.visibility = View.GONE
        }
    }

    /**
     * Stores the host cast to MainActivity for the photo, gallery, keyboard and pop-up calls made
     * through it.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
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
        // The cancel button, post button, picker, camera, library, location and remove-location
        // controls each get a CommunityPostClickListener with this fragment and a distinct number.
        val view = inflater.inflate(R.layout.fragment_post_community, container, false)
        (MiscHelpers.setElevations(
            view, 12f,
            R.id.post_community_popup_container, 13f,
            R.id.post_community_popup_button_cancel
        ) as Button).setOnClickListener(CommunityPostClickListener(this, 0))
        // Post
        postButton = view.findViewById<View>(R.id.post_community_popup_button_done) as Button?
        if (postButton != null) {
            postButton!!.setOnClickListener(
                CommunityPostClickListener(
                    this,
                    1
                )
            )
        }
        // Info
        nameView = view.findViewById<View>(R.id.post_community_name) as TextView?
        profileImage = view.findViewById<View>(R.id.post_community_image) as RoundedImageView?
        letterIcon =
            view.findViewById<View>(R.id.post_community_letter_icon) as MaterialLetterIcon?
        textInput = view.findViewById<View>(R.id.post_community_text) as AppCompatEditText?
        communityList =
            view.findViewById<View>(R.id.post_community_list) as FlexboxLayout?
        picker = view.findViewById(R.id.post_community_picker)
        pickerText = view.findViewById(R.id.post_community_picker_text)
        pickerIcon = view.findViewById(R.id.post_community_picker_icon)
        if (picker != null) {
            picker!!.setOnClickListener(CommunityPostClickListener(this, 2))
        }
        if (textInput != null) {
            // Re-checks the post button on every edit, so it turns on as soon as there is
            // non-blank text and a community is selected.
            textInput!!.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    enableDisablePost()
                }

                override fun afterTextChanged(s: Editable) {}
            })
        }

        // Media
        mediaContainer =
            view.findViewById<View>(R.id.post_community_media_container) as ConstraintLayout?
        cameraButton = view.findViewById<View>(R.id.post_community_media_image_camera) as TextView?
        if (cameraButton != null) {
            cameraButton!!.setOnClickListener(
                CommunityPostClickListener(
                    this,
                    3
                )
            )
        }
        libraryButton =
            view.findViewById<View>(R.id.post_community_media_image_library) as TextView?
        if (libraryButton != null) {
            libraryButton!!.setOnClickListener(
                CommunityPostClickListener(
                    this,
                    4
                )
            )
        }
        val locationButton =
            view.findViewById<View>(R.id.post_community_media_location) as TextView?
        if (locationButton != null) {
            locationButton.setOnClickListener(
                CommunityPostClickListener(
                    this,
                    5
                )
            )
        }

        // Location
        locationContainer =
            view.findViewById<View>(R.id.post_community_location) as ConstraintLayout?
        locationAddress = view.findViewById<View>(R.id.post_community_location_address) as TextView?

        val removeLocationButton =
            view.findViewById<FontIconView>(R.id.post_community_location_remove)
        if (removeLocationButton != null) {
            removeLocationButton.setOnClickListener(
                CommunityPostClickListener(
                    this,
                    6
                )
            )
        }

        // Images
        imagesContainer =
            view.findViewById<View>(R.id.post_community_images) as FlexboxLayout?
        if (nameView != null) {
            // Needs Main.user to be set before the view is created.
            nameView!!.text = Main.user!!.fullName
        }
        return view
    }

    override fun onDetach() {
        super.onDetach()
        activity = null
    }

    /**
     * Gallery callback: each returned path gets a thumbnail and joins selectedImagePaths through
     * addImageThumbnail.
     */
    override fun onImagesSelected(selectedImagePaths: Array<String>) {
        if (selectedImagePaths.size > 0) {
            for (imagePath in selectedImagePaths) {
                addImageThumbnail(imagePath)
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
        // The form is rebuilt only after the instance getter has set mReset; an ordinary resume
        // keeps the typed text and images.
        if (mReset) {
            selectedImagePaths.clear()
            imageUploadIds.clear()
            suggestedLocation = null
            nameView!!.text = Main.user!!.fullName
            // With a profile image URL, shows that image requested at 75 by 75. Otherwise it shows
            // a letter icon with the user's initials, white on a background colour that LetterIcon
            // derives from those initials.
            if (!TextUtils.isEmpty(Main.user!!.profileImageUrl)) {
                letterIcon!!.visibility = View.INVISIBLE
                profileImage!!.visibility = View.VISIBLE
                API.loadImageIntoView(
                    profileImage,
                    StringTrimmer.concat(
                        Main.user!!.profileImageUrl,
                        "?width=75&height=75"
                    ),
                    R.color.transparent,
                    R.color.transparent
                )
            } else {
                letterIcon!!.visibility = View.VISIBLE
                profileImage!!.visibility = View.INVISIBLE
                val initial =
                    LetterIcon.getInitials(Main.user!!.fullName)
                letterIcon!!.setLetterColor(NamolaApplication.context.resources.getColor(R.color.white))
                letterIcon!!.setShapeColor(LetterIcon.getIconBackgroundColor(initial))
                letterIcon!!.setLetter(initial)
            }

            // Keyboard
            textInput!!.requestFocus()
            activity!!.showKeyboard(textInput)

            // Media
            mediaContainer!!.visibility = View.VISIBLE

            // Images
            imagesContainer!!.removeAllViews()

            // Text
            textInput!!.setText("")

            // Location
            suggestedLocation = null
            updateLocationView()
            mReset = false
            // If the user can post to no community, the pop-up closes straight away.
            val allMemberships = RealmCommunityMember.getAllCommunitiesCanPost()
            if (allMemberships.size == 0) {
                finishPosting()
            } else {
                val locationLimited = RealmCommunity.getAllCanPost(allMemberships)
                if (locationLimited != null) {
                    // A single postable community is selected without asking, replacing any chips
                    // already shown.
                    if (locationLimited.size == 1) {
                        val singleCommunity = locationLimited[0]
                        selectedCommunities = arrayOf(singleCommunity)
                        communityList!!.removeAllViews()
                        addCommunityChip(singleCommunity)
                    } else {
                        // With several communities and no current fix, none is preselected. With a
                        // fix, a community is kept only if the user's distance from it is at most
                        // its radius plus the fix's accuracy. For example, a radius of 500 and an
                        // accuracy of 30 admit a distance of 520 but not 540.
                        if (LocationHandler.mCurrentLocation != null) {
                            // Populate list with only these communities
                            val localCommunities = ArrayList<Community>()
                            for (community in locationLimited) {
                                val distance = community.locationObject.distanceTo(
                                    LocationHandler.mCurrentLocation!!
                                )
                                if ((distance <= community.radius
                                            + LocationHandler.mCurrentLocation!!
                                        .accuracy)
                                ) {
                                    // We're close enough to this community
                                    val newCommunity = community
                                    localCommunities.add(newCommunity)
                                    addCommunityChip(newCommunity)
                                }
                            }
                            // The selection and the picker colours change only when at least one
                            // community was kept.
                            if (localCommunities.size > 0) {
                                selectedCommunities =
                                    localCommunities.toTypedArray<Community>()
                                updatePickerColors()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()
        // Closes the realm opened in onStart.
        realm!!.close()
    }

    companion object {
        fun newInstance(): CommunityPostFragment {
            return CommunityPostFragment()
        }

        private var sharedInstance: CommunityPostFragment? = null
        /**
         * Keeps one fragment for all openings and sets mReset on every access, so each opening
         * starts from a cleared form at its next onResume.
         */
        val instance: CommunityPostFragment?
            get() {
                if (sharedInstance != null) {
                    sharedInstance!!.mReset = true
                    return sharedInstance
                }
                sharedInstance =
                    newInstance()
                sharedInstance!!.mReset = true
                return sharedInstance
            }

        // 1 = take a photo, 2 = pick from the gallery, 0 = none
        var pickMode = 0
    }
}
