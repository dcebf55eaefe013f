/*
 * Adapts a blocking InputStream to an Okio Source by letting the stream write straight into the
 * sink buffer's tail segment, with one InputStream.read call per request.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.IOException
import java.io.InputStream

import okio.Buffer
import okio.Segment
import okio.SegmentPool
import okio.Source
import okio.Timeout
import okio.isAndroidGetsocknameError

class InputStreamSource(
  private val input: InputStream,
  private val timeout: Timeout
) : Source {
  override fun read(sink: Buffer, byteCount: Long): Long {
    if (byteCount == 0L) return 0L
    require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
    try {
      timeout.throwIfReached()
      // Gets a tail with at least one free byte, so this read can fill at most the room left in
      // that one segment.
      val tail = sink.writableSegment(1)
      // Example: with 8192-byte segments and tail.limit at 8000, a request for 1000 bytes copies
      // at most 192.
      val maxToCopy = minOf(byteCount, (Segment.SIZE - tail.limit).toLong()).toInt()
      val bytesRead = input.read(tail.data, tail.limit, maxToCopy)
      if (bytesRead == -1) {
        if (tail.pos == tail.limit) {
          // We allocated a tail segment, but didn't end up needing it. Recycle!
          sink.head = tail.pop()
          SegmentPool.recycle(tail)
        }
        return -1
      }
      // The stream wrote past limit without the buffer knowing, so both the segment limit and the
      // buffer size have to grow by the bytes read.
      tail.limit += bytesRead
      sink.size += bytesRead
      return bytesRead.toLong()
    } catch (e: AssertionError) {
      // Only errors that isAndroidGetsocknameError matches are wrapped in IOException; any other
      // AssertionError propagates unchanged.
      if (e.isAndroidGetsocknameError) throw IOException(e)
      throw e
    }
  }

  override fun close() = input.close()

  override fun timeout() = timeout

  override fun toString() = "source($input)"
}
