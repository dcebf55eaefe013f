/*
 * Counts the bytes read from a buffered stream by adding the size of each successful read to the
 * SevenZFile's field i. A single-byte read adds one, an array read adds the returned count, and
 * end of stream (-1) adds nothing. transferTo hands this stream to DesugarInputStream.
 */
package unnamed;

import j$.io.DesugarInputStream;
import j$.io.InputStreamRetargetInterface;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.apache.commons.compress.archivers.sevenz.SevenZFile;

public final class SevenZInputStream extends FilterInputStream implements InputStreamRetargetInterface {
    public final SevenZFile file;

    public SevenZInputStream(SevenZFile sevenZFile, BufferedInputStream bufferedInputStream) {
        super(bufferedInputStream);
        this.file = sevenZFile;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read() throws IOException {
        int read = this.in.read();
        if (read >= 0) {
            this.file.i++;
        }
        return read;
    }

    @Override // j$.io.InputStreamRetargetInterface
    public final long transferTo(OutputStream outputStream) {
        return DesugarInputStream.transferTo(this, outputStream);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] buffer) throws IOException {
        // Delegates to the three-argument read so that the counting happens in one place.
        return read(buffer, 0, buffer.length);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        // A zero-length request returns 0 without reaching the wrapped stream.
        if (length == 0) {
            return 0;
        }
        int read = this.in.read(buffer, offset, length);
        // Example: reads that return 100, then 28, then -1 raise i by 128 in total.
        if (read >= 0) {
            this.file.i += (long) read;
        }
        return read;
    }
}
