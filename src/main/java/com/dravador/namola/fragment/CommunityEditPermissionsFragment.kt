/*
 * Lets the user edit a community's type and six permission flags in a popup. getInstance prepares
 * one shared fragment with the community and a refresh flag. onResume then copies the community's
 * type into the check marks and its flags into the switches. Row clicks and switch changes go to
 * CommunityPermissionClickListener and CommunityPermissionSwitchListener, each built with this
 * fragment and an integer code. enableDisableSave compares the selection fields with the
 * community, so save is enabled only when at least one value differs.
 */
package com.dravador.namola.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment

import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.data.model.Community

import unnamed.CommunityPermissionClickListener
import unnamed.CommunityPermissionSwitchListener
import unnamed.MiscHelpers

class CommunityEditPermissionsFragment : Fragment() {

    var mainActivity: MainActivity? = null

    /**
     * Set by getInstance on every call and cleared at the end of the refill in onResume.
     */
    var needsRefresh = false

    var community: Community? = null

    var saveButton: Button? = null

    /**
     * At most one of these three check marks is made visible at a time, chosen by
     * setPermissionType.
     */
    var watchCheck: View? = null
    var companyCheck: View? = null
    var publicCheck: View? = null

    /**
     * Holds the chosen type. setPermissionType recognises 1, 2 and 3. This field and the six flags
     * below are what enableDisableSave compares against the community.
     */
    var selectedType = 0
    var isPublicChecked = false
    var requiresApprovalChecked = false
    var membersPostChecked = false
    var membersCommentChecked = false
    var postSosChecked = false
    var postsAdminsOnlyChecked = false

    var isPublicSwitch: SwitchCompat? = null
    var memberApprovalSwitch: SwitchCompat? = null
    var memberPostsSwitch: SwitchCompat? = null
    var memberCommentsSwitch: SwitchCompat? = null
    var postSosSwitch: SwitchCompat? = null
    var postAdminsOnlySwitch: SwitchCompat? = null

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The host must be a MainActivity, because any other activity type makes this cast throw.
        mainActivity = getActivity() as MainActivity?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val v = inflater.inflate(
            R.layout.fragment_community_edit_permissions, container,
            false
        )

        val cancelButton = MiscHelpers.setElevations(v, 12f, R.id.community_edit_permissions_popup_container, 13f, R.id.community_edit_permissions_popup_button_cancel) as Button

        // Cancel, back and save are told apart by the codes 0, 1 and 2.
        cancelButton.setOnClickListener(CommunityPermissionClickListener(this, 0))

        val backButton = v.findViewById<AppCompatImageButton>(R.id.community_edit_permissions_back_image)

        backButton.setOnClickListener(CommunityPermissionClickListener(this, 1))

        saveButton = v.findViewById<Button>(R.id.community_edit_permissions_popup_button_save)
        saveButton?.setOnClickListener(CommunityPermissionClickListener(this, 2))

        watchCheck = v.findViewById<View>(R.id.community_edit_permissions_watch_check)
        companyCheck = v.findViewById<View>(R.id.community_edit_permissions_company_check)
        publicCheck = v.findViewById<View>(R.id.community_edit_permissions_public_check)

        // Tapping the watch, company and public rows sends codes 3, 4 and 5 to the same listener
        // type that the buttons above use.
        v.findViewById<View>(R.id.community_edit_permissions_watch).setOnClickListener(
            CommunityPermissionClickListener(this, 3)
        )
        v.findViewById<View>(R.id.community_edit_permissions_company).setOnClickListener(
            CommunityPermissionClickListener(this, 4)
        )
        v.findViewById<View>(R.id.community_edit_permissions_public).setOnClickListener(
            CommunityPermissionClickListener(this, 5)
        )

        isPublicSwitch = v.findViewById<SwitchCompat>(R.id.community_edit_permissions_is_public_switch)
        // Switch codes do not follow layout order. These four switches use 2 to 5, while post SOS
        // and admins-only below use 0 and 1.
        isPublicSwitch?.setOnCheckedChangeListener(CommunityPermissionSwitchListener(this, 2))

        memberApprovalSwitch = v.findViewById<SwitchCompat>(R.id.community_edit_permissions_member_approval_switch)
        memberApprovalSwitch?.setOnCheckedChangeListener(CommunityPermissionSwitchListener(this, 3))

