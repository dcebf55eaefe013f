package com.dravador.namola.core.model.response

/**
 * Why a backend call failed, from the HTTP status or the exception it ended in.
 */
enum class NetworkFailureCodes {
    BAD_REQUEST,
    UNAUTHORIZED,
    FORBIDDEN,
    NOT_FOUND,
    INTERNAL_SERVER_ERROR,
    TIMEOUT,
    NO_CONNECTION
}
