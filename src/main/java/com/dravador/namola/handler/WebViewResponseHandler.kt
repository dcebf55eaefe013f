package com.dravador.namola.handler

/**
 * Callback for the WebView.
 */
abstract class WebViewResponseHandler {

    /**
     * Takes no arguments, so it only signals completion, not an outcome.
     */
    abstract fun complete()

}
