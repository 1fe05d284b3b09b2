package animation

/** Hands the value it is called with on to a callback (kind 6: a picked reply). */
class CallbackAdapter(private val handler: (Any?) -> Unit, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        handler(value)
    }
}