        memberPostsSwitch = v.findViewById<SwitchCompat>(R.id.community_edit_permissions_member_posts_switch)
        memberPostsSwitch?.setOnCheckedChangeListener(CommunityPermissionSwitchListener(this, 4))

        memberCommentsSwitch = v.findViewById<SwitchCompat>(R.id.community_edit_permissions_member_comments_switch)
        memberCommentsSwitch?.setOnCheckedChangeListener(CommunityPermissionSwitchListener(this, 5))

        postSosSwitch = v.findViewById<SwitchCompat>(R.id.community_edit_permissions_post_sos_switch)
        postSosSwitch?.setOnCheckedChangeListener(CommunityPermissionSwitchListener(this, 0))

        postAdminsOnlySwitch = v.findViewById<SwitchCompat>(R.id.community_edit_permissions_post_admins_only_switch)
        postAdminsOnlySwitch?.setOnCheckedChangeListener(CommunityPermissionSwitchListener(this, 1))

        return v
    }

    /**
     * Save is enabled if any one of the seven values differs. For a community of type 1, choosing
     * type 3 enables it, and choosing 1 again disables it as long as every flag still matches.
     * community must be set before this runs.
     */
    fun enableDisableSave() {
        if (selectedType == community!!.type &&
            isPublicChecked == community!!.isPublic &&
            requiresApprovalChecked == community!!.requiresMemberApproval &&
            membersPostChecked == community!!.canMembersPost &&
            membersCommentChecked == community!!.canMembersComment &&
            postSosChecked == community!!.canPostSos &&
            postsAdminsOnlyChecked == community!!.postsGoToAdminsOnly
        ) {
            saveButton!!.isEnabled = false
        } else {
            saveButton!!.isEnabled = true
        }
    }

    /**
     * Type 1 shows the watch mark, 2 the public mark and 3 the company mark. Any other value
     * leaves the marks as they were.
     */
    fun setPermissionType(type: Int) {
        when (type) {
            1 -> {
                watchCheck!!.visibility = View.VISIBLE
                companyCheck!!.visibility = View.INVISIBLE
                publicCheck!!.visibility = View.INVISIBLE
            }
            2 -> {
                watchCheck!!.visibility = View.INVISIBLE
                companyCheck!!.visibility = View.INVISIBLE
                publicCheck!!.visibility = View.VISIBLE
            }
            3 -> {
                watchCheck!!.visibility = View.INVISIBLE
                companyCheck!!.visibility = View.VISIBLE
                publicCheck!!.visibility = View.INVISIBLE
            }
            else -> {
            }
        }
        // Stored even for unrecognised values, so the comparison below sees exactly what was
        // passed.
        selectedType = type

        enableDisableSave()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        mainActivity = null
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // There is no null check here, so community must be non-null whenever needsRefresh is set.
        if (needsRefresh) {
            setPermissionType(community!!.type)
            // The switch listeners are already attached, so setting a switch to a different state
            // notifies them.
            isPublicSwitch!!.isChecked = community!!.isPublic
            memberApprovalSwitch!!.isChecked = community!!.requiresMemberApproval
            memberPostsSwitch!!.isChecked = community!!.canMembersPost
            memberCommentsSwitch!!.isChecked = community!!.canMembersComment
            postSosSwitch!!.isChecked = community!!.canPostSos
            postAdminsOnlySwitch!!.isChecked = community!!.postsGoToAdminsOnly

            // Runs after the view shows the community's values, so the save button starts from the
            // reloaded state.
            enableDisableSave()

            needsRefresh = false
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    companion object {
        private var instance: CommunityEditPermissionsFragment? = null

        fun newInstance(): CommunityEditPermissionsFragment = CommunityEditPermissionsFragment()

        /**
         * Same single cached instance as the rename popup: it is created on the first call and
         * reused afterwards. Every call replaces community and sets needsRefresh. newInstance on
         * its own creates an uncached fragment.
         */
        fun getInstance(community: Community?): CommunityEditPermissionsFragment? {
            if (instance != null) {
                instance!!.needsRefresh = true
                instance!!.community = community
            } else {
                instance = newInstance()
                instance!!.needsRefresh = true
                instance!!.community = community
            }
            return instance
        }
    }
}
