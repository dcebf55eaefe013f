/*
 * Runs login as a cold Flow that emits Loading, then one Success or Error Resource. Success needs
 * an HTTP-successful response whose code equals StatusCodes.SUCCESS, and its body is turned into
 * LoginData by the SwitchingCallbackHandler mapper. A failed response has its error body parsed
 * with Gson so that any LoginData in it still reaches the caller. Thrown exceptions are reported
 * to Sentry and Crashlytics and emitted as an Error.
 */
package com.dravador.namola.core.data.login

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dravador.namola.core.model.login.LoginData
import com.dravador.namola.core.model.login.LoginPayload
import com.dravador.namola.core.model.response.BackendResponse
import com.dravador.namola.core.model.response.NetworkResponse
import com.dravador.namola.core.model.response.Resource
import com.dravador.namola.core.model.response.Status
import com.dravador.namola.core.model.response.StatusCodes
import com.dravador.namola.core.network.getErrorBodyString
import com.dravador.namola.core.network.handleErrors
import com.dravador.namola.core.network.api.login.LoginApi
import io.sentry.Sentry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject
import unnamed.SwitchingCallbackHandler

class LoginRepositoryImpl @Inject constructor(
    private val loginApi: LoginApi
) : LoginRepository {
    override fun login(payload: LoginPayload): Flow<Resource<out NetworkResponse<LoginData>>> {
        // A new mapper is built on each login call and captured by the flow; nothing runs until
        // the flow is collected.
        return SwitchingCallbackHandler(2)
            .let { mapper ->
                flow {
                    emit(Resource.Loading())
                    // Suspends on the network call; an exception thrown here skips straight to the
                    // catch below.
                    val response = loginApi.login(payload)
                    if (response.isSuccessful) {
                        if (response.code() == StatusCodes.SUCCESS) {
                            // A missing body gives null data; if the mapper returns another type,
                            // the cast throws and the catch handles it.
                            val data = response.body()?.body?.let { mapper.dtoToData(it) as LoginData }
                            // If the body or its status is null, the !! throws, and the catch
                            // turns that into an Error.
                            emit(
                                Resource.Success(
                                    NetworkResponse(
                                        data = data,
                                        status = response.body()?.status!!,
                                        message = response.body()?.reason
                                    )
                                )
                            )
                        } else {
                            val error = handleErrors(
                                errorCode = response.code(),
                                errorMessage = response.body()?.reason
                            )
                            emit(Resource.Error(error = error))
                        }
                    } else {
                        val errorBodyString = response.getErrorBodyString()
                        // The anonymous TypeToken subclass keeps the generic argument, so Gson
                        // builds LoginData for body instead of an untyped map.
                        val errorType = object : TypeToken<BackendResponse<LoginData>>() {}.type
                        val loginBackendResponse: BackendResponse<LoginData> =
                            Gson().fromJson(errorBodyString, errorType)
                        // The parsed body rides along with the error for collectors, and its
                        // status is forced to GENERIC_ERROR.
                        val data: NetworkResponse<LoginData> = NetworkResponse(
                            data = loginBackendResponse.body,
                            status = Status.GENERIC_ERROR.status
                        )

                        val error = handleErrors(
                            errorCode = response.code(),
                            errorMessage = loginBackendResponse.reason
                        )
                        emit(Resource.Error(data = data, error = error))
                    }
                }.catch { e ->
                    e.printStackTrace()
                    // catch only sees exceptions from the flow above it, so exceptions thrown by
                    // collectors are not reported here.
                    Sentry.captureException(e)
                    FirebaseCrashlytics
                        .getInstance()
                        .recordException(e)
                    val error = handleErrors(
                        exception = Exception(e)
                    )
                    // Emitting here ends the flow normally with this Error instead of rethrowing;
                    // flowOn puts both the flow and this handler on Dispatchers.IO.
                    emit(Resource.Error(error = error))
                }.flowOn(context = Dispatchers.IO)

            }
    }
}
