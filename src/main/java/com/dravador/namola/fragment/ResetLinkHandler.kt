package com.dravador.namola.fragment

import com.dravador.namola.Main
import com.dravador.namola.R
import com.dravador.namola.helper.ErrorToast
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import com.dravador.namola.service.sync.CommunitySyncManager
import org.json.JSONObject

/**
* Handles the response of a join link reset and shows the new link as a QR code.
*/
class ResetLinkHandler(val fragment: AddCommunityQRCode) : JsonHttpResponseHandler() {

	override fun onSuccess(statusCode: Int, headers: Array<Header>,
												 response: JSONObject) {
		try {
			// A response that arrives after the fragment has left its activity, or after onStop
			// closed its Realm, is dropped.
			if (! fragment.isAdded || fragment.mainActivity == null || fragment.realm == null) return
			if (fragment.realm!!.isClosed) return
			// A missing or null "data" keeps the current link and QR code.
			if (response.has("data") && ! response.isNull("data")) {
				val community = CommunitySyncManager.parseCommunity(response.getJSONObject("data"))
				Main.addCommunityLink = community.joinUrl
				fragment.generateQrCode(Main.addCommunityLink)
			}
		} catch (ignored: Exception) {}
		// The loading dialog is hidden after any success, even when parsing throws.
		LoadingDialog.hide(fragment.requireActivity())
	}
	override fun onFailure(statusCode: Int, header: Array<Header>?, string: String?,
												 error: Throwable?) {
		if (! fragment.isAdded) return
		// A status of zero or less shows the raw response text under an error title; any other
		// status gets a generic message.
		if (statusCode <= 0) ErrorToast.showError(fragment.requireActivity(),
																						fragment.getString(R.string.error_title), string)
		else ErrorToast.showSomethingWentWrong(fragment.requireActivity())
	}
	override fun onFailure(statusCode: Int, headers: Array<Header>,
												 throwable: Throwable?, errorResponse: JSONObject?) {
		if (! fragment.isAdded) return
		ErrorToast.showApiError(fragment.requireActivity(), errorResponse)
	}

}
