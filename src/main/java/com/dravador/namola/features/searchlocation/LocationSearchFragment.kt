/*
 * Runs a location search popup. Submitting a query asks GeoAPI for autocomplete suggestions and
 * shows them in the search view's dropdown, and each resume fills a list from stored suggested
 * locations read through Realm. loadItem turns one suggestion into place details, saves it,
 * forwards it to responseHandler, then closes the popup. mainActivity lives from onAttach to
 * onDetach and realm from onResume to onStop, so members that dereference them with !! need the
 * fragment attached and, for realm, resumed.
 */
package com.dravador.namola.features.searchlocation

import android.app.Activity
import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.data.adapter.SuggestedLocationsAdapter
import com.dravador.namola.data.model.LocationAutocompleteSuggestion
import com.dravador.namola.data.model.SuggestedLocation
import com.dravador.namola.data.realm.RealmSuggestedLocation
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.GeoAPI
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.LocationSearchResponseHandler
import com.dravador.namola.service.api.SuggestedPlaceResponseHandler
import com.dravador.namola.view.ArrayAdapterSearchView
import io.realm.Realm
import org.json.JSONObject
import unnamed.ClickDispatcher
import unnamed.FragmentClickListener2
import unnamed.LocationItemClickListener
import unnamed.MiscHelpers
import unnamed.SearchFocusChangeListener

class LocationSearchFragment : Fragment() {
    private var mainActivity: MainActivity? = null
    private var searchView: ArrayAdapterSearchView? = null
    /**
     * Receives the place that loadItem fetches; getInstance overwrites it on every call.
     */
    var responseHandler: SuggestedPlaceResponseHandler? = null
    private var realm: Realm? = null
    private var suggestionsAdapter: SuggestedLocationsAdapter? = null
    private var suggestedList: RecyclerView? = null

