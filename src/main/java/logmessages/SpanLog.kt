package logmessages

/** Log texts by kind about an object; kind 2: the object could not be serialized. */
class SpanLog(@JvmField val target: Any?, @JvmField val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        2 -> "Error serializing ${target?.javaClass?.simpleName}"
        else -> throw IllegalStateException("Unknown message kind $kind")
    }
}
