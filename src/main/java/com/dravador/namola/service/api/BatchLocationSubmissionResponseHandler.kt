/*
 * Callback contract with success and failure hooks, neither taking any argument.
 */
package com.dravador.namola.service.api

abstract class BatchLocationSubmissionResponseHandler {
    abstract fun onSuccess()
    abstract fun onFailed()
}
