/*
 * Counts the bytes read from a wrapped stream and reports that one count as both the compressed
 * and the uncompressed size.
 */
package unnamed;

import java.io.InputStream;

import org.apache.commons.compress.utils.CountingInputStream;
import org.apache.commons.compress.utils.InputStreamStatistics;

public final class InputStreamCounter extends CountingInputStream implements InputStreamStatistics {
    @Override
    public long getCompressedCount() {
        return super.getBytesRead();
    }

    @Override
    public long getUncompressedCount() {
        return super.getBytesRead();
    }

    public InputStreamCounter(InputStream inputStream) {
        super(inputStream);
    }
}
