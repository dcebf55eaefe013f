/*
 * Applies the server's reply to a join-link reset to whichever screen asked for it. Each public
 * constructor fills exactly one of addFragment and editFragment, and the fragment getter relies on
 * that. A successful reply that carries a data object is parsed into a community. In the add flow,
 * its joinUrl becomes Main.addCommunityLink; in the edit flow, the parsed community replaces the
 * screen's own copy. Failures show either an API error or a generic message, and only while the
 * fragment is still added.
 */
package com.dravador.namola.fragment

import android.widget.Toast

import androidx.fragment.app.Fragment

import com.dravador.namola.Main
import com.dravador.namola.R
import com.dravador.namola.data.realm.RealmCommunityMember
import com.dravador.namola.helper.ErrorToast
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import com.dravador.namola.service.sync.CommunitySyncManager

import org.json.JSONObject

/**
 * Handles the reply to a link reset started from AddCommunityFragment3 or from a community's edit
 * screen (CommunityEditFragment). Every path hides the loading dialog.
 */
class ResetLinkResponseHandler private constructor(
    private val addFragment: AddCommunityFragment3?,
    private val editFragment: CommunityEditFragment?
) : JsonHttpResponseHandler() {

    constructor(fragment: AddCommunityFragment3) : this(fragment, null)

    constructor(fragment: CommunityEditFragment) : this(null, fragment)

    /** The screen the reply is for. */
    val fragment: Fragment
        get() = addFragment ?: editFragment!!

    override fun onSuccess(statusCode: Int, headers: Array<Header?>, response: JSONObject) {
        // The edit screen is checked first; otherwise addFragment is the non-null one.
        if (editFragment != null) {
            onEditSuccess(editFragment, response)
            return
        }
        val fragment = addFragment!!
        try {
            // A reply that arrives after the add screen is detached, or after its Realm was closed
            // in onStop, is dropped without touching Main.
            if (!fragment.isAdded || fragment.activity == null || fragment.realm == null || fragment.realm!!.isClosed) {
                fragment.activity?.let { LoadingDialog.hide(it) }
                return
            }
            // A missing or JSON-null data field leaves the link unchanged and shows no toast.
            if (response.has("data") && !response.isNull("data")) {
                val community = CommunitySyncManager.parseCommunity(response.getJSONObject("data"))
                Main.addCommunityLink = community.joinUrl
    
                Toast.makeText(fragment.activity, "Link as been reset", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
        }
        // This is reached only after the guard passed, so the fragment was attached when checked.
        // Exceptions from parsing are ignored and also end up here.
        LoadingDialog.hide(fragment.requireActivity())
    }

    /**
     * The returned community replaces the edit screen's copy, so a later share, copy or QR code
     * uses the new joinUrl.
     */
    private fun onEditSuccess(fragment: CommunityEditFragment, response: JSONObject) {
        try {
            if (!fragment.isAdded || fragment.activity == null) {
                fragment.activity?.let { LoadingDialog.hide(it) }
                return
            }
            if (response.has("data") && !response.isNull("data")) {
                // Parse the community and set it
                fragment.community = CommunitySyncManager.parseCommunity(response.getJSONObject("data"))
                // Attaches the stored member for the new community's id to the parsed community.
                fragment.community?.member = if (fragment.community != null) RealmCommunityMember.getForCommunity(fragment.community!!.id) else null
                Toast.makeText(fragment.activity, "Link as been reset", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
        }
        LoadingDialog.hide(fragment.requireActivity())
    }

    override fun onFailure(statusCode: Int, headers: Array<Header?>, throwable: Throwable?, errorResponse: JSONObject?) {
        // The dialog is hidden before the isAdded check, so it closes whenever an activity is
        // still reachable.
        fragment.activity?.let { LoadingDialog.hide(it) }
        if (!fragment.isAdded) {
            return
        }
        ErrorToast.showApiError(fragment.requireActivity(), errorResponse)
    }

    override fun onFailure(statusCode: Int, headers: Array<Header?>?, responseString: String?, throwable: Throwable?) {
        fragment.activity?.let { LoadingDialog.hide(it) }
        if (!fragment.isAdded) {
            return
        }
        // A status of zero or below is not an HTTP status, so the response text is shown under the
        // error title. Any real status gets the generic message.
        if (statusCode <= 0) {
            ErrorToast.showError(
                fragment.requireActivity(),
                fragment.getString(R.string.error_title),
                responseString
            )
        } else {
            ErrorToast.showSomethingWentWrong(fragment.requireActivity())
        }
    }
}
