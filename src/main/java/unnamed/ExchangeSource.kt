/*
 * Wraps an HTTP/1 exchange body source so that it reports end of stream once, and detaches the
 * timeout either at the end or on close.
 */
package unnamed

import okhttp3.internal.http1.Http1ExchangeCodec
import okio.Buffer

internal class ExchangeSource(codec: Http1ExchangeCodec) : Http1SourceBase(codec) {

    private var finished = false

    /**
     * Detaches the timeout only if the end hasn't been reached, because the end already detached
     * it; a second close does nothing.
     */
    override fun close() {
        if (closed == true) return
        if (finished == false) {
            detachTimeout()
        }
        closed = true
    }

    override fun read(sink: Buffer, byteCount: Long): Long {
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
        if (closed) {
            throw IllegalStateException("closed")
        }
        // Once the end has been reached, each later read returns -1 without touching the
        // underlying source again.
        if (finished) {
            return -1L
        }

        val read = super.read(sink, byteCount)
        if (read == -1L) {
            finished = true
            detachTimeout()
            return -1L
        }

        return read
    }
}
