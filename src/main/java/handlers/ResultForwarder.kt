package handlers

/** Hands an activity result on (kind 1: to a two-argument callback, with no second value). */
class ResultForwarder(@JvmField val kind: Int, @JvmField val target: (Any?, Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        target(result, null)
    }
}
