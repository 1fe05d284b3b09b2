// Stand-in for Compose UI's Density (AAR-only): how many pixels a dp is.
package androidx.compose.ui.unit

interface Density {
    val density: Float

    fun Int.toDp(): Dp = Dp(this / density)

    fun Float.toDp(): Dp = Dp(this / density)

    fun Dp.toPx(): Float = value * density
}

fun Density(density: Float): Density = object : Density {
    override val density: Float = density
}
