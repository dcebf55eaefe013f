/*
 * Callback contract that receives an emergency contact paired with a contact event location.
 */
package com.dravador.namola.location

import com.dravador.namola.data.adapter.RealmEmergencyContact
import com.dravador.namola.data.realm.RealmContactEventLocation

interface EmergencyContactLocationUpdateListener {
    fun onContactLocationUpdated(contact: RealmEmergencyContact, contactEventLocation: RealmContactEventLocation)
}
