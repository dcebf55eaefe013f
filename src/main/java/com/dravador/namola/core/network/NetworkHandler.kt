/*
 * Turns a Retrofit call that returns a BackendResponse into a Flow that emits Loading and then
 * Success or Error. HTTP codes and thrown exceptions both become NetworkFailureCodes through
 * handleErrors. A failed response's error body is read without being consumed, parsed by Gson into
 * the same BackendResponse shape, and its payload is mapped the same way as a success payload. Any
 * exception thrown upstream is logged, reported to Sentry and Crashlytics, and emitted as an
 * Error.
 */
package com.dravador.namola.core.network

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dravador.namola.core.model.response.BackendResponse
import com.dravador.namola.core.model.response.NetworkError
import com.dravador.namola.core.model.response.NetworkFailureCodes
import com.dravador.namola.core.model.response.NetworkResponse
import com.dravador.namola.core.model.response.Resource
import com.dravador.namola.core.model.response.Status
import com.dravador.namola.core.network.mapper.RepositoryMapper

import io.sentry.Sentry

import java.io.IOException
import java.net.ConnectException
import java.net.HttpURLConnection.HTTP_BAD_REQUEST
import java.net.HttpURLConnection.HTTP_FORBIDDEN
import java.net.HttpURLConnection.HTTP_NOT_FOUND
import java.net.HttpURLConnection.HTTP_OK
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.charset.StandardCharsets

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import okhttp3.internal.readBomAsCharset

import retrofit2.Response

// Reads the error body as a String without consuming it
fun getErrorBodyString(response: Response<*>): String? {
    // peek() reads ahead on the buffered body without consuming it, so the error body is still
    // readable afterwards.
    val source = response.errorBody()?.source()?.peek()
    val charset = response.errorBody()?.contentType()?.charset(StandardCharsets.UTF_8)
        ?: StandardCharsets.UTF_8
    // If the body starts with a byte-order mark, the charset it names is used; otherwise the
    // Content-Type charset is used, falling back to UTF-8. The result is null only when there is
    // no error body.
    val charsetKnown = source?.readBomAsCharset(charset)
    return if (charsetKnown != null && source != null) {
        return source.readString(charsetKnown)
    } else {
        null
    }
}

/**
 * Without the rename, this extension and the function above would both compile to a static
 * getErrorBodyString(Response) and clash on the JVM.
 */
@JvmName("errorBodyStringOf")
fun Response<*>.getErrorBodyString(): String? = getErrorBodyString(this)

fun handleErrors(
    errorCode: Int? = null,  // HTTP error code
    exception: Exception? = null,  // Exception causing error
    errorMessage: String? = null  // Custom error message
): NetworkError {
    // errorCode wins when both are given; for example, 401 gives UNAUTHORIZED and 500 gives
    // INTERNAL_SERVER_ERROR.
    val networkFailureErrorCode = when {
        errorCode != null -> {
            when (errorCode) {
                HTTP_BAD_REQUEST -> NetworkFailureCodes.BAD_REQUEST
                HTTP_UNAUTHORIZED -> NetworkFailureCodes.UNAUTHORIZED
                HTTP_FORBIDDEN -> NetworkFailureCodes.FORBIDDEN
                HTTP_NOT_FOUND -> NetworkFailureCodes.NOT_FOUND
                else -> NetworkFailureCodes.INTERNAL_SERVER_ERROR
            }
        }

        // The timeout and connection cases are subclasses of IOException, so they must be tested
        // before the IOException case. Any other IOException becomes BAD_REQUEST.
        exception != null -> {
            when (exception) {
                is SocketTimeoutException -> NetworkFailureCodes.TIMEOUT
                is ConnectException, is UnknownHostException -> NetworkFailureCodes.NO_CONNECTION
                is IOException -> NetworkFailureCodes.BAD_REQUEST
                else -> NetworkFailureCodes.INTERNAL_SERVER_ERROR
            }
        }

        else -> NetworkFailureCodes.INTERNAL_SERVER_ERROR
    }

    // Create Failure object
    return NetworkError(errorMessage, networkFailureErrorCode)
}

inline fun <DTO, Data> networkBoundResource(
    crossinline fetch: suspend () -> Response<BackendResponse<DTO>>,
    repositoryMapper: RepositoryMapper<DTO, Data>,
): Flow<Resource<NetworkResponse<Data>>> {
    return flow {
        // Loading is emitted before the request starts, so collectors can show progress.
        emit(Resource.Loading())
        val fetchResponse = fetch()
        // Handle HTTP success/error responses
        if (fetchResponse.isSuccessful) {
            // Only 200 counts as success; another 2xx such as 204 falls to else and becomes
            // INTERNAL_SERVER_ERROR.
            when (fetchResponse.code()) {
                HTTP_OK -> {
                    val responseBody = fetchResponse.body()?.body?.let {
                        repositoryMapper.dtoToData(it)
                    }
                    // If the body or its status is null, !! throws and the catch below emits an
                    // Error instead.
                    val response = NetworkResponse(
                        data = responseBody,
                        status = fetchResponse.body()?.status!!,
                        message = fetchResponse.body()?.reason,
                    )
                    emit(Resource.Success(response))
                }

                else -> {
                    val error = handleErrors(
                        fetchResponse.code(),
                        errorMessage = fetchResponse.body()?.reason
                    )
                    emit(Resource.Error(error = error))
                }
            }
        } else {
            val errorBodyString = getErrorBodyString(fetchResponse)
            // Gson returns null for a null string, so a missing error body leaves data and reason
            // null.
            val errorBody = Gson().run {
                fromJson<BackendResponse<DTO>>(
                    errorBodyString,
                    object : TypeToken<BackendResponse<DTO>>() {}.type
                )
            }
            // The error body's payload is mapped as a successful one is
            val errorResponse = NetworkResponse(
                data = errorBody?.body?.let { repositoryMapper.dtoToData(it) },
                status = Status.GENERIC_ERROR.status,
            )
            // Create a Resource.Error with the failure information
            val failure =
                handleErrors(fetchResponse.code(), errorMessage = errorBody?.reason)
            // The Error carries both the partly mapped response and the failure code.
            emit(Resource.Error(errorResponse, error = failure))
        }
    }.catch { exception -> // Handle exceptions and map them to a Failure object
        exception.printStackTrace()
        // catch only sees exceptions from upstream, not from the collector, and it may still emit
        // a final value.
        Sentry.captureException(exception)
        FirebaseCrashlytics.getInstance().recordException(exception)
        // Handle exceptions and map them to a Failure object
        val error = handleErrors(exception = Exception(exception))
        emit(Resource.Error(error = error))
    }.flowOn(Dispatchers.IO) // Execute on the IO thread
}
