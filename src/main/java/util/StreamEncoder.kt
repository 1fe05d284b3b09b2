package util

import encoders.ObjectEncoder
import java.io.OutputStream

/**
 * Writes values to a stream as UTF-8 text, one "name=value" line each; objects go to their registered encoder,
 * others to the fallback.
 */
class StreamEncoder(
    @JvmField val stream: OutputStream,
    @JvmField val objectEncoders: Map<Any?, Any?>,
    @JvmField val valueEncoders: Map<Any?, Any?>,
    @JvmField val fallback: FallbackEncoder,
) {
    fun add(name: String, value: Any?): StreamEncoder {
        if (value == null) {
            return this
        }
        if (value is String || value is Number || value is Boolean) {
            stream.write((name + "=" + value + "\n").toByteArray(Charsets.UTF_8))
            return this
        }
        val encoder = objectEncoders[value.javaClass] as ObjectEncoder?
        if (encoder == null) {
            fallback.encode(value)
            return this
        }
        encoder.encode(value, this)
        return this
    }

    /** Adds the value under the field's name. */
    fun add(field: app.fields.FieldDescriptor, value: Any?): StreamEncoder = add(field.name, value)
}
