/*
 * Open listener whose overridable success receives a mobile number and an email address.
 */
package com.dravador.namola.listener.signup

open class SignUpTask1Listener : SignUpTaskListener() {
    open fun success(mobileNumber: String, emailAddress: String) {

    }
}
