/*
 * Receives place autocomplete results for AddPlaceScreen's search box. The raw JSON and failure
 * callbacks only close the loading dialog. The list callback builds a new suggestions adapter,
 * attaches it to the search view and opens its dropdown. Picking a suggestion closes the dropdown
 * and asks the screen for that place's details, which SuggestedLocationResponseHandler then
 * handles.
 */
package com.dravador.namola.features.places

import com.dravador.namola.data.model.LocationAutocompleteSuggestion
import com.dravador.namola.features.searchlocation.LocationAutoCompleteSuggestionsAdapter
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.LocationSearchResponseHandler
import org.json.JSONObject

class AutoCompleteResponseHandler(
    val screen: AddPlaceScreen
) : LocationSearchResponseHandler() {

    override fun onSuccess(
        statusCode: Int,
        headers: Array<out Header>,
        response: JSONObject
    ) {
        screen.hideLoadingDialog()
    }

    override fun onFailure(
        statusCode: Int,
        headers: Array<out Header>,
        throwable: Throwable?,
        errorResponse: JSONObject?
    ) {
        // On failure, the adapter from the previous search stays attached.
        screen.hideLoadingDialog()
    }

    override fun onFailure(
        statusCode: Int,
        header: Array<out Header>?,
        string: String?,
        error: Throwable?
    ) {
        screen.hideLoadingDialog()
    }

    /**
     * Handle auto-complete
     */
    override fun onSuccess(autocompleteSuggestions: List<LocationAutocompleteSuggestion>) {
        // update the autocomplete suggestions list
        screen.suggestionsAdapter = LocationAutoCompleteSuggestionsAdapter(
            screen.requireContext(),
            autocompleteSuggestions
        ) { locationAutocompleteSuggestion ->
            screen.binding.search.dismissDropDown()
            screen.getSuggestedLocationDetail(locationAutocompleteSuggestion)
        }

        // set the adapter and update its data set
        screen.binding.search.setAutoCompleteSuggestionsAdapter(screen.suggestionsAdapter as LocationAutoCompleteSuggestionsAdapter)
        (screen.suggestionsAdapter as LocationAutoCompleteSuggestionsAdapter).notifyDataSetChanged()

        // finish loading and show dropdown
        screen.hideLoadingDialog()
        // An empty list still replaces the adapter and opens the dropdown.
        screen.binding.search.showDropDown()
    }
}
