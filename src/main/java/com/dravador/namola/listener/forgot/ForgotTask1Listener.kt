/*
 * Listener type that adds a success overload receiving an email address.
 */
package com.dravador.namola.listener.forgot

class ForgotTask1Listener : ForgotTaskListener() {
    fun success(emailAddress : String) {

    }
}
