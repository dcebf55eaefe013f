/*
 * Mutable holder for a required status string with optional data, message and NetworkError.
 */
package com.dravador.namola.core.model.response

data class NetworkResponse<T> (
    var data: T? = null,
    var status : String,
    var message : String? = null,
    var error: NetworkError? = null
)
