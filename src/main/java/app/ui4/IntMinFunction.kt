package app.ui4

import kotlin.math.min

// Function reference to min(Int, Int).
object IntMinFunction : Function2<Int, Int, Int> {
    /**
     * Exposes min as a Function2 object that can be passed around.
     */
    override fun invoke(a: Int, b: Int): Int = min(a, b)
}
