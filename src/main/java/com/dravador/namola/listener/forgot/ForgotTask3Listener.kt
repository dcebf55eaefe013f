/*
 * Listener type that adds a success overload receiving a password string.
 */
package com.dravador.namola.listener.forgot

class ForgotTask3Listener : ForgotTaskListener() {
    fun success(password : String) {

    }
}
