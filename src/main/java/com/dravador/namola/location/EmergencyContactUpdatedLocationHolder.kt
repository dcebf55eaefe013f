/*
 * Process-wide singleton holding the latest contact and location pair as LiveData, so every
 * observer shares one stream; the getter returns the same MutableLiveData, letting callers post
 * values too.
 */
package com.dravador.namola.location

import androidx.lifecycle.MutableLiveData
import com.dravador.namola.data.adapter.RealmEmergencyContact
import com.dravador.namola.data.realm.RealmContactEventLocation

object EmergencyContactUpdatedLocationHolder {
    private val updatedLocationData =
        MutableLiveData<Pair<RealmEmergencyContact, RealmContactEventLocation>>()

    val updatedLocation: MutableLiveData<Pair<RealmEmergencyContact, RealmContactEventLocation>>
        get() = updatedLocationData
}
