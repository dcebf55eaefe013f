/*
 * Copies the saved session credentials onto each outgoing OkHttp request: the stored token goes in
 * a "Token-Key" header and the stored id goes in "Token-Id". Either header is left out when
 * nothing is saved for it.
 */
package com.dravador.namola.core.network

import android.content.Context

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

class AuthTokenInterceptor @Inject constructor(context: Context) : Interceptor {

    private val sessionManager = SessionManager(context)

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        sessionManager.fetchAuthToken()?.let {
            requestBuilder.addHeader(
                "Token-Key",
                it
            )
        }
        sessionManager.fetchAuthId()?.let {
            requestBuilder.addHeader(
                "Token-Id",
                it
            )
        }
        // addHeader appends rather than replaces, so a header of the same name already on the
        // request stays alongside.
        return chain.proceed(requestBuilder.build())
    }
}
