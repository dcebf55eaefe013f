/*
 * Okio timeout bound to one socket: when the deadline passes, timedOut closes the socket to stop
 * blocked reads and writes, and newTimeoutException builds the error callers see.
 */
package unnamed

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level
import okio.AsyncTimeout
import okio.isAndroidGetsocknameError

class SocketAsyncTimeout(private val socket: Socket) : AsyncTimeout() {
    override fun newTimeoutException(cause: IOException?): IOException {
        val ioe = SocketTimeoutException("timeout")
        // The cause is chained only when given, so the message stays "timeout" either way.
        if (cause != null) {
            ioe.initCause(cause)
        }
        return ioe
    }

    override fun timedOut() {
        try {
            socket.close()
        } catch (e: Exception) {
            logger.log(
                Level.WARNING, "Failed to close timed out socket " + socket, e)
        } catch (e: AssertionError) {
            if (!isAndroidGetsocknameError(e)) throw e
            logger.log(
                Level.WARNING, "Failed to close timed out socket " + socket, e)
        }
    }
}
