package handlers

/** Hands a value on to the callback it was made with (kind 3: the conversation screen's forwarded events). */
class ValueForwarder(@JvmField val target: (Any?) -> Unit, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        target(value)
    }
}