    companion object {
        /**
         * Once created, this one fragment is handed out by every later getInstance call.
         */
        private var instance: LocationSearchFragment? = null

        @JvmStatic
        fun getInstance(callBack: SuggestedPlaceResponseHandler?): LocationSearchFragment? {
            if (instance != null) {
                instance!!.responseHandler = callBack
                return instance
            }
            instance = newInstance()
            instance!!.responseHandler = callBack
            return instance
        }

        fun newInstance(): LocationSearchFragment {
            return LocationSearchFragment()
        }

        fun loadItem(fragment: LocationSearchFragment, sug: LocationAutocompleteSuggestion) {
            // requireActivity throws if the fragment is detached; the captured activity is then
            // reused by every callback below.
            val hostActivity = fragment.requireActivity()
            LoadingDialog.show(hostActivity)
            GeoAPI.placeDetail(fragment.mainActivity, sug.placeId,
                object : SuggestedPlaceResponseHandler() {
                    override fun onSuccess(place: SuggestedLocation?) {
                        // A null place skips the save but is still forwarded to responseHandler.
                        place?.insertUpdate()
                        if ((fragment.responseHandler != null)) {
                            fragment.responseHandler!!.onSuccess(place)
                        }
                        LoadingDialog.hide(hostActivity)
                        // The dialog is hidden on the activity it was shown on, and the popup
                        // is closed only while the fragment is still attached.
                        if (fragment.isAdded) fragment.dismissPopup()
                    }

                    // The raw-response and failure callbacks only hide the dialog, so the popup
                    // stays open and the handler hears nothing.
                    override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                        LoadingDialog.hide(hostActivity)
                    }

                    override fun onFailure(statusCode: Int, headers: Array<Header>, throwable: Throwable?, errorResponse: JSONObject?) {
                        LoadingDialog.hide(hostActivity)
                    }

                    override fun onFailure(statusCode: Int, headers: Array<Header>?, responseString: String?, throwable: Throwable?) {
                        LoadingDialog.hide(hostActivity)
                    }
                })
        }
    }

    /**
     * Needs mainActivity and searchView set, that is, an attached fragment whose view exists;
     * clearing the text makes a reopened popup start empty.
     */
    fun dismissPopup() {
        mainActivity!!.hideKeyboard()
        searchView!!.setText("")
        mainActivity!!.hidePopUpFragment(this, true)
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The cast throws ClassCastException if the host is not a MainActivity.
        mainActivity = getActivity() as MainActivity?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_location_search, container, false)
        // The view that setElevations returns is cast to Button and throws if it is not one.
        val b = MiscHelpers.setElevations(rootView, 14f, R.id.location_search_popup_container, 15f,
            R.id.location_search_popup_button_cancel) as Button
        b.setOnClickListener(ClickDispatcher(this, 20))
        suggestedList = rootView.findViewById(R.id.location_search_suggested_list)
        val header: ConstraintLayout? = rootView.findViewById(R.id.location_search_popup_header)
        searchView = rootView.findViewById(R.id.location_search_view)
        searchView?.setOnQueryTextFocusChangeListener(SearchFocusChangeListener(header, this))
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // The length is measured before trimming, so "ab  " (length 4) passes and "ab" is
                // sent; queries of three characters or fewer do nothing.
                if (query.length > 3) {
                    searchView?.setThreshold(0)
                    val hostActivity = requireActivity()
                    LoadingDialog.show(hostActivity)
                    GeoAPI.placeAutoComplete(mainActivity, query.trim { it <= ' ' }, object : LocationSearchResponseHandler() {
                        override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                            // Calls requireActivity when the response arrives, so this path needs
                            // the fragment still attached, unlike the failure paths, which use
                            // hostActivity.
                            LoadingDialog.hide(requireActivity())
                        }

                        override fun onSuccess(autocompleteSuggestions: List<LocationAutocompleteSuggestion>) {
                            // Results that arrive after the fragment is removed are ignored.
                            if (!isAdded) return
                            if (mainActivity != null) {
                                // Each submission builds a new adapter, and the item listener is
                                // rebound to it so clicks refer to the current list.
                                val adapter = LocationAutoCompleteSuggestionsAdapter(mainActivity!!, autocompleteSuggestions)
                                searchView!!.setAutoCompleteSuggestionsAdapter(adapter)
                                adapter.notifyDataSetChanged()
                                searchView!!.setOnItemClickListener(LocationItemClickListener(adapter, this@LocationSearchFragment, 0))
                                LoadingDialog.hide(requireActivity())
                                searchView!!.showDropDown()
                            }
                        }

                        override fun onFailure(statusCode: Int, headers: Array<Header>, throwable: Throwable?, errorResponse: JSONObject?) {
                            LoadingDialog.hide(hostActivity)
                        }

                        override fun onFailure(statusCode: Int, headers: Array<Header>?, responseString: String?, throwable: Throwable?) {
                            LoadingDialog.hide(hostActivity)
                        }
                    })
                }
                // Returning true marks the submit as handled, so SearchView does not run its
                // default search action.
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Typing alone sends no request; searches start only on submit.
                return true
            }
        })
        return rootView
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the autocomplete callback's null check skips work after detach.
        mainActivity = null
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Depends on onAttach having set mainActivity and onCreateView having set searchView.
        val searchManager = mainActivity!!.getSystemService(Context.SEARCH_SERVICE) as SearchManager
        searchView!!.setSearchableInfo(searchManager.getSearchableInfo(mainActivity!!.componentName))
        // Opened on resume unless one is still held, and closed in onStop, so each visible period
        // holds exactly one Realm instance.
        if (realm == null || realm!!.isClosed) realm = Realm.getDefaultInstance()
        // Needs the realm opened just above, which is why this runs in onResume after it.
        val dbSuggestions = RealmSuggestedLocation.getAll(realm!!)
        val suggestedLocations: ArrayList<SuggestedLocation> = arrayListOf()
        // A null or empty result leaves the list untouched, keeping any adapter from an earlier
        // resume.
        if (dbSuggestions != null && dbSuggestions.size > 0) {
            for (loc in dbSuggestions) {
                suggestedLocations.add(SuggestedLocation(loc))
            }
            // Rebuilt on each resume from the stored rows, each converted to a SuggestedLocation.
            suggestionsAdapter = SuggestedLocationsAdapter(FragmentClickListener2(this, 0))
            suggestedList!!.layoutManager = LinearLayoutManager(mainActivity)
            suggestedList!!.adapter = suggestionsAdapter
            suggestionsAdapter?.updateSuggestions(suggestedLocations)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()
        // Nulling after close lets onResume open a fresh instance next time.
        if ((realm != null) && !realm!!.isClosed) {
            realm!!.close()
            realm = null
        }
    }
}
