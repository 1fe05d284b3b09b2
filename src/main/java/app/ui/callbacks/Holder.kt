package app.ui.callbacks

/**
 * A callback held for a composable or a completion: first is what is called with the two arguments (a log-in
 * completion gets the result and whether the user was created), second and third what the holder also keeps.
 */
class Holder(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?) : (Any?, Any?) -> Any? {
    constructor(callback: (Any?, Any?) -> Any?) : this(callback, null, null)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = (first as (Any?, Any?) -> Any?).invoke(p1, p2)
}
