/*
 * Converts a Manifest to and from JSON with the keys generator, version, revision, author,
 * animations and custom. fromJson stores each recognized key in a local and skips unknown keys.
 * After the object closes it requires generator, version, author and animations, then calls the
 * constructor directly; revision and custom may be absent or null. generator and author share one
 * String adapter because they have the same type. toJson writes all six keys in a fixed order.
 */
package io.dotlottie.loader.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress(
    "DEPRECATION",
    "unused",
)
public class ManifestJsonAdapter(moshi: Moshi) : JsonAdapter<Manifest>() {
    /**
     * The position of each key is the index selectName returns in fromJson, from 0 for generator
     * to 5 for custom.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("generator", "version", "revision", "author", "animations",
        "custom")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "generator")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(
        (Float::class.javaPrimitiveType)!!,
        emptySet(), "version")

    /**
     * Uses the boxed Int type, so a JSON null for revision is accepted and stored as null.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "revision")

    /**
     * Each element is read by whatever adapter moshi provides for ManifestAnimation, so one bad
     * element fails the whole manifest.
     */
    private val animationListAdapter: JsonAdapter<List<ManifestAnimation>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        ManifestAnimation::class.java), emptySet(), "animations")

    /**
     * Values go through Moshi's adapter for Any, which yields maps, lists, strings, booleans and
     * doubles, so a custom value of 3 comes back as 3.0.
     */
    private val customMapAdapter: JsonAdapter<Map<String, Any>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
        emptySet(), "custom")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Manifest").append(')')
    }

    override fun fromJson(reader: JsonReader): Manifest {
        var generator: String? = null
        var version: Float? = null
        var revision: Int? = null
        var author: String? = null
        var animations: List<ManifestAnimation>? = null
        var custom: Map<String, Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped, and a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a required field fails at once with unexpectedNull, while a
                // missing key fails only after endObject with missingProperty.
                0 -> if ((stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("generator",
                        "generator", reader)).also { generator = it } == null) {
                    throw Util.unexpectedNull("generator", "generator", reader)
                }
                1 -> if ((floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
                        "version", reader)).also { version = it } == null) {
                    throw Util.unexpectedNull("version", "version", reader)
                }
                // revision takes the adapter's result as is, so a null value and an absent key
                // both leave it null.
                2 -> revision = (integerAdapter.fromJson(reader))
                3 -> if ((stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author",
                        "author", reader)).also { author = it } == null) {
                    throw Util.unexpectedNull("author", "author", reader)
                }
                4 -> if ((animationListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "animations", "animations", reader)).also { animations = it } == null) {
                    throw Util.unexpectedNull("animations", "animations", reader)
                }
                5 -> custom = (customMapAdapter.fromJson(reader))
            }
        }
        reader.endObject()
        // Missing keys are checked in argument order, and the first one found throws. For
        // {"version":1.0} the error names generator, even though author and animations are also
        // absent.
        return Manifest(
            generator = generator ?: throw Util.missingProperty("generator", "generator", reader),
            version = version ?: throw Util.missingProperty("version", "version", reader),
            revision = revision,
            author = author ?: throw Util.missingProperty("author", "author", reader),
            animations = animations ?: throw Util.missingProperty("animations", "animations", reader),
            custom = custom
        )
    }

    override fun toJson(writer: JsonWriter, value_: Manifest?) {
        // Writing a null Manifest is refused; a caller that needs null output must wrap this
        // adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("generator")
        stringAdapter.toJson(writer, value_.generator)
        writer.name("version")
        floatAdapter.toJson(writer, value_.version)
        writer.name("revision")
        // revision and custom are handed to their adapters even when null.
        integerAdapter.toJson(writer, value_.revision)
        writer.name("author")
        stringAdapter.toJson(writer, value_.author)
        writer.name("animations")
        animationListAdapter.toJson(writer, value_.animations)
        writer.name("custom")
        customMapAdapter.toJson(writer, value_.custom)
        writer.endObject()
    }
}
