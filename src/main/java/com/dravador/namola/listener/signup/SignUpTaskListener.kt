/*
 * Base sign-up listener: fail is open and takes ApiError objects, while the no-argument success
 * cannot be overridden.
 */
package com.dravador.namola.listener.signup

import com.dravador.namola.service.ApiError

open class SignUpTaskListener() {
    open fun fail(errors : ArrayList<ApiError>) {

    }

    fun success() {

    }
}
