/*
 * Hilt view model that holds a contact's settings toggles as LiveData and forwards delete and
 * update requests to EmergencyContactsRepository. Each call returns the repository's Flow of
 * Resource for the caller to collect. contactChanged is raised by EmergencySettingsListener when
 * place alerts are edited.
 */
package com.dravador.namola.features.contacts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dravador.namola.core.data.contacts.EmergencyContactsRepository
import com.dravador.namola.core.model.contacts.UpdateContactData
import com.dravador.namola.core.model.contacts.UpdateContactPayload
import com.dravador.namola.core.model.response.NetworkResponse
import com.dravador.namola.core.model.response.Resource
import com.dravador.namola.data.model.ContactPlaceAlert
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

@HiltViewModel
class EmergencyContactsViewModel @Inject constructor(private val repository: EmergencyContactsRepository): ViewModel() {
    var shareLocationEnabled = MutableLiveData<Boolean>()
    var muteEnabled = MutableLiveData<Boolean>()
    var smartAlertsEnabled = MutableLiveData<Boolean>()
    var contactChanged = MutableLiveData<Boolean>()

     fun deleteContact(contactId: Int): Flow<Resource<NetworkResponse<Any>>> = repository.deleteEmergencyContact(contactId)

    /**
     * Toggles that are unset count as false because of the == true checks. The payload order is
     * share, smart alerts, mute, so share=true, smart=null, mute=false sends (true, false, false).
     * Null alerts become an empty list, and a missing placeId becomes "".
     */
    fun updateContact(contactId: Int, alerts: List<ContactPlaceAlert>?): Flow<Resource<NetworkResponse<UpdateContactData>>> = repository.updateEmergencyContact(contactId,
        UpdateContactPayload(
        shareLocationEnabled.value == true,smartAlertsEnabled.value == true,muteEnabled.value == true,
        alerts?.map {
            UpdateContactPayload.UpdatePlaceAlertPayload(it.placeId?:"", it.isArrival, it.isDeparture)
        } ?: listOf()
    ))

}
