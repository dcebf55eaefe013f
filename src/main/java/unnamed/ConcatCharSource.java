/*
 * Presents a sequence of character sources as one source whose content is each source's content in
 * iteration order. Size queries walk the whole sequence on every call, and each opened stream gets
 * a fresh iterator, so the iterable is traversed again for every call.
 */
package unnamed;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.io.CharSource;

import java.io.IOException;
import java.io.Reader;

public final class ConcatCharSource extends CharSource {
    public final Iterable<? extends CharSource> sources;

    public ConcatCharSource(Iterable<? extends CharSource> iterable) {
        Preconditions.checkNotNull(iterable);
        this.sources = iterable;
    }

    @Override // com.google.common.io.CharSource
    public final boolean isEmpty() throws IOException {
        for (CharSource charSource : this.sources) {
            // Stops at the first non-empty source, and an empty sequence counts as empty.
            if (!charSource.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    @Override // com.google.common.io.CharSource
    public final long length() throws IOException {
        long j = 0;
        for (CharSource charSource : this.sources) {
            j += charSource.length();
        }
        return j;
    }

    @Override // com.google.common.io.CharSource
    public final Optional<Long> lengthIfKnown() {
        long j = 0;
        for (CharSource charSource : this.sources) {
            Optional<Long> lengthIfKnown = charSource.lengthIfKnown();
            // One unknown length makes the total unknown: known lengths 3 and 5 give 8, but 3
            // followed by an absent length gives absent.
            if (!lengthIfKnown.isPresent()) {
                return Optional.absent();
            }
            j += lengthIfKnown.get().longValue();
        }
        return Optional.of(Long.valueOf(j));
    }

    @Override // com.google.common.io.CharSource
    public final Reader openStream() throws IOException {
        return new ChainedReader(this.sources.iterator());
    }

    @Override // com.google.common.io.CharSource
    public final String toString() {
        String valueOf = String.valueOf(this.sources);
        // 19 is the prefix's 18 characters plus the closing parenthesis, so the builder never has
        // to grow.
        StringBuilder sb = new StringBuilder(valueOf.length() + 19);
        sb.append("CharSource.concat(");
        sb.append(valueOf);
        sb.append(")");
        return sb.toString();
    }
}
