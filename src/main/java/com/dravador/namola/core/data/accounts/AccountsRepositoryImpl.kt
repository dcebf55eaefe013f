/*
 * Wraps the two account calls of AccountsApi in cold flows that emit Resource.Loading first and
 * then one Success or Error for the collector to render. Both methods follow the same path: a code
 * equal to StatusCodes.SUCCESS maps the response envelope into a NetworkResponse, any other
 * successful code becomes an Error with the body's reason, and a failed response has its error
 * body parsed with Gson into the same BackendResponse envelope. Thrown exceptions are logged to
 * Sentry and Crashlytics and turned into an Error. flowOn moves the request, parsing and logging
 * onto Dispatchers.IO, while collectors keep their own context.
 */
package com.dravador.namola.core.data.accounts

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dravador.namola.core.model.accounts.CheckAccountsData
import com.dravador.namola.core.model.accounts.CheckAccountsPayload
import com.dravador.namola.core.model.accounts.ChooseAccountPayload
import com.dravador.namola.core.model.otp.VerifyOtpData
import com.dravador.namola.core.model.response.BackendResponse
import com.dravador.namola.core.model.response.NetworkResponse
import com.dravador.namola.core.model.response.Resource
import com.dravador.namola.core.model.response.Status
import com.dravador.namola.core.model.response.StatusCodes
import com.dravador.namola.core.network.getErrorBodyString
import com.dravador.namola.core.network.handleErrors
import com.dravador.namola.core.network.api.accounts.AccountsApi
import com.dravador.namola.core.network.api.accounts.CheckAccountsDto
import io.sentry.Sentry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

/**
 * Holds only the injected api and no other state, so each collection of a returned flow sends its
 * own request.
 */
class AccountsRepositoryImpl @Inject constructor(
    private val api: AccountsApi
) : AccountsRepository {

    /**
     * Converts each element of the list body with CheckAccountsDto::asData; a missing body gives
     * null data rather than an empty list.
     */
    override fun checkAccounts(payload: CheckAccountsPayload): Flow<Resource<NetworkResponse<List<CheckAccountsData>>>> =
        flow<Resource<NetworkResponse<List<CheckAccountsData>>>> {
            // Emitted before the suspend call so the collector can show progress while the request
            // is in flight.
            emit(Resource.Loading())
            val response =
                api.checkAccounts(payload)
            if (response.isSuccessful) {
                if (response.code() == StatusCodes.SUCCESS) {
                    // status is read with !!, so a missing body or status throws
                    // NullPointerException, which the catch below turns into an Error.
                    emit(
                        Resource.Success(
                            NetworkResponse(
                                data = response.body()?.body
                                    ?.map(CheckAccountsDto::asData),
                                status = response.body()?.status!!,
                                message = response.body()?.reason
                            )
                        )
                    )
                } else {
                    // A successful code that is not StatusCodes.SUCCESS carries no data, only the
                    // code and the server's reason passed to handleErrors.
                    emit(
                        Resource.Error(
                            error = handleErrors(
                                response.code(),
                                errorMessage = response.body()?.reason
                            )
                        )
                    )
                }
            } else {
                // The error body uses the same envelope as a success, so its body and reason still
                // reach the caller; the status is replaced by GENERIC_ERROR.
                val errorString = response.getErrorBodyString()
                val gson: Gson = Gson()
                // The anonymous TypeToken subclass keeps the generic list type that erasure would
                // drop, so Gson builds CheckAccountsData elements directly instead of DTOs.
                val type = object :
                    TypeToken<BackendResponse<List<CheckAccountsData>>>() {}.type
                val errorResponse: BackendResponse<List<CheckAccountsData>> =
                    gson.fromJson(errorString, type)
                emit(
                    Resource.Error(
                        data = NetworkResponse(
                            data = errorResponse.body,
                            status = Status.GENERIC_ERROR.status
                        ),
                        error = handleErrors(
                            response.code(),
                            errorMessage = errorResponse.reason
                        )
                    )
                )
            }
        }.catch {
            // Catches exceptions from the request, the error-body parsing and the !! reads
            // upstream, but not from downstream collectors; after logging, one Error wrapping the
            // cause is emitted.
            it.printStackTrace()
            Sentry.captureException(it)
            FirebaseCrashlytics.getInstance().recordException(it)
            emit(
                Resource.Error(
                    error = handleErrors(
                        exception = Exception(it)
                    )
                )
            )
        }.flowOn(Dispatchers.IO)

    /**
     * Same sequence as checkAccounts, but the body is a single object converted with asData into
     * VerifyOtpData.
     */
    override fun chooseAccount(payload: ChooseAccountPayload): Flow<Resource<NetworkResponse<VerifyOtpData>>> =
        flow<Resource<NetworkResponse<VerifyOtpData>>> {
            emit(Resource.Loading())
            val response =
                api.chooseAccount(payload)
            if (response.isSuccessful) {
                if (response.code() == StatusCodes.SUCCESS) {
                    emit(
                        Resource.Success(
                            NetworkResponse(
                                data = response.body()?.body
                                    ?.asData(),
                                status = response.body()?.status!!,
                                message = response.body()?.reason
                            )
                        )
                    )
                } else {
                    emit(
                        Resource.Error(
                            error = handleErrors(
                                response.code(),
                                errorMessage = response.body()?.reason
                            )
                        )
                    )
                }
            } else {
                val errorString = response.getErrorBodyString()
                val gson: Gson = Gson()
                // Parsed straight into VerifyOtpData, skipping the DTO conversion used on success.
                val type = object :
                    TypeToken<BackendResponse<VerifyOtpData>>() {}.type
                val errorResponse: BackendResponse<VerifyOtpData> =
                    gson.fromJson(errorString, type)
                emit(
                    Resource.Error(
                        data = NetworkResponse(
                            data = errorResponse.body,
                            status = Status.GENERIC_ERROR.status
                        ),
                        error = handleErrors(
                            response.code(),
                            errorMessage = errorResponse.reason
                        )
                    )
                )
            }
        }.catch {
            // Same handling as in checkAccounts: the exception is logged to Sentry and
            // Crashlytics, then one Error wrapping the cause is emitted.
            it.printStackTrace()
            Sentry.captureException(it)
            FirebaseCrashlytics.getInstance().recordException(it)
            emit(
                Resource.Error(
                    error = handleErrors(
                        exception = Exception(it)
                    )
                )
            )
        }.flowOn(Dispatchers.IO)

}
