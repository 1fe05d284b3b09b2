// Stand-in for Compose UI's Density (AAR-only): how many pixels a dp is. The same type as units.Dimensions; x3.c_2 is
// the one implementation.
package androidx.compose.ui.unit

interface Density : units.Dimensions {
    override fun getFontScale(): Float = 1f

    fun Int.toDp(): Dp = Dp(this / getDensity())

    fun Float.toDp(): Dp = Dp(this / getDensity())

    fun Dp.toPx(): Float = value * getDensity()
}

fun Density(density: Float): Density = x3.c_2(density)
