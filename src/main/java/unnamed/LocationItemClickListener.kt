/*
 * Sends a tap on a location autocomplete suggestion to the fragment that loads it. The
 * constructor's integer mode decides which fragment type receives the suggestion.
 */
package unnamed

import android.view.View
import android.widget.AdapterView

import androidx.fragment.app.Fragment

import com.dravador.namola.data.model.LocationAutocompleteSuggestion
import com.dravador.namola.features.searchlocation.LocationAutoCompleteSuggestionsAdapter
import com.dravador.namola.features.searchlocation.LocationSearchFragment
import com.dravador.namola.fragment.SelectLocationFragment

class LocationItemClickListener(
    val adapter: LocationAutoCompleteSuggestionsAdapter,
    val fragment: Fragment,
    val mode: Int,
) : AdapterView.OnItemClickListener {

    /**
     * Reads the tapped suggestion from the adapter by list position and ignores the row view and
     * id. A null item returns from this method before anything is loaded.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (mode) {
            // Mode 0 calls LocationSearchFragment.loadItem with the fragment as its first
            // argument. Every other mode calls loadItem on the fragment itself. In both branches,
            // a fragment or item of the wrong class throws ClassCastException.
            0 -> adapter.getItem(position).let { item ->
                LocationSearchFragment.loadItem(fragment as LocationSearchFragment, item as LocationAutocompleteSuggestion? ?: return)
            }
            else -> adapter.getItem(position).let { item ->
                (fragment as SelectLocationFragment).loadItem(item as LocationAutocompleteSuggestion? ?: return)
            }
        }
    }
}
