/*
 * Appends a run of bytes from a caller-supplied array to a BitArray, each preceded where needed by
 * 5-bit header fields that carry the run length, and renders the covered index range as text.
 */
package unnamed;

import com.google.zxing.common.BitArray;

public final class ByteModeSegmentEncoder extends SegmentEncoder {

    public final int length;
    public final int offset;

    public ByteModeSegmentEncoder(SegmentEncoder segmentEncoder, int offset, int length) {
        super(segmentEncoder);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final void appendTo(BitArray bitArray, byte[] bytes) {
        int i = 0;
        while (true) {
            int length = this.length;
            if (i < length) {
                // Headers come before byte 0 and, for runs of 32 to 62 bytes, again before byte
                // 31. For example, length 40 writes 31 then 31, then bytes 0-30, then 31 and 9,
                // then bytes 31-39. Length 70 writes 31, then 39 in 16 bits, then all 70 bytes.
                // Length 0 writes nothing.
                if (i == 0 || (i == 31 && length <= 62)) {
                    bitArray.appendBits(31, 5);
                    if (length > 62) {
                        bitArray.appendBits(length - 31, 16);
                    } else if (i == 0) {
                        bitArray.appendBits(Math.min(length, 31), 5);
                    } else {
                        bitArray.appendBits(length - 31, 5);
                    }
                }
                bitArray.appendBits(bytes[this.offset + i], 8);
                i++;
            } else {
                return;
            }
        }
    }

    @Override
    public final String toString() {
        // Shows the inclusive index range, so offset 5 and length 3 give "<5::7>".
        int offset = this.offset;
        return "<" + offset + "::" + ((offset + this.length) - 1) + '>';
    }
}
