package app.bitmaps

import layout.ScaleMode

object ConfigTable {
    /** A side of the size asked for in pixels; a side left open is as small (FILL) or as large (FIT) as can be. */
    @JvmStatic
    fun resolveDimension(side: Int?, scale: ScaleMode): Int = side ?: when (scale) {
        ScaleMode.FILL -> Int.MIN_VALUE
        ScaleMode.FIT -> Int.MAX_VALUE
    }
}
