/*
 * Extension functions that append, read and write a Path's text in a given charset, UTF-8 by
 * default, closing each stream through use even when writing or reading throws.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.file.Files
import java.nio.file.OpenOption
import java.nio.file.Path
import java.nio.file.StandardOpenOption
import kotlin.SinceKotlin
import kotlin.WasExperimental
import kotlin.io.path.ExperimentalPathApi
import kotlin.io.path.inputStream
import kotlin.io.readText
import kotlin.io.use

@SinceKotlin("1.5")
@WasExperimental(ExperimentalPathApi::class)
fun Path.appendText(text: CharSequence, charset: Charset = Charsets.UTF_8) {
    // APPEND without CREATE requires the file to exist already, otherwise opening fails.
    Files.newOutputStream(this, StandardOpenOption.APPEND).writer(charset).use { it.append(text) }
}

@SinceKotlin("1.5")
@WasExperimental(ExperimentalPathApi::class)
fun Path.readText(charset: Charset = Charsets.UTF_8): String {
    return this.inputStream().reader(charset).use { it.readText() }
}

@SinceKotlin("1.5")
@WasExperimental(ExperimentalPathApi::class)
fun Path.writeText(text: CharSequence, charset: Charset = Charsets.UTF_8, vararg options: OpenOption) {
    // With no options given, newOutputStream creates the file or truncates an existing one.
    Files.newOutputStream(this, *options).writer(charset).use { it.append(text) }
}
