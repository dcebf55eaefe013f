package com.dravador.namola.handler

import io.realm.RealmObject

/**
 * An abstract response handler for async transactions
 */
abstract class RealmAsyncTransactionResponseHandler {
    /**
     * The result is nullable; implementations must handle a null object.
     */
    abstract fun onSuccess(result: RealmObject?);

    abstract fun onError(error: Throwable?);
}
