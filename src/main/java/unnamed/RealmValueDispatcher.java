/*
 * One class serves many interfaces, and the public kind field picks the branch taken by bindValue,
 * writeMapEntry, writeRegex, convert and setInstanceForTesting. bindValue hands a value to a
 * native Realm object builder according to its type, and routes keyed entries through
 * writeMapEntry. convert writes BSON values as JSON through a StrictJsonWriter, and routes regular
 * expressions through writeRegex. The helpers switch on the same kind, so the outer call's kind
 * also picks the inner branch. The logging, cache and zip-encoding methods ignore kind.
 */
package unnamed;

import android.graphics.Bitmap;

import com.huawei.location.lite.common.log.LogConsole;
import com.huawei.wisesecurity.ucs.common.log.ILogUcs;
import com.squareup.picasso.Cache;

import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import j$.util.DesugarTimeZone;

import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.compress.archivers.zip.ZipEncoding;
import org.bson.BsonBinary;
import org.bson.BsonMaxKey;
import org.bson.BsonRegularExpression;
import org.bson.internal.Base64;
import org.bson.json.Converter;
import org.bson.json.StrictJsonWriter;
import org.bson.types.ObjectId;
import org.chromium.base.JniStaticTestMocker;
import org.chromium.base.natives.GEN_JNI;

public final class RealmValueDispatcher implements ILogUcs, Cache, ValueBinder, ZipEncoding, Converter, JniStaticTestMocker {
    /**
     * Set by the constructor, and 0 for the no-arg one. It is public, so reassigning it changes
     * every method's behaviour from the next call on.
     */
    public int kind;

    @Override
    public final void bindValue(long nativePtr, Object value) {
        // Each case casts value to the type its kind expects, so a mismatched value throws
        // ClassCastException before anything reaches the native pointer.
        switch (kind) {
            case 2:
                OsObjectBuilder.B(nativePtr, (byte[]) value);
                return;
            case 3:
                OsObjectBuilder.E(nativePtr, ((ObjectId) value).toString());
                return;
            case 4:
                // Kinds 4, 6, 7 and 8 reuse writeMapEntry, whose switch on the same kind picks the
                // key and value types; kind 8 lands in its UUID default.
                writeMapEntry(nativePtr, (Map.Entry) value);
                return;
            case 5:
                // The row's native pointer is taken from the proxy state, so a value that is not a
                // RealmObjectProxy fails the cast.
                UncheckedRow mergedRow = (UncheckedRow) ((RealmObjectProxy) (RealmModel) value).realmGet$proxyState().getRow$realm();
                OsObjectBuilder.a(nativePtr, mergedRow.getNativePtr());
                return;
            case 6:
                writeMapEntry(nativePtr, (Map.Entry) value);
                return;
            case 7:
                writeMapEntry(nativePtr, (Map.Entry) value);
                return;
            case 8:
                writeMapEntry(nativePtr, (Map.Entry) value);
                return;
            case 9:
                OsObjectBuilder.p(nativePtr, (Boolean) value);
                return;
            case 10:
                OsObjectBuilder.q(nativePtr, ((Short) value).shortValue());
                return;
            case 11:
                Double num2 = (Double) value;
                OsObjectBuilder.s(num2, nativePtr);
                return;
            case 12:
                OsObjectBuilder.u(nativePtr, ((Date) value).getTime());
                return;
            case 13:
                UUID uuid = (UUID) value;
                OsObjectBuilder.y(nativePtr, uuid.toString());
                return;
            case 14:
                OsObjectBuilder.a(nativePtr, (Long) value);
                return;
            default:
                // Any kind without its own case, 0 included, is treated as a Double here.
                Double num = (Double) value;
                OsObjectBuilder.z(num, nativePtr);
                return;
        }
    }

