/*
 * Wraps the three OTP endpoints of OtpApi in cold flows that report progress as Resource values.
 * Each method emits Loading, makes one API call, then emits Success for the success status code or
 * Error otherwise. When the HTTP call fails, it parses the JSON error body with Gson. Any
 * exception thrown along the way is reported to Sentry and Crashlytics and turned into a final
 * Error. A SwitchingCallbackHandler built per method call maps the response body to the returned
 * data type, and all work upstream of the collector runs on Dispatchers.IO.
 */
package com.dravador.namola.core.data.otp

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dravador.namola.core.model.otp.CallBackData
import com.dravador.namola.core.model.otp.CallBackPayload
import com.dravador.namola.core.model.otp.VerifyLoginPayload
import com.dravador.namola.core.model.otp.VerifyOtpData
import com.dravador.namola.core.model.otp.VerifyRegistrationPayload
import com.dravador.namola.core.model.response.BackendResponse
import com.dravador.namola.core.model.response.NetworkResponse
import com.dravador.namola.core.model.response.Resource
import com.dravador.namola.core.model.response.Status
import com.dravador.namola.core.model.response.StatusCodes
import com.dravador.namola.core.network.api.otp.OtpApi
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

/**
 * The only state is the injected api; each method builds its own mapper and flow.
 */
