/*
 * Pairs an optional failure message with a required NetworkFailureCodes value.
 */
package com.dravador.namola.core.model.response

data class NetworkError(
    val message: String? = null,
    val error: NetworkFailureCodes
)
