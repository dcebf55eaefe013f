/*
 * Immutable holder of an int code, the URL it came with, and a long length.
 */
package unnamed;

import java.net.URL;

public final class HttpResponseInfo {
    public final int code;
    public final long length;
    public final URL url;

    public HttpResponseInfo(int i, URL url, long j) {
        this.code = i;
        this.url = url;
        this.length = j;
    }
}
