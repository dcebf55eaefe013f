/*
 * Retrofit interface for adding, updating and deleting emergency contacts. Each suspend call
 * returns the raw Response, so callers check the HTTP status before reading the BackendResponse
 * body.
 */
package com.dravador.namola.core.network.api.contacts

import com.dravador.namola.core.model.contacts.EmergencyContactPayload
import com.dravador.namola.core.model.contacts.UpdateContactPayload
import com.dravador.namola.core.model.response.BackendResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface EmergencyContactsApi {
    /**
     * The leading slash makes this path start at the host root, ignoring any path in the base URL.
     */
    @POST("/v8/citizen/contact")
    suspend fun addEmergencyContact(
        @Body payload: EmergencyContactPayload
    ): Response<BackendResponse<EmergencyContactDto>>

    /**
     * Relative path, resolved against the base URL; it uses the v6 route while add and update use
     * v8.
     */
    @DELETE("v6/citizen/emergency/contact/{contactId}")
    suspend fun deleteEmergencyContact(
        @Path("contactId") contactId: Int
    ): Response<BackendResponse<Any?>>

    /**
     * contactId fills {contactId} in the URL, and the configured converter serializes payload as
     * the body.
     */
    @PUT("v8/citizen/contact/{contactId}")
    suspend fun updateEmergencyContact(
        @Path("contactId") contactId: Int,
        @Body payload: UpdateContactPayload
    ): Response<BackendResponse<UpdateContactDto>>

}
