/*
 * Converts a ManifestAnimation to and from a JSON object with the keys id, speed, themeColor and
 * loop, using one Moshi adapter per field. fromJson reads keys in any order and skips unknown
 * ones. It records in a bit mask whether speed and loop appeared. With both present it calls the
 * constructor directly; otherwise it uses a cached reflective constructor that also takes the
 * mask. toJson writes all four keys in a fixed order.
 */
package io.dotlottie.loader.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
    "DEPRECATION",
    "unused",
)
public class ManifestAnimationJsonAdapter(moshi: Moshi) : JsonAdapter<ManifestAnimation>() {
    /**
     * The order of these keys fixes the index selectName returns below: 0 id, 1 speed, 2
     * themeColor, 3 loop.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "speed", "themeColor", "loop")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val speedAdapter: JsonAdapter<Float> = moshi.adapter((Float::class.javaPrimitiveType)!!,
        emptySet(), "speed")

    private val themeColorAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "themeColor")

    private val loopAdapter: JsonAdapter<Boolean> = moshi.adapter(
        (Boolean::class.javaPrimitiveType)!!,
        emptySet(), "loop")

    /**
     * Caches the reflective constructor used when speed or loop is missing. Volatile makes the
     * stored reference visible across threads, and a race only repeats an equivalent lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ManifestAnimation>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ManifestAnimation").append(')')
    }

    override fun fromJson(reader: JsonReader): ManifestAnimation {
        var id: String? = null
        // Holds a placeholder instead of null so that newInstance can unbox it into the primitive
        // float parameter when speed is absent.
        var speed: Float? = 0f
        var themeColor: String? = null
        var loop: Boolean? = false
        // Every bit starts set. Reading speed clears bit 1 (value 2) and reading loop clears bit 3
        // (value 8), so a bit still set marks a parameter that was not in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again, and its last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for id fails here with unexpectedNull, while an absent id
                // fails after the object closes with missingProperty.
                0 -> if ((idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)).also { id = it } == null) {
                    throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    speed = (speedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("speed",
                            "speed", reader))
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> themeColor = (themeColorAdapter.fromJson(reader))
                3 -> {
                    loop = (loopAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loop", "loop",
                        reader))
                    mask0 = mask0 and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // -1 with the values 2 and 8 cleared is -11, meaning both speed and loop were read. With
        // only speed present the mask is -3, and the reflective path below runs.
        if (mask0 == -11) {
            return ManifestAnimation(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                speed = speed!!,
                themeColor = themeColor,
                loop = loop!!
            )
        }
        // Looks up the constructor that takes the four fields, an Int mask and the marker type,
        // which is the shape Kotlin gives a constructor with default arguments.
        val localConstructor: Constructor<ManifestAnimation> = this.constructorRef ?:
                ManifestAnimation::class.java.getDeclaredConstructor(String::class.java,
                Float::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // The trailing null fills the marker parameter. The set bits tell the constructor to use
        // its defaults in place of the placeholders.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            speed,
            themeColor,
            loop,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ManifestAnimation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("speed")
        speedAdapter.toJson(writer, value_.speed)
        writer.name("themeColor")
        themeColorAdapter.toJson(writer, value_.themeColor)
        writer.name("loop")
        loopAdapter.toJson(writer, value_.loop)
        writer.endObject()
    }
}
