package app.compose4

import kotlin.math.max

/**
 * A block that returns the maximum of two integers.
 */
internal val IntMaxFunction: (Int, Int) -> Int = ::max
