/*
 * Declares add, update and delete calls for emergency contacts, each returning a Flow of Resource
 * around NetworkResponse. Update and delete address an existing contact by its integer id. Delete
 * types its payload as Any, so its data has no fixed shape at this level.
 */
package com.dravador.namola.core.data.contacts

import com.dravador.namola.core.model.contacts.EmergencyContactData
import com.dravador.namola.core.model.contacts.EmergencyContactPayload
import com.dravador.namola.core.model.contacts.UpdateContactData
import com.dravador.namola.core.model.contacts.UpdateContactPayload
import com.dravador.namola.core.model.response.NetworkResponse
import com.dravador.namola.core.model.response.Resource
import kotlinx.coroutines.flow.Flow

interface EmergencyContactsRepository {
    
    fun addEmergencyContact(
        payload: EmergencyContactPayload
    ): Flow<Resource<NetworkResponse<EmergencyContactData>>>

    fun updateEmergencyContact(
        contactId: Int,
        payload: UpdateContactPayload
    ): Flow<Resource<NetworkResponse<UpdateContactData>>>

    fun deleteEmergencyContact(
        contactId: Int
    ): Flow<Resource<NetworkResponse<Any>>>
}
