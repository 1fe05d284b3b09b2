package runtime

import util.FallbackEncoder

/** Encoders registered for an encoding run: for objects and for values by class, and one for anything else. */
class EncoderConfigHolder(@JvmField val kind: Int) {
    @JvmField
    val objectEncoders: MutableMap<Any?, Any?> = HashMap()

    @JvmField
    val valueEncoders: MutableMap<Any?, Any?> = HashMap()

    @JvmField
    var fallbackEncoder: Any = FallbackEncoder()
}
