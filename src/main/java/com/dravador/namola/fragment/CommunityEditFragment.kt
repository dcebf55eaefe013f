/*
 * Community detail screen that shows either the read-only layout or the admin layout, depending on
 * whether the cached member's status equals CommunityMember.ADMIN. One instance is reused through
 * the companion getInstance, which swaps in the community and sets reloadOnResume, so that
 * onResume scrolls to the top and calls reload. reload fills the header image or letter icon, the
 * name and type, the request badge, the mute and auto-follow switches, and the map. Clicks go to
 * CommunityEditClickListener with a numeric code, and the share sheet and the photo-source sheet
 * both answer through onOtherButtonClick, told apart by sheetMode. Network replies arrive in
 * separate handler classes that hold this fragment and call back into it.
 */
package com.dravador.namola.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import com.baoyz.actionsheet.ActionSheet
import com.dravador.namola.Main
import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.contactspicker.ContactPicker
import com.dravador.namola.data.model.Community
import com.dravador.namola.data.model.CommunityMember
import com.dravador.namola.data.model.ContactItem
import com.dravador.namola.data.realm.RealmCommunityMember
import com.dravador.namola.helper.ErrorToast
import com.dravador.namola.helper.LetterIcon
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.CommunityAPI
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import com.dravador.namola.wrapper.maps.MapViewWrapper
import com.dravador.namola.wrapper.maps.MapWrapper

import unnamed.CommunityCheckedListener
import unnamed.CommunityEditClickListener
import unnamed.CommunityEditTask
import unnamed.HuaweiFailureListenerAdapter
import unnamed.MapReadyCallback
import unnamed.MiscHelpers

import org.json.JSONObject

class CommunityEditFragment : Fragment(), ActionSheet.ActionSheetListener {

    companion object {
        /**
         * Shared instance reused across openings; getInstance creates a new one only when none
         * exists yet.
         */
        var instance: CommunityEditFragment? = null
        fun newInstance(): CommunityEditFragment = CommunityEditFragment()

        /**
         * Returns the cached fragment, or a new one on the first call, with community set and
         * reloadOnResume raised so the next onResume redraws it. Both branches assign a non-null
         * fragment, so the result is never null despite the nullable type.
         */
        fun getInstance(community: Community?): CommunityEditFragment? {
            instance = if (instance != null) {
                instance!!.reloadOnResume = true
                instance!!.community = community
                instance
            } else {
                val fragment = newInstance()
                fragment.reloadOnResume = true
                fragment.community = community
                fragment
            }
            return instance
        }
    }

    /**
     * Shown only to admins by reload; its click code is 3.
     */
    var setImageButton: View? = null
    /**
     * 0 makes onOtherButtonClick read the index as a photo-source choice, and 1 makes it read the
     * index as a share action; showShareSheet sets 1.
     */
    var sheetMode = 0
    /**
     * Records which picker was last chosen, so that handleExternalPermissions can run the same one
     * again.
     */
    var useGallery = false
    var imagePath: String? = null
    /**
     * Receives the bottom padding computed in updatePadding.
     */
    var scrollInner: LinearLayout? = null
    var autoFollowSwitch: SwitchCompat? = null
    var muteSwitch: SwitchCompat? = null
    @JvmField
    var activity: MainActivity? = null
    /**
     * Set by getInstance; onResume reads it and clears it.
     */
    var reloadOnResume = false
    var community: Community? = null

    var nonAdminTypeText: TextView? = null
    var nonAdminNameText: TextView? = null
    var nonAdminNameContainer: View? = null

    var adminTypeText: TextView? = null
    var adminNameText: TextView? = null
    var adminNameContainer: View? = null

    var imageView: AppCompatImageView? = null
    var scrollView: NestedScrollView? = null
    var imageContainer: View? = null
    var letterIcon: TextView? = null

    /**
     * A wrapper whose lifecycle is forwarded by hand: onCreate in onCreateView, onResume in
     * onResume, and onDestroy in onDestroy.
     */
    var mapView: MapViewWrapper? = null
    var map: MapWrapper? = null
    var mapRadiusText: TextView? = null
    var mapCircleImage: AppCompatImageView? = null
    var modifyLocationContainer: LinearLayout? = null
    var modifyRulesContainer: LinearLayout? = null
    var adminPanel: LinearLayout? = null
    var shareNonAdminContainer: LinearLayout? = null
    var membershipRequestsContainer: LinearLayout? = null
    var membershipRequestsArrow: View? = null
    var membershipRequestsBadge: TextView? = null

