/*
 * Turns a feed card's coordinates and address into a SuggestedLocation that seeds the location
 * picker. The picker gets a handler holding the adapter and the card, so the choice is tied to
 * that card.
 */
package unnamed

import android.location.Location
import android.view.View
import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.data.adapter.RealmNewsFeedAdapter
import com.dravador.namola.data.adapter.SuggestedLocationHandler
import com.dravador.namola.data.model.SuggestedLocation
import com.dravador.namola.data.realm.RealmNewsFeedItem
import com.dravador.namola.fragment.SelectLocationFragment

/**
 * The edit button of a card's location: opens the location picker at the card's location. The
 * picked place is sent to the server by SuggestedLocationHandler.
 */
class LocationEditListener(
    private val location: Location,
    private val address: String,
    private val adapter: RealmNewsFeedAdapter,
    private val newsFeedItem: RealmNewsFeedItem
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The picker receives a new SuggestedLocation filled from the card, not the card's
        // Location itself.
        val selectedLocation = SuggestedLocation()
        selectedLocation.latitude = location.latitude
        selectedLocation.longitude = location.longitude
        selectedLocation.address = address
        val fragment = SelectLocationFragment.getInstance(selectedLocation, SuggestedLocationHandler(adapter, newsFeedItem))
        // When getInstance returns null the tap does nothing. Otherwise the picker pops up over
        // the MainActivity held in NamolaApplication.context, sliding in from and out to the
        // bottom.
        if (fragment != null) {
            (NamolaApplication.context as MainActivity).popUpFragment(fragment, R.anim.slide_in_bottom, R.anim.slide_out_bottom)
        }
    }
}
