/*
 * Base okio source that reads straight from the codec's source under a forwarding timeout.
 */
package unnamed

abstract class Http1SourceBase(val codec: okhttp3.internal.http1.Http1ExchangeCodec) : okio.Source {
    var closed = false
    val timeout = okio.ForwardingTimeout(codec.source.timeout())
    // Only moves from state 5 to state 6; state 6 is left as it is.
    fun detachTimeout() {
        val c = codec
        if (c.state == 6) return
        if (c.state != 5) throw IllegalStateException("state: " + c.state)
        c.detachTimeout(timeout)
        c.state = 6
    }
    override fun read(sink: okio.Buffer, byteCount: Long): Long {
        try {
            return codec.source.read(sink, byteCount)
        } catch (e: java.io.IOException) {
            codec.connection.noNewExchanges()
            detachTimeout()
            throw e
        }
    }
    final override fun timeout(): okio.Timeout {
        return timeout
    }
}