class OtpRepositoryImpl @Inject constructor(
    private val api: OtpApi,
) : OtpRepository{
    /**
     * Nothing runs until the returned flow is collected, and each collection repeats the network
     * call; the mapper is shared by all collections of one returned flow.
     */
    override fun verifyRegistration(payload: VerifyRegistrationPayload): Flow<Resource<NetworkResponse<VerifyOtpData>>> {
        // dtoToData's result is cast to VerifyOtpData below, so a result of another type throws
        // ClassCastException and ends in the catch block.
        val mapper = SwitchingCallbackHandler(5)
        return flow{
            emit(Resource.Loading()) // Emitting loading state

            // Because of flowOn this suspends on the IO dispatcher; a network failure here throws
            // straight to catch, after Loading has already been emitted.
            val response = api.verifyRegistration(payload)

            // Emitting success with the result
            if(response.isSuccessful){
                // Retrofit's isSuccessful covers every 2xx code, so a 2xx other than
                // StatusCodes.SUCCESS falls to the else branch and is reported as an error with
                // the body's reason.
                if(response.code() == StatusCodes.SUCCESS){
                    emit(Resource.Success(NetworkResponse(
                        response.body()?.body?.let { mapper.dtoToData(it) as VerifyOtpData },
                        response.body()?.status!!,
                        response.body()?.reason
                    )))
                }else{
                    val error = handleErrors(errorCode = response.code(), errorMessage = response.body()?.reason)
                    emit(Resource.Error(error = error))
                }
            }else{
                // A non-2xx reply still carries a BackendResponse JSON in its error body; the
                // TypeToken keeps the generic VerifyOtpData argument so Gson can build the nested
                // body.
                val gson = Gson()
                val errorBodyString = response.getErrorBodyString()
                val type = object : TypeToken<BackendResponse<VerifyOtpData>>() {}.type
                val backendResponse = gson.fromJson<BackendResponse<VerifyOtpData>>(errorBodyString, type)
                // Keeps any data the backend sent with the error, tagged with the generic error
                // status, so collectors can read it next to the mapped error; no message is set.
                val emitError =  NetworkResponse(
                    data = backendResponse.body,
                    status = Status.GENERIC_ERROR.status,
                )

                val error = handleErrors(errorCode = response.code(),errorMessage = backendResponse.reason)
                emit(Resource.Error(emitError,error))
            }
        }.catch { e ->
            e.printStackTrace()
            // Reports the throwable to both Sentry and Crashlytics before converting it; catch
            // only sees exceptions from upstream, so one thrown inside a collector is not handled
            // here.
            Sentry.captureException(e)
            FirebaseCrashlytics.getInstance().recordException(e)
            // The throwable is wrapped in an Exception for handleErrors, and the emitted Error
            // carries no data.
            val error = handleErrors(exception = Exception(e))
            emit(Resource.Error(error = error))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Same pipeline as verifyRegistration, against api.verifyLogin and with 3 passed to the
     * mapper.
     */
    override fun verifyLogin(payload: VerifyLoginPayload): Flow<Resource<NetworkResponse<VerifyOtpData>>> {
        val mapper = SwitchingCallbackHandler(3)
        return flow{
            emit(Resource.Loading()) // Emitting loading state

            val response = api.verifyLogin(payload)

            // Emitting success with the result
            if(response.isSuccessful){
                if(response.code() == StatusCodes.SUCCESS){
                    emit(Resource.Success(NetworkResponse(
                        response.body()?.body?.let { mapper.dtoToData(it) as VerifyOtpData },
                        response.body()?.status!!,
                        response.body()?.reason
                    )))
                }else{
                    val error = handleErrors(errorCode = response.code(), errorMessage = response.body()?.reason)
                    emit(Resource.Error(error = error))
                }
            }else{
                // Same error-body parsing as in verifyRegistration; if the body is not valid JSON
                // for this type, Gson throws and the catch block emits a generic Error instead.
                val gson = Gson()
                val errorBodyString = response.getErrorBodyString()
                val type = object : TypeToken<BackendResponse<VerifyOtpData>>() {}.type
                val backendResponse = gson.fromJson<BackendResponse<VerifyOtpData>>(errorBodyString, type)
                val emitError =  NetworkResponse(
                    data = backendResponse.body,
                    status = Status.GENERIC_ERROR.status,
                )

                val error = handleErrors(errorCode = response.code(),errorMessage = backendResponse.reason)
                emit(Resource.Error(emitError,error))
            }
        }.catch { e ->
            e.printStackTrace()
            Sentry.captureException(e)
            FirebaseCrashlytics.getInstance().recordException(e)
            val error = handleErrors(exception = Exception(e))
            emit(Resource.Error(error = error))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Same pipeline again, but it yields CallBackData and passes fixed token arguments to the API
     * along with the payload.
     */
    override fun requestCallBack(payload: CallBackPayload) : Flow<Resource<NetworkResponse<CallBackData>>>{
        val mapper = SwitchingCallbackHandler(4)
        return flow{
            emit(Resource.Loading()) // Emitting loading state

            val response = api.requestCallBack(
                tokenId = "YOUR_REQUEST_ID",
                tokenKey = "YOUR_CLIENT_ID",
                payload = payload
            )

            // Emitting success with the result
            if(response.isSuccessful){
                if(response.code() == StatusCodes.SUCCESS){
                    // The named arguments here follow the same order the other two methods pass
                    // positionally: data, status, message.
                    emit(Resource.Success(NetworkResponse(
                        data = response.body()?.body?.let { mapper.dtoToData(it) as CallBackData },
                        status = response.body()?.status!!,
                        message = response.body()?.reason
                    )))
                }else{
                    val error = handleErrors(errorCode = response.code(), errorMessage = response.body()?.reason)
                    emit(Resource.Error(error = error))
                }
            }else{
                val gson = Gson()
                val errorBodyString = response.getErrorBodyString()
                val type = object : TypeToken<BackendResponse<CallBackData>>() {}.type
                val backendResponse = gson.fromJson<BackendResponse<CallBackData>>(errorBodyString, type)
                // Data parsed from a failed response is typed as CallBackData, matching the
                // TypeToken above.
                val emitError =  NetworkResponse(
                    data = backendResponse.body,
                    status = Status.GENERIC_ERROR.status,
                )

                val error = handleErrors(errorCode = response.code(),errorMessage = backendResponse.reason)
                emit(Resource.Error(emitError,error))
            }
        }.catch { e ->
            e.printStackTrace()
            // Same reporting and conversion as in the other methods, so all three flows finish
            // with an Error instead of throwing to the collector.
            Sentry.captureException(e)
            FirebaseCrashlytics.getInstance().recordException(e)
            val error = handleErrors(exception = Exception(e))
            emit(Resource.Error(error = error))
        }.flowOn(Dispatchers.IO)
    }
}
