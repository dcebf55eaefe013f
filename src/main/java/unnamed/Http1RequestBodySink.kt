/*
 * Streams an HTTP/1 request body into the codec's sink. Closing detaches the forwarding timeout
 * and sets the codec state to 3, and only the first close does this.
 */
package unnamed

import okhttp3.internal.checkOffsetAndCount
import okhttp3.internal.http1.Http1ExchangeCodec
import okio.Buffer
import okio.ForwardingTimeout
import okio.Sink
import okio.Timeout

class Http1RequestBodySink(private val codec: Http1ExchangeCodec) : Sink {
    /**
     * Wraps the codec sink's timeout so that it can be detached from the codec on close.
     */
    private val forwardingTimeout: ForwardingTimeout = ForwardingTimeout(codec.sink.timeout())

    private var closed: Boolean = false

    override fun timeout(): Timeout = forwardingTimeout

    override fun write(source: Buffer, byteCount: Long) {
        check(!closed) { "closed" }
        // Throws when byteCount is negative or larger than the source buffer.
        checkOffsetAndCount(source.size, 0, byteCount)
        codec.sink.write(source, byteCount)
    }

    override fun flush() {
        // Flushing after close does nothing, whereas writing after close throws.
        if (closed) return

        codec.sink.flush()
    }

    override fun close() {
        if (closed) return
        closed = true
        codec.detachTimeout(forwardingTimeout)
        codec.state = 3
    }
}
