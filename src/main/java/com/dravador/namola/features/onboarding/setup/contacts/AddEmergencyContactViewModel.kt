/*
 * Holds the emergency contact form as three string LiveData fields, which the picker result
 * handler fills, and turns their current values into a repository request on demand.
 */
package com.dravador.namola.features.onboarding.setup.contacts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import com.dravador.namola.core.data.contacts.EmergencyContactsRepository
import com.dravador.namola.core.model.contacts.EmergencyContactData
import com.dravador.namola.core.model.contacts.EmergencyContactPayload
import com.dravador.namola.core.model.response.NetworkResponse
import com.dravador.namola.core.model.response.Resource

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class AddEmergencyContactViewModel @Inject constructor(
        private val repository: EmergencyContactsRepository,
): ViewModel()
{
    val firstName = MutableLiveData<String>()
    val lastName = MutableLiveData<String>()
    val contactNumber = MutableLiveData<String>()

    /**
     * Unset fields become empty strings in the payload. The repository flow runs only while the
     * returned LiveData has active observers.
     */
    fun addEmergencyContact(): LiveData<Resource<NetworkResponse<EmergencyContactData>>>
    {
        val firstName = this.firstName.value ?: ""
        val lastName = this.lastName.value ?: ""
        val contactNumber = this.contactNumber.value ?: ""

        val payload = EmergencyContactPayload(firstName, lastName, contactNumber)

        return repository.addEmergencyContact(payload).asLiveData()
    }
}
