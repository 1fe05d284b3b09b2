// Stand-in for Compose foundation's WindowInsetsSides and WindowInsets.only (AAR-only): the sides an inset set is
// limited to; with no window, the limited set is as empty as the whole one.
package androidx.compose.foundation.layout

@JvmInline
value class WindowInsetsSides(val value: Int) {
    companion object {
        val Top = WindowInsetsSides(1)
        val Bottom = WindowInsetsSides(2)
    }
}

fun WindowInsets.only(sides: WindowInsetsSides): WindowInsets = WindowInsets("$name.only(${sides.value})")
