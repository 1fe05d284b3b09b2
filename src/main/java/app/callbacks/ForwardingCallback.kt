package app.callbacks

/** Result callbacks by kind: kind 11 hands the result on to target as it is. */
class ForwardingCallback(@JvmField val target: Function1<Any?, Any?>, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            11 -> target.invoke(result)
            else -> throw IllegalStateException("Unknown callback kind $kind")
        }
    }
}
