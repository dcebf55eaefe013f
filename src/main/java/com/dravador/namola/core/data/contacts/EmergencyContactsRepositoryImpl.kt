/*
 * Wraps the three emergency-contact network calls (add, delete, update) in cold Flows of Resource
 * states for callers to collect. Each method emits Loading, calls the API once, then branches
 * three ways. A successful response carrying StatusCodes.SUCCESS is mapped into a Resource.Success
 * wrapping a NetworkResponse, and any other successful code becomes a Resource.Error. An
 * unsuccessful response has its error body parsed with Gson and is returned as a Resource.Error
 * carrying that parsed body. Exceptions are reported to Sentry and Crashlytics and turned into a
 * Resource.Error by catch, and all upstream work runs on Dispatchers.IO through flowOn.
 */
package com.dravador.namola.core.data.contacts

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dravador.namola.core.model.contacts.EmergencyContactData
import com.dravador.namola.core.model.contacts.EmergencyContactPayload
import com.dravador.namola.core.model.contacts.UpdateContactData
import com.dravador.namola.core.model.contacts.UpdateContactPayload
import com.dravador.namola.core.model.response.BackendResponse
import com.dravador.namola.core.model.response.NetworkResponse
import com.dravador.namola.core.model.response.Resource
import com.dravador.namola.core.model.response.Status
import com.dravador.namola.core.model.response.StatusCodes
import com.dravador.namola.core.network.api.contacts.EmergencyContactsApi
import com.dravador.namola.core.network.getErrorBodyString
import com.dravador.namola.core.network.handleErrors
import io.sentry.Sentry
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import unnamed.DeleteContactResponseMapper
import unnamed.SwitchingCallbackHandler
import unnamed.UpdateContactResponseMapper

/**
 * Holds no state besides the injected API, so each returned Flow is independent and repeats its
 * request every time it is collected.
 */
