/*
 * Parses a server reply of suggested communities into one flat list and shows it in the news feed
 * fragment's horizontal suggestions row, or hides that row. The reply's data array holds sections,
 * each with a title and a communities array. Every community is tagged with its section title in
 * upper case, so a section titled "Near you" with 3 communities yields 3 entries tagged "NEAR
 * YOU". The handler writes straight into the fragment's public suggestedContainer, suggestedList
 * and suggestedAdapter fields, which stay null until the fragment's view is created; the ?. calls
 * then skip those steps.
 */
package com.dravador.namola.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravador.namola.data.adapter.SuggestedCommunityAdapter
import com.dravador.namola.data.model.Community
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber
import java.util.ArrayList
import java.util.Locale
import unnamed.FragmentClickListener2

class CommunitiesResponseHandler(private val feedFragment: NewsFeedFragment) : JsonHttpResponseHandler() {

    override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
        try {
            // Filled across all sections in reply order, so entries keep their section's order and
            // sections follow one another.
            val mSuggestion: ArrayList<Community> = ArrayList()
            val data: JSONArray = response.getJSONArray("data")
            if (data.length() > 0) {
                for (d in 0 until data.length()) {
                    val `object` = data.getJSONObject(d)
                    val sectionTitle = `object`.getString("title")
                    val items = `object`.getJSONArray("communities")
                    if (items.length() > 0) {
                        for (i in 0 until items.length()) {
                            val obj = items.getJSONObject(i)

                            // Upper-casing uses the device locale, so the same title can come out
                            // differently between locales, such as a Turkish dotted I.
                            mSuggestion.add(Community(obj, sectionTitle.uppercase(Locale.getDefault())))
                        }
                    }
                }
            }

            if (mSuggestion.size > 0) {
                feedFragment.suggestedContainer?.visibility = View.VISIBLE
                // A new listener, adapter and layout manager are built on every successful reply
                // with entries, replacing whatever the row showed before.
                val suggestionClickHandler = FragmentClickListener2(feedFragment, 1)
                feedFragment.suggestedAdapter = SuggestedCommunityAdapter(suggestionClickHandler)
                feedFragment.suggestedList?.layoutManager =
                    LinearLayoutManager(feedFragment.mainActivity, LinearLayoutManager.HORIZONTAL, false)
                feedFragment.suggestedList?.adapter = feedFragment.suggestedAdapter
                feedFragment.suggestedAdapter?.updateSuggestions(mSuggestion)
            } else {
                feedFragment.suggestedContainer?.visibility = View.GONE
            }

        } catch (e: Exception) {
            feedFragment.suggestedContainer?.visibility = View.GONE
            Timber.e(e)
        }
    }

    /**
     * Failures only log, so the row keeps whatever visibility it had before.
     */
    override fun onFailure(statusCode: Int, headers: Array<Header>, throwable: Throwable?, errorResponse: JSONObject?) {
        Timber.e(throwable)
    }

    override fun onFailure(statusCode: Int, header: Array<Header>?, string: String?, error: Throwable?) {
        Timber.e(error)
    }
}
