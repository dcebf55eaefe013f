/*
 * Wraps a single nullable login id, so callers must handle its absence.
 */
package com.dravador.namola.core.model.login

data class LoginData(
    val loginId: String?
)
