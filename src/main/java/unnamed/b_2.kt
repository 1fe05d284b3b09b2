package unnamed

/** Readers by kind for snapshot flows: kind 1 reads the current value of the state in source. */
class b_2(@JvmField val source: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> (source as androidx.compose.runtime.State<*>).value
        else -> throw IllegalStateException("Unknown reader kind $kind")
    }
}
