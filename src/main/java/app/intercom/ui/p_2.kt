package app.intercom.ui

// A block's tap action: runs the given action (nothing without one).
class p_2(@JvmField val a: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        a?.invoke()
    }
}
