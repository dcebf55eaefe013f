/*
 * Handles the reply to a request for one feed card: it hides the loading dialog, stores the card's
 * communities and then the card, and finally sets the feed fragment's scrollPosition to 0. The
 * dialog is hidden first on every path, success or failure, so it closes even when parsing fails.
 */
package com.dravador.namola.fragment

import com.dravador.namola.data.model.Community
import com.dravador.namola.data.model.NewsFeedItem
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import io.sentry.android.core.SentryLogcatAdapter
import org.json.JSONObject

class ScrollToPositionResponseHandler(private val feedFragment: NewsFeedFragment) :
    JsonHttpResponseHandler() {
    override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
        feedFragment.activity?.let { LoadingDialog.hide(it) }
        try {
            val data = response.getJSONObject("data")
            val communities = data.getJSONArray("communities")
            if (communities.length() > 0) {
                for (i in 0 until communities.length()) {
                    val communityObject = communities.getJSONObject(i)
                    Community(communityObject).insertUpdate()
                }
            }
            val card = data.getJSONObject("card")
            NewsFeedItem(card, false).insertUpdate()
            // Reached only when every insert succeeded; any parse error leaves scrollPosition
            // unchanged.
            feedFragment.scrollPosition = 0
        } catch (e: Exception) {
            SentryLogcatAdapter.d("TAG", "ERe")
        }
    }

    override fun onFailure(statusCode: Int, headers: Array<Header>, throwable: Throwable?, errorResponse: JSONObject?) {
        feedFragment.activity?.let { LoadingDialog.hide(it) }
    }

    /**
     * Hides the dialog for a failed reply whose body is not JSON, the same as the other failure
     * path.
     */
    override fun onFailure(statusCode: Int, header: Array<Header>?, string: String?, error: Throwable?) {
        feedFragment.activity?.let { LoadingDialog.hide(it) }
    }
}