    /**
     * Accepts an update only while the fragment is attached and only for the community already
     * shown. The member is replaced with the record stored in Realm for that id before everything
     * is redrawn.
     */
    fun onCommunityUpdated(community: Community) {
        if (!isAdded || this.community == null || community.id != this.community!!.id) return
        this.community = community
        this.community!!.member = RealmCommunityMember.getForCommunity(this.community!!.id)
        reload()
    }

    /**
     * Uses the Activity overload of onAttach. The cast throws if the host is non-null and is not a
     * MainActivity.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        this.activity = getActivity() as MainActivity?
    }

    override fun onDetach() {
        super.onDetach()
        activity = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_community_edit, container, false)

        // The return value of MiscHelpers.setElevations is cast and used as the map view. A null
        // result leaves mapView null, which onResume and onDestroy dereference with !!.
        mapView = MiscHelpers.setElevations(view, 12f, R.id.community_edit_popup_container, 13f, R.id.community_edit_map) as MapViewWrapper?
        mapView?.onCreate(savedInstanceState)
        // Each CommunityEditClickListener receives this fragment and an integer code that selects
        // its action.
        view.findViewById<Button>(R.id.community_edit_popup_button_cancel).setOnClickListener(CommunityEditClickListener(this, 0))

        // Set up the contents
        nonAdminNameText = view.findViewById(R.id.community_edit_name_non_admin)
        nonAdminTypeText = view.findViewById(R.id.community_edit_type_non_admin)
        nonAdminNameContainer = view.findViewById(R.id.community_edit_name_non_admin_container)

        adminNameText = view.findViewById(R.id.community_edit_name_admin)
        adminTypeText = view.findViewById(R.id.community_edit_type_admin)
        adminNameContainer = view.findViewById(R.id.community_edit_name_admin_container)

        view.findViewById<View>(R.id.community_edit_name_list_item).setOnClickListener(CommunityEditClickListener(this, 4))
        view.findViewById<View>(R.id.community_edit_type_list_item).setOnClickListener(CommunityEditClickListener(this, 5))

        imageView = view.findViewById(R.id.community_edit_image)
        letterIcon = view.findViewById(R.id.community_edit_letter_icon)

        mapRadiusText = view.findViewById(R.id.community_edit_map_radius)
        mapCircleImage = view.findViewById(R.id.community_edit_map_circle)
        modifyLocationContainer = view.findViewById(R.id.community_edit_modify_location_container)
        modifyRulesContainer = view.findViewById(R.id.community_edit_modify_rules_container)
        adminPanel = view.findViewById(R.id.community_edit_admin_panel)
        shareNonAdminContainer = view.findViewById(R.id.community_edit_share_non_admin)
        view.findViewById<View>(R.id.community_edit_modify_location).setOnClickListener(CommunityEditClickListener(this, 6))
        view.findViewById<View>(R.id.community_edit_modify_rules).setOnClickListener(CommunityEditClickListener(this, 7))
        view.findViewById<View>(R.id.community_edit_view_rules).setOnClickListener(CommunityEditClickListener(this, 8))
        view.findViewById<View>(R.id.community_edit_share).setOnClickListener(CommunityEditClickListener(this, 9))
        shareNonAdminContainer?.setOnClickListener(CommunityEditClickListener(this, 10))
        view.findViewById<View>(R.id.community_edit_add_members).setOnClickListener(CommunityEditClickListener(this, 11))

        view.findViewById<View>(R.id.community_edit_membership_requests).setOnClickListener(CommunityEditClickListener(this, 12))
        view.findViewById<View>(R.id.community_edit_manage_members).setOnClickListener(CommunityEditClickListener(this, 1))
        membershipRequestsContainer = view.findViewById(R.id.community_edit_membership_requests_container)
        membershipRequestsArrow = view.findViewById(R.id.community_edit_membership_requests_arrow)
        membershipRequestsBadge = view.findViewById(R.id.community_edit_membership_requests_badge)

        view.findViewById<AppCompatButton>(R.id.community_edit_leave).setOnClickListener(CommunityEditClickListener(this, 2))

        imageContainer = view.findViewById(R.id.community_edit_image_container)

        scrollInner = view.findViewById(R.id.community_edit_scroll_inner)
        scrollView = view.findViewById(R.id.community_edit_scroll)
        // Scroll changes go to HuaweiFailureListenerAdapter with code 12.
        scrollView?.setOnScrollChangeListener(HuaweiFailureListenerAdapter(this, 12))

        autoFollowSwitch = view.findViewById(R.id.community_edit_auto_follow_switch)
        muteSwitch = view.findViewById(R.id.community_edit_mute_switch)

        setImageButton = view.findViewById(R.id.community_edit_image_set_image)
        if (setImageButton != null) setImageButton?.setOnClickListener(CommunityEditClickListener(this, 3))

        return view
    }

    /**
     * Redraws auto-follow from the member record with the listener detached, so setting isChecked
     * in code does not fire CommunityCheckedListener. A muted member gets the switch off and
     * disabled. With no member the switch keeps its state and only the listener is reattached.
     */
    fun updateAutoFollowSwitch() {
        autoFollowSwitch!!.setOnCheckedChangeListener(null)

        if (community!!.member != null) {
            if (community!!.member?.isMuted == true) {
                autoFollowSwitch!!.isChecked = false
                autoFollowSwitch!!.isEnabled = false
            } else {
                autoFollowSwitch!!.isChecked = community!!.member != null && community!!.member!!.autoFollow
                autoFollowSwitch!!.isEnabled = true
            }
        }
        autoFollowSwitch!!.setOnCheckedChangeListener(CommunityCheckedListener(this, 0))
    }

