/*
 * Base forgot-flow listener: fail takes integer error codes and success takes nothing, and neither
 * is open.
 */
package com.dravador.namola.listener.forgot

open class ForgotTaskListener() {
    fun fail(errorCodes : ArrayList<Int>) {

    }

    fun success() {

    }
}
