/*
 * Splits a "main/sub" string in two and scores another type by how much matches.
 */
package unnamed

internal class MimeType(mimeType: String) : Comparable<MimeType> {

    val mainType: String
    val subType: String

    init {
        // "text" or "text/" leaves one token, so tokens[1] throws.
        val tokens = mimeType.split("/").dropLastWhile { it.isEmpty() }.toTypedArray()
        this.mainType = tokens[0]
        this.subType = tokens[1]
    }

    /**
     * Returns a 0 to 3 score: text/plain against text/html gives 2.
     */
    override fun compareTo(other: MimeType): Int {
        var weight = 0
        if (mainType == other.mainType) weight += 2
        if (subType == other.subType) weight += 1
        return weight
    }

}
