package com.dravador.namola.fragment

import android.widget.Toast

import com.dravador.namola.Main
import com.dravador.namola.R
import com.dravador.namola.helper.ErrorToast
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import com.dravador.namola.service.sync.CommunitySyncManager

import org.json.JSONObject

/**
 * Handles the reply to a link reset started from AddCommunityFragment3. Every path hides the
 * loading dialog.
 */
class ResetLinkResponseHandler(private val fragment: AddCommunityFragment3) : JsonHttpResponseHandler() {

    override fun onSuccess(statusCode: Int, headers: Array<Header?>, response: JSONObject) {
        try {
            // If the fragment is detached, has lost its activity, or its realm is not open, the
            // reply is dropped.
            if (!fragment.isAdded || fragment.activity == null || fragment.realm == null || fragment.realm!!.isClosed) {
                LoadingDialog.hide(fragment.requireActivity())
                return
            }
            // A missing or null "data" field leaves the current link unchanged. Parse errors fall
            // to the empty catch.
            if (response.has("data") && !response.isNull("data")) {
                val community = CommunitySyncManager.parseCommunity(response.getJSONObject("data"))
                Main.addCommunityLink = community.joinUrl
    
                Toast.makeText(fragment.activity, "Link as been reset", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
        }
        // Reached after a handled reply or after any exception inside the try.
        LoadingDialog.hide(fragment.requireActivity())
    }

    override fun onFailure(statusCode: Int, headers: Array<Header?>, throwable: Throwable?, errorResponse: JSONObject?) {
        LoadingDialog.hide(fragment.requireActivity())
        if (!fragment.isAdded) {
            return
        }
        ErrorToast.showApiError(fragment.requireActivity(), errorResponse)
    }

    override fun onFailure(statusCode: Int, headers: Array<Header?>?, responseString: String?, throwable: Throwable?) {
        LoadingDialog.hide(fragment.requireActivity())
        if (!fragment.isAdded) {
            return
        }
        // A status of zero or less shows the response string under the error title; any other
        // status shows a generic message.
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
