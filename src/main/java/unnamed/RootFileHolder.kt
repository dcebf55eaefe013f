/*
 * Abstract base holding a root File as a plain JVM field, with getRoot left to subclasses.
 */
package unnamed

import java.io.File

abstract class RootFileHolder(@JvmField val root: File) {

	abstract fun getRoot(): File

}
