/*
 * Wraps a pending asynchronous result from either Google Play services or Huawei Mobile Services
 * behind one type, so callers can attach success and failure listeners without knowing the
 * backend. Each constructor fills at most one of the two task fields, and the listener methods
 * forward registration to whichever field is set and return this for chaining.
 */
package com.dravador.namola.wrapper

class Task<TResult> {
    interface OnSuccessListener<TResult> {
        fun onSuccess(result: TResult?)
    }

    interface OnFailureListener {
        fun onFailure(e: Exception)
    }

    var googleTask: com.google.android.gms.tasks.Task<TResult>? = null

    var huaweiTask: com.huawei.hmf.tasks.Task<TResult>? = null

    constructor(googleTask: com.google.android.gms.tasks.Task<TResult>?) {
        this.googleTask = googleTask
    }

    constructor(huaweiTask: com.huawei.hmf.tasks.Task<TResult>?) {
        this.huaweiTask = huaweiTask
    }

    constructor()

    /**
     * The Google task is used if both are set, and with neither set the listener is never
     * registered. The backend's result is passed to the listener as it is, possibly null.
     */
    fun addOnSuccessListener(listener: OnSuccessListener<Any?>): Task<TResult> {
        if (googleTask != null) {
            googleTask?.addOnSuccessListener { listener.onSuccess(it) }
        } else {
            huaweiTask?.addOnSuccessListener { listener.onSuccess(it) }
        }
        return this
    }

    /**
     * Uses the same dispatch as addOnSuccessListener. With no task set, nothing is registered; a
     * null listener (the profile screen passes one) ignores the failure.
     */
    fun addOnFailureListener(listener: OnFailureListener?): Task<TResult> {
        if (googleTask != null) {
            googleTask?.addOnFailureListener { e: Exception -> listener?.onFailure(e) }
        } else {
            huaweiTask?.addOnFailureListener { e: Exception ->
                listener?.onFailure(e)
            }
        }
        return this
    }
}
