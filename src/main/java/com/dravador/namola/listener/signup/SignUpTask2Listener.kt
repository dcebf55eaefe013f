/*
 * Open listener whose overridable success receives a single verification code string.
 */
package com.dravador.namola.listener.signup

open class SignUpTask2Listener : SignUpTaskListener() {
    open fun success(verificationCode: String) {

    }
}
