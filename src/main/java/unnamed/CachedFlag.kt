/*
 * Holds a boolean flag's cached value and its timestamp, falling back to the default while nothing
 * is cached.
 */
package unnamed

internal class CachedFlag(private val defaultValue: Boolean, val key: String) {
  fun getValue() = cachedValue ?: defaultValue

  var cachedValue: Boolean? = null
  var cachedAt = 0L
}
