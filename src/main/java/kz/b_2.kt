package kz

// Click actions by kind; kind 2 runs the first action, then the second (either may be missing).
class b_2(private val first: (() -> Unit)?, private val second: (() -> Unit)?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind != 2) throw IllegalStateException("Unknown click kind $kind")
        first?.invoke()
        second?.invoke()
    }
}
