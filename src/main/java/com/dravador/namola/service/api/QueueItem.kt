/*
 * Holds one queued HTTP request: context, method code from the companion constants, path, optional
 * body bytes and headers, response handler, and retry and compress flags. Each instance gets a
 * random guid at construction.
 */
package com.dravador.namola.service.api

import android.content.Context
import io.sentry.android.core.SentryLogcatAdapter
import java.util.UUID

class QueueItem internal constructor(
    var context: Context,
    var type: Int,
    var path: String,
    var bytes: ByteArray?,
    var headers: HashMap<String, String>? = HashMap(),
    var responseHandler: JsonHttpResponseHandler?,
    var retry: Boolean,
    var compress: Boolean
) {
    var guid: String

    /**
     * Items are equal when method code and path match, so items that differ only in body, headers,
     * flags or guid compare equal.
     */
    override fun equals(other: Any?): Boolean {
        var isEqual = false
        if (other is QueueItem) {
            isEqual = other.type == type && other.path == path
            if (isEqual) {
                SentryLogcatAdapter.d("TAG", "PTR: ")
            }
        }
        return isEqual
    }

    /**
     * Uses the same two fields as equals, so equal items share a hash; for example, type 2 is
     * xor-ed with the path's hash.
     */
    override fun hashCode(): Int {
        return type xor path.hashCode()
    }

    fun incrementAttempts() {}

    companion object {
        const val TYPE_GET = 0
        const val TYPE_PUT = 1
        const val TYPE_POST = 2
        const val TYPE_POST_FILE = 3
        const val TYPE_DELETE = 4
    }

    /**
     * The guid differs per instance even when equals holds.
     */
    init {
        guid = UUID.randomUUID().toString()
    }
}
