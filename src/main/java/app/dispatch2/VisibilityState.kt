package app.dispatch2

/**
 * A visibility that moves from current to target: setTarget changes only the target; current follows when the
 * change completes (complete()).
 */
class VisibilityState(initial: Any?) {
    @JvmField
    val current: k1.h1_2 = k1.p_2.x(initial)

    @JvmField
    val target: k1.h1_2 = k1.p_2.x(initial)

    fun setTarget(value: Any?) {
        target.setValue(value)
    }

    /** The change to target is done: current becomes target. */
    fun complete() {
        current.setValue(target.getValue())
    }
}
