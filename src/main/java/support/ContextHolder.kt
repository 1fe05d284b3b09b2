package support

/** A purchases-updated listener by kind; kind 10 (a purchase lookup) ignores updates. */
class ContextHolder(private val kind: Int) : (Any?, List<*>?) -> Unit {
    override fun invoke(result: Any?, purchases: List<*>?) {
    }
}
