/*
 * Reads an HTTP/1 response body whose length is known in advance, counting bytesRemaining down to
 * zero. The body is marked complete when the count reaches zero, at construction, after a read or
 * on an early close.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.net.ProtocolException
import java.util.concurrent.TimeUnit
import okhttp3.internal.discard
import okhttp3.internal.http1.Http1ExchangeCodec
import okio.Buffer

/** An HTTP body with a fixed length specified in advance.  */ class FixedLengthSource(val codec: Http1ExchangeCodec, var bytesRemaining: Long) : Http1SourceBase(codec) {
    override fun read(sink: Buffer, byteCount: Long): Long {
        require(byteCount >= 0) { "byteCount < 0: $byteCount" }
        check(!closed) { "closed" }
        if (bytesRemaining == 0L) return -1
        // Each read asks for at most the remaining bytes. For example, with 10 left and 8192
        // requested, it reads up to 10, and at 0 it returns -1 without touching the stream.
        val read = super.read(sink, minOf(bytesRemaining, byteCount))
        if (read == -1L) {
            codec.connection.noNewExchanges() // The server didn't supply the promised content length.

            val e = ProtocolException("unexpected end of stream")
            responseBodyComplete()
            throw e
        }
        bytesRemaining -= read
        if (bytesRemaining == 0L) {
            responseBodyComplete()
        }
        return read
    }

    override fun close() {
        if (closed) return
        // Leftover bytes get up to 100 ms to drain, and if that fails the connection takes no new
        // exchanges.
        if (bytesRemaining != 0L && !discard(100, TimeUnit.MILLISECONDS)) {
            codec.connection.noNewExchanges() // Unread bytes remain on the stream.
            responseBodyComplete()
        }
        closed = true
    }

    init {
        if (bytesRemaining == 0L) {
            responseBodyComplete()
        }
    }
}
