/*
 * Implements signup as a cold flow that emits Loading, calls the register endpoint, then emits
 * Success or Error. Only a 200 reply becomes Success, with its body mapped to signup data. Other
 * codes, unsuccessful replies whose error bodies are parsed with Gson, and thrown exceptions all
 * end as Error. The work runs on the IO dispatcher and repeats for each collection.
 */
package com.dravador.namola.core.data.signup

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dravador.namola.core.model.response.BackendResponse
import com.dravador.namola.core.model.response.NetworkResponse
import com.dravador.namola.core.model.response.Resource
import com.dravador.namola.core.model.response.Status
import com.dravador.namola.core.model.signup.SignupData
import com.dravador.namola.core.model.signup.SignupPayload
import com.dravador.namola.core.network.api.signup.SignupApi
import com.dravador.namola.core.network.getErrorBodyString
import com.dravador.namola.core.network.handleErrors
import com.dravador.namola.core.network.mapper.RepositoryMapper

import io.sentry.Sentry

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import unnamed.SwitchingCallbackHandler

class SignupRepositoryImpl @Inject constructor(
    private val api: SignupApi
) : SignupRepository {
    override fun signup(payload: SignupPayload):
            Flow<Resource<out NetworkResponse<SignupData>>> {
        // The mapper is typed Any to Any, so its output is cast to SignupData below, and a failed
        // cast lands in the catch block.
        val mapper: RepositoryMapper<Any?, Any> = SwitchingCallbackHandler(7)
        return flow {
            emit(Resource.Loading())
            val response = api.register(payload)
            if (response.isSuccessful) {
                // A successful response with any code other than 200, such as 201, is still
                // reported as an error using the body's reason.
                when (response.code()) {
                    200 -> {
                        // The status is force-unwrapped, so a missing body throws and reaches the
                        // catch block instead of emitting Success.
                        val subResponse = NetworkResponse(
                            data = response.body()?.body?.let { mapper.dtoToData(it) as SignupData },
                            status = response.body()?.status!!,
                            message = response.body()?.reason
                        )
                        emit(Resource.Success(subResponse))
                    }
                    else -> emit(Resource.Error(error = handleErrors(response.code(), errorMessage = response.body()?.reason)))
                }
            } else {
                // The error body is parsed as a BackendResponse to recover its payload and reason.
                val errorBody = getErrorBodyString(response)
                val type =
                    object : TypeToken<BackendResponse<SignupData>>() {}.type
                val backendResponse: BackendResponse<SignupData> =
                    Gson().fromJson(errorBody, type)
                // Error-path data keeps the parsed body but replaces its status with the generic
                // error status.
                val subResponse = NetworkResponse(
                    data = backendResponse.body,
                    status = Status.GENERIC_ERROR.status
                )
                emit(
                    Resource.Error(
                        data = subResponse,
                        error = handleErrors(
                            response.code(),
                            errorMessage = backendResponse.reason
                        )
                    )
                )
            }
        }.catch {
            // Only exceptions from the upstream flow are caught here; each is printed, sent to
            // Sentry and Crashlytics, then emitted as an Error.
            it.printStackTrace()
            Sentry.captureException(it)
            FirebaseCrashlytics.getInstance().recordException(it)
            emit(Resource.Error(error = handleErrors(exception = Exception(it))))
        }.flowOn(Dispatchers.IO)
    }
}
