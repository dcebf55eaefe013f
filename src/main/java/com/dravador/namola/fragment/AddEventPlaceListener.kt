/*
 * Reacts to a saved user place by linking its id to the fragment's travel event start location,
 * saving that location and telling the activity the contact changed; deletions and sync
 * completions are ignored.
 */
package com.dravador.namola.fragment

import com.dravador.namola.data.model.UserPlace
import com.dravador.namola.service.sync.UserPlaceSyncManager

class AddEventPlaceListener(val fragment: TravelEventFragment) : UserPlaceSyncManager.UserPlaceSyncListener {
    override fun onUserPlaceUpdated(userPlace: UserPlace) {
        // Both travelEvent and activity must be non-null here, or the non-null assertions throw; a
        // null startLocation silently skips the id update and the save.
        fragment.travelEvent!!.startLocation?.placeId = userPlace.id
        fragment.travelEvent!!.startLocation?.insertUpdate(null)

        fragment.activity!!.onContactChanged(fragment.travelEvent!!.contactId, false)
    }
    override fun onUserPlaceDeleted(placeId: String) {

    }
    override fun onUserPlacesSynced() {

    }
}
