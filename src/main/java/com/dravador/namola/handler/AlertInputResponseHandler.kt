package com.dravador.namola.handler

/**
 * Callback for an alert that takes text input.
 */
abstract class AlertInputResponseHandler {

    /**
     * The entered text is nullable, so implementations must accept null.
     */
    abstract fun success(text: String?)

    abstract fun cancelled()

}
