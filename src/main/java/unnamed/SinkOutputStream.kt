/*
 * Presents either a FileOutputStream or a Guava PrimitiveSink as an OutputStream. The constructor
 * records which one is wrapped in type, and every call casts target back to that class. Type 0
 * passes writes and flush to the file stream. Type 1 turns writes into putByte and putBytes calls
 * on the sink, while its flush and close fall back to OutputStream's defaults. For type 1,
 * toString names Funnels.asOutputStream around the sink.
 */
package unnamed

import com.google.common.base.Preconditions
import com.google.common.hash.PrimitiveSink
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

class SinkOutputStream : OutputStream {

    val type: Int
    val target: Any

    constructor(out: FileOutputStream) {
        type = 0
        this.target = out
    }

    constructor(sink: PrimitiveSink?) {
        type = 1
        // A null sink is rejected here with the NullPointerException thrown by checkNotNull.
        this.target = Preconditions.checkNotNull<PrimitiveSink>(sink) as Any
    }

    @Throws(IOException::class)
    override fun write(b: Int) {
        when (type) {
            // On the sink side, toByte keeps only the low 8 bits of b, which matches the
            // OutputStream.write contract.
            0 -> (target as FileOutputStream).write(b)
            else -> (target as PrimitiveSink).putByte(b.toByte())
        }
    }

    @Throws(IOException::class)
    override fun write(bytes: ByteArray) {
        when (type) {
            0 -> (target as FileOutputStream).write(bytes)
            else -> (target as PrimitiveSink).putBytes(bytes)
        }
    }

    @Throws(IOException::class)
    override fun write(bytes: ByteArray, offset: Int, length: Int) {
        when (type) {
            0 -> (target as FileOutputStream).write(bytes, offset, length)
            else -> (target as PrimitiveSink).putBytes(bytes, offset, length)
        }
    }

    @Throws(IOException::class)
    override fun flush() {
        when (type) {
            0 -> (target as FileOutputStream).flush()
            else -> super.flush()
        }
    }

    // The wrapped file stream is left open
    @Throws(IOException::class)
    override fun close() {
        when (type) {
            0 -> {}
            else -> super.close()
        }
    }

    override fun toString(): String {
        return when (type) {
            1 -> "Funnels.asOutputStream(" + (target as PrimitiveSink).toString() + ")"
            else -> super.toString()
        }
    }
}
