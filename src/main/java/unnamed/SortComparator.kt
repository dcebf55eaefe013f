/*
 * Implements many unrelated orderings behind one Comparator, with kind chosen at construction and
 * fixed for the instance. Each compare call casts both arguments to the type its kind expects, so
 * mixing types in one sort throws ClassCastException. Kinds 0 through 19 have their own branch;
 * any other value, negatives included, compares CPClass names.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.anrreport.ANRHandler
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.internal.instrument.errorreport.ErrorReportData
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence
import java.io.File
import org.apache.commons.compress.archivers.dump.DumpArchiveEntry
import org.apache.commons.compress.harmony.pack200.NewAttributeBands
import org.apache.commons.compress.harmony.unpack200.IcTuple
import org.apache.commons.compress.harmony.unpack200.bytecode.CPClass
import org.apache.commons.compress.harmony.unpack200.bytecode.CPUTF8
import org.apache.commons.compress.harmony.unpack200.bytecode.ConstantPoolEntry

/**
 * Comparator whose ordering is chosen by [kind].
 */
internal class SortComparator(private val kind: Int) : Comparator<Any?> {

    override fun compare(lhs: Any?, rhs: Any?): Int = when (kind) {
        // Nullable byte arrays: null first, then bytewise, then by length.
        0 -> {
            val bytes = lhs as ByteArray?
            val bytes1 = rhs as ByteArray?
            if (bytes !== bytes1) {
                // Reaching here means the arrays differ by identity; the same array or two nulls
                // skip straight to 0.
                if (bytes == null) return -1
                if (bytes1 == null) return 1
                // Bytes compare as signed values, so 0x80 (-128) sorts before 0x01. When one array
                // is a prefix of the other, the shorter sorts first: for example, [1,2] comes
                // before [1,2,3].
                for (i in 0 until minOf(bytes.size, bytes1.size)) {
                    if (bytes[i] != bytes1[i]) {
                        return bytes[i] - bytes1[i]
                    }
                }
                if (bytes.size != bytes1.size) {
                    return bytes.size - bytes1.size
                }
            }
            0
        }

        1 -> {
            val node = lhs as LayoutNode
            val node1 = rhs as LayoutNode
            val key = node.E
            val key1 = node1.E
            // Equal keys fall back to comparing the nodes' second value; otherwise the key order
            // alone decides.
            if (key == key1) node.u.compareTo(node1.u) else key.compareTo(key1)
        }

        // Orders pairs by the span second - first.
        2 -> {
            // With the pairs (1,5) and (2,3), the spans are 4 and 1, giving 3, so the wider pair
            // sorts after the narrower one.
            val pair = lhs as Pair<*, *>
            val pair1 = rhs as Pair<*, *>
            (pair.second as Number).toInt() - (pair.first as Number).toInt() -
                ((pair1.second as Number).toInt() - (pair1.first as Number).toInt())
        }

        // Byte arrays: by length first, then bytewise.
        3 -> {
            val bytes = lhs as ByteArray
            val bytes1 = rhs as ByteArray
            // Length dominates: [9] sorts before [0,0] whatever the contents, and equal lengths
            // fall back to signed bytewise order.
            if (bytes.size == bytes1.size) {
                for (i in bytes.indices) {
                    if (bytes[i] != bytes1[i]) {
                        return bytes[i] - bytes1[i]
                    }
                }
                0
            } else {
                bytes.size - bytes1.size
            }
        }

        // Rank ascending, then weight descending.
        4 -> {
            val entry = lhs as RankedEntry
            val entry1 = rhs as RankedEntry
            val rank = entry.rank
            val rank1 = entry1.rank
            // For equal ranks, the arguments are swapped so the higher weight comes first: weights
            // 5 and 2 at rank 1 order 5, then 2.
            if (rank < rank1) -1
            else if (rank > rank1) 1
            else entry1.weight.compareTo(entry.weight)
        }

        5 -> {
            val data = lhs as InstrumentData
            val data1 = rhs as InstrumentData
            var result = 0
            // If ANRHandler is flagged as crashing, or if the comparison throws, the result stays
            // 0 and the pair counts as equal. The throwable goes to CrashShieldHandler, not to the
            // caller.
            if (!CrashShieldHandler.isObjectCrashing(ANRHandler::class.java)) {
                try {
                    result = data.compareTo(data1)
                } catch (th: Throwable) {
                    CrashShieldHandler.handleThrowable(th, ANRHandler::class.java)
                }
            }
            result
        }

        6 -> (lhs as InstrumentData).compareTo(rhs as InstrumentData)

        7 -> (lhs as ErrorReportData).compareTo(rhs as ErrorReportData)

        8 -> (lhs as Double).compareTo(rhs as Double)

        // Newest file first.
        9 -> {
            val file = lhs as File
            (rhs as File).lastModified().compareTo(file.lastModified())
        }

        10 -> {
            val attribute = lhs as CrashlyticsReport.CustomAttribute
            val attribute1 = rhs as CrashlyticsReport.CustomAttribute
            attribute.getKey().compareTo(attribute1.getKey())
        }

        // Compares the fixed-length name prefixes.
        11 -> {
            val file = lhs as File
            val file1 = rhs as File
            val name = file.name
            // Both names are cut to the same length from CrashlyticsReportPersistence, and
            // substring throws StringIndexOutOfBoundsException if a name is shorter.
            val prefixLength = CrashlyticsReportPersistence.f
            name.substring(0, prefixLength).compareTo(file1.name.substring(0, prefixLength))
        }

        12 -> {
            val file = lhs as File
            val file1 = rhs as File
            // The arguments are swapped, so names sort in descending order.
            file1.name.compareTo(file.name)
        }

        // Oldest file first.
        13 -> {
            val file = lhs as File
            val file1 = rhs as File
            file.lastModified().compareTo(file1.lastModified())
        }

        14 -> {
            val entry = lhs as DumpArchiveEntry
            val entry1 = rhs as DumpArchiveEntry
            val name = entry.l
            val name1 = entry1.l
            // If either name is null, the result is Int.MAX_VALUE whichever side holds the null.
            if (name != null && name1 != null)
                name.compareTo(name1)
            else
                Int.MAX_VALUE
        }

        15 -> (lhs as NewAttributeBands).getFlagIndex() - (rhs as NewAttributeBands).getFlagIndex()

        // The manifest sorts before every other entry.
        16 -> {
            // Anything other than two JarEntryRecord values throws IllegalArgumentException rather
            // than ClassCastException.
            if (lhs !is JarEntryRecord || rhs !is JarEntryRecord) {
                throw IllegalArgumentException()
            }
            val name1 = lhs.name
            val name2 = rhs.name
            when {
                // Checking equality first makes two manifest entries compare as 0 instead of -1.
                name1 == name2 -> 0
                "META-INF/MANIFEST.MF" == name1 -> -1
                "META-INF/MANIFEST.MF" == name2 -> 1
                else -> name1.compareTo(name2)
            }
        }

        17 -> (lhs as IcTuple).getTupleIndex().compareTo((rhs as IcTuple).getTupleIndex())

        18 -> (lhs as ConstantPoolEntry).getGlobalIndex() - (rhs as ConstantPoolEntry).getGlobalIndex()

        19 -> (lhs as CPUTF8).underlyingString().compareTo((rhs as CPUTF8).underlyingString())

        else -> (lhs as CPClass).getName().compareTo((rhs as CPClass).getName())
    }
}
