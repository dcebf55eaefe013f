/*
 * Open listener whose overridable success receives names plus three boolean opt-in and quote
 * choices.
 */
package com.dravador.namola.listener.signup

open class SignUpDSTVTask3Listener : SignUpTaskListener() {
    open fun success(firstName: String, lastName: String, receiveMailingList: Boolean, receiveSponsor: Boolean, requestQuote : Boolean) {

    }
}
