package util

import encoders.EncodingException

/** The encoder for objects with no registered encoder: it refuses them. */
class FallbackEncoder {
    fun encode(value: Any?) {
        throw EncodingException("Couldn't find encoder for type " + value?.javaClass?.canonicalName)
    }
}
