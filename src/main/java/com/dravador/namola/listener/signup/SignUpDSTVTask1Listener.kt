/*
 * Open listener whose overridable success receives mobile number, ID or passport number, and
 * email.
 */
package com.dravador.namola.listener.signup

open class SignUpDSTVTask1Listener : SignUpTaskListener() {
    open fun success(mobileNumber: String, idPassportNumber: String, emailAddress: String) {

    }
}
