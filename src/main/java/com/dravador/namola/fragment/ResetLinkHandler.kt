/*
 * Handles the reply to a join-link reset for one of two QR pop-ups, chosen by the constructor
 * used. On success it parses the returned community and redraws the QR code from its joinUrl, but
 * only while the pop-up is attached and its Realm is still open. Failures hide the loading dialog
 * when an activity is available and then show an error toast if the fragment is still added.
 */
package com.dravador.namola.fragment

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
* Handles the response of a join link reset and shows the new link as a QR code, either on the
* QR pop-up of the community being added (AddCommunityQRCode) or on a community's QR pop-up
* (CommunityQRCode).
*/
class ResetLinkHandler private constructor(
	private val addFragment: AddCommunityQRCode?,
	private val qrFragment: CommunityQRCode?
) : JsonHttpResponseHandler() {

	/**
	 * Exactly one of the two fields is non-null, which the fragment getter's `!!` relies on.
	 */
	constructor(fragment: AddCommunityQRCode) : this(fragment, null)

	constructor(fragment: CommunityQRCode) : this(null, fragment)

	/** The pop-up the reply is for. */
	val fragment: Fragment
		get() = addFragment ?: qrFragment!!

	override fun onSuccess(statusCode: Int, headers: Array<Header>,
												 response: JSONObject) {
		if (qrFragment != null) {
			onCommunityQrCodeSuccess(qrFragment, response)
			return
		}
		val fragment = addFragment!!
		try {
			// The fragment is detached, mainActivity was cleared by onDetach, or the Realm was
			// never opened or was closed by onStop. The reply is dropped, and returning here also
			// skips hiding the loading dialog.
			if (! fragment.isAdded || fragment.mainActivity == null || fragment.realm == null) return
			if (fragment.realm!!.isClosed) return
			if (response.has("data") && ! response.isNull("data")) {
				val community = CommunitySyncManager.parseCommunity(response.getJSONObject("data"))
				// The link is stored in Main as well, so the delayed draw in onResume uses the new
				// link.
				Main.addCommunityLink = community.joinUrl
				fragment.generateQrCode(Main.addCommunityLink)
			}
		} catch (ignored: Exception) {}
		// This is also reached when parsing or drawing throws, since the exception is swallowed.
		LoadingDialog.hide(fragment.requireActivity())
	}

	/**
	 * Replaces the QR pop-up's community with the returned one and redraws its QR code.
	 */
	private fun onCommunityQrCodeSuccess(fragment: CommunityQRCode, response: JSONObject) {
		try {
			if (!fragment.isAdded || fragment.mainActivity == null || fragment.realm == null || fragment.realm!!.isClosed) {
				return
			}
			if (response.has("data") && !response.isNull("data")) {
				fragment.community = CommunitySyncManager.parseCommunity(response.getJSONObject("data"))
				if (fragment.community != null) {
					// Attaches the locally stored member record found by the community's id.
					fragment.community!!.member = if (fragment.community != null) RealmCommunityMember.getForCommunity(fragment.community!!.id) else null
				}
				fragment.generateQrCode(if (fragment.community != null) fragment.community!!.joinUrl else null)

				// prepare the rendering
				CommunityEditFragment.getInstance(fragment.community)
			}
		} catch (exception: Exception) {
		}
		LoadingDialog.hide(fragment.requireActivity())
	}

	override fun onFailure(statusCode: Int, header: Array<Header>?, string: String?,
												 error: Throwable?) {
		fragment.activity?.let { LoadingDialog.hide(it) }
		if (! fragment.isAdded) return
		// A status of zero or below means no HTTP response, so the given message is shown under
		// the error title. Otherwise a generic error is shown.
		if (statusCode <= 0) ErrorToast.showError(fragment.requireActivity(),
																						fragment.getString(R.string.error_title), string)
		else ErrorToast.showSomethingWentWrong(fragment.requireActivity())
	}
	override fun onFailure(statusCode: Int, headers: Array<Header>,
												 throwable: Throwable?, errorResponse: JSONObject?) {
		fragment.activity?.let { LoadingDialog.hide(it) }
		if (! fragment.isAdded) return
		// The JSON error body, possibly null, is passed on for the message.
		ErrorToast.showApiError(fragment.requireActivity(), errorResponse)
	}

}
