package com.dravador.namola.core.model.response

/**
 * Values of the status field in the backend's reply envelope.
 */
enum class Status(val status: String) {
    OK("OK"),
    DUPLICATE("DUPLICATE"),
    GENERIC_ERROR("GENERIC_ERROR")
}
