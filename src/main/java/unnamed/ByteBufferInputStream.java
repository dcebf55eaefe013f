/*
 * Exposes the ByteBuffer in the public buffer field as an InputStream that reads from the buffer's
 * current position; the field must be set before reading.
 */
package unnamed;

import j$.io.DesugarInputStream;
import j$.io.InputStreamRetargetInterface;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public final class ByteBufferInputStream extends InputStream implements InputStreamRetargetInterface {
    public ByteBuffer buffer;

    @Override
    public final int read() {
        try {
            // Masking to 0..255 turns byte 0xFF into 255, not -1, so it can't be mistaken for end
            // of stream; underflow becomes -1.
            return this.buffer.get() & 255;
        } catch (BufferUnderflowException unused) {
            return -1;
        }
    }

    @Override
    public final long transferTo(OutputStream stream) {
        return DesugarInputStream.transferTo(this, stream);
    }
}