    /**
     * Three output shapes for a BsonRegularExpression: kind 20 nests the pattern and options under
     * $regularExpression, kind 24 writes $regex and $options side by side, and every other kind
     * writes a raw literal.
     */
    public final void writeRegex(BsonRegularExpression bsonRegularExpression, StrictJsonWriter strictJsonWriter) {
        switch (kind) {
            case 20:
                strictJsonWriter.writeStartObject();
                strictJsonWriter.writeStartObject("$regularExpression");
                strictJsonWriter.writeString("pattern", bsonRegularExpression.getPattern());
                strictJsonWriter.writeString("options", bsonRegularExpression.getOptions());
                strictJsonWriter.writeEndObject();
                strictJsonWriter.writeEndObject();
                return;
            case 24:
                strictJsonWriter.writeStartObject();
                strictJsonWriter.writeString("$regex", bsonRegularExpression.getPattern());
                strictJsonWriter.writeString("$options", bsonRegularExpression.getOptions());
                strictJsonWriter.writeEndObject();
                return;
            default:
                // The literal is slash-delimited with the options after it, and slashes in the
                // pattern are escaped, so pattern a/b with options i becomes /a\/b/i. An empty
                // pattern becomes (?:), since // would read as the start of a comment.
                strictJsonWriter.writeRaw(StringBuilderUtils.concat("/", bsonRegularExpression.getPattern().equals("") ? "(?:)" : bsonRegularExpression.getPattern().replace("/", "\\/"), "/").append(bsonRegularExpression.getOptions()).toString());
                return;
        }
    }

    /**
     * Writes a String-keyed entry: kind 4 takes a String value, 6 a Byte, 7 a Date as epoch
     * milliseconds, and any other kind a UUID as its string. bindValue reaches it with kinds 4, 6,
     * 7 and 8.
     */
    public final void writeMapEntry(long nativePtr, Map.Entry entry) {
        switch (kind) {
            case 4:
                OsObjectBuilder.e(nativePtr, (String) entry.getKey(), (String) entry.getValue());
                return;
            case 6:
                String key = (String) entry.getKey();
                Byte b = (Byte) entry.getValue();
                OsObjectBuilder.f(nativePtr, b.byteValue(), key);
                return;
            case 7:
                String dateKey = (String) entry.getKey();
                Date date = (Date) entry.getValue();
                OsObjectBuilder.j(nativePtr, date.getTime(), dateKey);
                return;
            default:
                OsObjectBuilder.n(nativePtr, (String) entry.getKey(), ((UUID) entry.getValue()).toString());
                return;
        }
    }

    @Override
    public final boolean canEncode(String str) {
        // Reports every string as encodable without checking its characters.
        return true;
    }

    /**
     * The cache side does nothing: clear and clearKeyUri are empty, get returns null, set discards
     * the bitmap, and size and maxSize are 0, so no bitmap is ever held.
     */
    @Override
    public final void clear() {
    }

    @Override
    public final void clearKeyUri(String str) {
    }

    @Override
    public final void convert(Object obj, StrictJsonWriter strictJsonWriter) {
        switch (kind) {
            case 17:
                BsonBinary object3 = (BsonBinary) obj;
                strictJsonWriter.writeStartObject();
                strictJsonWriter.writeStartObject("$binary");
                strictJsonWriter.writeString("base64", Base64.encode(object3.getData()));
                // The subtype is written as two uppercase hex digits, so type 4 appears as 04.
                strictJsonWriter.writeString("subType", String.format("%02X", new Object[]{Byte.valueOf(object3.getType())}));
                strictJsonWriter.writeEndObject();
                strictJsonWriter.writeEndObject();
                return;
            case 18:
                Double object2 = (Double) obj;
                strictJsonWriter.writeStartObject();
                strictJsonWriter.writeName("$numberDouble");
                // Double.toString supplies the text, so 1.5 is written as the string 1.5 under
                // $numberDouble.
                strictJsonWriter.writeString(Double.toString(object2.doubleValue()));
                strictJsonWriter.writeEndObject();
                return;
            case 19:
                BsonMaxKey object4 = (BsonMaxKey) obj;
                strictJsonWriter.writeStartObject();
                strictJsonWriter.writeNumber("$maxKey", "1");
                strictJsonWriter.writeEndObject();
                return;
            case 20:
                // Kinds 20 and 24 and the default all delegate here. writeRegex then switches on
                // kind again, so 20 gives the nested form, 24 the $regex pair and any other kind
                // the raw literal.
                writeRegex((BsonRegularExpression) obj, strictJsonWriter);
                return;
            case 21:
                strictJsonWriter.writeBoolean(((Boolean) obj).booleanValue());
                return;
            case 22:
                String object = (String) obj;
                strictJsonWriter.writeStartObject();
                strictJsonWriter.writeString("$code", object);
                strictJsonWriter.writeEndObject();
                return;
            case 23:
                String object1 = (String) obj;
                strictJsonWriter.writeStartObject();
                strictJsonWriter.writeString("$symbol", object1);
                strictJsonWriter.writeEndObject();
                return;
            case 24:
                writeRegex((BsonRegularExpression) obj, strictJsonWriter);
                return;
            case 25:
                Long millis = (Long) obj;
                // A new SimpleDateFormat is made on each call, pinned to UTC and ending in a
                // literal Z, so no formatter state is shared between calls.
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                format.setTimeZone(DesugarTimeZone.getTimeZone("UTC"));
                // dates outside this range are written as plain milliseconds
                if (millis >= -59014396800000L && millis <= 253399536000000L) {
                    // Millisecond 0 becomes ISODate("1970-01-01T00:00:00.000Z"), while an
                    // out-of-range value such as Long.MAX_VALUE becomes new
                    // Date(9223372036854775807).
                    strictJsonWriter.writeRaw(String.format("ISODate(\"%s\")", new Object[]{format.format(new Date(millis.longValue()))}));
                } else {
                    strictJsonWriter.writeRaw(String.format("new Date(%d)", new Object[]{millis}));
                }
                return;
            case 26:
                BsonMaxKey object5 = (BsonMaxKey) obj;
                strictJsonWriter.writeRaw("MaxKey");
                return;
            default:
                writeRegex((BsonRegularExpression) obj, strictJsonWriter);
                return;
        }
    }

