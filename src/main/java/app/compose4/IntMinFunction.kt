package app.compose4

import kotlin.math.min

/**
 * A block that returns the minimum of two integers.
 */
internal val IntMinFunction: (Int, Int) -> Int = ::min
