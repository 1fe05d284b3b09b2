package app.compose4

import app.coroutine.l2_2
import z2.z0_2

/**
 * Modifier element that hands [callback] to its [SizeChangeState] node.
 */
internal class OnSizeChangedElement(
    val callback: Function1<*, *>
) : z0_2<SizeChangeState>() {

    /**
     * Each 32-bit half holds 0x80000000, so lastSize is 0x8000000080000000.
     */
    override fun j() = SizeChangeState().also {
        it.callback = callback
        // Int.MIN_VALUE packed into both 32-bit halves
        it.lastSize = Int.MIN_VALUE.toLong() and 0xffffffffL or (Int.MIN_VALUE.toLong() shl 32)
    }

    /**
     * Updating resets lastSize as well as swapping the callback, matching a freshly created node.
     */
    override fun l(node: SizeChangeState) {
        node.callback = callback
        node.lastSize = Int.MIN_VALUE.toLong() and 0xffffffffL or (Int.MIN_VALUE.toLong() shl 32)
    }

    /**
     * Equal when both hold the same callback instance.
     */
    override fun equals(other: Any?) = this === other ||
            (other is OnSizeChangedElement && callback === other.callback)

    /**
     * Follows equals, since identical callbacks give equal hash codes.
     */
    override fun hashCode() = callback.hashCode()

    override fun l2_2.k() {
        a = "onSizeChanged"
        c.c(callback, "onSizeChanged")
    }
}