    @Override
    public final void d(String tag, String msg) {
        // The logging methods d, e, i and w forward tag and message unchanged to the matching
        // LogConsole method.
        LogConsole.d(tag, msg);
    }

    @Override
    public final String decode(byte[] bArr) {
        // Stops at the first zero byte and maps each byte to a char by its unsigned value, so
        // bytes 65, 0, 66 decode to A, and byte -23 becomes char 233.
        int length = bArr.length;
        StringBuilder sb = new StringBuilder(length);
        for (byte b : bArr) {
            if (b == 0) {
                break;
            }
            sb.append((char) (b & 255));
        }
        return sb.toString();
    }

    @Override
    public final void e(String tag, String msg) {
        LogConsole.e(tag, msg);
    }

    @Override
    public final ByteBuffer encode(String str) {
        int length = str.length();
        // Each char keeps only its low 8 bits, one byte per char: 'A' gives 65, and U+0100 gives
        // 0.
        byte[] bArr = new byte[length];
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            bArr[i] = (byte) charAt;
        }
        return ByteBuffer.wrap(bArr);
    }

    @Override
    public final Bitmap get(String str) {
        return null;
    }

    @Override
    public final void i(String tag, String msg) {
        LogConsole.i(tag, msg);
    }

    @Override
    public final int maxSize() {
        return 0;
    }

    @Override
    public final void set(String str, Bitmap bitmap) {
    }

    @Override
    public final void setInstanceForTesting(Object obj) {
        // Both branches cast obj first, so a wrong type throws ClassCastException before the
        // testing check. Both throw RuntimeException when GEN_JNI.TESTING_ENABLED is false.
        switch (kind) {
            case 28:
                ControllerNatives controllerNatives = (ControllerNatives) obj;
                if (!GEN_JNI.TESTING_ENABLED) {
                    throw new RuntimeException("Tried to set a JNI mock when mocks aren't enabled!");
                }
                return;
            default:
                BridgeNatives bridgeNatives = (BridgeNatives) obj;
                if (!GEN_JNI.TESTING_ENABLED) {
                    throw new RuntimeException("Tried to set a JNI mock when mocks aren't enabled!");
                }
                // Runs only after the check passes, so this method does not replace
                // BridgeJni.testInstance while mocks are off.
                BridgeJni.testInstance = bridgeNatives;
                return;
        }
    }

    @Override
    public final int size() {
        return 0;
    }

    @Override
    public final void w(String tag, String msg) {
        LogConsole.w(tag, msg);
    }

    public RealmValueDispatcher(int i) {
        kind = i;
    }

    public RealmValueDispatcher() {
        // Kind 0 has no case of its own, so this instance takes the default branch of every
        // switch.
        this(0);
    }
}
