/*
 * Listener type that adds a success overload receiving a code string.
 */
package com.dravador.namola.listener.forgot

class ForgotTask2Listener : ForgotTaskListener() {
    fun success(code : String) {

    }
}