    override fun onResume() {
        super.onResume()
        // Requires onCreateView to have set mapView, because of the !! dereference.
        mapView!!.onResume()
        if (reloadOnResume) {
            // The reload happens only once per getInstance call. Scrolling first puts a reused
            // fragment back at the top.
            scrollView!!.scrollTo(0, 0)
            reload()
            reloadOnResume = false
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Forwards destruction to the map wrapper; this needs mapView to be non-null.
        mapView!!.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

    }

    fun handleExternalPermissions() {
        // Repeats the picker recorded by onOtherButtonClick in useGallery.
        if (useGallery) activity!!.pickImageFromGallery() else activity!!.takePhoto()
    }

    /**
     * Starts the two-step image change: the file is uploaded with UploadImageResponseHandler,
     * which then asks the server to set the uploaded image on the community. A null or empty path
     * does nothing, and exceptions thrown while starting the upload are only logged.
     */
    fun handleImageObtained(imagePath: String?) {
        this.imagePath = imagePath
        if (!TextUtils.isEmpty(this.imagePath)) try {
            LoadingDialog.show(requireActivity())
            CommunityAPI.submitCommunityImage(
                activity,
                this.imagePath,
                UploadImageResponseHandler(this)
            )
        } catch (e: Exception) {
            MiscHelpers.logDebugException(e, "TAG")
        }
    }

    /**
     * After swapping the letter icon for the bitmap, CommunityEditTask code 1 is posted to the
     * current thread's looper, so it runs after the current main-thread work finishes.
     */
    fun showImage(bitmap: Bitmap?) {
        imageView!!.setImageBitmap(bitmap)
        imageView!!.visibility = View.VISIBLE
        letterIcon!!.visibility = View.GONE

        updatePadding()
        Handler().post(CommunityEditTask(this, 1))
    }

    /**
     * Fallback header used when the community has no profile image URL. The container height is
     * set to 65% of the screen width, e.g. 1080 px gives 702 px, which matches the padding base in
     * updatePadding.
     */
    fun showLetterIcon() {
        val letterString = LetterIcon.getInitials(community!!.name)
        letterIcon!!.setTextColor(NamolaApplication.context!!.getResources().getColor(R.color.white))
        letterIcon!!.setBackgroundColor(LetterIcon.getIconBackgroundColor(letterString))
        letterIcon!!.setText(letterString)
        val outMetrics = DisplayMetrics()
        activity!!.windowManager.defaultDisplay.getMetrics(outMetrics)
        val params = imageContainer!!.layoutParams as ConstraintLayout.LayoutParams
        params.height = (outMetrics.widthPixels * 0.65f).toInt()
        imageContainer!!.layoutParams = params
        imageView!!.visibility = View.GONE
        letterIcon!!.visibility = View.VISIBLE
        updatePadding()
        scrollView!!.scrollTo(0, 0)
    }

    /**
     * The bottom padding is the header height plus margin_large. For example, a width of 1080 px
     * and a margin_large of 32 px give 702 + 32 = 734 px.
     */
    fun updatePadding() {
        val outMetrics = DisplayMetrics()
        activity!!.windowManager.defaultDisplay.getMetrics(outMetrics)
        var padding = (outMetrics.widthPixels * 0.65f).toInt()
        padding += activity!!.resources.getDimensionPixelSize(R.dimen.margin_large)
        scrollInner!!.setPadding(0, 0, 0, padding)
    }

    /**
     * sheetMode is set before the sheet is shown, so that onOtherButtonClick treats the index as a
     * share action. The fourth button exists only in the admin variant, so index 3 can only come
     * from an admin's sheet.
     */
    fun showShareSheet() {
        sheetMode = 1
        val builder = ActionSheet.createBuilder(context, activity!!.supportFragmentManager)
            .setCancelButtonTitle("Cancel").setCancelableOnTouchOutside(true).setListener(this)
        // Only admins (status 4) may reset the link
        if (community!!.member != null && community!!.member?.status == CommunityMember.ADMIN) {
            builder.setOtherButtonTitles("Share Link", "Copy Link", "QR Code", "Reset Link")
            builder.setOtherButtonForegroundColors("#1677CB", "#1677CB", "#1677CB", "#1677CB")
        } else {
            builder.setOtherButtonTitles("Share Link", "Copy Link", "QR Code")
            builder.setOtherButtonForegroundColors("#1677CB", "#1677CB", "#1677CB")
        }
        // Cleared again in onDismiss and in onOtherButtonClick.
        Main.actionSheetVisible = true
        builder.show()
    }

    override fun onDismiss(actionSheet: ActionSheet, isCancel: Boolean) {
        Main.actionSheetVisible = false
    }

    override fun onOtherButtonClick(actionSheet: ActionSheet, index: Int) {
        Main.actionSheetVisible = false

        // In mode 0, index 0 takes a photo and index 1 picks from the gallery, with useGallery
        // recording the choice.
        when (sheetMode) {
            0 -> when (index) {
                0 -> {
                    useGallery = false
                    activity!!.takePhoto()
                }
                1 -> {
                    useGallery = true
                    activity!!.pickImageFromGallery()
                }
            }
            1 -> when (index) {
                // trimIndent removes the blank first and last lines and the shared five-space
                // indent. This leaves two lines: the invite sentence and the join URL.
                0 -> activity!!.share(
                    "",
                    "\n     Open this link to join my community:\n     ${community!!.joinUrl}\n     ".trimIndent()
                )
                // The first argument is the label passed along with the copied join URL.
                1 -> activity!!.setClipboard("Link copied", community!!.joinUrl)
                2 -> activity!!.popUpFragment(
                    CommunityQRCode.getInstance(community)!!,
                    R.anim.slide_in_right,
                    R.anim.slide_out_right
                )
                // The reset request is handled by ResetLinkResponseHandler while the loading
                // dialog is showing.
                3 -> {
                    LoadingDialog.show(requireActivity())
                    CommunityAPI.resetLink(
                        activity,
                        community!!.id,
                        ResetLinkResponseHandler(this)
                    )
                }
            }
        }
    }

    fun loadLocation() {
        // MapReadyCallback with code 1 receives the map once it is available.
        mapView!!.getMapAsync(MapReadyCallback(this, 1))
    }

    /**
     * Rebuilds every view from community and community.member, so it needs both onCreateView and a
     * non-null community. A non-empty profileImageUrl runs CommunityEditTask code 0 on a
     * background thread through AsyncTask.execute; otherwise the letter icon is drawn at once.
     */
    fun reload() {
        if (!TextUtils.isEmpty(community!!.profileImageUrl))
            AsyncTask.execute(CommunityEditTask(this, 0))
        else
            showLetterIcon()

        // Specify type, name for non-admin
        // show extra fields for admin (status 4)
        if (community!!.member == null || community!!.member?.status != CommunityMember.ADMIN) {
            nonAdminNameContainer!!.visibility = View.VISIBLE
            adminNameContainer!!.visibility = View.GONE
            nonAdminTypeText!!.text = community!!.typeString
            modifyLocationContainer!!.visibility = View.GONE
            modifyRulesContainer!!.visibility = View.GONE
            adminPanel!!.visibility = View.GONE

            shareNonAdminContainer!!.visibility = View.VISIBLE
            setImageButton!!.visibility = View.GONE

            setName()
        } else {
            nonAdminNameContainer!!.visibility = View.GONE
            adminNameContainer!!.visibility = View.VISIBLE
            adminTypeText!!.text = community!!.typeString
            modifyLocationContainer!!.visibility = View.VISIBLE
            modifyRulesContainer!!.visibility = View.VISIBLE
            adminPanel!!.visibility = View.VISIBLE

            shareNonAdminContainer!!.visibility = View.GONE
            setImageButton!!.visibility = View.VISIBLE

            setName()
        }
        membershipRequestsContainer!!.visibility = View.VISIBLE // Always show this, even for non-admin

        showHideBadge()

        // The listener is detached while isChecked is set, so loading the stored value does not
        // act like a user toggle. With no member, the switch keeps its previous state.
        muteSwitch!!.setOnCheckedChangeListener(null)
        if (community!!.member != null)
            muteSwitch!!.isChecked = community!!.member?.isMuted == true
        muteSwitch!!.setOnCheckedChangeListener(CommunityCheckedListener(this, 1))
        updateAutoFollowSwitch()

        loadLocation()
    }

    fun setName() {
        if (community!!.member == null || community!!.member!!.status != CommunityMember.ADMIN) {
            nonAdminNameText!!.text = community!!.name
        } else {
            adminNameText!!.text = community!!.name
        }
    }

    /**
     * The badge replaces the arrow and shows the pending request count, capped at "9+". A count of
     * 3 shows "3", 12 shows "9+", and 0 hides the badge and shows the arrow.
     */
    fun showHideBadge() {
        if (community == null) return

        if (community!!.numRequests > 0) {
            membershipRequestsArrow!!.visibility = View.GONE
            membershipRequestsBadge!!.visibility = View.VISIBLE
            if (community!!.numRequests > 9)
                membershipRequestsBadge!!.text = "9+"
            else
                membershipRequestsBadge!!.text = "" + community!!.numRequests
        } else {
            membershipRequestsArrow!!.visibility = View.VISIBLE
            membershipRequestsBadge!!.visibility = View.GONE
        }
    }

    /**
     * Turns the contacts chosen in the picker into ContactItems and sends them all in one
     * addMembers call. An empty or null selection sends no request and shows no dialog.
     */
    fun parseContacts(data: Intent?) {
        if (!isAdded || activity == null) return

        val contacts = ContactPicker.getSelectedContacts(data)
        if (contacts != null && contacts.size > 0) {
            LoadingDialog.show(requireActivity())
            val contactItems: ArrayList<ContactItem> = ArrayList()
            for (contact in contacts) {
                val (_, name, phoneNumber) = contact
                // name is asserted non-null, so every picked contact must carry a name.
                val displayName = name!!.trim { it <= ' ' }

                // Assume first name
                val nameSplit = displayName.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val firstName = nameSplit[0].trim { it <= ' ' }
                var lastName = ""
                if (nameSplit.size >= 2) {
                    for (i in 1 until nameSplit.size) {
                        lastName += " " + nameSplit[i]
                    }
                    lastName = lastName.trim { it <= ' ' }
                }
                val fullName = "$firstName $lastName".trim { it <= ' ' }
                contactItems.add(ContactItem(fullName, phoneNumber, null))
            }
            CommunityAPI.addMembers(activity, community!!.id, contactItems, object :
                JsonHttpResponseHandler() {

                override fun onFailure(
                    statusCode: Int,
                    headers: Array<Header>,
                    throwable: Throwable?,
                    errorResponse: JSONObject?
                ) {
                    activity?.let { LoadingDialog.hide(it) }

                    if (!isAdded) return
                    ErrorToast.showApiError(requireActivity(), errorResponse)
                }

                override fun onSuccess(
                    statusCode: Int,
                    headers: Array<Header>,
                    response: JSONObject
                ) {

                    // The success text is singular for exactly one contact and plural otherwise.
                    if (activity == null) return
                    LoadingDialog.hide(requireActivity())
                    val text =
                        if (contactItems.size == 1) "Invite sent" else "Invites sent"
                    ErrorToast.showSuccess(requireActivity(), "Add Members", text)
                }

                override fun onFailure(
                    statusCode: Int,
                    header: Array<Header>?,
                    string: String?,
                    error: Throwable?
                ) {
                    activity?.let { LoadingDialog.hide(it) }

                    if (!isAdded) return
                    // A positive status code gets the generic message; zero or below shows the raw
                    // response string under the error title.
                    if (statusCode > 0) ErrorToast.showSomethingWentWrong(requireActivity())
                    else ErrorToast.showError(
                        requireActivity(),
                        getString(R.string.error_title),
                        string
                    )
                }
            }
            )
        }
    }
}
