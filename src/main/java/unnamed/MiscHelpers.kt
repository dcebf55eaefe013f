/*
 * Groups small static helpers for arithmetic, varint sizing, views, vectors, maps, string building
 * and logging. Each is marked @JvmStatic, so Java callers reach it as a MiscHelpers method without
 * going through the companion. None of them hold state. The builder-taking helpers mutate the
 * StringBuilder passed in, and setElevations changes the views it is given. A Throwable extension
 * at the end forwards to the debug-log helper.
 */
package unnamed

import android.view.View
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.google.protobuf.CodedOutputStream
import io.sentry.android.core.SentryLogcatAdapter
import okio.Path
import java.util.HashMap

abstract class MiscHelpers {

    companion object {

        @JvmStatic
        fun divideTimesPlus(value: Int, divisor: Int, factor: Int, addend: Int): Int {
            // Integer division truncates before the multiply. For example, value 7, divisor 2,
            // factor 3 and addend 1 gives 7/2 = 3, then 3*3 = 9, plus 1 = 10.
            return value / divisor * factor + addend
        }

        @JvmStatic
        fun scaledDifference(f: Float, f1: Float, f2: Float, scale: Float): Float {
            // Example: f 2, f1 3, f2 10 and scale 0.5 gives (10 - 6) * 0.5 = 2.
            return (f2 - f * f1) * scale
        }

        @JvmStatic
        fun dpHashCombine(dp: Float, addend: Int, factor: Int): Int {
            // The float is wrapped in Dp only to take Dp's hash. The add and multiply then run in
            // Int arithmetic, which wraps on overflow.
            return (Dp(dp).hashCode() + addend) * factor
        }

        @JvmStatic
        fun protobufUInt32SizePlus(value: Int, a: Int, b: Int, c: Int): Int {
            // Adds three offsets to the varint byte size of value. Non-negative values take 1 to 5
            // bytes, for example 127 takes 1 and 128 takes 2. A negative Int is read as unsigned
            // and takes 5.
            return CodedOutputStream.computeUInt32SizeNoTag(value) + a + b + c
        }

        // New offset at x whose y is the given offset's y shifted by dy
        @JvmStatic
        fun offsetWithX(offset: IntOffset, dy: Int, x: Int): IntOffset {
            // Example: offset (4, 10), dy 3 and x 7 gives (7, 13). The original x is discarded.
            return IntOffset(x, offset.y + dy)
        }

        @JvmStatic
        fun setElevations(view: View, elevation: Float, childId: Int, childElevation: Float, targetId: Int): View? {
            // The child and target are both looked up inside view. The target's elevation is not
            // changed, and it is returned as null when targetId is not under view.
            ViewCompat.setElevation(view, elevation)
            ViewCompat.setElevation(view.findViewById(childId), childElevation)
            return view.findViewById<View>(targetId)
        }

        @JvmStatic
        fun removeFromEnd(vector: MutableVector<*>, fromEnd: Int): Any? {
            // fromEnd counts from 1. A fromEnd of 1 removes the last element, and on a 5-element
            // vector a fromEnd of 2 removes index 3. A fromEnd of 0, or one larger than the size,
            // is out of range.
            return vector.removeAt(vector.size - fromEnd)
        }

        @JvmStatic
        fun concatWithCapacity(capacity: Int, s: String?, i: Int): String {
            // capacity only sizes the builder's initial buffer. A null s is appended as the text
            // null.
            return StringBuilder(capacity).append(s).append(i).toString()
        }

        @JvmStatic
        fun concatStringInt(s: String, i: Int): String {
            return StringBuilder(s).append(i).toString()
        }

        @JvmStatic
        fun concatIntString(s: String, i: Int, s1: String?): String {
            return StringBuilder(s).append(i).append(s1).toString()
        }

        @JvmStatic
        fun concatIntStringInt(s: String, i: Int, s1: String?, i1: Int): String {
            return StringBuilder(s).append(i).append(s1).append(i1).toString()
        }

        @JvmStatic
        fun concatIntStringIntString(s: String, i: Int, s1: String?, i1: Int, s2: String?): String {
            return StringBuilder(s).append(i).append(s1).append(i1).append(s2).toString()
        }

        @JvmStatic
        fun concatLong(s: String, l: Long): String {
            return StringBuilder(s).append(l).toString()
        }

        @JvmStatic
        fun concatFragmentString(s: String, fragment: Fragment?, s1: String?): String {
            // The fragment is appended through its toString, or as the text null when absent.
            return StringBuilder(s).append(fragment).append(s1).toString()
        }

        @JvmStatic
        fun concatThree(s: String, s1: String?, s2: String?): String {
            return StringBuilder(s).append(s1).append(s2).toString()
        }

        @JvmStatic
        fun concatPath(s: String, path: Path?): String {
            return StringBuilder(s).append(path).toString()
        }

        @JvmStatic
        fun appendLongAndString(builder: StringBuilder, l: Long, s: String?): String {
            // The builder keeps the appended text after the call. The returned string is a
            // snapshot of its whole contents.
            builder.append(l)
            builder.append(s)
            return builder.toString()
        }

        @JvmStatic
        fun appendStrings(builder: StringBuilder, s: String?, s1: String?, s2: String?): String {
            builder.append(s)
            builder.append(s1)
            builder.append(s2)
            return builder.toString()
        }

        @JvmStatic
        fun newBuilderIntStringIntString(s: String, i: Int, s1: String?, i1: Int, s2: String?): StringBuilder {
            // Same appends as concatIntStringIntString, but returns the builder so the caller can
            // keep appending.
            return StringBuilder(s).append(i).append(s1).append(i1).append(s2)
        }

        @JvmStatic
        fun putTwo(key: Int, map: HashMap<Int, String?>, value: String?, key1: Int, value1: String?) {
            // The puts run in order, so if key1 equals key, value1 replaces value.
            map.put(key, value)
            map.put(key1, value1)
        }

        @JvmStatic
        fun logDebugException(e: Throwable, tag: String?) {
            // An exception without a message is logged by its class name.
            SentryLogcatAdapter.d(tag, e.message ?: e.toString())
        }

        @JvmStatic
        fun throwClassCast(value: Any?) {
            // Always throws. value is neither inspected nor included in the exception.
            throw ClassCastException()
        }

        @JvmStatic
        fun appendFourStrings(builder: StringBuilder, s: String?, s1: String?, s2: String?, s3: String?) {
            // Returns nothing; the caller reads the result from the builder.
            builder.append(s)
            builder.append(s1)
            builder.append(s2)
            builder.append(s3)
        }

        @JvmStatic
        fun datastoreUInt32SizePlus(value: Int, a: Int, b: Int, c: Int): Int {
            // Same sum as protobufUInt32SizePlus, but sized by the DataStore preferences copy of
            // the protobuf encoder.
            return androidx.datastore.preferences.protobuf.CodedOutputStream.computeUInt32SizeNoTag(value) + a + b + c
        }
    }
}

/**
 * Lets callers write e.logDebugException(tag) instead of the static form.
 */
fun Throwable.logDebugException(tag: String?) = MiscHelpers.logDebugException(this, tag)
