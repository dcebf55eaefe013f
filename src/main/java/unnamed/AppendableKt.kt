package unnamed

public fun <T : Appendable> T.append(vararg value: CharSequence): T {
    for (element in value) {
        append(element)
    }
    return this
}

/**
 * Appends [value] to this [Appendable]. A [function] may be used to transform
 * the value to a CharSequence.
 */
public fun <T> Appendable.appendElement(value: T, function: ((T) -> CharSequence)?) {
    // function wins when given. Otherwise null and CharSequence are appended directly, Char uses
    // the char overload, and anything else goes through toString.
    when {
        function != null -> append(function(value))
        value == null || value is CharSequence -> append(value as CharSequence?)
        value is Char -> append(value)
        else -> append(value.toString())
    }
}

@SinceKotlin("1.4")
@WasExperimental(ExperimentalStdlibApi::class)
public fun <T : Appendable> T.appendRange(value: CharSequence, startIndex: Int, endIndex: Int): T {
    // Appendable.append returns Appendable, so the cast restores T for chaining.
    @Suppress("UNCHECKED_CAST")
    return append(value, startIndex, endIndex) as T
}
