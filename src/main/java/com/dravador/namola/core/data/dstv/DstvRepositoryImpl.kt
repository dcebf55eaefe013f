/*
 * Fetches account data for a mobile number and identity number and turns the HTTP outcome into a
 * stream of Resource states. The flow first emits Loading. It then emits one Success when a 200
 * body is mapped into the account model, or one Error carrying the backend reason, plus any
 * payload from a non-2xx error body. Thrown exceptions are reported to Sentry and Crashlytics and
 * become an Error, and the work runs on the IO dispatcher.
 */
package com.dravador.namola.core.data.dstv

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dravador.namola.core.model.dstv.DstvAccountData
import com.dravador.namola.core.model.response.BackendResponse
import com.dravador.namola.core.model.response.NetworkResponse
import com.dravador.namola.core.model.response.Resource
import com.dravador.namola.core.model.response.Status
import com.dravador.namola.core.network.api.dstv.DstvApi
import com.dravador.namola.core.network.getErrorBodyString
import com.dravador.namola.core.network.handleErrors
import io.sentry.Sentry
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import unnamed.SwitchingCallbackHandler

class DstvRepositoryImpl @Inject constructor(
    val api: DstvApi
) : DstvRepository {

    override fun getDstvAccount(
        mobileNumber: String,
        identityNumber: String
    ): Flow<Resource<NetworkResponse<DstvAccountData>>> {
        // The mapper is created once per call, outside the flow builder, so every collection of
        // the returned flow reuses this one instance.
        val mapper = SwitchingCallbackHandler(1)
        return flow {
            emit(Resource.Loading())
            val response = api.getDstvAccount(
                mobileNumber = mobileNumber,
                identityNumber = identityNumber
            )

            if (response.isSuccessful) {
                // Retrofit's isSuccessful is true for any 2xx code, so only 200 reaches Success; a
                // 204, for example, falls to the else branch below.
                if (response.code() == 200) {
                    // A null body gives null data, but status!! throws on a null body or status,
                    // and so does a failed cast; the catch below turns either case into an Error.
                    val data = Resource.Success(
                        NetworkResponse(
                            data = response.body()?.body?.let { mapper.dtoToData(it) as DstvAccountData },
                            status = response.body()?.status!!,
                            message = response.body()?.reason,
                        )
                    )
                    emit(data)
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
                // The error body is parsed to recover both the payload and the backend's reason
                val errorResponse = Gson().fromJson<BackendResponse<DstvAccountData>>(
                    getErrorBodyString(response),
                    object : TypeToken<BackendResponse<DstvAccountData>>() {}.type
                )
                // The status is set to GENERIC_ERROR whatever the error body says, while the
                // parsed body is still passed along as data.
                val error = Resource.Error(
                    data = NetworkResponse(
                        data = errorResponse.body,
                        status = Status.GENERIC_ERROR.status
                    ),
                    error = handleErrors(
                        errorCode = response.code(),
                        errorMessage = errorResponse.reason
                    )
                )
                emit(error)
            }
        }.catch { cause: Throwable ->
            cause.printStackTrace()
            Sentry.captureException(cause)
            FirebaseCrashlytics.getInstance().recordException(cause)
            // flowOn also applies to catch, so this reporting and the Error emission run on
            // Dispatchers.IO.
            emit(
                Resource.Error(
                    error = handleErrors(
                        exception = Exception(cause)
                    )
                )
            )
        }.flowOn(Dispatchers.IO)
    }
}
