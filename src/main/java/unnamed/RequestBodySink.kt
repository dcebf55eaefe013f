/*
 * Forwards an HTTP request body to a delegate sink while counting bytes and enforcing a declared
 * content length, and reports completion or failure to the Exchange only once.
 */
package unnamed

import java.io.IOException
import java.net.ProtocolException
import okhttp3.internal.connection.Exchange
import okio.Buffer
import okio.ForwardingSink
import okio.Sink

/** An HTTP request body. */
internal class RequestBodySink(
    private val exchange: Exchange,
    delegate: Sink,
    private val contentLength: Long,
) : ForwardingSink(delegate) {
    private var completed = false
    private var bytesReceived = 0L
    private var closed = false

    override fun write(source: Buffer, byteCount: Long) {
        check(!closed) { "closed" }
        // A length of -1 means unknown and skips the check; writing 10 bytes after 95 of a
        // 100-byte body throws before anything is forwarded.
        if (contentLength != -1L && bytesReceived + byteCount > contentLength) {
            throw ProtocolException("expected $contentLength bytes but received ${bytesReceived + byteCount}")
        }

        try {
            super.write(source, byteCount)
            // Counted only after the delegate accepts the write, so a failed write is never
            // included.
            this.bytesReceived += byteCount
        } catch (e: IOException) {
            throw complete(e)
        }
    }

    override fun flush() {
        try {
            super.flush()
        } catch (e: IOException) {
            throw complete(e)
        }
    }

    override fun close() {
        if (closed) return
        closed = true

        // Closing early, for example after 95 of 100 bytes, throws without closing the delegate or
        // calling complete.
        if (contentLength != -1L && bytesReceived != contentLength) {
            throw ProtocolException("unexpected end of stream")
        }

        try {
            super.close()
            complete(null)
        } catch (e: IOException) {
            throw complete(e)
        }
    }

    fun <E : IOException?> complete(e: E): E {
        if (completed) return e
        completed = true
        return exchange.bodyComplete(bytesReceived, responseDone = false, requestDone = true, e)
    }
}
