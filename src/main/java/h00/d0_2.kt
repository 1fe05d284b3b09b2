package h00

// Callbacks on a hosted view by kind; kind 21 is the help article web view's update, which has nothing to change.
class d0_2(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(view: Any?): Any? {
        if (kind != 21) throw IllegalStateException("Unknown view callback kind $kind")
        return Unit
    }
}
