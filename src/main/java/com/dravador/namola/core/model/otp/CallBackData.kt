/*
 * Holds an optional message string, which may be null.
 */
package com.dravador.namola.core.model.otp

class CallBackData(
    val message: String?
)
