/*
 * Carries an optional login id and registration id, each null by default.
 */
package com.dravador.namola.core.model.signup

data class SignupData(
    val loginId: String? = null,
    val registrationId: String? = null,
)
