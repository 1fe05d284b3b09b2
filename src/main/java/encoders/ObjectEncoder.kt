package encoders

import util.StreamEncoder

/** Writes one kind of object to an encoding stream. */
fun interface ObjectEncoder {
    fun encode(value: Any?, context: StreamEncoder)
}
