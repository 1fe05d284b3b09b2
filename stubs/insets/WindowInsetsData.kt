// Stand-in for AndroidX Core's WindowInsetsCompat (AAR-only): the system window insets, and impl's insets by type
// (plain here: every type gives the system window insets).
package insets

import graphics.InsetBox

class WindowInsetsData(private val left: Int, private val top: Int, private val right: Int, private val bottom: Int) {
    @JvmField
    val impl = Impl()

    inner class Impl {
        fun getInsets(typeMask: Int): InsetBox = InsetBox(left, top, right, bottom)
    }

    fun getSystemWindowInsetLeft(): Int = left

    fun getSystemWindowInsetTop(): Int = top

    fun getSystemWindowInsetRight(): Int = right

    fun getSystemWindowInsetBottom(): Int = bottom

    fun replaceSystemWindowInsets(left: Int, top: Int, right: Int, bottom: Int): WindowInsetsData =
        WindowInsetsData(left, top, right, bottom)
}
