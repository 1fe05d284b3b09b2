package gestures

import kotlin.math.abs

/** Arithmetic of animated scrolls. */
object ScrollMath {
    /** A scroll step under half a pixel either way is too small to apply. */
    @JvmStatic
    fun isNegligible(delta: Float): Boolean = abs(delta) < 0.5f
}
