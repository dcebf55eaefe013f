/*
 * Abstract vector element that records a size once, at construction, from its buffer and position.
 */
package unnamed;

import androidx.emoji2.text.flatbuffer.FlexBuffers;

public abstract class FlexVector extends FlexElement {
    protected final int size;

    public FlexVector(FlexReadBuffer byteBuffer, int i, int i2) {
        super(byteBuffer, i, i2);
        this.size = (int) FlexBuffers.c(byteBuffer, i - i2, i2);
    }
}
