package unnamed

import java.nio.file.Path
import java.nio.file.Paths
import kotlin.text.dropLast

internal object PathUtils {
    private val EMPTY_PATH = Paths.get("")

    private val PARENT_PATH = Paths.get("..")

    /**
     * Returns a copy of [path] so that it is relative to [base].
     */
    fun relativeTo(path: Path, base: Path): Path {
        // Both are normalized first, so "a/./b" and "a/b" compare equal and relativize sees no
        // redundant names.
        val baseNormalized = base.normalize()
        val pathNormalized = path.normalize()
        val relative = baseNormalized.relativize(pathNormalized)

        // Every leading ".." of the base must be matched by a ".." of the path
        val maxCommonPrefixLength = minOf(baseNormalized.nameCount, pathNormalized.nameCount)
        var commonPrefixLength = 0
        // For example, base "../a" with path "b" throws, because no relative path leads from
        // outside the base's parent to "b".
        while (commonPrefixLength < maxCommonPrefixLength) {
            val pathName = baseNormalized.getName(commonPrefixLength)
            if (pathName != PARENT_PATH) break

            val prefixName = pathNormalized.getName(commonPrefixLength)
            if (prefixName != PARENT_PATH) {
                throw IllegalArgumentException("Unable to compute relative path")
            }
            commonPrefixLength++
        }
        // Against an empty base a different path stays as it is; otherwise a trailing separator is dropped
        return if (pathNormalized == baseNormalized || baseNormalized != EMPTY_PATH) {
            val relativePath = relative.toString()
            if (relativePath.endsWith(relative.fileSystem.separator))
                relative.fileSystem.getPath(
                    relativePath.dropLast(relative.fileSystem.separator.length)
                )
            else
                relative
        } else pathNormalized
    }
}
