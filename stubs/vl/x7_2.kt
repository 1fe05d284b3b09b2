// Stand-in for the video compressor library's output sizing (obfuscated name vl.x7_2, AAR-only): e scales a side by
// factor and rounds it to a multiple of 16, as AVC encoders want.
package vl

import kotlin.math.roundToInt

object x7_2 {
    @JvmStatic
    fun e(value: Double, factor: Double): Int = ((value * factor) / 16).roundToInt() * 16
}
