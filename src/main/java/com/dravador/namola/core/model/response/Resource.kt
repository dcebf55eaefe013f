/*
 * Sealed result states Success, Error and Loading; each one exposes nullable data, so callers can
 * read it whatever the state.
 */
package com.dravador.namola.core.model.response

sealed class Resource<T>
{
    abstract val data: T?
    data class Success<T>(override val data: T?): Resource<T>()
    data class Error<T>(override val data: T? = null, val error: NetworkError?): Resource<T>()
    data class Loading<T>(override val data: T? = null): Resource<T>()
}