class EmergencyContactsRepositoryImpl @Inject constructor(
    private val api: EmergencyContactsApi
) : EmergencyContactsRepository {

    /**
     * Nothing runs until the Flow is collected, and each collection sends the payload once.
     */
    override fun addEmergencyContact(payload: EmergencyContactPayload): Flow<Resource<NetworkResponse<EmergencyContactData>>> = flow {
        // Loading is emitted before the call, so collectors get a progress state even when the
        // call then throws.
        emit(Resource.Loading())
        val response = api.addEmergencyContact(payload)

        if (response.isSuccessful) {

            // isSuccessful accepts any 2xx code, so a successful code that differs from
            // StatusCodes.SUCCESS falls to the Error branch below.
            if (response.code() == StatusCodes.SUCCESS) {

                // A missing outer or inner body leaves remoteData null rather than failing. A
                // mapper result of another type makes the cast throw, which the catch below turns
                // into an Error.
                val remoteData = response.body()?.body?.let { SwitchingCallbackHandler(0).dtoToData(it) as EmergencyContactData }
                emit(
                    Resource.Success(
                        data = NetworkResponse(
                            data = remoteData,
                            status = response.body()?.status!!,
                            message = response.body()?.reason
                        )
                    )
                )
            } else {
                // The response still counts as successful here, so its body is readable and its
                // reason is passed on as the message.
                emit(
                    Resource.Error(
                        error = handleErrors(
                            errorCode = response.code(),
                            errorMessage = response.body()?.reason
                        )
                    )
                )
            }
        } else {
            // Retrofit leaves body() null for unsuccessful responses, so the JSON is read from the
            // error body instead. The TypeToken keeps the generic argument, so Gson can build the
            // inner body as EmergencyContactData.
            val gson = Gson()
            val type = object : TypeToken<BackendResponse<EmergencyContactData>>() {}.type
            val errorResponse = gson.fromJson<BackendResponse<EmergencyContactData>>(
                response.getErrorBodyString(),
                type
            )
            // The status is set to the generic error value whatever the parsed body reported,
            // while the parsed inner body is kept as data.
            val networkResponse = NetworkResponse(
                data = errorResponse.body,
                status = Status.GENERIC_ERROR.status,
            )
            emit(
                Resource.Error(
                    data = networkResponse,
                    error = handleErrors(
                        errorCode = response.code(),
                        errorMessage = errorResponse.reason
                    )
                )
            )
        }
    }.catch { exception ->
        exception.printStackTrace()
        // Reporting happens before conversion, so the failure is recorded while callers still
        // receive an Error value instead of a failed flow.
        Sentry.captureException(exception)
        FirebaseCrashlytics.getInstance().recordException(exception)
        // The caught Throwable is wrapped in a new Exception with it as the cause before being
        // passed on.
        emit(
            Resource.Error(
                error = handleErrors(
                    exception = Exception(exception)
                )
            )
        )
    }.flowOn(Dispatchers.IO)

    /**
     * Uses the same three-way branching as addEmergencyContact, typed as Any because the delete
     * result has no specific model here.
     */
    override fun deleteEmergencyContact(emergencyContactId: Int): Flow<Resource<NetworkResponse<Any>>> = flow {
        emit(Resource.Loading())
        val response = api.deleteEmergencyContact(emergencyContactId)

        if (response.isSuccessful) {

            if (response.code() == StatusCodes.SUCCESS) {

                // Unlike add, the mapper result is used without a cast, so whatever it returns
                // goes straight into NetworkResponse<Any>.
                val remoteData = response.body()?.body?.let { DeleteContactResponseMapper(29).dtoToData(it) }
                emit(
                    Resource.Success(
                        data = NetworkResponse(
                            data = remoteData,
                            status = response.body()?.status!!,
                            message = response.body()?.reason
                        )
                    )
                )
            } else {
                emit(
                    Resource.Error(
                        error = handleErrors(
                            errorCode = response.code(),
                            errorMessage = response.body()?.reason
                        )
                    )
                )
            }
        } else {
            val gson = Gson()
            // With Any as the type argument, Gson builds the inner body as generic JSON structures
            // such as maps and lists rather than a model class.
            val type = object : TypeToken<BackendResponse<Any>>() {}.type
            val errorResponse = gson.fromJson<BackendResponse<Any>>(
                response.getErrorBodyString(),
                type
            )
            val networkResponse = NetworkResponse(
                data = errorResponse.body,
                status = Status.GENERIC_ERROR.status,
            )
            emit(
                Resource.Error(
                    data = networkResponse,
                    error = handleErrors(
                        errorCode = response.code(),
                        errorMessage = errorResponse.reason
                    )
                )
            )
        }
    }.catch { exception ->
        exception.printStackTrace()
        Sentry.captureException(exception)
        // Same double reporting as in addEmergencyContact, so every failure of a delete appears in
        // both tools.
        FirebaseCrashlytics.getInstance().recordException(exception)
        emit(
            Resource.Error(
                error = handleErrors(
                    exception = Exception(exception)
                )
            )
        )
    }.flowOn(Dispatchers.IO)

    /**
     * Same flow shape as the other two methods, with the contact id sent alongside the update
     * payload.
     */
    override fun updateEmergencyContact(
        contactId: Int,
        payload: UpdateContactPayload
    ): Flow<Resource<NetworkResponse<UpdateContactData>>> = flow {
        emit(Resource.Loading())
        val response = api.updateEmergencyContact(contactId, payload)

        if (response.isSuccessful) {

            if (response.code() == StatusCodes.SUCCESS) {

                // The mapper is built from contactId, the same id sent to the API, rather than
                // from a fixed argument.
                val remoteData = response.body()?.body?.let { UpdateContactResponseMapper(contactId).dtoToData(it) }
                emit(
                    Resource.Success(
                        data = NetworkResponse(
                            data = remoteData,
                            status = response.body()?.status!!,
                            message = response.body()?.reason
                        )
                    )
                )
            } else {
                emit(
                    Resource.Error(
                        error = handleErrors(
                            errorCode = response.code(),
                            errorMessage = response.body()?.reason
                        )
                    )
                )
            }
        } else {
            val gson = Gson()
            // Gson needs the TypeToken to keep UpdateContactData as the inner body type, since the
            // generic argument is otherwise erased at runtime.
            val type = object : TypeToken<BackendResponse<UpdateContactData>>() {}.type
            val errorResponse = gson.fromJson<BackendResponse<UpdateContactData>>(
                response.getErrorBodyString(),
                type
            )
            val networkResponse = NetworkResponse(
                data = errorResponse.body,
                status = Status.GENERIC_ERROR.status,
            )
            emit(
                Resource.Error(
                    data = networkResponse,
                    error = handleErrors(
                        errorCode = response.code(),
                        errorMessage = errorResponse.reason
                    )
                )
            )
        }
    }.catch { exception ->
        exception.printStackTrace()
        Sentry.captureException(exception)
        // Reported to both services before conversion, like the other two methods.
        FirebaseCrashlytics.getInstance().recordException(exception)
        // The Error carries no data here, unlike the unsuccessful-response branch, because no
        // response was parsed.
        emit(
            Resource.Error(
                error = handleErrors(
                    exception = Exception(exception)
                )
            )
        )
    }.flowOn(Dispatchers.IO)
}
